/*
 * Builds and opens a PDF report of the profit valuation after the user names the file. It
 * dismisses the name dialog and derives the full file name from the entered name, app info and a
 * .pdf suffix. It then writes a centred title, the net sales and net profit tables through
 * ValuationPdfWriter, and a heading, value and separator for each scalar field of the holder's
 * view model. After closing the document it hands the file to PdfFileUtils to open, and any
 * failure is reported by a toast.
 */
package app.profit.valuation;

import android.app.Activity;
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

public final class PdfExportCallback implements PdfHelper.PdfNameCallback {

    public final ProfitValuationHolder holder;

    public PdfExportCallback(final ProfitValuationHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNameEntered(final String fileName, final DialogInterface dialog) {
        dialog.dismiss();

        final Activity activity = holder.activity;
        final ValuationViewModel model = holder.model;

        ValuationPdfWriter writer =
                new ValuationPdfWriter(activity, model);

        // fullName is used to create the document, to build the File that is opened, and as the
        // path discarded on failure, so all three uses point at the same file.
        String fullName = StringUtils.appendAppInfo(
                activity,
                new StringBuilder(),
                fileName,
                ".pdf"
        );

        // Declared outside the try so the IOException/DocumentException handler can pass it to
        // discardPdfDocument; it is still null there if createPdfDocument itself threw.
        Document pdfDocument = null;
        try {
            pdfDocument =
                    PdfHelper.createPdfDocument(activity, fullName);

            // Content is appended in call order, so this sequence is the page order of the report:
            // title, sales table, profit table, then each scalar section.
            PdfHelper.addCenteredHeading(
                    pdfDocument,
                    activity.getResources().getString(R.string.profit_valuation_result)
            );

            // Net Sales Table
            PdfHelper.addHeading(
                    pdfDocument, activity.getResources().getString(R.string.net_sales));
            writer.addNetSalesTable(pdfDocument);
            PdfHelper.addSeparatorLine(pdfDocument);

            // Net Profit Table
            PdfHelper.addHeading(
                    pdfDocument, activity.getResources().getString(R.string.net_profit));
            writer.addNetProfitTable(pdfDocument);
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.share_outstanding));
            // Values are written as the raw strings held in the model fields, with no formatting
            // applied here.
            PdfHelper.addBodyText(pdfDocument, model.shareOutstanding.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.current_pe));
            PdfHelper.addBodyText(pdfDocument, model.currentPe.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.industry_pe));
            PdfHelper.addBodyText(pdfDocument, model.industryPe.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.nifty_sensex_one_year_index_return));
            // Index return, and later net profit growth rate, get a percent sign appended, so a
            // stored 12 prints as 12%; by Java string concatenation, a null field prints as null%.
            PdfHelper.addBodyText(pdfDocument, model.indexReturn.get() + "%");
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.current_market_capitalization));
            PdfHelper.addBodyText(pdfDocument, model.currentMarketCap.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.net_profit_growth_rate));
            PdfHelper.addBodyText(pdfDocument, model.netProfitGrowthRate.get() + "%");
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.estimated_net_profit));
            PdfHelper.addBodyText(pdfDocument, model.estimatedNetProfit.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.estimated_market_cap));
            PdfHelper.addBodyText(pdfDocument, model.estimatedMarketCap.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.discounted_market_cap));
            PdfHelper.addBodyText(pdfDocument, model.discountedMarketCap.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.intrinsic_value));
            PdfHelper.addBodyText(pdfDocument, model.intrinsicValue.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.current_share_price));
            PdfHelper.addBodyText(pdfDocument, model.currentSharePrice.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.large_cap_intrinsic_value));
            PdfHelper.addBodyText(pdfDocument, model.largeCapIntrinsicValue.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            PdfHelper.addHeading(pdfDocument, activity.getResources().getString(R.string.mid_small_cap_intrinsic_value));
            PdfHelper.addBodyText(pdfDocument, model.midSmallCapIntrinsicValue.get());
            PdfHelper.addSeparatorLine(pdfDocument);

            // The document is closed before the file is handed to the viewer, so the file is
            // finished when it is opened.
            pdfDocument.close();

            PdfFileUtils.openPdf(activity, new File(fullName));

        } catch (ActivityNotFoundException e) {
            // Reached when starting an activity to show the file fails. The PDF is already closed,
            // so only a short toast is shown and the file is kept.
            AppUtils.showToast(
                    writer.context,
                    writer.context.getResources().getString(R.string.error_open_pdf_file),
                    Toast.LENGTH_SHORT);
        } catch (IOException | DocumentException e) {
            // On a write or document error, the partial file is discarded through PdfHelper using
            // the same path, and a longer toast reports the failure. writer.context is the same
            // activity passed in above.
            PdfHelper.discardPdfDocument(pdfDocument, fullName);
            AppUtils.showToast( writer.context,
                    writer.context.getResources().getString(R.string.error_something_went_wrong),
                    Toast.LENGTH_LONG);
        }
    }
}
