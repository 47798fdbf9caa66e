/*
 * Runs the dividend growth (Gordon) model screen. Five inputs give a dividend per share, a
 * required return, two yearly growth rates and a terminal growth. The result list holds four rows
 * in a fixed order: projected dividends, the terminal value, their present values, and the value
 * of stock. Reruns replace those rows, and invalid input leaves the last result in place. PDF
 * export is refused before any result exists and checked after one.
 */
package com.stock.monitor.calculate.ggm;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import app.databinding.CardSummaryBinding;
import app.databinding.CardTextBinding2;
import app.databinding.DividendGrowthBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GGMCalActivityTest {

    /**
     * Field names don't match their use: fcfInput takes the dividend, terminalInput the required
     * return, discountInput and dividendInput the two growth rates, and growthRateInput the
     * terminal growth.
     */
    static void calculate(DividendGrowthBinding b, String dps, String required, String g1, String g2, String terminal) {
        type(b.fcfInput, dps);
        type(b.terminalInput, required);
        type(b.discountInput, g1);
        type(b.dividendInput, g2);
        type(b.growthRateInput, terminal);
        click(b.saveButton);
    }

    @Test
    public void twoDividendYearsAndTheTerminalValueAreDiscountedToTheValueOfStock() {
        GGMCalActivity activity = start(GGMCalActivity.class);
        DividendGrowthBinding b = binding(activity);
        assertEquals("9", text(b.terminalInput));   // defaults: required 9, growth 10 and 12, terminal 6
        // Storage permission is granted first, so the "Result not found" toast comes from the
        // missing result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(b.infoImage);                           // PDF before any result
        assertEquals("Result not found", ShadowToast.getTextOfLatestToast());

        // D1 = 2 * 1.1 = 2.2, D2 = 2.2 * 1.12 = 2.464, D3 = 2.464 * 1.06 = 2.61; TV = 2.61184 / (0.09 - 0.06) = 87.06
        calculate(b, "2", "9", "10", "12", "6");
        // In both dividend rows mboundView3, 5 and 4 hold the first, second and third values, in
        // that order.
        CardTextBinding2 dividends = row(b.list, 0);
        assertEquals("2.2", text(dividends.mboundView3));
        assertEquals("2.46", text(dividends.mboundView5));
        assertEquals("2.61", text(dividends.mboundView4));
        CardSummaryBinding tv = row(b.list, 1);
        assertEquals("87.06", text(tv.valueText));
        // 2.02 + 2.07 + 73.28 = 77.37, the value of stock in row 3.
        CardTextBinding2 present = row(b.list, 2);    // 2.2 / 1.09, 2.464 / 1.09^2, 87.06 / 1.09^2
        assertEquals("2.02", text(present.mboundView3));
        assertEquals("2.07", text(present.mboundView5));
        assertEquals("73.28", text(present.mboundView4));
        CardSummaryBinding value = row(b.list, 3);
        assertEquals("Value of stock", text(value.captionText));
        assertEquals("77.37", text(value.valueText));

        // 1.5 at 12 %, 8 %, 5 %, 4 %: 1.4464 + 1.3560 + 22.113 / 1.2544 = 20.43; rows are replaced, not added
        calculate(b, "1.5", "12", "8", "5", "4");
        // Still four rows after the second run, so the rows were replaced.
        assertEquals(4, b.list.getAdapter().getItemCount());
        assertEquals("20.43", text(((CardSummaryBinding) row(b.list, 3)).valueText));

        // An empty dividend and "x" as terminal growth both fail; only their layouts get
        // error_not_valid, and the value of stock keeps 20.43.
        type(b.fcfInput, "");
        type(b.growthRateInput, "x");
        click(b.saveButton);
        assertEquals(activity.getString(com.opengo.stockmonitor.R.string.error_not_valid), String.valueOf(b.inputLayout.getError()));
        assertEquals(activity.getString(com.opengo.stockmonitor.R.string.error_not_valid), String.valueOf(b.growthRateLayout.getError()));
        assertNull(b.secondInputLayout.getError());
        assertEquals("20.43", text(((CardSummaryBinding) row(b.list, 3)).valueText));

        assertPdfOpened(exportPdf(activity, b.infoImage, "ggm"));
    }
}
