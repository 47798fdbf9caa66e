// Stand-in for the Google Mobile Ads SDK (not served here): a rewarded ad that loads at once and grants its reward when shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    /** The reward the ad unit grants, as an ad unit set up with 10 coins would. */
    private final RewardItem rewardItem = new RewardItem(10, "coins");

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        deliver(callback, new RewardedAd());
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        showAd(activity, new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(rewardItem);
            }
        });
    }
}
