package c.g.a.settings.drive;

import app.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class SignOutFailureListener implements OnFailureListener {
  public final DriveAccountViewModel.SignOutTask task;

  @Override
  public final void onFailure(Exception exception) {
    String statusStr = "Unable to sign out.";
    AppUtils.showSnackbar(task.owner().activity, statusStr, -1);
  }

  public SignOutFailureListener(DriveAccountViewModel.SignOutTask task) {
    this.task = task;
  }
}
