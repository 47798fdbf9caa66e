/*
 * Reacts to the storage permission dialog. Allowing calls showPdfNameDialog with a
 * PdfExportCallback for the same controller, dismissing shows a short toast, and the settings
 * choice does nothing.
 */
package app.tenyear;

import static app.ads.AppUtils.showToast;
import static app.pdf.PdfHelper.showPdfNameDialog;

import android.widget.Toast;

import permission.PermissionDialogListener;

/**
 * Permission handler for the ten year calculator; asks for the pdf name once access is allowed.
 */

public class TenYearPermissionHandler implements PermissionDialogListener {

    public final TenYearCalController controller;

    public TenYearPermissionHandler(TenYearCalController controller) {
        this.controller = controller;
    }

    @Override
    public void onSettingsClicked() {
        return;
    }

    /**
     * The callback shares this controller, so the export uses the same activity and view model.
     */
    @Override
    public void onAllowClicked() {
        showPdfNameDialog(controller.activity, new PdfExportCallback(controller));
    }

    @Override
    public void onDismissed() {
        showToast(controller.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
