/*
 * Grants a random number of coins when the user finishes a rewarded ad, then reports the amount in
 * a toast and refreshes the balance on a background thread.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

import app.AppUtils;
import app.billing.CoinBalanceUpdater;
import app.billing.CoinStateHolder;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Random;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final Activity activity;
    public final CoinStateHolder userData;

    public RewardEarnedListener(Activity activity, CoinStateHolder userData) {
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int amount = rewardItem.getAmount();
        rewardItem.getType();
        int coins;

        // Coins are random below the ad's amount, or below 10 when the amount is 10 or less, and
        // never fewer than 5. An amount of 8 yields 5 to 9, and an amount of 50 yields 5 to 49.
        // nextInt(amount) runs only for amounts above 10, so its bound is never zero or negative.
        if (amount <= 10) {
            coins = new Random().nextInt(10);
        } else {
            coins = new Random().nextInt(amount);
        }

        if (coins < 5)
            coins = 5;

        AppUtils.incrementCounter(coins);
        app.ads.AppUtils.showToast(activity, "Earn " + coins + " Coins Successfully", Toast.LENGTH_SHORT);
        // Refresh the coin balance on a background thread
        new Thread(new CoinBalanceUpdater(userData.state)).start();
    }
}
