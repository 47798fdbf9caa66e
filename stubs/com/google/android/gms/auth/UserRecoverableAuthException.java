// Stand-in for Play services' UserRecoverableAuthException (named by the served Drive credential; never thrown here).
package com.google.android.gms.auth;

public class UserRecoverableAuthException extends GoogleAuthException {
    public UserRecoverableAuthException(String message) {
        super(message);
    }
}
