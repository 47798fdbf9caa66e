/*
 * Reacts to the storage permission dialog: granting leads to the PDF name prompt, declining shows
 * a toast, and the settings choice does nothing.
 */
package app.obmenia.ui;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public strictfp class PdfPermissionCallback implements PermissionDialogListener {

    public final ValuationPresenter activity;

    public PdfPermissionCallback(ValuationPresenter activity) {
        this.activity = activity;
    }

    @Override public void onDismissed() {
        AppUtils.showToast(activity.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onAllowClicked() {
        // An empty rows list means there is no result to export, so no name dialog is shown and no
        // PDF is written.
        if (activity.rows.size() > 0) {
            PdfHelper.showPdfNameDialog(activity.activity, new PdfExportCallback(activity));
        } else {
            AppUtils.showToast(activity.activity, "Result not found", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSettingsClicked() {}
}
