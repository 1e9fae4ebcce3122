// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it lets the app run and fills no ad.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
