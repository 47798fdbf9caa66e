/*
 * Writes the valuation form and its computed rows to a PDF once the user has named the file, then
 * opens it. onNameEntered builds a path from the name and writes a title block. It then writes
 * seven labelled inputs and one block per result row, chosen by the row's model type. Finally it
 * closes the document and hands the file to PdfFileUtils.openPdf. The presenter's inputs and rows
 * are read at the time of the call, so the PDF reflects the form as it stands then. Failures end
 * in a toast instead of an exception.
 */
package app.obmenia.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ads.AppUtils;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.portfolio.QuintTextModel;
import app.portfolio.SingleHintModel;
import app.portfolio.SingleTextModel;
import app.portfolio.TwinTextModel;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class PdfExportCallback implements PdfHelper.PdfNameCallback {

    public final ValuationPresenter activity;

    public PdfExportCallback(ValuationPresenter activity) {
        this.activity = activity;
    }

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialog) {
        dialog.dismiss();
        Context context = activity.activity;
        ObmeNiaFields inputs = activity.inputs;
        List<ListItem> rows = activity.rows;
        StringBuilder builder = new StringBuilder();
        // appendAppInfo builds the output path from the entered name plus the ".pdf" suffix; the
        // builder passed in is not read afterwards.
        String pdfPath = StringUtils.appendAppInfo(activity.activity, builder, fileName, ".pdf");
        // message and duration are set only in the catch blocks; the early return on success keeps
        // the toast at the end for failures only.
        String message;
        int duration;
        // Declared outside the try so the catch can pass it to discardPdfDocument; it is still
        // null there if createPdfDocument itself threw.
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(context, pdfPath);

            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.pe_profit_result));

            // The user's chosen name is printed as a small subtitle under the heading.
            PdfHelper.addCenteredText(document, fileName, 10f, PdfHelper.PRIMARY_COLOR);
            PdfHelper.addSeparatorLine(document);

            // Of the inputs, only years, EPS and net profit at both ends, industry PE and the
            // one-year index return are written, each as heading, value and separator line.
            PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_number_of_year));
            PdfHelper.addBodyText(document, inputs.years.get());
            PdfHelper.addSeparatorLine(document);

            // The Beginning and Ending suffixes are fixed English text appended to the localized
            // label.
            PdfHelper.addHeading(document, context.getResources().getString(R.string.eps) + " Beginning");
            PdfHelper.addBodyText(document, inputs.epsBeginning.get());
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document, context.getResources().getString(R.string.eps) + " Ending");
            PdfHelper.addBodyText(document, inputs.epsEnding.get());
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document, context.getResources().getString(R.string.net_profit) + " Beginning");
            PdfHelper.addBodyText(document, inputs.netProfitBeginning.get());
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document, context.getResources().getString(R.string.net_profit) + " Ending");
            PdfHelper.addBodyText(document, inputs.netProfitEnding.get());
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document, context.getResources().getString(R.string.industry_pe));
            PdfHelper.addBodyText(document, inputs.industryPe.get());
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document, context.getResources().getString(R.string.one_year_index_return));
            PdfHelper.addBodyText(document, inputs.oneYearIndexReturn.get());
            PdfHelper.addSeparatorLine(document);

            // Rows are written in list order; the first matching instanceof branch decides the
            // layout, and a row matching none of the six types adds nothing.
            for (ListItem item : rows) {
                if (item instanceof TwinTextModel) {
                    TwinTextModel model = (TwinTextModel) item;
                    PdfHelper.addHeading(document, model.first.get());
                    PdfHelper.addBodyText(document, model.second.get());

                } else if (item instanceof QuintTextModel) {
                    QuintTextModel model = (QuintTextModel) item;
                    PdfHelper.addHeading(document, model.first.get());

                    // Three columns hold the second, third and fourth texts side by side, below
                    // the first text, which serves as the heading.
                    PdfPTable table = PdfHelper.createTable(3);
                    table.addCell(PdfHelper.createCell(model.second.get(), false));
                    table.addCell(PdfHelper.createCell(model.third.get(), false));
                    table.addCell(PdfHelper.createCell(model.fourth.get(), false));
                    document.add(table);

                } else if (item instanceof SingleTextModel) {
                    // Section titles are centered at 14pt in the primary color, while hints below
                    // use 10pt black.
                    PdfHelper.addCenteredText(document, ((SingleTextModel) item).text.get(), 14f, PdfHelper.PRIMARY_COLOR);

                } else if (item instanceof SingleHintModel) {
                    PdfHelper.addCenteredText(document, ((SingleHintModel) item).hint.get(), 10f, PdfHelper.BLACK_TEXT_COLOR);

                } else if (item instanceof PairTextModel) {
                    PairTextModel model = (PairTextModel) item;
                    PdfHelper.addHeading(document, model.primary.get());
                    PdfHelper.addBodyText(document, model.secondary.get());

                } else if (item instanceof DualTextModel) {
                    DualTextModel dualItem = (DualTextModel) item;
                    PdfHelper.addHeading(document, dualItem.primary.get());
                    PdfHelper.addBodyText(document, dualItem.secondary.get());
                    // Only DualTextModel rows are followed by a separator line.
                    PdfHelper.addSeparatorLine(document);
                }
            }
            // The document is closed before opening so the file is complete on disk when the
            // viewer reads it.
            document.close();
            // An ActivityNotFoundException from here is caught below, and that path does not
            // discard the file already written.
            PdfFileUtils.openPdf(context, new File(pdfPath));
            return;
        } catch (IOException | DocumentException ignored) {
            // Write failures remove the partial document at pdfPath and show a long generic error.
            PdfHelper.discardPdfDocument(document, pdfPath);
            message = context.getResources().getString(R.string.error_something_went_wrong);
            duration = Toast.LENGTH_LONG;
        } catch (ActivityNotFoundException ignored) {
            message = context.getResources().getString(R.string.error_open_pdf_file);
            duration = Toast.LENGTH_SHORT;
        }
        AppUtils.showToast(context, message, duration);
    }
}
