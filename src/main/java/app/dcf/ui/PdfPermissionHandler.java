/*
 * Storage-permission dialog listener for PDF export. Allowing opens the PDF name dialog with an
 * ExportPdfListener for the holder, dismissing shows a toast, and the settings choice does
 * nothing.
 */
package app.dcf.ui;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class PdfPermissionHandler implements PermissionDialogListener {
    public final DcfResultHolder holder;

    public PdfPermissionHandler(DcfResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        PdfHelper.showPdfNameDialog(holder.activity, new ExportPdfListener(holder));
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(holder.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
