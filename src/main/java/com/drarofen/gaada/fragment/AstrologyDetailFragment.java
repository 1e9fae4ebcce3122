/*
 * Shows a vertical list of twelve text rows chosen by a category string from the fragment's
 * arguments. onCreateView inflates the layout, init finds the RecyclerView, the shared row list is
 * emptied and refilled by one addList call for the matching category, and adapter() then binds
 * that list to the view. init must run before adapter(), since it is the only place the
 * RecyclerView field is set. The row list is a field, so it persists between view creations of the
 * same fragment instance.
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

public class AstrologyDetailFragment extends Fragment {

    /**
     * Null until init runs inside onCreateView; adapter() dereferences it, so neither may be
     * called before the view is inflated.
     */
    private RecyclerView mRecycleview;
    private RecyclerListAdapter mAdapter;
    /**
     * The adapter is constructed from this same list instance. Without the clear in onCreateView,
     * a second view creation would append another twelve rows and show 24.
     */
    private List<ItemAdapter> mList = new ArrayList<>();

    /**
     * Lists the twelve entries, Aries to Pisces, of the category under "zodiac_symbol".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_proverb_detail, container, false);
        init(view);
        // The list outlives the view, so a view recreated from the back stack starts empty
        mList.clear();
        // The fragment must have an arguments bundle, because getArguments() is dereferenced
        // directly. If the key is absent, getString gives null, and the equals calls below, made
        // on the literals, are false for null.
        String category = getArguments().getString("zodiac_symbol");
        if ("love".equals(category)) {
            addList("Aries: Leo, Sagittarius", "Taurus: Virgo, Capricorn", "Gemini: Libra, Aquarius",
                    "Cancer: Scorpio, Pisces", "Leo: Aries, Sagittarius", "Virgo: Taurus, Capricorn",
                    "Libra: Gemini, Aquarius", "Scorpio: Cancer, Pisces", "Sagittarius: Aries, Leo",
                    "Capricorn: Taurus, Virgo", "Aquarius: Gemini, Libra", "Pisces: Cancer, Scorpio");
        } else if ("color".equals(category)) {
            addList("Aries: Red", "Taurus: Green", "Gemini: Yellow", "Cancer: White", "Leo: Orange",
                    "Virgo: Dark green", "Libra: Pink", "Scorpio: Maroon", "Sagittarius: Purple",
                    "Capricorn: Brown", "Aquarius: Blue", "Pisces: Sea green");
        } else if ("stone".equals(category)) {
            addList("Aries: Red coral", "Taurus: Diamond", "Gemini: Emerald", "Cancer: Pearl", "Leo: Ruby",
                    "Virgo: Emerald", "Libra: Diamond", "Scorpio: Red coral", "Sagittarius: Yellow sapphire",
                    "Capricorn: Blue sapphire", "Aquarius: Blue sapphire", "Pisces: Yellow sapphire");
        } else if ("number".equals(category)) {
            addList("Aries: 9", "Taurus: 6", "Gemini: 5", "Cancer: 2", "Leo: 1", "Virgo: 5", "Libra: 6",
                    "Scorpio: 9", "Sagittarius: 3", "Capricorn: 8", "Aquarius: 4", "Pisces: 7");
        } else {
            // Reached for "date", for any unrecognised category and for a missing key, so the
            // zodiac date ranges are the default list.
            addList("Aries: Mar 21 - Apr 19", "Taurus: Apr 20 - May 20", "Gemini: May 21 - Jun 20",
                    "Cancer: Jun 21 - Jul 22", "Leo: Jul 23 - Aug 22", "Virgo: Aug 23 - Sep 22",
                    "Libra: Sep 23 - Oct 22", "Scorpio: Oct 23 - Nov 21", "Sagittarius: Nov 22 - Dec 21",
                    "Capricorn: Dec 22 - Jan 19", "Aquarius: Jan 20 - Feb 18", "Pisces: Feb 19 - Mar 20");
        }
        adapter();
        return view;
    }

    /**
     * Only looks up the list view; it must precede adapter(), which attaches the adapter to this
     * field.
     */
    private void init(View v) {
        mRecycleview = v.findViewById(R.id.listView);
    }


    /**
     * Appends rather than replaces, so the caller must clear mList first. Rows appear in argument
     * order, each with the same drawable, and exactly twelve strings are always required.
     */
    private void addList(String item1, String item2, String item3, String item4, String item5, String item6, String item7, String item8, String item9, String item10, String item11, String item12) {
        // A new object is created before each row because mList stores references. Reusing one
        // object would leave twelve entries pointing at it, all showing item12.
        ItemAdapter adapter;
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
     * Builds a fresh adapter each time the view is created, over the list already filled for this
     * category.
     */
    private void adapter() {
        mAdapter = new RecyclerListAdapter(mList, getActivity());
        mRecycleview.setAdapter(mAdapter);
        // LinearLayoutManager defaults to vertical orientation, so the twelve rows stack top to
        // bottom.
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.notifyDataSetChanged();

    }
}
