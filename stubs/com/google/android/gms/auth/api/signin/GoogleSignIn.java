// Stand-in for Google sign-in's GoogleSignIn: keeps the signed-in local account (and its access token) in preferences.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class GoogleSignIn {
    static final String ACCOUNT_TYPE = "com.google";
    static final String EXTRA_DISPLAY_NAME = "displayName";

    private GoogleSignIn() {
    }

    /** The stand-in's store of the signed-in account: e-mail, display name and access token. */
    public static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences store = store(context);
        String email = store.getString("email", null);
        return email == null ? null : new GoogleSignInAccount(email, store.getString("displayName", email));
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /** Reads the account that the sign-in screen signed in and returned. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null) {
            return Tasks.forException(new Exception("Sign-in returned no account"));
        }
        return Tasks.forResult(new GoogleSignInAccount(email, data.getStringExtra(EXTRA_DISPLAY_NAME)));
    }

    /** Signs the account in: keeps it and issues a fresh access token for it. */
    static void signIn(Context context, String email, String displayName) {
        store(context).edit().putString("email", email).putString("displayName", displayName)
                .putString("token", UUID.randomUUID().toString()).commit();
    }
}
