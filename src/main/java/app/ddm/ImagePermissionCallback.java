/*
 * Reacts to the storage permission dialog for image sharing: allowing opens the screenshot name
 * dialog with a BitmapShareCallback over the screen's layout, dismissing shows a toast, and the
 * settings choice does nothing here.
 */
package app.ddm;

import android.widget.LinearLayout;
import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class ImagePermissionCallback implements PermissionDialogListener {
    public final DdmScreenContext screen;

    public ImagePermissionCallback(DdmScreenContext screen) {
        this.screen = screen;
    }

    @Override
    public void onAllowClicked() {
        LinearLayout container = screen.layout;
        AppUtils.showScreenshotNameDialog(screen.activity, new BitmapShareCallback(screen, container));
    }

    @Override
    public void onSettingsClicked() {
        // Do nothing
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(screen.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
