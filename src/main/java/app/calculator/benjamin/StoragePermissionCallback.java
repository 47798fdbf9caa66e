/*
 * Reacts to the storage permission dialog. Dismissing it shows a short toast, while allowing it
 * opens the PDF name dialog wired to a PdfSaveCallback for the same screen. The settings choice
 * does nothing.
 */
package app.calculator.benjamin;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class StoragePermissionCallback implements PermissionDialogListener {
    public final GrahamScreenState screen;

    public StoragePermissionCallback(GrahamScreenState screen) {
        this.screen = screen;
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(screen.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onAllowClicked() {
        PdfHelper.showPdfNameDialog(
                screen.activity, new PdfSaveCallback(screen));
    }

    @Override
    public void onSettingsClicked() {

    }
}
