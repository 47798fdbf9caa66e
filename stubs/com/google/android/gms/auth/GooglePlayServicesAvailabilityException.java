// Stand-in for Play services' GooglePlayServicesAvailabilityException (named by the served Drive credential; never thrown here).
package com.google.android.gms.auth;

public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
    public GooglePlayServicesAvailabilityException(String message) {
        super(message);
    }
}
