/*
 * Presents a menu of seven cards. Six of them push a detail screen chosen by a topic key, and the
 * seventh opens a fixed page in a custom tab. Every card goes through onClick, which maps the card
 * id to a key and calls navigateToFragment. Each path shows a rewarded ad before moving on, using
 * the ad that onCreateView asked AdUtil to load.
 */
package com.drarofen.gaada.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.drarofen.gaada.R;
import com.drarofen.gaada.util.AdUtil;

public class AstrologyFragment extends Fragment implements View.OnClickListener {
    private TextView title;
    private CardView card1,card2,card3,card4,card5,card6,card7;

    private ImageView headerImg;
    String index;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_astrology, container, false);
        card1 = view.findViewById(R.id.selection1);
        card2 = view.findViewById(R.id.selection2);
        card3 = view.findViewById(R.id.selection3);
        card4 = view.findViewById(R.id.selection4);
        card5 = view.findViewById(R.id.selection5);
        card6 = view.findViewById(R.id.selection6);
        card7 = view.findViewById(R.id.selection7);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);
        AdUtil.loadBannerAd(view);
        // Loading the rewarded ad as the view is built gives it time to be ready before the first
        // card tap.
        AdUtil.loadRewardedAd(getActivity());
        return view;
    }

    /**
     * Shows the rewarded ad, then replaces the contents of fragment_time_container with the screen
     * for the key, passing the key as the "zodiac_symbol" argument. The "vastu" key goes to
     * VastuTipsFragment, and every other key, for example "love" from the second card, goes to
     * AstrologyDetailFragment.
     */
    public void navigateToFragment(String zodiacSymbol) {
        AdUtil.showRewardedAd(getActivity());
        if(zodiacSymbol == "vastu") {
            VastuTipsFragment fragment = new VastuTipsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("zodiac_symbol",zodiacSymbol);
            fragment.setArguments(bundle);
            // addToBackStack lets the Back button undo this replace and return to the card menu.
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_time_container, fragment)
                    .addToBackStack(null)
                    .commit();

        }  else {
            AstrologyDetailFragment fragment =  new AstrologyDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("zodiac_symbol",zodiacSymbol);
            fragment.setArguments(bundle);
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_time_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each of the first six cards maps to one key. The seventh skips navigateToFragment and
        // opens the custom tab instead, and ids not listed are ignored.
        switch (id) {
            case R.id.selection1:
                navigateToFragment("sign");
                break;
            case R.id.selection2:
                navigateToFragment("love");
                break;
            case R.id.selection3:
                navigateToFragment("color");
                break;
            case R.id.selection4:
                navigateToFragment("vastu");
                break;
            case R.id.selection5:
                navigateToFragment("stone");
                break;
            case R.id.selection6:
                navigateToFragment("number");
                break;
            case R.id.selection7:
                openPortal();

                break;
        }
    }

    private void openPortal() {
        AdUtil.showRewardedAd(getActivity());
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = builder.build();
        // Setting the package forces the tab into that browser rather than the user's default one.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(getActivity(), Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));

    }

}
