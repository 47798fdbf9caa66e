/*
 * Carries the context, target container and layout type that a native ad load needs;
 * NativeAdLoader inflates a layout for types 2 to 5 and shows nothing for any other value.
 */
package app.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdHolder {
    public final int layoutType;
    public final Context context;
    public final FrameLayout container;

    public NativeAdHolder(Context context, FrameLayout container, int layoutType) {
        this.context = context;
        this.container = container;
        this.layoutType = layoutType;
    }
}
