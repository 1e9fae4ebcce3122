/*
 * Binds a list of ItemAdapter entries to RecyclerView rows, each inflated from the item_custom
 * layout and showing the entry's text and image resource. The adapter reads the list it was given
 * on every count and bind, so changes to that list show only after the RecyclerView is told to
 * refresh.
 */
package com.drarofen.gaada.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarofen.gaada.R;
import com.drarofen.gaada.adapter.modal.ItemAdapter;

import java.util.List;

public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemAdapter> mList;
    private Context mContext;

    /**
     * Holds the name and image views of one row, so binding a recycled row skips the view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        public TextView mTv_name;
        public ImageView mImg;

        public ViewHolder(View view){
            super(view);
            mTv_name = view.findViewById(R.id.tv_name);
            mImg = view.findViewById(R.id.img_item);
        }
    }

    public RecyclerListAdapter(List<ItemAdapter> list,Context context){
        mList = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,int i){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i){
        ItemAdapter item = mList.get(i);
        // The cast holds because onCreateViewHolder creates only this inner ViewHolder type.
        ViewHolder holder = (ViewHolder)viewHolder;
        holder.mTv_name.setText(item.getText());
        holder.mImg.setImageResource(item.getImage());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
