/*
 * Writes a PDF report of the initial valuation approach from a ValuationViewModel. exportPdf
 * creates the document at a given path, adds a title, then adds one section for each result the
 * state marks as shown, touched or filled. It then closes the file and asks the platform to open
 * it. Every figure is read as a ready-made string from the state; nothing is computed here, so the
 * formulas in the text only echo what the view model holds.
 */
package c.g.a.n.valuation;

import static app.pdf.PdfFileUtils.openPdf;
import static app.pdf.PdfHelper.addBodyText;
import static app.pdf.PdfHelper.addCenteredAccentHeading;
import static app.pdf.PdfHelper.addCenteredHeading;
import static app.pdf.PdfHelper.addHeading;
import static app.pdf.PdfHelper.addSeparatorLine;
import static app.pdf.PdfHelper.createCell;
import static app.pdf.PdfHelper.createPdfDocument;
import static app.pdf.PdfHelper.discardPdfDocument;
import static app.pdf.PdfHelper.createTable;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.ads.AppUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;

public class ValuationPdfExporter {

    /**
     * Both fields are public and not final, so the context used for resources, file creation and
     * toasts, and the state read on export, can be replaced between calls.
     */
    public Context context;
    public ValuationViewModel state;

    public ValuationPdfExporter(Context context, ValuationViewModel state) {
        this.context = context;
        this.state = state;
    }

    /**
     * Sections appear in a fixed order, each followed by a separator: financial condition,
     * earnings stability, dividend record, earnings growth, P/E, P/B, margin of safety. With every
     * gate off, the file holds only the title and one separator.
     */
    public void exportPdf(String pdfPath) {
        // Declared before the try so the catch can hand it to discardPdfDocument; it is still null
        // if createPdfDocument itself throws.
        Document document = null;
        try {
            document = createPdfDocument(context, pdfPath);

            addCenteredHeading(document, context.getResources().getString(R.string.valuation_approach_initial));
            addSeparatorLine(document);

            // Prints the five balance-sheet inputs, then three rule checks built by string
            // concatenation. For example, assets 500, liabilities 200 and netCurrentAssets 300
            // give "Net Current Assets: 500 - 200 = 300".
            if (state.financialConditionShown.get()) {
                addCenteredHeading(document, context.getResources().getString(R.string.strong_financial_position));
                addHeading(document, context.getResources().getString(R.string.current_assets));
                addBodyText(document, state.currentAssets.get());
                addHeading(document, context.getResources().getString(R.string.current_liabilities));
                addBodyText(document, state.currentLiabilities.get());
                addHeading(document, context.getResources().getString(R.string.long_term_debts));
                addBodyText(document, state.longTermDebt.get());
                addHeading(document, context.getResources().getString(R.string.hint_total_debt));
                addBodyText(document, state.totalDebt.get());
                addHeading(document, context.getResources().getString(R.string.shareholders_equity));
                addBodyText(document, state.shareholdersEquity.get());
                addCenteredAccentHeading(document, context.getResources().getString(R.string.current_ratio_rule));
                addBodyText(document, "Current Ratio: " + state.currentRatio.get());
                addCenteredAccentHeading(document, context.getResources().getString(R.string.long_term_debt_rule));
                addBodyText(document, "Net Current Assets: " + state.currentAssets.get() + " - " + state.currentLiabilities.get() + " = " + state.netCurrentAssets.get());
                // Only writes the comparison as text, such as 150 <= 300; whether it holds is not
                // evaluated here.
                addBodyText(document, state.longTermDebt.get() + " <= " + state.netCurrentAssets.get());
                addCenteredAccentHeading(document, context.getResources().getString(R.string.total_debt_rule));
                addBodyText(document, "2x Shareholders Equity: 2 * " + state.shareholdersEquity.get() + " = " + state.doubleEquity.get());
                addBodyText(document, state.totalDebt.get() + " <= " + state.doubleEquity.get());
                addSeparatorLine(document);
            }

            // These two sections are gated by touched flags, not shown flags, so they are
            // independent of the four flags ExportPermissionHandler checks.
            if (state.earningsStabilityTouched.get()) {
                addCenteredHeading(document, context.getResources().getString(R.string.earnings_stability));
                addCenteredAccentHeading(document, context.getResources().getString(R.string.earnings_stability_question));
                addBodyText(document, state.earningsStability.get());
                addSeparatorLine(document);
            }

            if (state.dividendRecordTouched.get()) {
                addCenteredHeading(document, context.getResources().getString(R.string.dividend_record));
                addCenteredAccentHeading(document, context.getResources().getString(R.string.dividend_record_rule));
                addBodyText(document, state.dividendRecord.get());
                addSeparatorLine(document);
            }

            // TextUtils.isEmpty is true for both null and "", so this section needs a non-empty
            // value. A percent sign is appended, so 12 prints as 12%.
            if (!TextUtils.isEmpty(state.earningsGrowth.get())) {
                addCenteredHeading(document, context.getResources().getString(R.string.earnings_growth));
                addCenteredAccentHeading(document, context.getResources().getString(R.string.earnings_growth_question));
                addHeading(document, context.getResources().getString(R.string.earnings_growth));
                addBodyText(document, state.earningsGrowth.get() + "%");
                addSeparatorLine(document);
            }

            // The EPS table lands right under its heading because addEpsTable adds to the same
            // document in sequence. With price 50, averageEps 5 and peRatio 10, the rule line
            // reads 50/5 = 10.
            if (state.peRatioShown.get()) {
                addCenteredHeading(document, context.getResources().getString(R.string.moderate_pe_ratio));
                addHeading(document, context.getResources().getString(R.string.previous_three_year_earnings_per_share_eps));
                addEpsTable(document);
                addHeading(document, context.getResources().getString(R.string.current_share_price));
                addBodyText(document, state.price.get());
                addBodyText(document, "3 Year Average Earnings Per Share = " + state.averageEps.get());
                addCenteredAccentHeading(document, context.getResources().getString(R.string.pe_ratio_rule));
                addBodyText(document, "P/E Ratio: " + state.price.get() + "/" + state.averageEps.get() + " = " + state.peRatio.get());
                addSeparatorLine(document);
            }

            if (state.pbRatioShown.get()) {
                addCenteredHeading(document, context.getResources().getString(R.string.moderate_pb_ratio));
                addHeading(document, context.getResources().getString(R.string.intangible_assets));
                addBodyText(document, state.intangibleAssets.get());
                addHeading(document, context.getResources().getString(R.string.fully_diluted_number_of_common_stock));
                addBodyText(document, state.sharesOutstanding.get());
                // Reuses shareholdersEquity from the financial-condition inputs and price from the
                // P/E inputs, so those values appear here even when their own sections are off.
                addBodyText(document, "Net Asset Value: " + state.shareholdersEquity.get() + " - " + state.intangibleAssets.get() + " = " + state.netAssetValue.get());
                addBodyText(document, "NAV per share: " + state.netAssetValue.get() + "/" + state.sharesOutstanding.get() + " = " + state.navPerShare.get());
                addCenteredAccentHeading(document, context.getResources().getString(R.string.pb_ratio_rule));
                addBodyText(document, "P/B Ratio: " + state.price.get() + "/" + state.navPerShare.get() + " = " + state.pbRatio.get());
                addSeparatorLine(document);
            }

            if (state.marginOfSafetyShown.get()) {
                addCenteredHeading(document, context.getResources().getString(R.string.margin_of_safety));
                addHeading(document, context.getResources().getString(R.string.ten_year_government_bond_yields));
                addBodyText(document, state.bondYield.get());
                // With averageEps 5, price 50 and earningsYield 10, this prints (5/50) * 100 =
                // 10%.
                addBodyText(document, "Earnings Yield: (" + state.averageEps.get() + "/" + state.price.get() + ") * 100 = " + state.earningsYield.get() + "%");
                addCenteredAccentHeading(document, context.getResources().getString(R.string.margin_of_safety_rule));
                addBodyText(document, "Margin of Safety: " + state.earningsYield.get() + " - " + state.bondYield.get() + " = " + state.marginOfSafety.get() + "%");
                addSeparatorLine(document);
            }

            // Closing completes the file on disk, so it must come before openPdf hands the path to
            // a viewer.
            document.close();

            openPdf(context, new File(pdfPath));
        } catch (IOException | DocumentException e) {
            discardPdfDocument(document, pdfPath);
            AppUtils.showToast(context, context.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
        } catch (ActivityNotFoundException exception) {
            AppUtils.showToast(context, context.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Builds a three-column table. Its first row holds the labels and is marked with
     * setHeaderRows(1), so iText repeats it if the table breaks across pages. The second row holds
     * the three EPS strings, in year 1, 2, 3 order to match the labels.
     */
    public final void addEpsTable(Document document) throws DocumentException, IOException {
        PdfPTable table = createTable(3);
        table.addCell(createCell("EPS 1", true));
        table.addCell(createCell("EPS 2", true));
        table.addCell(createCell("EPS 3", true));
        table.setHeaderRows(1);

        table.addCell(createCell(state.epsYear1.get(), false));
        table.addCell(createCell(state.epsYear2.get(), false));
        table.addCell(createCell(state.epsYear3.get(), false));
        document.add(table);
    }
}
