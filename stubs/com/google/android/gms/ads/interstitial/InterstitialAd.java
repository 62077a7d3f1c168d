// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: a load hands its callback an ad
// later on the main thread, and showing one only logs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Never fails and ignores the ad unit id and the request, unlike the real load, which can
        // report onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "show: stand-in, no ad displayed");
    }
}
