/*
 * Reacts to the storage-permission dialog for PDF export: allowing opens the PDF name dialog with
 * an export callback for the same host, dismissing shows a short toast, and choosing settings does
 * nothing.
 */
package stock.calc.dcf.ui;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class DcfPdfPermissionCallback implements PermissionDialogListener {

    public final DcfDialogHost host;

    public DcfPdfPermissionCallback(DcfDialogHost host) {
        this.host = host;
    }

    @Override
    public void onAllowClicked() {
        PdfHelper.showPdfNameDialog(host.activity, new DcfPdfExportCallback(host));
    }

    @Override
    public void onSettingsClicked() {

    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(host.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
