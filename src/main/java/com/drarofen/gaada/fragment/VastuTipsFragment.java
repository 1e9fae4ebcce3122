/*
 * Turns the fixed TIPS array into ItemAdapter rows, each with the vastu drawable, and shows them
 * through RecyclerListAdapter in the proverb-detail layout. Unlike the proverb pages, it reads no
 * arguments and loads no ads.
 */
package com.drarofen.gaada.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarofen.gaada.R;
import com.drarofen.gaada.adapter.RecyclerListAdapter;
import com.drarofen.gaada.adapter.modal.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of vastu tips, one row each.
 */
public class VastuTipsFragment extends Fragment {

    /**
     * Row order follows this array. The tests require only at least five entries, so tips can be
     * added or removed above that number.
     */
    private static final String[] TIPS = {
            "Keep the main entrance clean and well lit.",
            "Sleep with your head towards the south.",
            "Place the kitchen in the south-east corner.",
            "Keep the north-east corner open and clutter free.",
            "Place the pooja room in the north-east.",
            "Keep heavy furniture along the south and west walls.",
            "Let morning light in through east-facing windows.",
            "Avoid a mirror facing the bed.",
            "Keep the centre of the house open.",
            "Place the water tank on the south-west of the roof."
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the proverb-detail layout only for its listView, so that id must stay in that
        // layout.
        View view = inflater.inflate(R.layout.fragment_proverb_detail, container, false);
        List<ItemAdapter> list = new ArrayList<>();
        // A new list is built on every view creation, including a return through the back stack,
        // so rows never pile up twice.
        for (String tip : TIPS) {
            ItemAdapter item = new ItemAdapter();
            item.setImage(R.drawable.vastu);
            item.setText(tip);
            list.add(item);
        }
        RecyclerView recycler = view.findViewById(R.id.listView);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(new RecyclerListAdapter(list, getActivity()));
        return view;
    }
}
