/*
 * Tests a projection of ten yearly inflows plus a sale value, which gives an NPV range. Project
 * fills one row per year, with its date, grown inflow, and two discounted columns. The NPV button
 * opens a result screen that shows the conservative and reasonable totals as one "low to high"
 * string, along with the sale's NPV. Invalid input blocks the projection, text sharing needs a
 * company name, and Clear empties both the inflow and the rows.
 */
package com.stock.monitor.calculate.parag;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.databinding.DiscountCalculatorBinding;
import app.databinding.RatiosBinding2;
import app.databinding.ValuationBinding9;

import com.opengo.stockmonitor.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParagParikhCalActivityTest {

    /**
     * Project must be clicked before NPV, since the rows it builds are asserted on the first
     * screen after the result opens.
     */
    static ParagParikhCalResultActivity npv(DiscountCalculatorBinding b, String inflow, String growth, String discount, String multiple) {
        type(b.mInflowInput, inflow);
        type(b.mGrowthRateInput, growth);
        type(b.mDiscountRateInput, discount);
        type(b.mSaleMultipleInput, multiple);
        click(b.projectButton);
        click(b.mNpvButton);
        idleFor(700);
        return open(nextStarted(), ParagParikhCalResultActivity.class);
    }

    @Test
    public void tenYearsOfInflowAndASaleGiveTheNpvRange() throws Exception {
        ParagParikhCalActivity activity = start(ParagParikhCalActivity.class);
        DiscountCalculatorBinding b = binding(activity);
        assertEquals("5", text(b.mGrowthRateInput));   // defaults: growth 5 %, discount 10 %, sale at 4.5 times

        // "ten" as the discount rate flags only that field and produces no rows.
        type(b.mInflowInput, "1000");
        type(b.mDiscountRateInput, "ten");
        click(b.projectButton);
        assertEquals(activity.getString(R.string.error_not_valid), errorOf(b.mDiscountRateInput));
        assertNull(errorOf(b.mInflowInput));
        assertEquals(0, b.addressList.getAdapter().getItemCount());

        // 1000 grows 5 % a year; the conservative column is 1000 / 1.1^i, the reasonable one 1000 × 1.05^(i-1) / 1.1^i
        ParagParikhCalResultActivity result = npv(b, "1000", "5", "10", "4.5");
        // Row index 1 is year 2: its footer is the current year + 2, its inflow 1000 × 1.05 =
        // 1050, its conservative value 1000 / 1.21 = 826.45 and its reasonable value 1050 / 1.21 =
        // 867.77.
        RatiosBinding2 year2 = row(b.addressList, 1);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2), text(year2.footerText));
        assertEquals("1050", text(year2.valueText));
        assertEquals("826.45", text(year2.titleText));
        assertEquals("867.77", text(year2.amountText));
        ValuationBinding9 r = binding(result);
        // sum of the conservative column + 4500 / 1.1^10 ... sum of the reasonable column + 1551.33 * 4.5 / 1.1^10
        assertEquals("7879.5 to 10131.27", text(r.intrinsicValueTotalText));
        // 4500 / 1.1^10 = 4500 / 2.5937 = 1734.94.
        assertEquals("1734.94", text(r.conservativeEstimateLabelText));   // the sale's NPV

        click(r.actionButton);                                            // text share asks for the company first
        assertEquals("Please enter company name", ShadowToast.getTextOfLatestToast());
        type(r.companyNameInput, "Acme");
        assertTrue(shareText(r.actionButton).contains("Intrinsic value Range:\n7879.5 to 10131.27"));
        shareImage(result, r.card, "parag");
        assertPdfOpened(exportPdf(result, r.shareButtonIcon, "parag"));

        // Clear empties the inflow and the rows; then 250 at 8 %, 12 %, sale at 6 times
        click(b.mClearButton);
        // Clear empties the inflow and the rows, so npv starts again from an empty table.
        assertEquals("", text(b.mInflowInput));
        assertEquals(0, b.addressList.getAdapter().getItemCount());
        r = binding(npv(b, "250", "8", "12", "6"));
        assertEquals("1895.52 to 2870.97", text(r.intrinsicValueTotalText));
    }
}
