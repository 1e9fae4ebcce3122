// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it lets the app run and fills no ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** No ad is ever filled, so the callback is never called. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    }

    /**
     * Shows nothing, where the SDK shows a full-screen ad.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
    }
}
