// Stand-in for the Google Mobile Ads SDK (not served here): video options of a native ad (no native ad loads here, so none apply).
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
