/*
 * Responds to the permission dialog: allowing opens the PDF name prompt with a
 * GrowthPdfSaveCallback for the screen, but only when forecast.rows is non-empty; otherwise a
 * short toast is shown, dismissal shows another toast, and the settings choice does nothing.
 */
package app.calculator.benjamin.growth;

import android.widget.Toast;

import app.pdf.PdfHelper;
import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class ExportPermissionHandler implements PermissionDialogListener {

    public final ForecastScreen screen;

    public ExportPermissionHandler(ForecastScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAllowClicked() {
        if (screen.forecast.rows.size() > 0) {
            PdfHelper.showPdfNameDialog(screen.activity, new GrowthPdfSaveCallback(screen));
        } else {
            AppUtils.showToast(screen.activity, "Result not found", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSettingsClicked() {
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(screen.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
