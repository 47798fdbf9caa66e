/*
 * Reacts to the outcome of the storage-permission dialog for the PDF export. Allowing opens the
 * name dialog only when results exist, dismissing shows a toast, and the settings choice does
 * nothing here.
 */
package app.stock.peintrinsic.ui;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

// Exports the PDF when storage permission is available, otherwise shows a message.
public strictfp class StoragePermissionHandler implements PermissionDialogListener {

    public final PeIntrinsicContext host;

    public StoragePermissionHandler(PeIntrinsicContext host) {
        this.host = host;
    }

    @Override
    public void onAllowClicked() {
        // An empty result list stops the export before the name dialog, so no file is started for
        // an empty result.
        if (host.viewModel.items.size() > 0) {
            PdfHelper.showPdfNameDialog(host.activity, new PdfExportListener(host));
        } else {
            AppUtils.showToast(host.activity, "Result not found", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSettingsClicked() {
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(host.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
