/*
 * Checks the expected-return calculator on one screen. The helpers fill every input and press
 * Calculate, and the results are read back from fixed positions in the item list. Net income is
 * grown at its own CAGR, multiplied by the exit PE, discounted, and split per share, with a margin
 * of safety taken off. A bad input must flag only its own field and leave the last result showing.
 */
package com.stock.monitor.calculate.expected;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.databinding.CardBinding;
import app.databinding.CardInfoBinding;
import app.databinding.ColoredTextBinding;
import app.databinding.ValuationFragmentBinding;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpectedReturnActivityTest {

    /**
     * The PE field is always set to 20 and no assertion depends on it; the other eight inputs come
     * from the arguments in the order shown.
     */
    static void calculate(ValuationFragmentBinding b, String price, String exitPe, String discount, String shares,
                          String mos, String initial, String ending, String years) {
        type(b.priceField, price);
        type(b.peRatioField, "20");
        type(b.exitPeField, exitPe);
        type(b.discountRateField, discount);
        type(b.sharesField, shares);
        type(b.marginField, mos);
        type(b.initialIncomeField, initial);
        type(b.endingIncomeField, ending);
        type(b.yearsField, years);
        click(b.calculateButton);
    }

    /**
     * Rows differ by type: positions 0–2 and 4 cast to CardInfoBinding, 3 to CardBinding, and 5–6
     * to ColoredTextBinding, so a wrong position fails with a ClassCastException.
     */
    static String detail(ValuationFragmentBinding b, int position) {
        return text(((CardInfoBinding) row(b.itemList, position)).detailTextView);
    }

    static String value(ValuationFragmentBinding b, int position) {
        return text(((ColoredTextBinding) row(b.itemList, position)).value);
    }

    @Test
    public void netIncomeGrowsAtItsCagrToAnExitValueDiscountedPerShare() {
        ExpectedReturnActivity activity = start(ExpectedReturnActivity.class);
        ValuationFragmentBinding b = binding(activity);
        // The prefilled discount rate is 8.
        assertEquals("8", text(b.discountRateField));   // defaults 8 %, 25 %, 10 years

        // 100 -> 121 in 2 years is 10 %; 121 * 1.1^2 = 146.41; * 15 = 2196.15; / 1.08^2 = 1882.84; / 100 shares
        calculate(b, "50", "15", "8", "100", "25", "100", "121", "2");
        assertEquals("10%", detail(b, 0));
        assertEquals("146.41", detail(b, 1));
        assertEquals("2196.15", detail(b, 2));
        assertEquals("1882.84", text(((CardBinding) row(b.itemList, 3)).valueText));
        assertEquals("5000", detail(b, 4));              // 100 shares * 50
        assertEquals("18.83", value(b, 5));
        assertEquals("14.12", value(b, 6));               // 18.83 less 25 %

        // 200 -> 300 in 5 years (8.45 %), exit PE 12, 10 %, 40 shares, 30 % margin
        calculate(b, "30", "12", "10", "40", "30", "200", "300", "5");
        // Eight rows after a rerun, while the first run already showed rows up to position 6, so a
        // new result replaces the list rather than adding to it.
        assertEquals(8, b.itemList.getAdapter().getItemCount());
        assertEquals("8.45%", detail(b, 0));
        assertEquals("450", detail(b, 1));
        assertEquals("83.82", value(b, 5));              // 450 * 12 / 1.1^5 / 40
        // 83.82 less 30 % margin is 58.67 to 58.68 after rounding.
        assertEquals("58.68", value(b, 6));
        assertPdfOpened(exportPdf(activity, b.actionIcon, "expected"));

        calculate(b, "30", "12", "10", "forty", "30", "200", "300", "5");
        // "forty" flags only the shares field; price and years stay clear, and row 5 still shows
        // the earlier 83.82.
        assertEquals(activity.getString(R.string.error_not_valid), errorOf(b.sharesField));
        assertNull(errorOf(b.priceField));
        assertNull(errorOf(b.yearsField));
        assertEquals("83.82", value(b, 5));
    }
}
