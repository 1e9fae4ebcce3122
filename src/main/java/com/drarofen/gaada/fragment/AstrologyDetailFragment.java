package com.drarofen.gaada.fragment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.drarofen.gaada.R;
import com.drarofen.gaada.adapter.RecyclerListAdapter;
import com.drarofen.gaada.adapter.modal.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class AstrologyDetailFragment extends Fragment {

    private RecyclerView mRecycleview;
    private RecyclerListAdapter mAdapter;
    private List<ItemAdapter> mList = new ArrayList<>();

    /**
     * v must hold a RecyclerView with id listView; otherwise the cast throws or the field stays
     * null.
     */
    private void init(View v) {
        mRecycleview = (RecyclerView) v.findViewById(R.id.listView);
    }


    /**
     * Appends twelve rows in argument order, all with the same gamepad image. mList is never
     * cleared here, so a second call adds twelve more rows after the first.
     */
    private void addList(String item1, String item2, String item3, String item4, String item5, String item6, String item7, String item8, String item9, String item10, String item11, String item12) {
        ItemAdapter adapter;
        // Each row gets its own new ItemAdapter, so no two rows share one object.
        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item1);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item2);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item3);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item4);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item5);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item6);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item7);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item8);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item9);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item10);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item11);
        mList.add(adapter);

        adapter = new ItemAdapter();
        adapter.setImage(R.drawable.gamepad);
        adapter.setText(item12);
        mList.add(adapter);
    }

    /**
     * Call init() first; until then mRecycleview is null and setAdapter throws a
     * NullPointerException. getActivity() returns null while the fragment is detached.
     */
    private void adapter() {
        mAdapter = new RecyclerListAdapter(mList, getActivity());
        mRecycleview.setAdapter(mAdapter);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.notifyDataSetChanged();

    }
}
