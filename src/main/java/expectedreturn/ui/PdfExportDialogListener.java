/*
 * Builds the expected-return PDF once the user has entered a file name. The report has two
 * centered titles, then each input with a heading, its text and a separator, then every result row
 * whose model type is recognised. On success the file is closed and opened in a viewer; on a write
 * failure the partial file is discarded and an error toast is shown. A missing PDF viewer gives
 * its own shorter toast.
 */
package expectedreturn.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.portfolio.TwinTextModel;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class PdfExportDialogListener implements PdfHelper.PdfNameCallback {

    public final ExpectedReturnController controller;

    public PdfExportDialogListener(ExpectedReturnController controller) {
        this.controller = controller;
    }

    @Override
    public final void onNameEntered(String name, DialogInterface dialog) {
        ExpectedReturnController controller = this.controller;
        Objects.requireNonNull(controller);
        // The dialog is dismissed first, so it closes even if writing fails.
        dialog.dismiss();
        Context context = controller.activity;
        ExpectedReturnViewModel viewModel = controller.viewModel;
        StringBuilder builder = new StringBuilder();
        // The output path is derived from the entered name plus the .pdf extension.
        String path = StringUtils.appendAppInfo(controller.activity, builder, name, ".pdf");
        String message;
        int duration;
        // Starts as null so the catch block can pass whatever exists to discardPdfDocument, even
        // if creation itself failed.
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(context, path);
            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.expected_return_model));
            PdfHelper.addCenteredHeading(document, name);
            // Each input is written as heading, raw text, separator; a heading gets " %" appended
            // when its value is a percentage.
            PdfHelper.addHeading(document, context.getResources().getString(R.string.current_share_price));
            PdfHelper.addBodyText(document, viewModel.currentPrice.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_current_pe_ratio));
            PdfHelper.addBodyText(document, viewModel.peRatio.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.exit_rate_industry_pe));
            PdfHelper.addBodyText(document, viewModel.exitPe.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.discount_rate) + " %");
            PdfHelper.addBodyText(document, viewModel.discountRate.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.share_outstanding));
            PdfHelper.addBodyText(document, viewModel.shares.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.margin_of_safety) + " %");
            PdfHelper.addBodyText(document, viewModel.marginOfSafety.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_initial_net_income));
            PdfHelper.addBodyText(document, viewModel.initialIncome.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_ending_net_income));
            PdfHelper.addBodyText(document, viewModel.endingIncome.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_number_of_year));
            PdfHelper.addBodyText(document, viewModel.years.get());
            PdfHelper.addSeparatorLine(document);
            List<ListItem> items = viewModel.items;
            // The null and size checks mean an empty list simply adds no result section.
            if (items != null && items.size() > 0) {
                for (ListItem item : items) {
                    ObservableField<String> value;
                    // The three row types name their label and value fields differently, so each
                    // is unpacked to a heading plus an observable value.
                    if (item instanceof TwinTextModel) {
                        TwinTextModel model = (TwinTextModel) item;
                        PdfHelper.addHeading(document, model.first.get());
                        value = model.second;
                    } else if (item instanceof PairTextModel) {
                        PairTextModel model = (PairTextModel) item;
                        PdfHelper.addHeading(document, model.primary.get());
                        value = model.secondary;
                    } else if (item instanceof DualTextModel) {
                        DualTextModel model = (DualTextModel) item;
                        PdfHelper.addHeading(document, model.primary.get());
                        value = model.secondary;
                    } else {
                        // Rows of any other type, such as empty placeholders, are left out of the
                        // PDF.
                        continue;
                    }
                    PdfHelper.addBodyText(document, value.get());
                    PdfHelper.addSeparatorLine(document);
                }
            }
            // The document must be closed to finish the file before a viewer is asked to open it.
            document.close();
            PdfFileUtils.openPdf(context, new File(path));
            // Returning here skips the toast, which is only for the failure paths.
            return;
        } catch (IOException | DocumentException ex) {
            // Writing failed, so the incomplete document and its file are discarded before telling
            // the user.
            PdfHelper.discardPdfDocument(document, path);
            message = context.getResources().getString(R.string.error_something_went_wrong);
            duration = Toast.LENGTH_LONG;
        } catch (ActivityNotFoundException ex) {
            // The file was written and closed already; only opening it failed, so it is not
            // discarded.
            message = context.getResources().getString(R.string.error_open_pdf_file);
            duration = Toast.LENGTH_SHORT;
        }

        AppUtils.showToast(context, message, duration);
    }
}
