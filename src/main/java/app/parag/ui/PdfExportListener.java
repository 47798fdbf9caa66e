/*
 * Builds the calculator report as a PDF once the user names the file, then opens it. The name
 * dialog is dismissed, and the path comes from StringUtils.appendAppInfo with a .pdf suffix.
 * Headings, body text, three PdfTableBuilder tables and separator lines are then written in a
 * fixed order from the model's current values. On success the document is closed and passed to
 * PdfFileUtils.openPdf. A write failure discards the partial file and shows a long toast, while an
 * ActivityNotFoundException shows a short one.
 */
package app.parag.ui;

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

public final class PdfExportListener implements PdfHelper.PdfNameCallback {
    public final ReportHolder holder;

    public PdfExportListener(ReportHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialog) {
        ReportHolder holder = this.holder;
        dialog.dismiss();
        Context context;
        ParagCalcModel model;
        // The chained assignments keep the holder's activity and model as locals, shared by the
        // table builder and the text sections below.
        PdfTableBuilder tableBuilder = new PdfTableBuilder(context = holder.activity, model = holder.model);
        StringBuilder builder = new StringBuilder();
        // The builder passed in starts empty; the returned string serves as the path for both the
        // document and the file that gets opened.
        String filePath = StringUtils.appendAppInfo(holder.activity, builder, fileName, ".pdf");
        Context errorContext;
        String message;
        int duration;
        // Set to null before the try so the catch can pass whatever was created, possibly still
        // null, to discardPdfDocument.
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(context, filePath);
            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.parag_parikh_result));
            PdfHelper.addHeading(document, context.getResources().getString(R.string.growth_rate));
            PdfHelper.addBodyText(document, model.growthRate.get() + "%");
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.discount_rate_r));
            PdfHelper.addBodyText(document, model.period.get() + "%");
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document,
                    model.growthRate.get() + "% " + context.getResources().getString(R.string.cash_inflow_growth));
            // Each table writer reads the rows again through getItems, so all three tables share
            // the same row order and column count.
            tableBuilder.writeGrowthTable(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document,
                    model.period.get() + "% " + context.getResources().getString(R.string.discount_npv));
            tableBuilder.writeConservativeTable(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document,
                    model.growthRate.get() + "% " + context.getResources().getString(R.string.discount_npv));
            tableBuilder.writeReasonableTable(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.conservative_estimate_result));
            PdfHelper.addHeading(document, model.conservativeGrowth.get());
            PdfHelper.addBodyText(document, model.conservativeGrowthText.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, model.conservativeDiscount.get());
            PdfHelper.addBodyText(document, model.conservativeDiscountText.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.net_present_value_total));
            PdfHelper.addBodyText(document, model.conservativeNpv.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.reasonable_estimate_result));
            PdfHelper.addHeading(document, model.conservativeGrowth.get());
            PdfHelper.addBodyText(document, model.reasonableGrowth.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, model.conservativeDiscount.get());
            PdfHelper.addBodyText(document, model.reasonableDiscount.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.net_present_value_total));
            PdfHelper.addBodyText(document, model.reasonableNpv.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.result));
            PdfHelper.addHeading(document, context.getResources().getString(R.string.intrinsic_value) + " Range");
            // Joins the two NPV strings as stored, e.g. "120.5" and "180" give "120.5 to 180".
            PdfHelper.addBodyText(document, model.conservativeNpv.get() + " to " + model.reasonableNpv.get());
            PdfHelper.addSeparatorLine(document);
            // The file is closed before it is opened, and the early return skips the error toast
            // below.
            document.close();
            PdfFileUtils.openPdf(context, new File(filePath));
            return;
        } catch (IOException | DocumentException e) {
            PdfHelper.discardPdfDocument(document, filePath);
            // Both catches set all three locals before the toast. Write failures show a long
            // toast and a missing PDF viewer a short one. Other exceptions are not caught.
            errorContext = tableBuilder.context;
            message = errorContext.getResources().getString(R.string.error_something_went_wrong);
            duration = Toast.LENGTH_LONG;
        } catch (ActivityNotFoundException e) {
            errorContext = tableBuilder.context;
            message = errorContext.getResources().getString(R.string.error_open_pdf_file);
            duration = Toast.LENGTH_SHORT;
        }
        // Reached only through one of the two catches; errorContext is the same activity the table
        // builder received.
        AppUtils.showToast(errorContext, message, duration);
    }
}
