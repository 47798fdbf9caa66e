/*
 * Storage-permission dialog listener for saving the result as an image. Allowing opens the
 * screenshot name dialog with a SaveImageListener on the holder's result view, dismissing shows a
 * toast, and the settings choice does nothing.
 */
package app.dcf.ui;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class ImagePermissionHandler implements PermissionDialogListener {
    public final DcfResultHolder holder;

    public ImagePermissionHandler(DcfResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        AppUtils.showScreenshotNameDialog(
                holder.activity, new SaveImageListener(holder, holder.resultView));
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(holder.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
