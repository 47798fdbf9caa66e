package c.g.a.settings.drive;

import app.AppUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;

public final class SignOutSuccessListener implements OnSuccessListener {
  public final DriveAccountViewModel.SignOutTask task;

  @Override
  public final void onSuccess(Object p) {
    String statusStr = "Sign out successfully";
    DriveAccountViewModel.SignOutTask signOutTask = this.task;
    int duration = Snackbar.LENGTH_SHORT;
    AppUtils.showSnackbar(signOutTask.owner().activity, statusStr, duration);
    signOutTask.owner().updateAccountStatus();
  }

  public SignOutSuccessListener(DriveAccountViewModel.SignOutTask task) {
    this.task = task;
  }
}
