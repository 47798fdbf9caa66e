/*
 * The data-binding model for the Drive backup section holds the auto-upload switch state, the
 * account label and the sign-in button label, all taken from the last signed-in Google account.
 * SignInSuccessListener and SignOutSuccessListener call updateAccountStatus when their operations
 * finish. SignOutTask starts the sign-out after checking the network and the account.
 */
package c.g.a.settings.drive;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;
import com.opengo.stockmonitor.R;

import app.ads.AppUtils;

public class DriveAccountViewModel {
  public final Activity activity;

  public final ObservableBoolean autoUpload = new ObservableBoolean();
  public final ObservableField<String> accountName = new ObservableField<>();
  public final ObservableField<String> signInLabel = new ObservableField<>();
  public final CompoundButton.OnCheckedChangeListener switchListener;

  /**
   * Reads the cached last signed-in account. A signed-in account shows "<display name>'s Google
   * Drive" with "Sign out"; with no account, the label shows the no_account_linked string with
   * "Sign in".
   */
  public final void updateAccountStatus() {
    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
    if (account != null) {
      String displayName = account.getDisplayName();
      this.accountName.set(displayName + "'s " + "Google Drive");
      this.signInLabel.set("Sign out");
    } else {
      this.accountName.set(this.activity.getResources().getString(R.string.no_account_linked));
      this.signInLabel.set("Sign in");
    }

  }

  public DriveAccountViewModel(Activity activity) {
    this.activity = activity;
    this.switchListener = AutoBackupSwitchListener.INSTANCE;
    // The labels are set at construction, so the bound views show the current account straight
    // away.
    this.updateAccountStatus();
    // Auto-upload defaults to on when nothing has been saved, unlike dark mode, which defaults to
    // off.
    this.autoUpload.set(AppUtils.preferences.getBoolean("isAutoUpload", true));
  }

  /**
   * An inner class, so the sign-out listeners can reach the enclosing model through owner().
   */
  public class SignOutTask implements Runnable {
    @Override
    public void run() {
      // The network is checked first, then an account; each failed check only shows a snackbar and
      // does not call signOut.
      if (AppUtils.isNetworkConnected(activity)) {
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
          AppUtils.getGoogleSignInClient(activity).signOut()
            .addOnSuccessListener(new SignOutSuccessListener(this))
            .addOnFailureListener(new SignOutFailureListener(this));
        } else {
          app.AppUtils.showSnackbar(activity, activity.getResources().getString(R.string.no_account_linked), Snackbar.LENGTH_SHORT);
        }
      } else {
        app.AppUtils.showSnackbar(activity, "Not connected to internet", Snackbar.LENGTH_SHORT);
      }

    }

    /**
     * Gives the listeners in this package access to the enclosing model's activity and to
     * updateAccountStatus.
     */
    DriveAccountViewModel owner() {
      return DriveAccountViewModel.this;
    }

    public SignOutTask() {
    }
  }
}
