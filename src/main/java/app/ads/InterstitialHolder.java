package app.ads;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of AppUtils.loadInterstitialAd that keeps the Context the load was started with,
 * so InterstitialCallback can load the next ad with it.
 */
public abstract class InterstitialHolder extends InterstitialAdLoadCallback {
    public final Context context;

    public InterstitialHolder(Context context) {
        this.context = context;
    }
}
