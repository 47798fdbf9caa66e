/*
 * Shows the cached interstitial if one is ready. Otherwise it only starts a load, so nothing
 * appears on this call and a later run can show the ad.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ShowInterstitial implements Runnable {
    public final Activity activity;

    public ShowInterstitial(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        InterstitialAd interstitialAd = AppUtils.interstitialAd;
        if (interstitialAd != null)
            interstitialAd.show(activity);
        else AppUtils.loadInterstitialAd(activity);
    }
}
