/*
 * Reacts to the storage permission dialog for PDF export: allowing opens the PDF name dialog with
 * a PdfExportCallback for this screen, dismissing shows a toast, and the settings choice does
 * nothing here.
 */
package app.ddm;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;
import app.pdf.PdfHelper;

public class PdfPermissionCallback implements PermissionDialogListener {
    public final DdmScreenContext screen;

    public PdfPermissionCallback(DdmScreenContext screen) {
        this.screen = screen;
    }

    @Override
    public void onAllowClicked() {
        PdfHelper.showPdfNameDialog(screen.activity, new PdfExportCallback(screen));
    }

    @Override
    public void onSettingsClicked() {
        // Do nothing
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(screen.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
