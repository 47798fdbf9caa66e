/*
 * Permission-dialog listener for PDF export. Allowing opens the PDF-name dialog, whose listener
 * writes the report from this state, dismissing shows a short toast, and choosing settings does
 * nothing.
 */
package app.calc.pabrai;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class StoragePermissionForPdf implements PermissionDialogListener {

    public final CalcState state;

    public StoragePermissionForPdf(CalcState state) {
        this.state = state;
    }

    @Override
    public void onAllowClicked() {
        PdfHelper.showPdfNameDialog(state.activity,
                new PdfExportDialogListener(state));
    }

    @Override
    public void onSettingsClicked() {
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(state.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
