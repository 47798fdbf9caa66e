/*
 * Handles the storage-permission dialog for image export: allowing opens the screenshot-name
 * dialog, which goes on to capture the shared container, and dismissing shows a short toast.
 */
package app.ddm.multistage;

import android.widget.LinearLayout;
import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class ImagePermissionCallback implements PermissionDialogListener {

    public final ExportContext exportContext;

    public ImagePermissionCallback(ExportContext exportContext) {
        this.exportContext = exportContext;
    }

    @Override
    public void onAllowClicked() {
        LinearLayout content = exportContext.container;
        AppUtils.showScreenshotNameDialog(exportContext.activity,
                new ImageExportDialogListener(exportContext, content));
    }

    /**
     * Choosing settings starts no export and shows no toast.
     */
    @Override
    public void onSettingsClicked() {
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(exportContext.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
