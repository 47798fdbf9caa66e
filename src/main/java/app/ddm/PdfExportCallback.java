/*
 * Builds and opens a PDF report of the DDM results once the user has named it. It dismisses the
 * name dialog, derives the output path from the name, then writes a centered title, the four
 * yearly tables from PdfTableWriter and one heading-plus-value section per input and result held
 * in the view model, each section closed by a separator line. The document is closed before
 * PdfFileUtils opens the file, and each failure kind ends in its own toast.
 */
package app.ddm;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import static app.pdf.PdfHelper.addBodyText;
import static app.pdf.PdfHelper.addCenteredHeading;
import static app.pdf.PdfHelper.addHeading;
import static app.pdf.PdfHelper.addSeparatorLine;
import static app.pdf.PdfHelper.createPdfDocument;

public final class PdfExportCallback implements PdfHelper.PdfNameCallback {
    public final DdmScreenContext screen;

    public PdfExportCallback(DdmScreenContext screen) {
        this.screen = screen;
    }

    @Override
    public final void onNameEntered(String pdfName, DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        // The writer reads rows from the same view model as the sections below, so the tables
        // reflect rowsByKey at the moment of export.
        PdfTableWriter writer = new PdfTableWriter(screen.activity, screen.viewModel);
        StringBuilder builder = new StringBuilder();
        // The path comes from StringUtils.appendAppInfo with the entered name and the .pdf suffix,
        // and the same path is later used to create, discard or open the file.
        String path = StringUtils.appendAppInfo(screen.activity, builder, pdfName, ".pdf");

        // Declared outside the try so the catch can pass it to discardPdfDocument; it is still
        // null there if createPdfDocument itself threw.
        Document document = null;
        try {
            document = createPdfDocument(screen.activity, path);
            addCenteredHeading(document, screen.activity.getResources().getString(R.string.ddm_model_result));
            addHeading(document, screen.activity.getResources().getString(R.string.eps));
            // The order of calls in this block fixes the page order of the report.
            writer.writeEpsTable(document);
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.dividend_per_share));
            writer.writeDividendTable(document);
            addSeparatorLine(document);
            // The two growth-rate headings get a literal "(%)" appended to the resource text.
            addHeading(document, screen.activity.getResources().getString(R.string.dividend_per_share_growth_rate) + "(%)");
            writer.writeDividendGrowthTable(document);
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.eps_growth_rate) + "(%)");
            writer.writeEpsGrowthTable(document);
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.expected_growth_rate));
            // The four inputs are written as the raw text held in the view model, with no
            // formatting.
            addBodyText(document, screen.viewModel.growthInput.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.risk_free_rate));
            addBodyText(document, screen.viewModel.riskInput.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.estimated_market_return));
            addBodyText(document, screen.viewModel.returnInput.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.beta));
            addBodyText(document, screen.viewModel.betaInput.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.average_dividend_per_share));
            // The two averages get a "%" suffix by string concatenation, so a null value prints as
            // "null%".
            addBodyText(document, screen.viewModel.averageDividend.get() + "%");
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.average_eps));
            addBodyText(document, screen.viewModel.averageEps.get() + "%");
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.estimated_dividend));
            addBodyText(document, screen.viewModel.estimatedDividend.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.estimated_eps));
            addBodyText(document, screen.viewModel.estimatedEps.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.forward_dividend));
            addBodyText(document, screen.viewModel.forwardDividend.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.discount_rate));
            addBodyText(document, screen.viewModel.discountRate.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.dividend_discount_model_fair_value));
            addBodyText(document, screen.viewModel.dividendFairValue.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.average_eps_growth_rate_fair_value));
            addBodyText(document, screen.viewModel.epsGrowthFairValue.get());
            addSeparatorLine(document);
            addHeading(document, screen.activity.getResources().getString(R.string.avearge_dividend_per_share_growth_rate_fair_value));
            addBodyText(document, screen.viewModel.dividendGrowthFairValue.get());
            addSeparatorLine(document);
            // Closing the iText document finishes writing it to the file, so the viewer is handed
            // a complete PDF.
            document.close();
            PdfFileUtils.openPdf(screen.activity, new File(path));
        } catch (IOException | DocumentException ex) {
            // Any write failure discards the document at path and shows a generic error toast.
            PdfHelper.discardPdfDocument(document, path);
            AppUtils.showToast(screen.activity, screen.activity.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
        } catch (ActivityNotFoundException ex) {
            AppUtils.showToast(screen.activity, screen.activity.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
        }
    }
}
