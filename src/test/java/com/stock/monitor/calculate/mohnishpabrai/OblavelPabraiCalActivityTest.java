/*
 * Exercises a ten-year FCF model that ends in an exit multiple. The average of three FCF inputs
 * grows at three rates, for years 1–3, 4–6 and 7–10, and each year is discounted. The year-10 FCF
 * times the exit multiple, discounted ten years, is added to the sum, and the total is divided by
 * shares. The result screen shows that per-share value, together with prices at 2.5/3 and 2/3 of
 * it. Typing the first and third FCF also prefills the growth fields.
 */
package com.stock.monitor.calculate.mohnishpabrai;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.databinding.FcfInputBinding;
import app.databinding.StockResultBinding;
import app.databinding.ValuationBinding5;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OblavelPabraiCalActivityTest {

    /**
     * The dividend payout ratio is always set to 0; the other inputs come from the arguments.
     */
    static void calculate(FcfInputBinding b, String[] fcf, String[] growth, String multiple, String shares, String discount) {
        type(b.fcf1Input, fcf[0]);
        type(b.fcf2Input, fcf[1]);
        type(b.fcf3Input, fcf[2]);
        type(b.year1To3GrowthInput, growth[0]);
        type(b.year4To6GrowthInput, growth[1]);
        type(b.year7To10GrowthInput, growth[2]);
        type(b.exitMultipleInput, multiple);
        type(b.sharesOutstandingInput, shares);
        type(b.discountRateInput, discount);
        type(b.dividendPayoutRatioInput, "0");
        click(b.calculateButton);
    }

    /**
     * viewResultButton starts the result screen; idleFor(700) lets UI time pass before the started
     * activity is taken.
     */
    static OblavelPabraiCalResultActivity showResults(FcfInputBinding b) {
        click(b.viewResultButton);
        idleFor(700);
        return open(nextStarted(), OblavelPabraiCalResultActivity.class);
    }

    @Test
    public void averageFcfProjectedTenYearsWithExitValueGivesTargetAndEntryPrices() throws Exception {
        OblavelPabraiCalActivity activity = start(OblavelPabraiCalActivity.class);
        FcfInputBinding b = binding(activity);

        // FCF 90 and 110 pre-fill the growth fields with their CAGR over 5, 6 and 7 years
        type(b.fcf1Input, "90");
        type(b.fcf3Input, "110");
        // (110 / 90)^(1/5) ≈ 1.0409, so the first growth field shows 4.1.
        assertEquals("4.1", text(b.year1To3GrowthInput));

        // average 100 grows 10 % and is discounted 10 %: every year is worth 100; exit 259.37 * 10 / 1.1^10 = 1000
        calculate(b, new String[]{"90", "100", "110"}, new String[]{"10", "10", "10"}, "10", "100", "10");
        // Row 0 is year 1: labelThree holds FCF 100 × 1.1 = 110 and labelOne its value discounted
        // at 10 %, 100.
        ValuationBinding5 year1 = row(b.itemList, 0);
        assertEquals("110", text(year1.labelThree));
        assertEquals("100", text(year1.labelOne));
        OblavelPabraiCalResultActivity result = showResults(b);
        StockResultBinding r = binding(result);
        assertEquals("20", text(r.valueSix));          // (10 * 100 + 1000) / 100 shares
        assertEquals("16.67", text(r.targetLabel));    // 2.5 / 3 of it
        assertEquals("13.33", text(r.entryLabel));     // 2 / 3 of it
        type(r.companyInput, "Acme");
        // The shared target price equals valueSix, 20, not the 16.67 shown in targetLabel.
        assertTrue(shareText(r.actionButton).contains("Target price: 20"));
        shareImage(result, r.cardView, "pabrai");
        assertPdfOpened(exportPdf(result, r.shareIcon, "pabrai"));

        // average 60 at 15 / 10 / 5 %, 12 %, exit at 8 times, 20 shares
        click(b.clearButton);
        calculate(b, new String[]{"50", "60", "70"}, new String[]{"15", "10", "5"}, "8", "20", "12");
        assertEquals("61.61", text(((ValuationBinding5) row(b.itemList, 0)).labelOne));   // 69 / 1.12
        r = binding(showResults(b));
        assertEquals("48.4", text(r.valueSix));
        // 2/3 of 48.4 is 32.267, shown as 32.27.
        assertEquals("32.27", text(r.entryLabel));

        click(b.clearButton);
        calculate(b, new String[]{"50", "60", "70"}, new String[]{"15", "10", "5"}, "8", "twenty", "12");
        // "twenty" flags only the shares field; the discount and exit multiple fields stay clear.
        assertEquals(activity.getString(R.string.error_not_valid), errorOf(b.sharesOutstandingInput));
        assertNull(errorOf(b.discountRateInput));
        assertNull(errorOf(b.exitMultipleInput));
    }
}
