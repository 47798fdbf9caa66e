/*
 * Handles the answers from a storage-permission dialog for exporting RIM results, and passes its
 * RimResultHolder on to a PdfExportListener when access is allowed.
 */
package app.rim.result;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class ExportPermissionListener implements PermissionDialogListener {

    public final RimResultHolder owner;

    public ExportPermissionListener(RimResultHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onAllowClicked() {
        // With no result rows there is nothing to export, so the name dialog is skipped and a
        // toast reports it instead.
        if (owner.form.items.size() > 0)
            PdfHelper.showPdfNameDialog(owner.activity, new PdfExportListener(owner));
        else
            AppUtils.showToast(owner.activity, "Result not found", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(owner.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
