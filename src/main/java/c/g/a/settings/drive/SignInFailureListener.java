/*
 * The failure callback for the Google sign-in task shows a short "Unable to sign in." snackbar on
 * the model's activity. It ignores the exception and leaves the account labels unchanged.
 */
package c.g.a.settings.drive;

import app.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.snackbar.Snackbar;

public final class SignInFailureListener implements OnFailureListener {
  public final DriveAccountViewModel controller;

  @Override
  public final void onFailure(Exception exception) {
    AppUtils.showSnackbar(controller.activity, "Unable to sign in.", Snackbar.LENGTH_SHORT);
  }

  public SignInFailureListener(DriveAccountViewModel controller) {
    this.controller = controller;
  }
}
