/*
 * Shows a scrolling page of proverbs, each followed by its meaning, chosen by a numeric offset
 * passed in the fragment arguments. When the view is built, onCreateView parses the offset, finds
 * the RecyclerView, empties and refills the list, then wraps that same list in a
 * RecyclerListAdapter. addList looks up static fields by name through reflection, so the offset
 * alone decides which numbered fields are read. The list has to be filled before adapter() runs,
 * because the adapter is built over the very list object it displays. Rewarded and banner ad
 * loading are then requested before the view is returned.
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
import com.drarofen.gaada.util.AdUtil;
import com.drarofen.gaada.util.Constant;
import com.drarofen.gaada.util.ProverbConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Depends on Constant and ProverbConstants declaring static fields named P and M followed by a
 * number, readable from this class.
 */
public class ProverbDetailFragment extends Fragment {
    /**
     * Set by init and used by adapter(), so init must run before adapter() in onCreateView.
     */
    private RecyclerView mRecycleview;
    /**
     * This list lives as long as the fragment, not its view, so onCreateView clears it before
     * filling it again.
     */
    private List<ItemAdapter> mList = new ArrayList<>();
    /**
     * Replaced by a new adapter each time the view is created, so no adapter outlives the view it
     * was attached to.
     */
    private RecyclerListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs the setup steps in a fixed order: find the view, clear and rebuild the data, then
     * attach the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_proverb_detail, container, false);
        // The offset is stored as a string and must hold a decimal integer; a missing key makes
        // Integer.valueOf throw NumberFormatException, and a fragment created without arguments
        // throws NullPointerException on getString.
        int id = Integer.valueOf(getArguments().getString("zodiac_symbol"));
        // The id is passed along but init only looks up the list view.
        init(view, id);
        mList.clear();
        addList(id);
        // Called only after addList, so the new adapter sees every row from its first layout pass.
        adapter();

        // Both ad requests happen on every view creation, not once per fragment, since they sit in
        // onCreateView.
        AdUtil.loadRewardedAd(getActivity());
        AdUtil.loadBannerAd(view);
        return view;
    }

    /**
     * Builds a fresh RecyclerListAdapter over mList with the host activity, then gives the
     * RecyclerView a vertical LinearLayoutManager so the rows are laid out in list order.
     */
    private void adapter() {
        mAdapter = new RecyclerListAdapter(mList, getActivity());
        mRecycleview.setAdapter(mAdapter);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter already holds the full list when it is set, so this refresh finds no newer
        // data to show.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the RecyclerView with id listView in the inflated layout.
     */
    private void init(View view, int id) {
        mRecycleview = view.findViewById(R.id.listView);
    }

    /**
     * Builds one row per proverb: it reads thirty proverb and meaning pairs by field name, joins
     * each pair with a fixed label between two line breaks, then appends ten rows, or thirty when
     * id is not 330. Example: id 0 reads P1..P30 and M1..M30; id 330 reads P331..P360 and
     * M331..M360.
     */
    private void addList(int id) {
        // All start null, so any string not reached before an exception stays null and is still
        // handed to setText as a row's text.
        String p1 = null, p2 = null, p3 = null, p4 = null, p5 = null, p6 = null, p7 = null, p8 = null,
                p9 = null, p10 = null, p11 = null, p12 = null, p13 = null, p14 = null, p15 = null,
                p16 = null, p17 = null, p18 = null, p19 = null, p20 = null, p21 = null, p22 = null,
                p23 = null, p24 = null, p25 = null, p26 = null, p27 = null, p28 = null, p29 = null, p30 = null;

        try {
            // Field.get(null) reads a static field. For id 0 this joins Constant.P1 with
            // ProverbConstants.M1. A field whose value is null makes toString throw
            // NullPointerException, which neither catch below handles.
            p1 = Constant.class.getDeclaredField("P" + (id + 1)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 1)).get(null).toString();
            p2 = Constant.class.getDeclaredField("P" + (id + 2)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 2)).get(null).toString();
            p3 = Constant.class.getDeclaredField("P" + (id + 3)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 3)).get(null).toString();
            p4 = Constant.class.getDeclaredField("P" + (id + 4)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 4)).get(null).toString();
            p5 = Constant.class.getDeclaredField("P" + (id + 5)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 5)).get(null).toString();
            p6 = Constant.class.getDeclaredField("P" + (id + 6)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 6)).get(null).toString();
            p7 = Constant.class.getDeclaredField("P" + (id + 7)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 7)).get(null).toString();
            p8 = Constant.class.getDeclaredField("P" + (id + 8)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 8)).get(null).toString();
            p9 = Constant.class.getDeclaredField("P" + (id + 9)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 9)).get(null).toString();
            p10 = Constant.class.getDeclaredField("P" + (id + 10)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 10)).get(null).toString();
            p11 = Constant.class.getDeclaredField("P" + (id + 11)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 11)).get(null).toString();
            p12 = Constant.class.getDeclaredField("P" + (id + 12)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 12)).get(null).toString();
            p13 = Constant.class.getDeclaredField("P" + (id + 13)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 13)).get(null).toString();
            p14 = Constant.class.getDeclaredField("P" + (id + 14)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 14)).get(null).toString();
            p15 = Constant.class.getDeclaredField("P" + (id + 15)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 15)).get(null).toString();
            p16 = Constant.class.getDeclaredField("P" + (id + 16)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 16)).get(null).toString();
            p17 = Constant.class.getDeclaredField("P" + (id + 17)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 17)).get(null).toString();
            p18 = Constant.class.getDeclaredField("P" + (id + 18)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 18)).get(null).toString();
            p19 = Constant.class.getDeclaredField("P" + (id + 19)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 19)).get(null).toString();
            p20 = Constant.class.getDeclaredField("P" + (id + 20)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 20)).get(null).toString();
            p21 = Constant.class.getDeclaredField("P" + (id + 21)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 21)).get(null).toString();
            p22 = Constant.class.getDeclaredField("P" + (id + 22)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 22)).get(null).toString();
            p23 = Constant.class.getDeclaredField("P" + (id + 23)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 23)).get(null).toString();
            p24 = Constant.class.getDeclaredField("P" + (id + 24)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 24)).get(null).toString();
            p25 = Constant.class.getDeclaredField("P" + (id + 25)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 25)).get(null).toString();
            p26 = Constant.class.getDeclaredField("P" + (id + 26)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 26)).get(null).toString();
            p27 = Constant.class.getDeclaredField("P" + (id + 27)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 27)).get(null).toString();
            p28 = Constant.class.getDeclaredField("P" + (id + 28)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 28)).get(null).toString();
            p29 = Constant.class.getDeclaredField("P" + (id + 29)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 29)).get(null).toString();
            // All sixty lookups run even when id is 330 and only the first ten strings are used.
            p30 = Constant.class.getDeclaredField("P" + (id + 30)).get(null).toString() + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + (id + 30)).get(null).toString();
        } catch (IllegalAccessException e) {
            // A failed read ends the whole try block at that line, so that string and every later
            // one stay null, and the method still adds all its rows.
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            // Handled the same way: when a name such as P plus (id + k) is not declared, the
            // earlier strings keep their values and the rest stay null.
            e.printStackTrace();
        }

        // Every row shares the same drawable and differs only in text; a new ItemAdapter is
        // created for each row so each list entry is a separate object.
        ItemAdapter itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        // Rows go in the same order as the fields, so list position k holds the pair for offset id
        // + k + 1; position 0 is P(id + 1).
        itemAdapter.setText(p1);
        mList.add(itemAdapter);

        itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        itemAdapter.setText(p2);
        mList.add(itemAdapter);

        itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        itemAdapter.setText(p3);
        mList.add(itemAdapter);

        itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        itemAdapter.setText(p4);
        mList.add(itemAdapter);

        itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        itemAdapter.setText(p5);
        mList.add(itemAdapter);

        itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        itemAdapter.setText(p6);
        mList.add(itemAdapter);

        itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        itemAdapter.setText(p7);
        mList.add(itemAdapter);

        itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        itemAdapter.setText(p8);
        mList.add(itemAdapter);

        itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        itemAdapter.setText(p9);
        mList.add(itemAdapter);

        itemAdapter = new ItemAdapter();
        itemAdapter.setImage(R.drawable.vastu);
        itemAdapter.setText(p10);
        mList.add(itemAdapter);

        // The page starting at 330 shows only ten proverbs
        if (id != 330) {
            // Rows eleven to thirty use the strings read from offsets id + 11 to id + 30.
            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p11);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p12);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p13);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p14);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p15);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p16);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p17);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p18);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p19);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p20);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p21);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p22);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p23);
            mList.add(itemAdapter);
            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p24);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p25);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p26);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p27);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p28);
            mList.add(itemAdapter);

            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p29);
            mList.add(itemAdapter);

            // After this row the list holds thirty entries; for id 330 it stopped at ten.
            itemAdapter = new ItemAdapter();
            itemAdapter.setImage(R.drawable.vastu);
            itemAdapter.setText(p30);
            mList.add(itemAdapter);
        }
    }
}
