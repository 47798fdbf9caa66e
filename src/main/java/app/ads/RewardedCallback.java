/*
 * Full-screen callback for the rewarded ad that works like the interstitial one: after a show or a
 * failed show it clears AppUtils.rewardedAd, which ShowRewardedAd reads as not ready, and starts
 * loading a new ad with the holder's context.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedCallback extends FullScreenContentCallback {
    public final RewardedHolder holder;

    public RewardedCallback(RewardedHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AppUtils.rewardedAd = null;
        AppUtils.loadRewardedAd(holder.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppUtils.rewardedAd = null;
        AppUtils.loadRewardedAd(holder.context);
    }
}
