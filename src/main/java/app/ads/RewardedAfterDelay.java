/*
 * Runs once after the wait that ShowRewardedAd starts. It closes the progress dialog, then shows
 * the rewarded ad if AppUtils.rewardedAd has loaded by then, or asks the user to try again.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import app.billing.CoinStateHolder;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAfterDelay implements Runnable {
    public final Activity activity;
    public final CoinStateHolder userData;
    public final ProgressDialog dialog;

    public RewardedAfterDelay(ProgressDialog dialog, Activity activity, CoinStateHolder userData) {
        this.dialog = dialog;
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public final void run() {
        // The dialog is dismissed before the check so that it closes in both outcomes; no second
        // attempt follows.
        dialog.dismiss();

        RewardedAd rewardedAd = AppUtils.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.show(activity, new RewardEarnedListener(activity, userData));
        } else {
            AppUtils.showToast(activity, "The ad wasn't ready yet. Please try again", Toast.LENGTH_LONG);
        }
    }
}
