/*
 * The success callback for SignOutTask's sign-out shows a short confirmation snackbar. It then
 * refreshes the model, whose labels switch to the no-account text and "Sign in" because no account
 * is cached any more.
 */
package c.g.a.settings.drive;

import app.AppUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;

public final class SignOutSuccessListener implements OnSuccessListener {
  public final DriveAccountViewModel.SignOutTask task;

  @Override
  public final void onSuccess(Object p) {
    DriveAccountViewModel.SignOutTask signOutTask = this.task;
    AppUtils.showSnackbar(signOutTask.owner().activity, "Sign out successfully", Snackbar.LENGTH_SHORT);
    signOutTask.owner().updateAccountStatus();
  }

  public SignOutSuccessListener(DriveAccountViewModel.SignOutTask task) {
    this.task = task;
  }
}
