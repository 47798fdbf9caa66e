/*
 * Runnable that requests one native ad for an ad unit and routes the result to a holder tied to a
 * container and a position. Each run builds a new holder, wires it to both the native-ad callback
 * and the ad listener, and issues a new request. Running it twice therefore starts two independent
 * loads.
 */
package app.viewmodel.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.nativead.NativeAdHolder;
import app.ads.nativead.NativeAdListener;

public class NativeAdLoader implements Runnable {
    public final Context context;
    public final FrameLayout container;
    public final String adUnitId;
    public final int adPosition;

    public NativeAdLoader(Context context, FrameLayout container, String adUnitId, int adPosition) {
        this.context = context;
        this.container = container;
        this.adUnitId = adUnitId;
        this.adPosition = adPosition;
    }

    @Override
    public void run() {
        // One holder is shared by the load callback and the listener, so the success and failure
        // for this request reach the same container and position.
        final NativeAdHolder nativeAdHolder = new NativeAdHolder(context, container, adPosition);
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        // The fully qualified name selects the ads package's NativeAdLoader, which otherwise
        // clashes with this class's own simple name.
        builder.forNativeAd(new app.ads.nativead.NativeAdLoader(nativeAdHolder));
        // Video content in the ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder
                .withAdListener(new NativeAdListener(nativeAdHolder))
                .build();
        // loadAd returns at once; results arrive later through the callbacks registered above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
