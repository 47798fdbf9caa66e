/*
 * Builds and opens the PDF report once the user names the file. It resolves a path from the name,
 * writes a centered title, then per-year tables from PdfTableWriter and the view model's result
 * strings, each section headed and followed by a separator line. The document is closed before it
 * is opened for viewing; write failures discard the partial file and show a long toast, and a
 * missing PDF viewer shows a short one.
 */
package app.ddm.multistage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;

public final class PdfExportDialogListener implements PdfHelper.PdfNameCallback {

    public final ExportContext exportContext;

    public PdfExportDialogListener(ExportContext exportContext) {
        this.exportContext = exportContext;
    }

    @Override
    public final void onNameEntered(String fileName, final DialogInterface dialog) {
        dialog.dismiss();

        Context context = exportContext.activity;
        MultistageDDMViewModel viewModel = exportContext.viewModel;
        PdfTableWriter tableWriter = new PdfTableWriter(context, viewModel);
        StringBuilder pdfName = new StringBuilder();
        // pdfPath comes from appendAppInfo with the entered name and a .pdf suffix; the builder
        // pdfName is not read again in this method.
        String pdfPath = StringUtils.appendAppInfo(exportContext.activity, pdfName, fileName, ".pdf");

        // Generate PDF
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(context, pdfPath);

            // Model
            PdfHelper.addCenteredHeading(document,
                    context.getResources().getString(R.string.multistage_ddm_model_result));

            // Content
            PdfHelper.addHeading(document,
                    context.getResources().getString(R.string.growth_rate) + "(%)");
            // Section order here is the order in the PDF: growth rates, dividends, present values,
            // discount rate, sum of PVs, terminal value, PV of terminal value, intrinsic value.
            tableWriter.writeGrowthRateTable(document);
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document,
                    context.getResources().getString(R.string.dividend_per_share));
            tableWriter.writeDividendTable(document);
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document,
                    context.getResources().getString(R.string.present_value_pv));
            tableWriter.writePresentValueTable(document);
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document,
                    context.getResources().getString(R.string.discount_rate_r));
            // The stored discount rate is bare text, so the percent sign is added here; 10 prints
            // as "10%".
            PdfHelper.addBodyText(document, viewModel.discountRate.get() + "%");
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document,
                    context.getResources().getString(R.string.sum_of_present_values_pv));
            PdfHelper.addBodyText(document, viewModel.sumOfPresentValues.get());
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document, context.getResources().getString(R.string.terminal_value_tv));
            PdfHelper.addBodyText(document, viewModel.terminalValue.get());
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document,
                    context.getResources().getString(R.string.present_values_of_terminal_value_pv_of_tv));
            PdfHelper.addBodyText(document, viewModel.presentValueOfTerminalValue.get());
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document,
                    context.getResources().getString(R.string.intrinsic_value));
            PdfHelper.addBodyText(document, viewModel.intrinsicValue.get());

            // Closing finishes writing the file before it is handed to a viewer.
            document.close();
            PdfFileUtils.openPdf(context, new File(pdfPath));
        } catch (IOException | DocumentException e) {
            PdfHelper.discardPdfDocument(document, pdfPath);
            // The durations 1 and 0 are Toast.LENGTH_LONG and Toast.LENGTH_SHORT.
            AppUtils.showToast(tableWriter.context,
                    tableWriter.context.getResources().getString(R.string.error_something_went_wrong), 1);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(tableWriter.context,
                    tableWriter.context.getResources().getString(R.string.error_open_pdf_file), 0);
        }
    }
}
