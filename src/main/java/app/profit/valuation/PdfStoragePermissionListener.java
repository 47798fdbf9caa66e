/*
 * Answers the storage permission dialog for PDF export. Allowing opens the PDF name dialog with a
 * new PdfExportCallback for the holder. Dismissing shows a short toast, and the settings choice
 * does nothing here.
 */
package app.profit.valuation;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class PdfStoragePermissionListener implements PermissionDialogListener {

    public final ProfitValuationHolder holder;

    public PdfStoragePermissionListener(final ProfitValuationHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        PdfHelper.showPdfNameDialog(
                holder.activity,
                new PdfExportCallback(holder)
        );
    }

    @Override
    public void onSettingsClicked() {
        // No action needed
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(
                holder.activity,
                "Storage permission not granted",
                Toast.LENGTH_SHORT
        );
    }
}
