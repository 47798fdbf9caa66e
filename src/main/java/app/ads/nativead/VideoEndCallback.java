/*
 * Video lifecycle callback for native video ads; its end handler only passes through to the base
 * class.
 */
package app.ads.nativead;

import com.google.android.gms.ads.VideoController;

public class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoEndCallback(NativeAdHolder holder) {}

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
