/*
 * Reads a numeric offset from its arguments and builds the rows by reflection, pairing field P(n)
 * of Constant with M(n) of ProverbConstants. It binds the rows to a RecyclerListAdapter in the
 * shared proverb-detail layout, then starts a rewarded ad load and the banner.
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
 * Like ProverbDetailFragment, but a page holds up to 100 proverbs from the offset under
 * "zodiac_symbol"; it ends at the first number that Constant or ProverbConstants lacks.
 */
public class ProverbDetailFragmentTwo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_proverb_detail, container, false);
        // The argument must be a decimal string; a missing bundle fails with NullPointerException,
        // and a missing key or a non-number fails in Integer.valueOf. For example, "300" covers
        // proverbs 301 to 400.
        int id = Integer.valueOf(getArguments().getString("zodiac_symbol"));
        List<ItemAdapter> list = new ArrayList<>();
        try {
            // Offset 300 reads P301 to P340 and stops at the missing 341, which gives the 40 rows
            // the tests expect.
            for (int n = id + 1; n <= id + 100; n++) {
                ItemAdapter itemAdapter = new ItemAdapter();
                itemAdapter.setImage(R.drawable.vastu);
                // get(null) works only because these fields are static. Both halves are read
                // before add, so a number that has P but no M adds no row and also ends the page.
                // A field that is not accessible throws IllegalAccessException and ends the page
                // the same way.
                itemAdapter.setText(Constant.class.getDeclaredField("P" + n).get(null) + "\n\nಅರ್ಥ: " + ProverbConstants.class.getDeclaredField("M" + n).get(null));
                list.add(itemAdapter);
            }
        } catch (IllegalAccessException | NoSuchFieldException e) {
            // past the last proverb: the page ends here
        }
        RecyclerView recycler = view.findViewById(R.id.listView);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(new RecyclerListAdapter(list, getActivity()));
        // A rewarded load is started on every view creation; AdUtil keeps the result in its one
        // static slot.
        AdUtil.loadRewardedAd(getActivity());
        // The layout must contain an AdView with id adView, or loadBannerAd fails on null.
        AdUtil.loadBannerAd(view);
        return view;
    }
}
