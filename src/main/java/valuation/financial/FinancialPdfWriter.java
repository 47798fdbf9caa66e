/*
 * Writes the financial valuation PDF once the user has entered a file name. onNameEntered
 * dismisses the dialog and derives the path from the name. It creates the document, adds a title,
 * then adds up to four sections gated by the enabled flags in the holder's state, and finally
 * closes the file and opens it. Every figure is a string already held by FinancialValuationState;
 * the formulas only echo them. FinancialPdfTables supplies the EPS and dividend tables, and its
 * context and state are the ones used throughout.
 */
package valuation.financial;

import static app.pdf.PdfFileUtils.openPdf;
import static app.pdf.PdfHelper.addBodyText;
import static app.pdf.PdfHelper.addCenteredHeading;
import static app.pdf.PdfHelper.addHeading;
import static app.pdf.PdfHelper.addSeparatorLine;
import static app.pdf.PdfHelper.createPdfDocument;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;

public final class FinancialPdfWriter implements PdfHelper.PdfNameCallback {

    public final FinancialValuationHolder holder;

    public FinancialPdfWriter(FinancialValuationHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNameEntered(String name, DialogInterface dialog) {
        // The dialog is dismissed before any file work, so it is gone even when writing later
        // fails.
        dialog.dismiss();
        // A new tables object is made on each call; its context and state come from the holder, so
        // tables.state and holder.state are the same object.
        FinancialPdfTables tables = new FinancialPdfTables(holder.activity, holder.state);
        StringBuilder builder = new StringBuilder();
        // The path is whatever appendAppInfo returns for the entered name and the ".pdf" suffix,
        // using a fresh builder.
        String pdfPath = StringUtils.appendAppInfo(holder.activity, builder, name, ".pdf");
        // Kept outside the try so the catch can discard it; it stays null if createPdfDocument
        // throws.
        Document document = null;
        try {
            document = createPdfDocument(tables.context, pdfPath);

            addCenteredHeading(document, tables.context.getResources().getString(R.string.valuation_approach_financial));
            addSeparatorLine(document);

            // The section order is fixed: earnings yield, dividend yield, return on invested
            // capital, return on equity. Any of them may be skipped.
            if (tables.state.earningsYieldEnabled.get()) {
                addCenteredHeading(document, tables.context.getResources().getString(R.string.earnings_yield));
                addHeading(document, tables.context.getResources().getString(R.string.previous_three_year_earnings_per_share_eps));
                tables.addEpsTable(document);
                addHeading(document, tables.context.getResources().getString(R.string.current_share_price));
                addBodyText(document, tables.state.currentSharePrice.get());
                addBodyText(document, "3 Year Average Earnings Per Share = " + tables.state.averageEps.get());
                // With averageEps 4, price 80 and earningsYield 5, this prints (4/80) * 100 = 5%.
                addBodyText(document, "Earnings Yield: (" + tables.state.averageEps.get() + "/" + tables.state.currentSharePrice.get() + ") * 100 = " + tables.state.earningsYield.get() + "%");
                addSeparatorLine(document);
            }

            if (tables.state.dividendYieldEnabled.get()) {
                addCenteredHeading(document, tables.context.getResources().getString(R.string.dividend_yield__));
                addHeading(document, tables.context.getResources().getString(R.string.previous_three_year_dividend_per_share));
                tables.addDividendTable(document);
                addBodyText(document, "3 Year Average Dividend Per Share = " + tables.state.averageDividend.get());
                // The share price is listed under a heading only in the earnings-yield section,
                // yet it appears in this formula even when that section is off.
                addBodyText(document, "Dividend Yield: (" + tables.state.averageDividend.get() + "/" + tables.state.currentSharePrice.get() + ") * 100 = " + tables.state.dividendYield.get() + "%");
                addSeparatorLine(document);
            }

            if (tables.state.returnOnInvestedCapitalEnabled.get()) {
                addCenteredHeading(document, tables.context.getResources().getString(R.string.return_on_invested_capital));
                addHeading(document, tables.context.getResources().getString(R.string.net_profit));
                addBodyText(document, tables.state.netProfit.get());
                addHeading(document, tables.context.getResources().getString(R.string.depreciation_and_amortisation));
                addBodyText(document, tables.state.depreciationAndAmortisation.get());
                addHeading(document, tables.context.getResources().getString(R.string.cost_of_stock_options_issuance));
                addBodyText(document, tables.state.stockOptionsCost.get());
                addHeading(document, tables.context.getResources().getString(R.string.capex_spend_average_over_last_10_years));
                addBodyText(document, tables.state.capexAverage.get());
                addHeading(document, tables.context.getResources().getString(R.string.oversized_pension_return_income));
                addBodyText(document, tables.state.pensionReturnIncome.get());
                addHeading(document, tables.context.getResources().getString(R.string.total_assets));
                addBodyText(document, tables.state.totalAssets.get());
                addHeading(document, tables.context.getResources().getString(R.string.cash_and_cash_equivalents));
                addBodyText(document, tables.state.cashAndEquivalents.get());
                addHeading(document, tables.context.getResources().getString(R.string.past_accounting_changes));
                addBodyText(document, tables.state.accountingChanges.get());
                // Prints the owners' earnings formula from its five inputs. For example, profit
                // 100, D&A 20, options 5, capex 30 and pension 5 with ownersEarnings 80 read 100 +
                // 20 - 5 - 30 - 5 = 80.
                addBodyText(document, "Owners' Earnings: " + tables.state.netProfit.get() + " + " + tables.state.depreciationAndAmortisation.get() + " - "
                        + tables.state.stockOptionsCost.get() + " - " + tables.state.capexAverage.get() + " - " + tables.state.pensionReturnIncome.get() + " = "
                        + tables.state.ownersEarnings.get());
                // With total assets 1000, cash 200, accounting changes 0 and investedCapital 800,
                // this reads 1000 - 200 + 0 = 800.
                addBodyText(document, "Invested Capital: " + tables.state.totalAssets.get() + " - " + tables.state.cashAndEquivalents.get() + " + "
                        + tables.state.accountingChanges.get() + " = " + tables.state.investedCapital.get());
                // Uses the two results just printed; 80 over 800 with returnOnInvestedCapital 10
                // prints (80/800) * 100 = 10%.
                addBodyText(document, "Return on Invested Capital: (" + tables.state.ownersEarnings.get() + "/" + tables.state.investedCapital.get()
                        + ") * 100 = " + tables.state.returnOnInvestedCapital.get() + "%");
                addSeparatorLine(document);
            }

            if (tables.state.returnOnEquityEnabled.get()) {
                addCenteredHeading(document, tables.context.getResources().getString(R.string.return_on_equity));
                addHeading(document, tables.context.getResources().getString(R.string.net_income));
                addBodyText(document, tables.state.netIncome.get());
                addHeading(document, tables.context.getResources().getString(R.string.shareholders_equity));
                addBodyText(document, tables.state.shareholdersEquity.get());
                // Because the values are joined as strings, a null field prints as the word null
                // in the formula.
                addBodyText(document, "Return on Equity: (" + tables.state.netIncome.get() + "/" + tables.state.shareholdersEquity.get() + ") * 100 = "
                        + tables.state.returnOnEquity.get() + "%");
                addSeparatorLine(document);
            }

            // Closing completes the file, so it must happen before openPdf passes the path to a
            // viewer.
            document.close();

            openPdf(tables.context, new File(pdfPath));
        } catch (IOException | DocumentException e) {
            PdfHelper.discardPdfDocument(document, pdfPath);
            AppUtils.showToast(tables.context, tables.context.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
        } catch (ActivityNotFoundException exception) {
            AppUtils.showToast(tables.context, tables.context.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
        }
    }
}
