// Stand-in for Google sign-in's GoogleSignInAccount: the signed-in local account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

/**
 * Keeps e-mail and name only; real accounts also carry ID and scopes.
 */
public class GoogleSignInAccount {
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Account getAccount() {
        return new Account(email, GoogleSignIn.ACCOUNT_TYPE);
    }
}
