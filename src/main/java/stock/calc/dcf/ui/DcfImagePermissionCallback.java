/*
 * Reacts to the storage-permission dialog for image sharing: allowing opens a screenshot-name
 * dialog whose callback captures the host's result container, dismissing shows a short toast, and
 * choosing settings does nothing.
 */
package stock.calc.dcf.ui;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class DcfImagePermissionCallback implements PermissionDialogListener {
    public final DcfDialogHost host;

    public DcfImagePermissionCallback(DcfDialogHost host) {
        this.host = host;
    }

    @Override
    public void onAllowClicked() {
        AppUtils.showScreenshotNameDialog(host.activity, new DcfImageSaveCallback(host, host.resultContainer));
    }

    @Override
    public void onSettingsClicked() {

    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(host.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
