// Stand-in for the Google Mobile Ads SDK (not served here): shared show logic of interstitial and rewarded ads.
package com.google.android.gms.ads;

import android.app.Activity;

/** A loaded full-screen ad shows once: showed, (reward), dismissed; a second show fails. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void showAd(Activity activity, final Runnable reward) {
        final boolean again = shown;
        shown = true;
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (again) {
                    if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError());
                    return;
                }
                if (callback != null) callback.onAdShowedFullScreenContent();
                if (reward != null) reward.run();
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        });
    }

    protected static <T> void deliver(final AdLoadCallback<T> callback, final T ad) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(ad);
            }
        });
    }
}
