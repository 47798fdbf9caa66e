/*
 * Walks the valuation screen through each check in turn, typing a section's inputs, tapping its
 * button and comparing the formula texts it shows. Later sections reuse earlier results: the
 * three-year average EPS feeds the P/E, P/B and earnings-yield checks, and equity feeds net asset
 * value. The radio groups write Yes or No into the form handler. The action icon exports a PDF
 * report only once at least one result exists. The second test shows that a bad field marks its
 * own layout, and that margin of safety refuses to run without the average EPS.
 */
package com.stock.monitor.calculate.valuation;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import app.databinding.ValuationBinding;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ValuationCalActivityTest {

    @Test
    public void eachCheckShowsItsFormulaAndTheReportHoldsThem() {
        ValuationCalActivity activity = start(ValuationCalActivity.class);
        ValuationBinding b = binding(activity);
        // Storage write permission is granted before the export at the end. The first icon tap
        // only shows the toast, because nothing has been computed yet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(b.actionIcon);
        assertEquals("One result is required", ShadowToast.getTextOfLatestToast());

        type(b.currentAssetsInput, "300");
        type(b.currentLiabilitiesInput, "100");
        type(b.longTermDebtInput, "150");
        type(b.totalDebtInput, "250");
        type(b.equityInput, "200");
        // Current ratio is 300/100 = 3. Net current assets 300 - 100 = 200 must cover long-term
        // debt 150, and total debt 250 is checked against twice equity, 2 * 200 = 400.
        click(b.financialConditionButton);
        assertEquals("Current Ratio: 3", text(b.labelText));
        assertEquals("Net Current Assets: 300 - 100 = 200", text(b.extraText));
        assertEquals("150 <= 200", text(b.helperText));
        assertEquals("2x Shareholders Equity: 2 * 200 = 400", text(b.tagText));
        assertEquals("250 <= 400", text(b.debtToEquityText));

        type(b.epsYear1Input, "1.5");
        type(b.epsYear2Input, "2");
        type(b.epsYear3Input, "2.5");
        type(b.priceInput, "40");
        // The average of 1.5, 2 and 2.5 is 2, and P/E uses price 40, giving 40/2 = 20.
        click(b.cancelButton);
        assertEquals("3 Year Average Earnings Per Share: 2", text(b.titleText));
        assertEquals("P/E Ratio: 40/2 = 20", text(b.subtitleText));

        type(b.intangibleAssetsInput, "50");
        type(b.sharesOutstandingInput, "10");
        // Net asset value reuses equity 200 from the first section: 200 - 50 = 150. Per share that
        // is 150/10 = 15, and P/B is 40/15 = 2.666…, shown to two places as 2.67.
        click(b.resetButton);
        assertEquals("Net Asset Value: 200 - 50 = 150", text(b.statusText));
        assertEquals("NAV per share: 150/10 = 15", text(b.noteText));
        assertEquals("P/B Ratio: 40/15 = 2.67", text(b.captionText));

        type(b.bondYieldInput, "3");
        // Earnings yield reuses the average EPS 2 and price 40: 2/40 * 100 = 5. The margin over
        // the 3% bond yield is then 5 - 3 = 2.
        click(b.saveButton);
        assertEquals("Earnings Yield: (2 / 40) * 100 = 5%", text(b.summaryText));
        assertEquals("Margin of Safety: 5 - 3 = 2%", text(b.footerText));

        // Checking a radio button writes its label into the form handler's field, which the report
        // export reads along with the computed texts.
        b.categoryGroup.check(R.id.earningsStabilityYes);
        b.typeGroup.check(R.id.dividendRecordNo);
        assertEquals("Yes", b.formHandler.earningsStability.get());
        assertEquals("No", b.formHandler.dividendRecord.get());

        assertPdfOpened(exportPdf(activity, b.actionIcon, "valuation"));
    }

    @Test
    public void aWrongFieldShowsItsOwnErrorAndMarginOfSafetyNeedsTheAverageEps() {
        ValuationBinding b = binding(start(ValuationCalActivity.class));
        type(b.currentAssetsInput, "300");
        type(b.currentLiabilitiesInput, "x");
        type(b.longTermDebtInput, "150");
        type(b.totalDebtInput, "250");
        type(b.equityInput, "200");
        click(b.financialConditionButton);
        // The bad liabilities value marks amountLayout only; the neighbouring layout stays clear
        // and the button is still visible after the failed tap.
        assertEquals("Not valid", String.valueOf(b.amountLayout.getError()));
        assertNull(b.extraLayout.getError());
        assertEquals(View.VISIBLE, b.financialConditionButton.getVisibility());

        type(b.priceInput, "x");
        type(b.bondYieldInput, "3");
        click(b.saveButton);
        assertEquals("Not valid", String.valueOf(b.feeLayout.getError()));     // the price field's own layout
        assertNull(b.priceLayout.getError());
        // No average EPS was computed in this test, so the toast names the missing average even
        // though the bond yield is valid.
        assertEquals("Average EPS is required from Moderate P/E Ratio", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.saveButton.getVisibility());
    }
}
