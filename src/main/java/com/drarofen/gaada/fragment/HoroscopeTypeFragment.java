/*
 * Lets the user pick a period for the zodiac symbol received in its arguments. Yearly leads to
 * HoroscopeSelectionFragment for a further category choice, while monthly, weekly and daily go
 * straight to HoroscopeDailyDetailFragment. The symbol is read once in onCreateView and reused on
 * every click, and each step replaces the shared container with a back-stack entry.
 */
package com.drarofen.gaada.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.drarofen.gaada.R;

public class HoroscopeTypeFragment extends Fragment implements View.OnClickListener{

    private CardView card1, card2, card3, card4;
    private ImageView headerImg;
    private TextView title;
    private  String zodiacSymbol;

    public HoroscopeTypeFragment() {
        // Required empty public constructor
    }

     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_horoscope_type, container, false);
         // This fragment must be created with arguments, or getString throws a
         // NullPointerException here. A missing "zodiac_symbol" key leaves zodiacSymbol null,
         // and that null is passed on.
         Bundle bundle = this.getArguments();
         zodiacSymbol = bundle.getString("zodiac_symbol");
        // Each of the four selection ids must exist in fragment_horoscope_type, or the listener
        // calls below throw on a null field.
        card1 = v.findViewById(R.id.selection1);
        card2 = v.findViewById(R.id.selection2);
        card3 = v.findViewById(R.id.selection3);
        card4 = v.findViewById(R.id.selection4);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        return  v;
    }

    public void navigateToFragment(String zodiacSymbol, String period){

        // The yearly branch forwards only zodiac_symbol, since HoroscopeSelectionFragment adds its
        // own zodiac_type from the category the user picks next. The return stops the daily-detail
        // code below from also running.
        if(period=="yearly") {
            HoroscopeSelectionFragment fragment = new HoroscopeSelectionFragment();
            Bundle args = new Bundle();
            args.putString("zodiac_symbol", zodiacSymbol);
            fragment.setArguments(args);
            getFragmentManager().beginTransaction().replace(R.id.fragment_time_container, fragment).addToBackStack(null).commit();
            return;
        }
        // For the other periods the period word itself becomes zodiac_type; for example,
        // selection3 sends zodiac_type weekly.
        HoroscopeDailyDetailFragment fragment= new HoroscopeDailyDetailFragment();
        Bundle args = new Bundle();
        args.putString("zodiac_symbol", zodiacSymbol);
        args.putString("zodiac_type", period);
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(R.id.fragment_time_container,fragment).addToBackStack(null).commit();
    }

    @Override
    public void onClick(View v) {
        // selection1 to selection4 map to yearly, monthly, weekly and daily. Unmatched ids are
        // ignored.
        switch (v.getId()) {
            case R.id.selection1:
                navigateToFragment(zodiacSymbol, "yearly");
                break;
            case R.id.selection2:
                navigateToFragment(zodiacSymbol, "monthly");
                break;
            case R.id.selection3:
                navigateToFragment(zodiacSymbol, "weekly");
                break;
           case R.id.selection4:
                navigateToFragment(zodiacSymbol, "daily");
                break;

        }
    }
}
