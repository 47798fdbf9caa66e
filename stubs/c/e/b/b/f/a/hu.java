// Stand-in for the Google Mobile Ads SDK (not served here): its media content implementation (shrunk name), the
// media of a native ad. Native loads here report "no fill", so none is made.
package c.e.b.b.f.a;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public abstract class hu implements MediaContent {
    public abstract VideoController getVideoController();
}
