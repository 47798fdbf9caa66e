/*
 * Loads an adaptive anchored banner into a FrameLayout and retries after every failed load. One
 * AdView is built in the constructor and reused. loadBanner clears the container, re-attaches that
 * view, sizes it from the screen width and sends a request. The shared listener clears the loading
 * flag on success, or calls loadBanner again on failure.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAd {
    public final AdView adView;
    public final Context context;
    public final String adUnitId;
    public final FrameLayout container;
    public final Display display;
    public final ObservableBoolean loading;
    /**
     * Set by the first loadBanner so the unit ID and size are applied to the AdView only once,
     * because an AdView accepts each of them only once.
     */
    private boolean configured;

    public final AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Retries at once by calling loadBanner, which reuses the same AdView and listener.
            loadBanner();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdLoaded() {
            // The constructor accepts a null flag, so it is checked before use.
            if (loading != null) {
                loading.set(false);
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };

    public BannerAd(Context context, String adUnitId, FrameLayout container, Display display, ObservableBoolean loading) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.container = container;
        this.display = display;
        this.loading = loading;
        adView = new AdView(context);
    }

    public void loadBanner() {
        // The same AdView is re-added on every call, so removing the views first keeps it from
        // being added while it still has this parent.
        container.removeAllViews();
        if (!configured) {
            adView.setAdUnitId(adUnitId);
        }
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp: 1080 px at density 2.75 gives 392.7, which is truncated to 392.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

        // Later calls compute a size but discard it, so the banner keeps its first size even after
        // a rotation.
        if (!configured) {
            adView.setAdSize(adSize);
            configured = true;
        }
        adView.setAdListener(adListener);
        adView.loadAd(adRequest);
    }
}
