/*
 * Handles the storage-permission dialog for image sharing. Allowing opens the screenshot-name
 * dialog with a PdfShareListener that captures the holder's container view. Dismissing shows a
 * short toast, and the settings choice does nothing here.
 */
package app.parag.ui;

import android.widget.LinearLayout;
import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class StorageImagePermissionCallback implements PermissionDialogListener {
    public final ReportHolder holder;

    public StorageImagePermissionCallback(ReportHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        ReportHolder holder = this.holder;
        LinearLayout container = holder.container;
        AppUtils.showScreenshotNameDialog(holder.activity, new PdfShareListener(holder, container));
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(holder.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
