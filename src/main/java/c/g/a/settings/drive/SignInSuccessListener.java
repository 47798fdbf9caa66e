/*
 * The success callback for the sign-in task refreshes the model's account labels.
 * updateAccountStatus reads the last signed-in account itself, so the account passed in is only
 * read here and its values are discarded.
 */
package c.g.a.settings.drive;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SignInSuccessListener implements OnSuccessListener {
  public final DriveAccountViewModel controller;

  @Override
  public final void onSuccess(Object p) {
    GoogleSignInAccount account = (GoogleSignInAccount)p;
    account.getEmail();
    account.getDisplayName();
    controller.updateAccountStatus();
  }

  public SignInSuccessListener(DriveAccountViewModel controller) {
    this.controller = controller;
  }
}
