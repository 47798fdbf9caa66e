/*
 * Builds and opens the PDF report once the user has named the file. It reads the prices from
 * CalcState and the table rows and summary values from the state's CalcViewModel. These are
 * written in a fixed order of headings, body text and separator lines, after which the document is
 * closed and opened in a viewer. Write failures discard the partial file and show a generic error
 * toast, and a missing viewer shows its own toast.
 */
package app.calc.pabrai;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import java.io.File;
import java.io.IOException;

public final class PdfExportDialogListener implements PdfHelper.PdfNameCallback {
    public final CalcState state;

    public PdfExportDialogListener(CalcState state) {
        this.state = state;
    }

    @Override
    public final void onNameEntered(String pdfName, DialogInterface dialog) {
        dialog.dismiss();
        Context context = state.activity;
        CalcViewModel calc = state.calc;
        PdfReportWriter reportWriter = new PdfReportWriter(context, calc);
        StringBuilder pdfPathBuilder = new StringBuilder();
        // The returned path, built from the name, app info and the .pdf suffix, is used to create
        // the file and later to open or discard it.
        String pdfPath = StringUtils.appendAppInfo(state.activity, pdfPathBuilder, pdfName,
                ".pdf");
        // The three prices are read once from the state's observables before any writing starts.
        String tPrice = state.targetPrice.get();
        String ePrice = state.entryPrice.get();
        String sePrice = state.safeEntryPrice.get();
        // Declared outside the try so the catch can pass whatever was created, possibly still
        // null, to discardPdfDocument.
        Document pdfHelper = null;
        try {
            pdfHelper = PdfHelper.createPdfDocument(context, pdfPath);
            String heading = context.getResources().getString(R.string.oblavel_pabrai) +
                    " Result";
            PdfHelper.addCenteredHeading(pdfHelper, heading);
            PdfHelper.addHeading(pdfHelper, "Estimated " +
                    context.getResources().getString(R.string.free_cash_flow_fcf));
            // The table goes directly under its heading; reportWriter fills its rows from
            // calc.items in key order.
            reportWriter.addCalcTable(pdfHelper);
            PdfHelper.addHeading(pdfHelper, "3 year Average FCF");
            PdfHelper.addBodyText(pdfHelper, calc.fcfAverage.get());
            PdfHelper.addSeparatorLine(pdfHelper);
            PdfHelper.addHeading(pdfHelper, "Exit Value: Estimated FCF");
            PdfHelper.addBodyText(pdfHelper, calc.exitValueFcf.get());
            PdfHelper.addSeparatorLine(pdfHelper);
            PdfHelper.addHeading(pdfHelper, "Exit Value: PV of FCF");
            PdfHelper.addBodyText(pdfHelper, calc.exitValuePv.get());
            PdfHelper.addSeparatorLine(pdfHelper);
            PdfHelper.addHeading(pdfHelper, "Sum of PV");
            PdfHelper.addBodyText(pdfHelper, calc.sumPv.get());
            PdfHelper.addSeparatorLine(pdfHelper);
            PdfHelper.addHeading(pdfHelper, "Share Outstanding");
            PdfHelper.addBodyText(pdfHelper, calc.sharesOutstanding.get());
            PdfHelper.addSeparatorLine(pdfHelper);

            // The target price is the state's value, which is sumPv divided by shares outstanding.
            PdfHelper.addHeading(pdfHelper, context.getResources().getString(R.string.target_price));
            PdfHelper.addBodyText(pdfHelper, tPrice);
            PdfHelper.addSeparatorLine(pdfHelper);

            PdfHelper.addHeading(pdfHelper, context.getResources().getString(R.string.entry_price));
            PdfHelper.addBodyText(pdfHelper, ePrice);
            PdfHelper.addBodyText(pdfHelper, "For a very stable company 2.5/3 times of Target Price");
            PdfHelper.addSeparatorLine(pdfHelper);
            // Both entry sections reuse the entry_price heading; only the trailing explanatory
            // line tells the 2.5/3 and 2/3 variants apart.
            PdfHelper.addHeading(pdfHelper, context.getResources().getString(R.string.entry_price));
            PdfHelper.addBodyText(pdfHelper, sePrice);
            PdfHelper.addBodyText(pdfHelper, "For a average company 2/3 times of Target Price");
            PdfHelper.addSeparatorLine(pdfHelper);
            // Closing must come before openPdf so that the viewer receives a finished file.
            pdfHelper.close();
            PdfFileUtils.openPdf(context, new File(pdfPath));
        } catch (IOException | DocumentException e) {
            PdfHelper.discardPdfDocument(pdfHelper, pdfPath);
            AppUtils.showToast(reportWriter.context, reportWriter.context.getResources()
                    .getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(reportWriter.context, reportWriter.context.getResources()
                    .getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
        }
    }
}
