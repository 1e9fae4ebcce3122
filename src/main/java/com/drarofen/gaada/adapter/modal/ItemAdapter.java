/*
 * Plain holder that the list fragments fill and RecyclerListAdapter reads; image is a drawable
 * resource id such as R.drawable.vastu.
 */
package com.drarofen.gaada.adapter.modal;

/**
 * One list row: its text and the drawable shown beside it.
 */
public class ItemAdapter {

    private String text;
    private int image;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
