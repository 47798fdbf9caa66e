/*
 * Receives the file name typed in the PDF name dialog, closes the dialog and exports the valuation
 * to a PDF built from the held activity and state.
 */
package c.g.a.n.valuation;

import android.content.DialogInterface;

import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;

public final class ValuationPdfDialogListener implements PdfHelper.PdfNameCallback {

    public final ValuationExportHolder inputs;

    public ValuationPdfDialogListener(final ValuationExportHolder inputs) {
        this.inputs = inputs;
    }

    @Override
    public final void onNameEntered(final String name, final DialogInterface dialog) {
        dialog.dismiss();
        // The path is the directory string joined directly with the name and ".pdf", no separator
        // added, e.g. name "report" gives the directory path followed by "report.pdf".
        new ValuationPdfExporter(this.inputs.activity, this.inputs.state)
                .exportPdf(PdfFileUtils.getPdfDirectoryPath(this.inputs.activity) + name + ".pdf");
    }
}
