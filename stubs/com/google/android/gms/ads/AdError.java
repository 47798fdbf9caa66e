// Stand-in for the Google Mobile Ads SDK (not served here): an ad error with code and message.
package com.google.android.gms.ads;

public class AdError {
    final int code;
    final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
