package c.g.a.settings.drive;

import app.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class SignInFailureListener implements OnFailureListener {
  public final DriveAccountViewModel controller;

  @Override
  public final void onFailure(Exception exception) {
    String statusStr = "Unable to sign in.";
    AppUtils.showSnackbar(controller.activity, statusStr, -1);
  }

  public SignInFailureListener(DriveAccountViewModel controller) {
    this.controller = controller;
  }
}
