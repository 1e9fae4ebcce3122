/*
 * Shows a grid of twelve cards plus a floating button: each card opens a ProverbDetailFragment
 * carrying a numeric offset string, and the button opens a web page in a custom browser tab.
 * onCreateView inflates the layout, registers this fragment as the click listener for all thirteen
 * views, then starts ad initialization and the banner and rewarded ad loads. onClick maps the
 * clicked view id to an offset and hands it to navigateToFragment, which calls the rewarded-ad
 * show and swaps the detail screen into the shared container. The rewarded load is requested in
 * onCreateView, so it always precedes the show call made on a card click.
 */
package com.drarofen.gaada.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drarofen.gaada.R;
import com.drarofen.gaada.util.AdUtil;

public class HoroscopeFragment extends Fragment implements View.OnClickListener {

    private FloatingActionButton gamezop;
    /**
     * These fields are only used to attach listeners; onClick tells the cards apart by view id,
     * not by these references.
     */
    private CardView card1, card2, card3, card4, card5, card6, card7, card8, card9, card10, card11, card12;

    public HoroscopeFragment() {
        // Required empty public constructor
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_horoscope, container, false);
        // Every selection id must exist in fragment_horoscope, because a missing one leaves its
        // field null and the matching setOnClickListener call below throws.
        card1 = v.findViewById(R.id.selection1);
        card2 = v.findViewById(R.id.selection2);
        card3 = v.findViewById(R.id.selection3);
        card4 = v.findViewById(R.id.selection4);
        card5 = v.findViewById(R.id.selection5);
        card6 = v.findViewById(R.id.selection6);
        card7 = v.findViewById(R.id.selection7);
        card8 = v.findViewById(R.id.selection8);
        card9 = v.findViewById(R.id.selection9);
        card10 = v.findViewById(R.id.selection10);
        card11 = v.findViewById(R.id.selection11);
        card12 = v.findViewById(R.id.selection12);
        gamezop = v.findViewById(R.id.floatinggamezop);
        // All thirteen views share one listener, so onClick has to dispatch on the view id.
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);
        card8.setOnClickListener(this);
        card9.setOnClickListener(this);
        card10.setOnClickListener(this);
        card11.setOnClickListener(this);
        card12.setOnClickListener(this);
        gamezop.setOnClickListener(this);
        // The completion callback is empty, so the banner and rewarded loads below start without
        // waiting for initialization to finish.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdUtil.loadBannerAd(v);
        AdUtil.loadRewardedAd(getActivity());
        return  v;
    }

    /**
     * Requests the rewarded ad, then replaces the content of fragment_time_container with a new
     * detail screen whose arguments hold the offset under zodiac_symbol. Adding the transaction to
     * the back stack lets Back return to this grid.
     */
    public void navigateToFragment(String offset){
        AdUtil.showRewardedAd(getActivity());
        ProverbDetailFragment fragment=new ProverbDetailFragment();
        Bundle args = new Bundle();
        args.putString("zodiac_symbol", offset);
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(R.id.fragment_time_container,fragment).addToBackStack(null).commit();
    }

    @Override
    public void onClick(View v) {
        // Card N passes (N-1)*30 as a string, so selection1 gives 0, selection4 gives 90 and
        // selection12 gives 330. An id that matches no case does nothing.
        switch (v.getId()) {
            case R.id.selection1:
                navigateToFragment("0");
                break;
             case R.id.selection2:
                navigateToFragment("30");
                break;
            case R.id.selection3:
                navigateToFragment("60");
                break;
           case R.id.selection4:
                navigateToFragment("90");
                break;
           case R.id.selection5:
               navigateToFragment("120");
               break;
           case R.id.selection6:
               navigateToFragment("150");
               break;
            case R.id.selection7:
                navigateToFragment("180");
                break;
            case R.id.selection8:
                navigateToFragment("210");
                break;
           case R.id.selection9:
                navigateToFragment("240");
                break;
            case R.id.selection10:
                navigateToFragment("270");
                break;
            case R.id.selection11:
                navigateToFragment("300");
                break;
            case R.id.selection12:
                navigateToFragment("330");
                break;

           // The toast is shown first and the tab is launched right after it.
           case R.id.floatinggamezop:
                Toast.makeText(getActivity(), "clicked", Toast.LENGTH_SHORT).show();
                openPortal();
                break;


        }
    }
    private void openPortal() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = builder.build();
        // Setting the package pins the tab to one browser app, so launching depends on that
        // package being installed.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(getActivity(), Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));

    }
}
