/*
 * Drives ValuationFinancialCalActivity, which inflates the CapEx calculator's binding, so its
 * inputs are reached through field names unrelated to the values they carry. Each section is
 * filled, its button tapped and the formula text checked. The sections cover earnings yield and
 * dividend yield against the price, owner earnings feeding return on invested capital, and return
 * on equity. The first test then exports the report to PDF and follows the label to
 * CapExCalActivity. The second checks that an invalid field marks only its own layout.
 */
package com.stock.monitor.calculate.valuation.financial;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.databinding.CapExCalculatorBinding;

import com.stock.monitor.calculate.capex.CapExCalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValuationFinancialCalActivityTest {

    @Test
    public void yieldsAndReturnsAreComputedShownAndExported() {
        ValuationFinancialCalActivity activity = start(ValuationFinancialCalActivity.class);
        CapExCalculatorBinding b = binding(activity);
        type(b.epsInput, "1.5");
        type(b.growthInput, "2");
        type(b.priceInput, "2.5");
        type(b.ratioInput, "40");
        // Earnings yield uses the second input, 2, over the fourth, 40, not the first: 2/40 * 100
        // = 5.
        click(b.cancelButton);
        assertEquals("Earnings Yield: (2/40) * 100 = 5%", text(b.statusText));

        type(b.netIncomeInput, "0.5");
        type(b.depreciationInput, "1");
        type(b.capexInput, "1.5");
        // Dividend yield uses this section's second value, 1, over the price 40 typed in the
        // section above: 1/40 * 100 = 2.5.
        click(b.saveButton);
        assertEquals("Dividend Yield: (1/40) * 100 = 2.5%", text(b.capExLabel));

        type(b.workingCapitalInput, "100");   // net profit
        type(b.receivablesInput, "20");       // depreciation and amortisation
        type(b.inventoryInput, "5");          // stock options
        type(b.payablesInput, "15");          // capex average
        type(b.shareholdersEquityInput, "0"); // pension return income
        type(b.longTermDebtInput, "600");     // total assets
        type(b.interestInput, "100");         // cash
        type(b.dividendInput, "0");           // accounting changes
        click(b.secondaryButton);
        assertEquals("100", b.mSelectedSort.ownersEarnings.get());          // 100 + 20 - 5 - 15 - 0
        assertEquals("500", b.mSelectedSort.investedCapital.get());         // 600 - 100 + 0
        // Return on invested capital divides owner earnings 100 by invested capital 500: 100/500 *
        // 100 = 20.
        assertEquals("Return on Invested Capital: (100/500) * 100 = 20%", text(b.hintText));

        type(b.sharePriceInput, "50");        // net income
        type(b.shareCountInput, "250");       // shareholders equity
        click(b.actionButton);
        // Return on equity is net income over equity: 50/250 * 100 = 20.
        assertEquals("Return on Equity: (50/250) * 100 = 20%", text(b.detailText));

        assertPdfOpened(exportPdf(activity, b.actionIcon, "financial"));
        // Tapping the label starts CapExCalActivity, read back as the next started intent.
        click(b.labelText);
        assertEquals(CapExCalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongFieldShowsItsOwnError() {
        CapExCalculatorBinding b = binding(start(ValuationFinancialCalActivity.class));
        type(b.sharePriceInput, "50");
        type(b.shareCountInput, "abc");
        click(b.actionButton);
        // The non-numeric share count marks rangeLayout, while dateLayout stays clear and the
        // button is still visible.
        assertEquals("Not valid", String.valueOf(b.rangeLayout.getError()));
        assertNull(b.dateLayout.getError());
        assertEquals(View.VISIBLE, b.actionButton.getVisibility());
    }
}
