// Stand-in for the Google Mobile Ads SDK (not served here): the media of a native ad (its implementation is c.e.b.b.f.a.hu).
package com.google.android.gms.ads;

public interface MediaContent {
}
