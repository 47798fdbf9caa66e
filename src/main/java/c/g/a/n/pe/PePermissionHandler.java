/*
 * Reacts to the storage permission dialog for PE PDF export. Allowing asks for a file name and
 * passes it to PeSavePdfListener; dismissing shows a toast.
 */
package c.g.a.n.pe;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public strictfp class PePermissionHandler implements PermissionDialogListener {

    public final PeCalcState calc;

    public PePermissionHandler(PeCalcState calc) {
        this.calc = calc;
    }

    @Override
    public void onAllowClicked() {
        // Export needs computed results, so with an empty resultItems list only a toast is shown.
        if (calc.resultItems.size() > 0) {
            PdfHelper.showPdfNameDialog(calc.activity, new PeSavePdfListener(calc));
        } else {
            AppUtils.showToast(calc.activity, "Result not found", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(calc.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
