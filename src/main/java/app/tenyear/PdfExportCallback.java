/*
 * Writes the ten-year growth results to a PDF under the name the user entered, then opens the
 * file. The controller supplies the activity and the TenYearCalViewModel, which a PdfTableBuilder
 * wraps. The tables come from the builder, while the averages and growth lines are read straight
 * from its view model. The EPS, dividend and PPE sections are written in that order, each as a
 * heading, a year table, start and end averages, a growth line and a separator. I/O, document and
 * ActivityNotFoundException errors end in a toast.
 */
package app.tenyear;

import static app.ui.util.StringUtils.appendAppInfo;
import static app.ads.AppUtils.showToast;
import static app.pdf.PdfHelper.addBodyText;
import static app.pdf.PdfHelper.addCenteredHeading;
import static app.pdf.PdfHelper.addHeading;
import static app.pdf.PdfHelper.addSeparatorLine;
import static app.pdf.PdfHelper.createPdfDocument;
import static app.pdf.PdfHelper.discardPdfDocument;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;

import java.io.File;
import java.io.IOException;

public final class PdfExportCallback implements PdfHelper.PdfNameCallback {
    public final TenYearCalController controller;

    public PdfExportCallback(TenYearCalController controller) {
        this.controller = controller;
    }

    @Override
    public final void onNameEntered(String name, DialogInterface dialog) {
        // The dialog closes before any writing, so it is gone whether the export succeeds or
        // fails.
        dialog.dismiss();

        PdfTableBuilder tableBuilder = new PdfTableBuilder(controller.activity, controller.container);

        // The output path comes from appendAppInfo, given the entered name and a ".pdf" suffix.
        // The same string is used to create the file, discard it and open it.
        String timeStamped = appendAppInfo(controller.activity, new StringBuilder(), name, ".pdf");
        String filePath = timeStamped;
        // Starts as a long toast; only the ActivityNotFoundException branch shortens it.
        int toastDuration = Toast.LENGTH_LONG;
        String toastMessage;

        // Declared outside the try so the failure branch can pass it to discardPdfDocument; it is
        // still null if createPdfDocument itself fails.
        Document document = null;
        try {
            document = createPdfDocument(tableBuilder.context, filePath);

            addCenteredHeading(document, tableBuilder.context.getResources().getString(R.string
                    .previous_ten_year_growth_result));
            addHeading(document, tableBuilder.context.getResources().getString(R.string
                    .ten_year_absolute_eps_growth));

            tableBuilder.addEpsSection(document);

            addHeading(document, tableBuilder.context.getResources().getString(R.string
                    .start_three_year_average));
            addBodyText(document, tableBuilder.viewModel.startAverageEps.get());

            addHeading(document, tableBuilder.context.getResources().getString(R.string
                    .end_three_year_average));
            addBodyText(document, tableBuilder.viewModel.endAverageEps.get());

            // Writes "absolute = rate%", e.g. "1.5 = 25%" when the absolute growth is "1.5" and
            // the rate is "25".
            addBodyText(document, tableBuilder.viewModel.epsGrowthAbsolute.get() + " = " + tableBuilder.viewModel
                    .epsGrowthRate.get() + "%");

            addSeparatorLine(document);

            addHeading(document, tableBuilder.context.getResources().getString(R.string
                    .ten_year_absolute_dividend_growth));

            tableBuilder.addDividendSection(document);

            addHeading(document, tableBuilder.context.getResources().getString(R.string
                    .start_three_year_average));
            addBodyText(document, tableBuilder.viewModel.startAverageDividend.get());

            addHeading(document, tableBuilder.context.getResources().getString(R.string
                    .end_three_year_average));
            addBodyText(document, tableBuilder.viewModel.endAverageDividend.get());

            addBodyText(document, tableBuilder.viewModel.dividendGrowthAbsolute.get() + " = " + tableBuilder.viewModel
                    .dividendGrowthRate.get() + "%");

            addSeparatorLine(document);

            addHeading(document, tableBuilder.context.getResources().getString(R.string
                    .ten_year_absolute_property_plant_equipment_growth));

            tableBuilder.addPpeSection(document);

            addHeading(document, tableBuilder.context.getResources().getString(R.string
                    .start_three_year_average));
            addBodyText(document, tableBuilder.viewModel.startAveragePpe.get());

            addHeading(document, tableBuilder.context.getResources().getString(R.string
                    .end_three_year_average));
            addBodyText(document, tableBuilder.viewModel.endAveragePpe.get());

            addBodyText(document, tableBuilder.viewModel.ppeGrowthAbsolute.get() + " = " + tableBuilder.viewModel
                    .ppeGrowthRate.get() + "%");

            addSeparatorLine(document);

            // The document is closed before it is opened, so the viewer receives a finished file.
            document.close();
            PdfFileUtils.openPdf(tableBuilder.context, new File(filePath));

        } catch (ActivityNotFoundException e) {
            toastDuration = Toast.LENGTH_SHORT;
            toastMessage = tableBuilder.context.getResources().getString(R.string.error_open_pdf_file);

            showToast(tableBuilder.context, toastMessage, toastDuration);
        } catch (IOException | DocumentException e) {
            discardPdfDocument(document, filePath);
            toastMessage = tableBuilder.context.getResources().getString(R.string.error_something_went_wrong);

            showToast(tableBuilder.context, toastMessage, toastDuration);
        }
    }
}
