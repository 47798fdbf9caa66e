/*
 * Tests the PE valuation form, where seven years of PE and EPS are added one year at a time. The
 * chart button then opens a result screen that lists targets for three growth scenarios. One test
 * checks a bad EPS entry, a traced valuation with typed growth and decline rates, and a second
 * valuation that uses growth averaged from the EPS rows. The other test checks that tapping a row
 * loads it back into the form and that adding the same year again replaces that row.
 */
package com.stock.monitor.calculate.pevaluation;

import static com.stock.monitor.calculate.Screens.*;
import static com.stock.monitor.dashboard.AppStart.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.databinding.CardBinding;
import app.databinding.CardInfoBinding;
import app.databinding.ColoredTextBinding;
import app.databinding.ListBinding2;
import app.databinding.QuoteBinding2;
import app.databinding.StockFormBinding;

import com.opengo.stockmonitor.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PEValuationCalActivityTest {

    /**
     * Adds seven rows, sets the growth and decline fields and taps the chart button. It then
     * advances the main looper 700 ms before reading the started activity, and waits until the
     * result list has rows so no assertion reads an empty adapter.
     */
    static PEValuationCalResultActivity value(StockFormBinding b, String[] pe, String[] eps, String growth, String decline) {
        for (int i = 0; i < 7; i++) {
            type(b.peInput, pe[i]);
            type(b.epsInput, eps[i]);
            click(b.addButton);
        }
        type(b.epsGrowthInput, growth);
        type(b.negativeEpsGrowthInput, decline);
        click(b.chartButton);
        idleFor(700);
        PEValuationCalResultActivity result = open(nextStarted(), PEValuationCalResultActivity.class);
        ListBinding2 r = binding(result);
        waitUntil(() -> r.itemsList.getAdapter().getItemCount() > 0);
        return result;
    }

    static String detail(ListBinding2 r, int position) {
        return text(((CardInfoBinding) row(r.itemsList, position)).detailTextView);
    }

    @Test
    public void sevenYearsOfPeAndEpsGiveTargetsAtThreeGrowthRates() {
        PEValuationCalActivity activity = start(PEValuationCalActivity.class);
        StockFormBinding b = binding(activity);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The year field starts six years back, so seven rows end at the current year.
        assertEquals(String.valueOf(year - 6), text(b.yearInput));

        type(b.peInput, "10");
        type(b.epsInput, "one");                       // a wrong EPS: its own error, no row
        click(b.addButton);
        assertEquals(activity.getString(R.string.error_not_valid), errorOf(b.epsInput));
        assertNull(errorOf(b.peInput));
        // The rejected entry adds no row to the form list.
        assertEquals(0, b.itemList.getAdapter().getItemCount());

        // PE 10..22: 7-year average 16, 4-year average (first four rows) 13; current EPS 2; growth 10 % given, -5 %
        PEValuationCalResultActivity result = value(b, new String[]{"10", "12", "14", "16", "18", "20", "22"},
                new String[]{"1", "1", "1", "1", "1", "1", "2"}, "10", "5");
        // The add button hides once the seventh year is in.
        assertEquals(View.GONE, b.addButton.getVisibility());
        ListBinding2 r = binding(result);
        assertEquals("16", detail(r, 0));
        assertEquals("13", detail(r, 1));
        assertEquals("2", detail(r, 2));
        assertEquals("2.2", detail(r, 5));              // 2 * 1.1
        assertEquals("35.2", detail(r, 7));             // 2.2 * 16
        assertEquals("28.6", detail(r, 9));             // 2.2 * 13
        // The average of the two targets: (35.2 + 28.6) / 2 = 31.9.
        assertEquals("31.9", text(((ColoredTextBinding) row(r.itemsList, 10)).value));
        // 31.9 × 2 / 3 = 21.27.
        assertEquals("21.27", text(((CardBinding) row(r.itemsList, 11)).valueText));   // 2/3 of 31.9
        // The typed decline "5" is applied as −5 % in the third scenario.
        assertEquals("1.9", detail(r, 21));             // third scenario: 2 * (1 - 5 %)
        assertPdfOpened(exportPdf(result, r.mboundView2, "pevaluation"));

        // no growth typed: the year-on-year EPS growths (1.0 + 0.4) summed and divided by 7 give 20 %
        click(b.clearButton);
        r = binding(value(b, new String[]{"10", "10", "10", "10", "10", "10", "10"},
                new String[]{"1", "2", "2", "2", "2", "2", "2.8"}, "", ""));
        assertEquals("3.36", detail(r, 5));             // 2.8 * 1.2
        // Current EPS 2.8 × 1.2 = 3.36, and × PE 10 = 33.6 for both averages.
        assertEquals("22.4", text(((CardBinding) row(r.itemsList, 11)).valueText));   // 2/3 of 33.6
        // With no decline typed, the derived 20 % growth is also used as the decline.
        assertEquals("2.24", detail(r, 21));            // 2.8 * (1 - 20 %)
    }

    @Test
    public void tappingARowLoadsItBackAndAddingItAgainReplacesIt() {
        StockFormBinding b = binding(start(PEValuationCalActivity.class));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (String pe : new String[]{"10", "12"}) {
            type(b.peInput, pe);
            type(b.epsInput, "1.5");
            click(b.addButton);
        }
        // After two rows (year − 6 and year − 5), the year field moves on to year − 4.
        assertEquals(String.valueOf(year - 4), text(b.yearInput));
        QuoteBinding2 first = row(b.itemList, 0);
        // closeField shows the row's year and lowField its PE.
        assertEquals(String.valueOf(year - 6), text(first.closeField));
        click(first.icon);
        assertEquals(String.valueOf(year - 6), text(b.yearInput));
        assertEquals("10", text(b.peInput));
        assertEquals("1.5", text(b.epsInput));
        type(b.peInput, "11");
        click(b.addButton);
        assertEquals(2, b.itemList.getAdapter().getItemCount());          // same year: replaced
        assertEquals("11", text(((QuoteBinding2) row(b.itemList, 0)).lowField));
        // After a replacement, the year field returns to the next unfilled year instead of staying
        // on the edited one.
        assertEquals(String.valueOf(year - 4), text(b.yearInput));          // back to the year that was next
    }
}
