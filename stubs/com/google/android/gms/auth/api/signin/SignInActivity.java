// Stand-in for Google sign-in's sign-in screen: signs in the device's Google account (AccountManager) and returns it to the caller.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType(GoogleSignIn.ACCOUNT_TYPE);
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            // Takes the first device account with no chooser, unlike the real sign-in screen,
            // which lets the user pick one.
            String email = accounts[0].name;
            String displayName = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
            GoogleSignIn.signIn(this, email, displayName);
            setResult(RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email)
                    .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, displayName));
        }
        finish();
    }
}
