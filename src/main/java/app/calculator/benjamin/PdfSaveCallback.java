/*
 * Writes the Benjamin Graham inputs and result to a PDF after the user names it, then opens the
 * file. onNameEntered dismisses the dialog and builds the path from the name with a ".pdf" suffix.
 * It writes a centered title, then six heading, value and separator blocks read from the screen's
 * GrahamInputModel. It then closes the document and hands the file to PdfFileUtils.openPdf. Any
 * failure ends in a toast instead of the open.
 */
package app.calculator.benjamin;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;

public final class PdfSaveCallback implements PdfHelper.PdfNameCallback {
    public final GrahamScreenState screen;

    public PdfSaveCallback(GrahamScreenState screen) {
        this.screen = screen;
    }

    @Override
    public final void onNameEntered(String name, DialogInterface dialog) {
        // Dismissed first, so the dialog is gone whether the write succeeds or fails.
        dialog.dismiss();
        Context context = screen.activity;
        GrahamInputModel inputs = screen.inputs;
        StringBuilder builder = new StringBuilder();
        // The one path is used to create the file, to open it and, on failure, to discard it.
        String filePath = StringUtils.appendAppInfo(screen.activity, builder, name, ".pdf");
        String message;
        int duration;
        // Starts null so the catch below can pass it to discardPdfDocument even when
        // createPdfDocument throws before assigning it.
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(context, filePath);
            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.benjamin_graham_intrinsic_value));
            PdfHelper.addHeading(document, context.getResources().getString(R.string.eps_ttm));
            PdfHelper.addBodyText(document, inputs.epsTtm.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.pe_ratio_of_a_zero_growth_company));
            PdfHelper.addBodyText(document, inputs.peRatio.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_growth_rate_of_eps));
            PdfHelper.addBodyText(document, inputs.epsGrowthRate.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.rr_repo_rate_bank));
            PdfHelper.addBodyText(document, inputs.riskFreeRate.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.indian_bond_yield));
            PdfHelper.addBodyText(document, inputs.bondYield.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.intrinsic_value));
            PdfHelper.addBodyText(document, inputs.intrinsicValue.get());
            PdfHelper.addSeparatorLine(document);
            // The iText document is closed before the file is handed to a viewer, so its content
            // is flushed to disk first.
            document.close();
            PdfFileUtils.openPdf(context, new File(filePath));
            // Returning here skips the toast, which is reached only from the two catch branches.
            return;
        } catch (IOException | DocumentException e) {
            // A write failure discards the partly written document at filePath and shows a long
            // toast.
            PdfHelper.discardPdfDocument(document, filePath);
            message = context.getResources().getString(R.string.error_something_went_wrong);
            duration = Toast.LENGTH_LONG;
        } catch (ActivityNotFoundException e) {
            // Reached when no activity handles the open request; the file has already been written
            // and is kept, and the toast is short.
            message = context.getResources().getString(R.string.error_open_pdf_file);
            duration = Toast.LENGTH_SHORT;
        }
        AppUtils.showToast(context, message, duration);
    }
}
