/*
 * Permission-dialog listener for image export. Allowing opens the screenshot-name dialog, whose
 * listener captures state.layout, dismissing shows a short toast, and choosing settings does
 * nothing.
 */
package app.calc.pabrai;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class StoragePermissionForImage implements PermissionDialogListener {

    public final CalcState state;

    public StoragePermissionForImage(CalcState state) {
        this.state = state;
    }

    @Override
    public void onAllowClicked() {
        AppUtils.showScreenshotNameDialog(state.activity,
                new ImageExportDialogListener(state, state.layout));
    }

    @Override
    public void onSettingsClicked() {
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(state.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
