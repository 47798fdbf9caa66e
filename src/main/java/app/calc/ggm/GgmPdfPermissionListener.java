/*
 * Reacts to the storage permission dialog for GGM PDF export.
 */
package app.calc.ggm;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class GgmPdfPermissionListener implements PermissionDialogListener {
  public final GgmScreenHolder screen;

  public GgmPdfPermissionListener(GgmScreenHolder screen) {
    this.screen = screen;
  }

  @Override
  public void onAllowClicked() {
    // The name dialog is shown only when there are results to export. Otherwise a toast says so.
    if (screen.viewModel.items.size() > 0) {
      // Show the name dialog
      PdfHelper.showPdfNameDialog(screen.activity, new GgmPdfExportListener(screen));
    } else {
      AppUtils.showToast(screen.activity, "Result not found", Toast.LENGTH_SHORT);
    }
  }

  @Override
  public void onDismissed() {
    AppUtils.showToast(screen.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
  }

  /**
   * Intentionally does nothing when settings is chosen.
   */
  @Override
  public void onSettingsClicked() {
  }
}
