/*
 * Reacts to the outcome of the storage-permission dialog before a PDF export. When permission is
 * granted it asks for a file name only if results exist, and otherwise shows a toast explaining
 * why nothing happens.
 */
package expectedreturn.ui;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class ExpectedReturnExportListener implements PermissionDialogListener {

    public final ExpectedReturnController controller;

    public ExpectedReturnExportListener(ExpectedReturnController controller) {
        this.controller = controller;
    }

    @Override
    public void onAllowClicked() {
        // An empty result list means there is nothing to export, so the name dialog is skipped.
        if (this.controller.viewModel.items.size() > 0) {
            ExpectedReturnController controller = this.controller;
            PdfHelper.showPdfNameDialog(controller.activity, new PdfExportDialogListener(controller));
        } else {
            AppUtils.showToast(this.controller.activity, "Result not found", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(this.controller.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    /**
     * Intentionally empty; choosing settings produces no toast or export.
     */
    @Override
    public void onSettingsClicked() {
    }
}
