/*
 * The failure callback for the sign-out started by SignOutTask reaches the activity through
 * owner() and shows a short snackbar. It leaves the account labels unchanged.
 */
package c.g.a.settings.drive;

import app.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.snackbar.Snackbar;

public final class SignOutFailureListener implements OnFailureListener {
  public final DriveAccountViewModel.SignOutTask task;

  @Override
  public final void onFailure(Exception exception) {
    AppUtils.showSnackbar(task.owner().activity, "Unable to sign out.", Snackbar.LENGTH_SHORT);
  }

  public SignOutFailureListener(DriveAccountViewModel.SignOutTask task) {
    this.task = task;
  }
}
