/*
 * Reacts to the storage permission dialog for PEG PDF export. Allowing opens the file-name dialog
 * wired to PegPdfSaver; dismissing shows a toast.
 */
package c.g.a.n.peg;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class PegPermissionHandler implements PermissionDialogListener {

    public final PegScreen calc;

    public PegPermissionHandler(PegScreen calc) {
        this.calc = calc;
    }

    @Override
    public void onAllowClicked() {
        // Unlike the PE export, no check for existing results is made before asking for a name.
        PdfHelper.showPdfNameDialog(calc.activity, new PegPdfSaver(calc));
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(calc.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
