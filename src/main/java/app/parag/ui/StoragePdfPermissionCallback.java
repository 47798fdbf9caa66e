/*
 * Handles the storage-permission dialog for PDF export: allowing opens the PDF-name dialog with a
 * PdfExportListener for the same holder, dismissing shows a short toast, and the settings choice
 * does nothing here.
 */
package app.parag.ui;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class StoragePdfPermissionCallback implements PermissionDialogListener {
    public final ReportHolder holder;

    public StoragePdfPermissionCallback(ReportHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        ReportHolder holder = this.holder;
        PdfHelper.showPdfNameDialog(holder.activity, new PdfExportListener(holder));
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(holder.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
