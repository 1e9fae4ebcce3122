/*
 * Keeps one static RewardedAd shared by every caller. loadRewardedAd, and its alias
 * getRewardedAdd, start a load whose callback fills the slot; showRewardedAd shows the ad and
 * empties the slot, so the next show needs a fresh load. Banner loading is separate and keeps no
 * state.
 */
package com.drarofen.gaada.util;

import android.app.Activity;
import android.view.View;

import com.drarofen.gaada.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Banner and rewarded ads. A rewarded ad is kept once it has loaded and is shown at most once.
 */
public class AdUtil {

    // Google's sample rewarded unit, which serves test ads only
    private static final String REWARDED_AD_UNIT = "ca-app-pub-3940256099942544/5224354917";
    /**
     * Null until a load completes and again after each show; a later load overwrites an ad that
     * was never shown.
     */
    private static RewardedAd rewardedAd;

    /** Loads the banner into the AdView with id adView, which the view must hold. */
    public static void loadBannerAd(View view) {
        AdView adView = view.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadRewardedAd(Activity activity) {
        // Returns at once and the ad arrives later through onAdLoaded, so a show right after this
        // can find nothing. No failure callback is overridden, so a failed load leaves the slot as
        // it was.
        RewardedAd.load(activity, REWARDED_AD_UNIT, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    public static void getRewardedAdd(Activity activity) {
        loadRewardedAd(activity);
    }

    /** Shows the loaded rewarded ad, if any; without one it does nothing. */
    public static void showRewardedAd(Activity activity) {
        if (rewardedAd != null) {
            rewardedAd.show(activity, rewardItem -> { });
            rewardedAd = null;
        }
    }
}
