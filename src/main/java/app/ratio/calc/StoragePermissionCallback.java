/*
 * Reacts to the storage permission dialog. Allowing opens the PDF name dialog and, through
 * PdfExportCallback, leads to the export; dismissing shows a short toast, and the settings button
 * does nothing here.
 */
package app.ratio.calc;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public strictfp class StoragePermissionCallback implements PermissionDialogListener {

    public final RatioData data;

    public StoragePermissionCallback(RatioData data) {
        this.data = data;
    }

    @Override
    public void onSettingsClicked() {}

    @Override
    public void onAllowClicked() {
      PdfHelper.showPdfNameDialog(data.activity, new PdfExportCallback(data));
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(data.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
