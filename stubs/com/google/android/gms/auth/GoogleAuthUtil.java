// Stand-in for Play services' GoogleAuthUtil: hands out the access token the local sign-in issued to the signed-in account.
package com.google.android.gms.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.UUID;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        SharedPreferences store = GoogleSignIn.store(context);
        if (accountName == null || !accountName.equals(store.getString("email", null))) {
            throw new GoogleAuthException("Account not signed in: " + accountName);
        }
        return store.getString("token", null);
    }

    /** Drops a token the server refused; the signed-in account gets a fresh one. */
    public static void clearToken(Context context, String token) {
        SharedPreferences store = GoogleSignIn.store(context);
        if (token != null && token.equals(store.getString("token", null))) {
            store.edit().putString("token", UUID.randomUUID().toString()).commit();
        }
    }
}
