/*
 * Reacts to the storage-permission dialog for PDF export. Allowing opens the file-name prompt
 * wired to an EvEbitdaPdfExporter, and dismissing shows a short not-granted toast.
 */
package c.g.a.n.evebitda;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class EvEbitdaPdfPermission implements PermissionDialogListener {

    public final EvEbitdaCalSetup setup;

    public EvEbitdaPdfPermission(EvEbitdaCalSetup setup) {
        this.setup = setup;
    }


    @Override
    public void onAllowClicked() {
        PdfHelper.showPdfNameDialog(setup.activity, new EvEbitdaPdfExporter(setup));
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(setup.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
