// Stand-in for the Google Mobile Ads SDK (not served here): its native ad implementation (shrunk name) with the fields
// the app reads, c_4 the icon and b the images. Native loads here report "no fill", so none is made.
package c.e.b.b.f.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public abstract class ja0 extends NativeAd {
    /** The icon, null when the ad has none. */
    public Icon c_4;
    public List<NativeAd.Image> b;

    /** An icon: b its drawable. */
    public static class Icon {
        public Drawable b;
    }
}
