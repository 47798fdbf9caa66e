// Stand-in for Play services' Scope: an OAuth scope the sign-in asks for (the local sign-in grants every scope).
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(String uri) {
    }
}
