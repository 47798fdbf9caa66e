/*
 * Writes the DCF result to a PDF once the user names the file, then opens it. It dismisses the
 * name dialog, builds a PdfTableWriter on the holder's activity and state, and derives the output
 * path from the name plus ".pdf". It then fills the document top to bottom: title, estimated-FCF
 * table, state values and the holder's computed values, each followed by a separator. A writing or
 * I/O failure discards the file and shows an error toast. A failure to open the PDF shows a
 * different toast and keeps the written file.
 */
package app.dcf.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

public final class ExportPdfListener implements PdfHelper.PdfNameCallback {
    public final DcfResultHolder holder;

    public ExportPdfListener(DcfResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialog) {
        final DcfResultHolder dcfResultHolder = holder;
        Objects.requireNonNull(dcfResultHolder);
        dialog.dismiss();
        final PdfTableWriter writer = new PdfTableWriter(dcfResultHolder.activity, dcfResultHolder.state);
        final StringBuilder sb = new StringBuilder();
        // The returned string is both where the document is created and the file that is later
        // opened or discarded.
        final String storageRoot = StringUtils.appendAppInfo(dcfResultHolder.activity, sb, fileName, ".pdf");
        // Values are read once, before writing. firstValue goes under terminal value and
        // targetPrice under target price. stableEntryPrice and averageEntryPrice go under the two
        // entry prices.
        final String formatted = dcfResultHolder.firstValue.get();
        final String totalPresentValue = dcfResultHolder.secondValue.get();
        final String targetPrice = dcfResultHolder.targetPrice.get();
        final String stableEntryPrice = dcfResultHolder.stableEntryPrice.get();
        final String averageEntryPrice = dcfResultHolder.averageEntryPrice.get();
        // writer.context is the holder's activity and writer.state is its state, so these are the
        // same objects the holder used.
        final Context context = writer.context;
        final DcfResultState dcfResultState = writer.state;
        Document pdfDocument = null;
        try {
            pdfDocument = PdfHelper.createPdfDocument(context, storageRoot);
            final String title = new StringBuilder().append(context.getResources().getString(R.string.oblavel_pabrai)).append(" DCF Result").toString();
            PdfHelper.addCenteredHeading(pdfDocument, title);

            PdfHelper.addHeading(pdfDocument, "Estimated " + context.getResources().getString(R.string.free_cash_flow_fcf));
            // The table comes first and carries its own header row; an empty rows map gives a
            // table with headers only.
            writer.writeTable(pdfDocument);
            PdfHelper.addHeading(pdfDocument, "3 year Average FCF");
            PdfHelper.addBodyText(pdfDocument, dcfResultState.avgFcf3Year.get());
            PdfHelper.addSeparatorLine(pdfDocument);
            PdfHelper.addHeading(pdfDocument, "10th year FCF");
            PdfHelper.addBodyText(pdfDocument, dcfResultState.fcfYear10.get());
            PdfHelper.addSeparatorLine(pdfDocument);
            PdfHelper.addHeading(pdfDocument, "Sum of PV");
            PdfHelper.addBodyText(pdfDocument, dcfResultState.sumPv.get());
            PdfHelper.addSeparatorLine(pdfDocument);
            PdfHelper.addHeading(pdfDocument, "Share Outstanding");
            PdfHelper.addBodyText(pdfDocument, dcfResultState.sharesOutstanding.get());
            PdfHelper.addSeparatorLine(pdfDocument);
            PdfHelper.addHeading(pdfDocument, context.getResources().getString(R.string.terminal_value_tv));
            PdfHelper.addBodyText(pdfDocument, formatted);
            PdfHelper.addSeparatorLine(pdfDocument);
            PdfHelper.addHeading(pdfDocument, "Total PV of Cash Flows (Discounted Market Cap)");
            PdfHelper.addBodyText(pdfDocument, totalPresentValue);
            PdfHelper.addSeparatorLine(pdfDocument);
            PdfHelper.addHeading(pdfDocument, context.getResources().getString(R.string.target_price));
            PdfHelper.addBodyText(pdfDocument, targetPrice);
            PdfHelper.addSeparatorLine(pdfDocument);
            // The two entry-price sections share one heading; only the note below each value tells
            // them apart.
            PdfHelper.addSectionHeading(pdfDocument, context.getResources().getString(R.string.entry_price));
            PdfHelper.addBodyText(pdfDocument, stableEntryPrice);
            // This note matches the 2.5/3 multiplier applied in DcfResultHolder.
            PdfHelper.addBodyText(pdfDocument, "For a very stable company 2.5/3 times of Target Price");
            PdfHelper.addSeparatorLine(pdfDocument);
            PdfHelper.addSectionHeading(pdfDocument, context.getResources().getString(R.string.entry_price));
            PdfHelper.addBodyText(pdfDocument, averageEntryPrice);
            PdfHelper.addBodyText(pdfDocument, "For a average company 2/3 times of Target Price");
            PdfHelper.addSeparatorLine(pdfDocument);
            // The document is closed before openPdf so the file is complete on disk when it is
            // opened; iText finishes writing the file on close.
            pdfDocument.close();
            PdfFileUtils.openPdf(context, new File(storageRoot));
        } catch (IOException | DocumentException ex) {
            // This also runs when creation itself failed, in which case pdfDocument is still null.
            PdfHelper.discardPdfDocument(pdfDocument, storageRoot);
            AppUtils.showToast(context, context.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
        } catch (ActivityNotFoundException e) {
            // The document was already closed before this point and is not discarded in this
            // branch.
            AppUtils.showToast(context, context.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
        }
    }
}
