/*
 * Shows the cached rewarded ad with a RewardEarnedListener. When no ad is loaded, it starts a
 * load, covers the screen with a progress dialog and hands off to RewardedAfterDelay four seconds
 * later for a single retry.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import app.billing.CoinStateHolder;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class ShowRewardedAd implements Runnable {
    public final Activity activity;
    public final CoinStateHolder userData;

    public ShowRewardedAd(Activity activity, CoinStateHolder userData) {
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public final void run() {
        RewardedAd rewardedAd = AppUtils.rewardedAd;
        if (rewardedAd == null) {
            AppUtils.loadRewardedAd(activity);
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Back presses and outside taps can't cancel the dialog, so it stays until
            // RewardedAfterDelay dismisses it. The no-argument Handler posts to the calling
            // thread's looper, so run must be called on a looper thread such as the main one.
            dialog.show();
            // Give the ad time to load, then try to show it
            new Handler().postDelayed(new RewardedAfterDelay(dialog, activity, userData), 4000L);
        } else {
            rewardedAd.show(activity, new RewardEarnedListener(activity, userData));
        }
    }
}
