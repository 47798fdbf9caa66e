/*
 * Load listener for native ads whose failed-load handler does nothing, so the container keeps
 * whatever it showed before.
 */
package app.ads.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdListener extends AdListener {
    public NativeAdListener(NativeAdHolder holder) {
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

    }
}
