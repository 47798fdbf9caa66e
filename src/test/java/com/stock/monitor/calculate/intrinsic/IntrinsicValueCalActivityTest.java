/*
 * Covers the free cash flow to equity screen. The value helper types nine inputs, calculates, and
 * binds the result screen that opens. FCFE is net profit plus D&A, less the rise in working
 * capital and capex, plus fresh debt and less repayment. It grows for five years, and a terminal
 * value taken from the last year is discounted back with them to give the value per company and
 * per share. A second test checks the errors for each input and that no result screen opens.
 */
package com.stock.monitor.calculate.intrinsic;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.databinding.FcfeBinding;
import app.databinding.IntrinsicValueBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntrinsicValueCalActivityTest {

    /** NPAT, D&A, increase in working capital, capex, fresh debt, repayment, shares, required return %, growth %. */
    static IntrinsicValueBinding value(FcfeBinding b, Activity activity, String... in) {
        // The inputs are positional: in[0] to in[8] follow the order in the Javadoc, so every call
        // must pass all nine.
        type(b.netProfitInput, in[0], b.depreciationInput, in[1], b.workingCapitalInput, in[2], b.capitalExpenditureInput, in[3], b.freshDebtInput, in[4],
                b.debtRepaymentInput, in[5], b.sharesOutstandingInput, in[6], b.requiredReturnInput, in[7], b.fcfeGrowthRateInput, in[8]);
        clickAndWait(b.calculateButton);
        return binding(open(nextStarted(), IntrinsicValueCalResultActivity.class));
    }

    @Test
    public void fcfeDiscountedGivesTheValuePerShare() throws Exception {
        IntrinsicValueCalActivity activity = start(IntrinsicValueCalActivity.class);
        FcfeBinding b = binding(activity);
        // The default required return is 5 and the default growth is 8.
        assertEquals("5", b.requiredReturnInput.getText().toString());
        assertEquals("8", b.fcfeGrowthRateInput.getText().toString());

        // FCFE0 = 100 + 20 − 10 − 30 − 5 + 15 = 90, then 8 % a year; TV = 122.44 / 0.05;
        // value = Σ FCFEk / 1.05^(k+1) + TV / 1.05^5 = 2372.53, a share 237.25
        IntrinsicValueBinding r = value(b, activity, "100", "20", "10", "30", "15", "5", "10", "5", "8");
        // resultLabelB shows the first FCFE and resultLabelD the second (90 × 1.08 = 97.2).
        assertEquals("90", r.resultLabelB.getText().toString());
        assertEquals("97.2", r.resultLabelD.getText().toString());
        // The label names don't match their contents: terminalValueText holds the fifth FCFE (90 ×
        // 1.08^4 = 122.44), formulaText the terminal value 122.44 / 0.05 = 2448.88, growthText the
        // company value and discountText the per-share value.
        assertEquals("122.44", r.terminalValueText.getText().toString());
        assertEquals("2448.88", r.formulaText.getText().toString());
        assertEquals("2372.53", r.growthText.getText().toString());
        assertEquals("237.25", r.discountText.getText().toString());

        Activity screen = (Activity) r.getRoot().getContext();
        assertPdfOpened(exportPdf(screen, r.card, "fcfe"));
        shareImage(screen, r.shareButton, "fcfe");
        type(r.companyNameInput, "Acme");
        String text = shareText(r.actionButton);
        assertTrue(text, text.startsWith("Acme\nIntrinsic value (FCFE) result\nFCFE CY"));
        // The shared text lists the terminal value, the company value and the per-share value, in
        // that order, each on its own line.
        assertTrue(text, text.contains("Terminal value (TV): 2448.88\nIntrinsic value for company: 2372.53\nIntrinsic value per share: 237.25"));

        // 50 + 10 − 5 − 20 − 5 + 0 = 30 at 5 %, r 10 %: value 350.94, 87.73 a share over 4 shares
        r = value(b, activity, "50", "10", "5", "20", "0", "5", "4", "10", "5");
        // In the second run the last FCFE is 30 × 1.05^4 = 36.465, so the TV is 36.465 / 0.10 =
        // 364.65; the value is 350.94, and 350.94 / 4 = 87.735 shows as 87.73.
        assertEquals("30", r.resultLabelB.getText().toString());
        assertEquals("364.65", r.formulaText.getText().toString());
        assertEquals("87.73", r.discountText.getText().toString());
    }

    @Test
    public void eachWrongInputShowsItsOwnError() {
        IntrinsicValueCalActivity activity = start(IntrinsicValueCalActivity.class);
        FcfeBinding b = binding(activity);
        type(b.netProfitInput, "100", b.depreciationInput, "20", b.workingCapitalInput, "x", b.capitalExpenditureInput, "30", b.freshDebtInput, "15",
                b.debtRepaymentInput, "5", b.sharesOutstandingInput, "", b.requiredReturnInput, "5", b.fcfeGrowthRateInput, "8");
        // A plain click is used here because no result screen is expected.
        click(b.calculateButton);
        assertEquals("Not valid", String.valueOf(b.workingCapitalLayout.getError()));
        assertEquals("Not valid", String.valueOf(b.sharesOutstandingLayout.getError()));
        assertNull(b.netProfitLayout.getError());
        assertNull(b.capitalExpenditureLayout.getError());
        // With any field invalid, no activity is started.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        type(b.workingCapitalInput, "10");
        // Typing a valid value clears that field's error at once, without recalculating.
        assertNull(b.workingCapitalLayout.getError());
    }
}
