/*
 * Shows an about screen with six tappable rows: three open fixed web URLs, one drafts an email,
 * one opens a share sheet, and one opens a page in a custom tab. onCreateView sets this fragment
 * as the click listener of every row and starts the banner and rewarded ad loads. onClick then
 * shows a rewarded ad alongside each row's action.
 */
package com.drarofen.gaada.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.drarofen.gaada.R;
import com.drarofen.gaada.util.AdUtil;

public class AboutUsFragment extends Fragment implements View.OnClickListener {

    RelativeLayout moreApps,rateUs,disclaimer,contactUs, share,gamezop;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        moreApps = view.findViewById(R.id.moreAppsWrapper);
        moreApps.setOnClickListener(this);
        rateUs = view.findViewById(R.id.rateUsWrapper);
        rateUs.setOnClickListener(this);
        disclaimer = view.findViewById(R.id.disclaimer);
        disclaimer.setOnClickListener(this);
        contactUs = view.findViewById(R.id.contact_us);
        contactUs.setOnClickListener(this);
        share = view.findViewById(R.id.share);
        share.setOnClickListener(this);
        gamezop = view.findViewById(R.id.gamezop);
        gamezop.setOnClickListener(this);
        // Ads are prepared while the view is built, so a rewarded ad can be ready by the time a
        // row is tapped; every click branch calls showRewardedAd.
        AdUtil.loadBannerAd(view);
        AdUtil.getRewardedAdd(getActivity());
        return view;
    }

    @Override
    public void onClick(View view) {
        // The ids match the six rows registered in onCreateView, and any other id matches no case
        // and does nothing. Most branches show the ad first, while the more-apps and custom-tab
        // branches launch their target first.
        switch (view.getId()){
            case R.id.moreAppsWrapper:
                navigateToWeb("https://play.google.com/store/apps/developer?id=Sample+Developer");
                AdUtil.showRewardedAd(getActivity());
                break;
            case R.id.rateUsWrapper:
                AdUtil.showRewardedAd(getActivity());
                navigateToWeb("https://play.google.com/store/apps/details?id=com.drarofen.gaada");
                break;
            case R.id.disclaimer:
                AdUtil.showRewardedAd(getActivity());
                navigateToWeb("https://textsaver.flap.tv/lists/3vkm");
                break;
            case R.id.contact_us:
                AdUtil.showRewardedAd(getActivity());
                Intent Email = new Intent(Intent.ACTION_VIEW);
                // The subject and body go into the mailto URI as query parameters, so the email
                // app opens with both fields already filled in.
                Email.setData(Uri.parse("mailto:support@mail.example?subject="+"Hosroscope 2021 app related"+"&body="+"Write your queries here"));
                startActivity(Email);
                break;
            case R.id.share:
                AdUtil.showRewardedAd(getActivity());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "ಕನ್ನಡ ಗಾದೆಗಳು (Kannada Gaadhegalu)");
                share.putExtra(Intent.EXTRA_TEXT, "Hey click on the below link and download this amazing proverb app to get latest horoscope details from experts. Share with your friends as well. \n\n" +
                        "https://play.google.com/store/apps/details?id=com.drarofen.gaada"+ "\n\n"+"If you like this app,  rate the App with a five star (⭐️⭐️⭐️⭐️⭐️) in google play store.");
                // The chooser makes the system list the apps that accept plain text on each share,
                // instead of going straight to a saved default.
                startActivity(Intent.createChooser(share, "Share via"));
                break;
            case R.id.gamezop:
                openPortal();
                AdUtil.showRewardedAd(getActivity());
                break;
        }
    }

    /**
     * Opens the URL with ACTION_VIEW, so whichever installed app handles that link receives it.
     */
    public void navigateToWeb(String url){
        getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    private void openPortal() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = builder.build();
        // Setting the package makes the custom tab open in that browser rather than in the user's
        // default browser.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(getActivity(), Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));

    }
}
