/*
 * Exercises the PE-based intrinsic value screen. A helper fills the PE, five EPS years, three
 * growth bands, price, payout, discount and margin-of-safety fields, then taps calculate. The
 * results appear as differently typed rows in one list, read back by position. The test covers the
 * default margin, growth pre-fill from the first and last EPS, a fully traced valuation, a second
 * valuation that replaces the first, and a bad discount rate that leaves the earlier results in
 * place.
 */
package com.stock.monitor.calculate.peintrinsic;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.databinding.CardBinding;
import app.databinding.CardInfoBinding;
import app.databinding.ColoredTextBinding;
import app.databinding.DividendCardBinding;
import app.databinding.ValuationDetailBinding;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeIntrinsicActivityTest {

    /**
     * The current price is fixed at 50 in every call. Every field is retyped, so each call fully
     * replaces the previous inputs.
     */
    static void calculate(ValuationDetailBinding b, String pe, String[] eps, String[] growth, String payout, String discount, String mos) {
        type(b.peRatioInput, pe);
        type(b.epsYear1Input, eps[0]);
        type(b.epsYear2Input, eps[1]);
        type(b.epsYear3Input, eps[2]);
        type(b.epsYear4Input, eps[3]);
        type(b.epsYear5Input, eps[4]);
        type(b.growth1To3Input, growth[0]);
        type(b.growth4To6Input, growth[1]);
        type(b.growth7To10Input, growth[2]);
        type(b.currentPriceInput, "50");
        type(b.dividendPayoutRatioInput, payout);
        type(b.discountRateInput, discount);
        type(b.marginOfSafetyInput, mos);
        click(b.calculateButton);
    }

    /**
     * Casts the row at the given position to ColoredTextBinding, so it only works where that
     * layout is used; the highlight helper below does the same with CardBinding.
     */
    static String value(ValuationDetailBinding b, int position) {
        return text(((ColoredTextBinding) row(b.itemList, position)).value);
    }

    static String highlight(ValuationDetailBinding b, int position) {
        return text(((CardBinding) row(b.itemList, position)).valueText);
    }

    @Test
    public void discountedDividendsAndTerminalPeValueGiveIntrinsicValueAndEntryPrice() {
        PeIntrinsicActivity activity = start(PeIntrinsicActivity.class);
        ValuationDetailBinding b = binding(activity);
        assertEquals("30", text(b.marginOfSafetyInput)); // margin of safety 30 %, payout 0 %

        // EPS 2 and 6 pre-fill the growth bands with their CAGR over 5, 6 and 7 years
        type(b.epsYear1Input, "2");
        type(b.epsYear5Input, "6");
        // The first band is (6 / 2)^(1/5) − 1 = 0.2457, shown as 24.57.
        assertEquals("24.57", text(b.growth1To3Input));

        // average EPS 4 grows 10 %; 40 % paid out and discounted 10 % is 1.6 a year; TV 4 * 1.1^10 * 15 = 155.62, / 1.1^10 = 60
        calculate(b, "15", new String[]{"2", "3", "4", "5", "6"}, new String[]{"10", "10", "10"}, "40", "10", "25");
        // Row 0 carries the average EPS: (2 + 3 + 4 + 5 + 6) / 5 = 4.
        assertEquals("4", text(((CardInfoBinding) row(b.itemList, 0)).detailTextView));
        DividendCardBinding year1 = row(b.itemList, 1);
        assertEquals("Year 1", text(year1.statusText));
        // Year 1: EPS 4 × 1.1 = 4.4, dividend 4.4 × 40 % = 1.76, discounted 1.76 / 1.1 = 1.6.
        assertEquals("4.4", text(year1.dateText));
        assertEquals("1.76", text(year1.priceText));
        assertEquals("1.6", text(year1.codeText));
        // Rows 1 to 10 are the years, and row 11 sums their discounted dividends: 10 × 1.6 = 16.
        assertEquals("16", value(b, 11));
        assertEquals("155.62", value(b, 12));
        assertEquals("60", value(b, 13));
        assertEquals("76", highlight(b, 15));         // 16 + 60
        assertEquals("57", highlight(b, 16));         // 76 less 25 %
        assertPdfOpened(exportPdf(activity, b.pdfImage, "peintrinsic"));

        // average EPS 2 at 15 / 10 / 5 %, PE 12, payout 30 %, 12 %, margin 30 %
        calculate(b, "12", new String[]{"1", "1.5", "2", "2.5", "3"}, new String[]{"15", "10", "5"}, "30", "12", "30");
        // The list still has 18 rows, so a second calculation rebuilds it rather than appending.
        assertEquals(18, b.itemList.getAdapter().getItemCount());
        assertEquals("24.89", highlight(b, 15));
        assertEquals("17.42", highlight(b, 16));

        calculate(b, "12", new String[]{"1", "1.5", "2", "2.5", "3"}, new String[]{"15", "10", "5"}, "30", "12%", "30");
        // The "%" sign makes the discount rate invalid, and only that field shows an error.
        assertEquals(activity.getString(R.string.error_not_valid), errorOf(b.discountRateInput));
        assertNull(errorOf(b.dividendPayoutRatioInput));
        assertNull(errorOf(b.marginOfSafetyInput));
        // The rejected calculation leaves the previous intrinsic value on screen.
        assertEquals("24.89", highlight(b, 15));
    }
}
