/*
 * Turns the entered file name into a PDF report of the P/E intrinsic inputs and results, then
 * opens the file. The values come straight from the host's IntrinsicViewModel. PdfReportBuilder
 * draws the three tables, and the other sections go through PdfHelper in a fixed order: title,
 * inputs, then result rows grouped by type. A document or I/O error discards the partial file and
 * shows a long toast. When no app can open the PDF, a short toast is shown instead.
 */
package app.stock.peintrinsic.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ads.AppUtils;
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
import java.util.ArrayList;
import java.util.List;

public final class PdfExportListener implements PdfHelper.PdfNameCallback {

    /**
     * Supplies both the activity, used for strings and file paths, and the view model whose values
     * are written.
     */
    public final PeIntrinsicContext host;

    public PdfExportListener(PeIntrinsicContext host) {
        this.host = host;
    }

    // Called with the chosen file name: builds the PDF report and opens it.
    @Override
    public final void onNameEntered(String name, DialogInterface dialog) {
        // The dialog is closed before any work starts, so it is gone whether the export succeeds
        // or fails.
        dialog.dismiss();
        PdfReportBuilder builder = new PdfReportBuilder(host.activity, host.viewModel);
        StringBuilder filePath = new StringBuilder();
        // The same path string is used to create the document, to discard it on failure and to
        // open it on success.
        String finalFilePath = StringUtils.appendAppInfo(host.activity, filePath, name, ".pdf");

        // Declared outside the try so the catch can pass it to discardPdfDocument. It is still
        // null there if createPdfDocument itself throws.
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(host.activity, finalFilePath);

            // ── Header ───────────────────────────────────────────────────────────
            String subtitle = host.activity.getResources().getString(R.string.pe_intrinsic_valuation_model);
            PdfHelper.addCenteredHeading(document, subtitle);
            PdfHelper.addCenteredText(document, name, 10f, PdfHelper.PRIMARY_COLOR);

            // ── Inputs ───────────────────────────────────────────────────────────
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, host.activity.getResources().getString(R.string.pe_ratio));
            // Printed exactly as typed, without the "%" suffix that the percentage fields below
            // get.
            PdfHelper.addBodyText(document, host.viewModel.peRatio.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, host.activity.getResources().getString(R.string.eps));
            // Five input values in one unlabeled row under the EPS heading.
            builder.addInputTable(document);

            PdfHelper.addHeading(document, host.activity.getResources().getString(R.string.eps_growth_rate) + " %");
            builder.addGrowthTable(document);
            PdfHelper.addHeading(document, host.activity.getResources().getString(R.string.current_stock_price));
            PdfHelper.addBodyText(document, host.viewModel.currentPrice.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, host.activity.getResources().getString(R.string.dividend_payout_ratio));
            // The suffix is appended to the raw text, so an empty field prints just "%".
            PdfHelper.addBodyText(document, host.viewModel.dividendPayoutRatio.get() + "%");
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document, host.activity.getResources().getString(R.string.discount_rate));
            PdfHelper.addBodyText(document, host.viewModel.discountRate.get() + "%");
            PdfHelper.addSeparatorLine(document);

            PdfHelper.addHeading(document, host.activity.getResources().getString(R.string.margin_of_safety));
            PdfHelper.addBodyText(document, host.viewModel.marginOfSafety.get() + "%");

            // ── Results from list ────────────────────────────────────────────────
            PdfHelper.addSeparatorLine(document);
            // Reads the view model's items list, not the list held by the adapter.
            List<ListItem> items = host.viewModel.items;
            ArrayList<PeIntrinsicItem> peIntrinsicItems = new ArrayList<>();
            ArrayList<PairTextModel> pairTextModelArrayList = new ArrayList<>();
            ArrayList<DualTextModel> dualTextModelArrayList = new ArrayList<>();

            // An empty or null list skips the whole results section, including the dividend table.
            if (items != null && items.size() > 0) {
                for (ListItem item : items) {
                    // TwinTextModel rows are written at once in list order, while the other three
                    // types are collected first. The PDF therefore shows all TwinTextModel
                    // sections, then the dividend table, then every PairTextModel, then every
                    // DualTextModel, whatever their order in the list. Any other item type is
                    // skipped.
                    if (item instanceof TwinTextModel) {
                        TwinTextModel textModel = (TwinTextModel) item;
                        PdfHelper.addHeading(document, textModel.first.get());
                        PdfHelper.addBodyText(document, textModel.second.get());
                        PdfHelper.addSeparatorLine(document);
                    } else if (item instanceof PeIntrinsicItem) {
                        PeIntrinsicItem peIntrinsicItem = (PeIntrinsicItem) item;
                        peIntrinsicItems.add(peIntrinsicItem);
                    } else if(item instanceof PairTextModel){
                        PairTextModel textModel = (PairTextModel) item;
                        pairTextModelArrayList.add(textModel);
                    } else if(item instanceof DualTextModel){
                        DualTextModel textModel = (DualTextModel) item;
                        dualTextModelArrayList.add(textModel);
                    }
                }
                // Adds nothing when no PeIntrinsicItem was found.
                builder.addDividendTable(document, peIntrinsicItems);
                for (PairTextModel item: pairTextModelArrayList) {
                    PdfHelper.addHeading(document, item.primary.get());
                    PdfHelper.addBodyText(document, item.secondary.get());
                    PdfHelper.addSeparatorLine(document);
                }
                for (DualTextModel item: dualTextModelArrayList) {
                    PdfHelper.addHeading(document, item.primary.get());
                    PdfHelper.addBodyText(document, item.secondary.get());
                    PdfHelper.addSeparatorLine(document);
                }
            }

            // The document is closed before opening, so the viewer gets a finished file.
            document.close();
            PdfFileUtils.openPdf(builder.context, new File(finalFilePath));
        } catch (IOException | DocumentException e) {
            // On a write failure the partial file is removed before the error toast.
            PdfHelper.discardPdfDocument(document, finalFilePath);
            String msg = builder.context.getResources().getString(R.string.error_something_went_wrong);
            AppUtils.showToast(builder.context, msg, Toast.LENGTH_LONG);
        } catch (ActivityNotFoundException e) {
            String msg = builder.context.getResources().getString(R.string.error_open_pdf_file);
            AppUtils.showToast(builder.context, msg, Toast.LENGTH_SHORT);
        }
    }

}
