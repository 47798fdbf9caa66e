/*
 * Exercises a ten-year DCF screen that is driven by positional views. The base is the average of
 * three FCF inputs, grown at three rates across the year ranges, and each year is discounted; the
 * year-10 FCF over (discount − terminal growth) gives a terminal value. Result rows list each
 * year's FCF and its present value. A separate result screen shows the terminal value, the total,
 * the target price per share, and entry prices at 2.5/3 and 2/3 of the target. The second data set
 * checks the year split: 50 × 1.12^3 × 1.08^3 × 1.04^4 ≈ 103.52, and 103.52 / 0.06 = 1725.33.
 */
package com.stock.monitor.calculate.mohnishdcf;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.databinding.DcfResultBinding2;
import app.databinding.FcfBinding;
import app.databinding.FcfBinding2;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OblavelDcfCalActivityTest {

    /**
     * Views are positional: mboundView4/6/8 take the three FCFs, 11/13/15 the three growth rates,
     * 18 the terminal growth, 20 the shares and 22 the discount rate.
     */
    static void calculate(FcfBinding b, String[] fcf, String[] growth, String terminalGrowth, String shares, String discount) {
        type(b.mboundView4, fcf[0]);
        type(b.mboundView6, fcf[1]);
        type(b.mboundView8, fcf[2]);
        type(b.mboundView11, growth[0]);
        type(b.mboundView13, growth[1]);
        type(b.mboundView15, growth[2]);
        type(b.mboundView18, terminalGrowth);
        type(b.mboundView20, shares);
        type(b.mboundView22, discount);
        // mboundView24 is always set to 0, and no asserted figure depends on it.
        type(b.mboundView24, "0");
        click(b.calculateButton);
    }

    /**
     * Clicks mboundView28, lets 700 ms of UI time pass, and then opens the next started activity
     * as the result screen.
     */
    static OblavelDcfCalResultActivity showResult(FcfBinding b) {
        click(b.mboundView28);
        idleFor(700);
        return open(nextStarted(), OblavelDcfCalResultActivity.class);
    }

    @Test
    public void tenYearPresentValuesPlusTerminalValueGiveTargetAndEntryPrices() throws Exception {
        OblavelDcfCalActivity activity = start(OblavelDcfCalActivity.class);
        FcfBinding b = binding(activity);
        assertEquals("2", text(b.mboundView18));       // terminal growth 2 %

        // average 100 grows 10 % a year, discounted 10 %: each year 100, sum 1000; FCF in year 10 is 259.37
        calculate(b, new String[]{"90", "100", "110"}, new String[]{"10", "10", "10"}, "2", "100", "10");
        // Row 0 is year 1: 100 × 1.1 = 110 in valueText, and that discounted by 1.1 gives 100 in
        // titleText.
        FcfBinding2 year1 = row(b.itemList, 0);
        assertEquals("110", text(year1.valueText));
        assertEquals("100", text(year1.titleText));
        OblavelDcfCalResultActivity result = showResult(b);
        DcfResultBinding2 r = binding(result);
        assertEquals("3242.12", text(r.aValueView));          // TV = 259.37 / (0.10 - 0.02), not discounted
        assertEquals("4242.12", text(r.bValueView));          // 1000 + TV
        assertEquals("42.42", text(r.targetPriceView));       // per share
        assertEquals("35.35", text(r.stableEntryPriceView));  // 2.5 / 3 of the target
        assertEquals("28.28", text(r.averageEntryPriceView)); // 2 / 3 of the target
        type(r.companyNameInput, "Acme");
        String shared = shareText(r.actionButton);
        assertTrue(shared.contains("Target price: 42.42\n") && shared.contains("Entry price: 28.28\nFor a average company"));
        shareImage(result, r.helpIcon, "dcf");
        assertPdfOpened(exportPdf(result, r.card, "dcf"));

        // average 50 at 12 / 8 / 4 %, 9 %, terminal growth 3 %, 25 shares
        click(b.mboundView27);
        calculate(b, new String[]{"40", "50", "60"}, new String[]{"12", "8", "4"}, "3", "25", "9");
        r = binding(showResult(b));
        assertEquals("1725.33", text(r.aValueView));
        assertEquals("89.26", text(r.targetPriceView));
        // 2/3 of 89.26 is 59.507, shown as 59.51.
        assertEquals("59.51", text(r.averageEntryPriceView));

        click(b.mboundView27);
        calculate(b, new String[]{"40", "50", "60"}, new String[]{"12", "8", "4"}, "3", "25", "nine");
        // "nine" flags only the discount field; the shares and terminal growth fields stay clear.
        assertEquals(activity.getString(R.string.error_not_valid), errorOf(b.mboundView22));
        assertNull(errorOf(b.mboundView20));
        assertNull(errorOf(b.mboundView18));
    }
}
