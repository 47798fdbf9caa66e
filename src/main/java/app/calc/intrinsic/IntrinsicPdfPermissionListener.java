/*
 * Handles the storage permission dialog for intrinsic value PDF export. Unlike the GGM export, it
 * shows the name dialog without first checking for results.
 */
package app.calc.intrinsic;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class IntrinsicPdfPermissionListener implements PermissionDialogListener {
  public final IntrinsicScreenHolder screen;

  public IntrinsicPdfPermissionListener(IntrinsicScreenHolder screen) {
    this.screen = screen;
  }

  @Override
  public void onAllowClicked() {
    // Show the name dialog
    PdfHelper.showPdfNameDialog(screen.activity, new IntrinsicPdfExportListener(screen));
  }

  @Override
  public void onDismissed() {
    AppUtils.showToast(screen.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
  }

  @Override
  public void onSettingsClicked() {
  }
}
