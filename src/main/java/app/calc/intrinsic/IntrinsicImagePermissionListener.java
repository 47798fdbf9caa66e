/*
 * Handles the storage permission dialog for saving an intrinsic value result screenshot. Allowing
 * opens a name prompt, and dismissing shows a toast.
 */
package app.calc.intrinsic;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class IntrinsicImagePermissionListener implements PermissionDialogListener {
  public final IntrinsicScreenHolder screen;

  public IntrinsicImagePermissionListener(IntrinsicScreenHolder screen) {
    this.screen = screen;
  }

  @Override
  public void onAllowClicked() {
    // Show the name dialog
    AppUtils.showScreenshotNameDialog(screen.activity, new IntrinsicImageSaveCallback(screen, screen.resultLayout));
  }

  @Override
  public void onDismissed() {
    AppUtils.showToast(screen.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
  }

  @Override
  public void onSettingsClicked() {
  }
}
