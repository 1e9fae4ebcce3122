/*
 * Takes a zodiac_symbol from its arguments and shows six category cards; each card opens
 * HoroscopeDetailFragment with that symbol and a category name. The symbol is read once in
 * onCreateView and kept in a field, so every later click forwards the same value. Navigation
 * replaces the shared container and adds a back-stack entry, so Back returns to this list.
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

public class HoroscopeSelectionFragment extends Fragment implements View.OnClickListener{

    /**
     * These fields are used only to attach listeners; onClick works from view ids.
     */
    private CardView card1, card2, card3, card4, card5, card6;
    private ImageView headerImg;
    private TextView title;
    String zodiacSymbol;

    public HoroscopeSelectionFragment() {
        // Required empty public constructor
    }

     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_horoscope_selection, container, false);
         // This fragment must be created with arguments, or getString throws a
         // NullPointerException here. A missing "zodiac_symbol" key leaves zodiacSymbol null,
         // and that null is forwarded unchanged.
         Bundle bundle = this.getArguments();
         zodiacSymbol = bundle.getString("zodiac_symbol");
        // All six selection ids must exist in fragment_horoscope_selection, or setOnClickListener
        // below throws on a null field.
        card1 = v.findViewById(R.id.selection1);
        card2 = v.findViewById(R.id.selection2);
        card3 = v.findViewById(R.id.selection3);
        card4 = v.findViewById(R.id.selection4);
        card5 = v.findViewById(R.id.selection5);
        card6 = v.findViewById(R.id.selection6);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        return  v;
    }

    /**
     * The symbol goes under zodiac_symbol and the category under zodiac_type, and
     * HoroscopeDetailFragment gets only these two arguments. The parameter shadows the field, so
     * the value passed in is what gets stored.
     */
    public void navigateToFragment(String zodiacSymbol, String category){
        HoroscopeDetailFragment fragment=new HoroscopeDetailFragment();
        Bundle args = new Bundle();
        args.putString("zodiac_symbol", zodiacSymbol);
        args.putString("zodiac_type", category);
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(R.id.fragment_time_container,fragment).addToBackStack(null).commit();
    }

    @Override
    public void onClick(View v) {
        // selection1 to selection6 map in order to general, finance, love, health, family and
        // career. Any other id does nothing.
        switch (v.getId()) {
            case R.id.selection1:
                navigateToFragment(zodiacSymbol, "general");
                break;
            case R.id.selection2:
                navigateToFragment(zodiacSymbol, "finance");
                break;
            case R.id.selection3:
                navigateToFragment(zodiacSymbol, "love");
                break;
           case R.id.selection4:
                navigateToFragment(zodiacSymbol, "health");
                break;
           case R.id.selection5:
               navigateToFragment(zodiacSymbol, "family");
               break;
           case R.id.selection6:
               navigateToFragment(zodiacSymbol, "career");
               break;
        }
    }
}
