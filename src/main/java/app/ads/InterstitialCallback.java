/*
 * Full-screen callback for the interstitial: once the ad is shown or fails to show, it clears the
 * shared AppUtils.interstitialAd and starts loading the next ad with the holder's context.
 * Dismissal does nothing.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialHolder holder;

    public InterstitialCallback(InterstitialHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AppUtils.interstitialAd = null;
        AppUtils.loadInterstitialAd(holder.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // A shown interstitial can't be shown again, so clearing it makes ShowInterstitial load a
        // fresh one instead of reusing it.
        AppUtils.interstitialAd = null;
        AppUtils.loadInterstitialAd(holder.context);
    }
}
