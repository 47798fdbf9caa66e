package app.ads;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of AppUtils.loadRewardedAd that keeps the Context the load was started with, so
 * RewardedCallback can load the next ad with it.
 */
public abstract class RewardedHolder extends RewardedAdLoadCallback {
    public final Context context;

    public RewardedHolder(Context context) {
        this.context = context;
    }
}
