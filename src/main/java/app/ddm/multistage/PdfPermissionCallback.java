/*
 * Handles the storage-permission dialog for PDF export: allowing opens the PDF-name dialog wired
 * to PdfExportDialogListener, choosing settings does nothing, and dismissing shows a short toast.
 */
package app.ddm.multistage;

import android.widget.Toast;
import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class PdfPermissionCallback implements PermissionDialogListener {

    public final ExportContext exportContext;

    public PdfPermissionCallback(ExportContext exportContext) {
        this.exportContext = exportContext;
    }

    @Override
    public void onAllowClicked() {
        PdfHelper.showPdfNameDialog(exportContext.activity, new PdfExportDialogListener(exportContext));
    }

    @Override
    public void onSettingsClicked() {
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(exportContext.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
