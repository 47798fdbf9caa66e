/*
 * Tests the ten-year screen, where EPS, dividend and PP&E are added for ten consecutive years. The
 * list shows each year's EPS and dividend growth over the previous year. The calculate button
 * opens a result screen that compares the average of the first three years with the average of the
 * last three for each measure. The result screen also covers PDF export and sharing with a typed
 * name. A second test checks that a bad EPS is flagged alone and adds no year.
 */
package com.stock.monitor.calculate.tenyear;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.databinding.StockDetailBinding;
import app.databinding.StockInputBindingImpl;
import app.databinding.StockSummaryBinding;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TenYearCalActivityTest {

    static void addYear(StockInputBindingImpl b, String eps, String dividend, String ppe) {
        type(b.epsEdit, eps);
        type(b.dividendEdit, dividend);
        type(b.ppeEdit, ppe);
        click(b.addButton);
    }

    @Test
    public void tenYearsGiveTheGrowthBetweenTheFirstAndLastThreeYearAverages() {
        TenYearCalActivity activity = start(TenYearCalActivity.class);
        StockInputBindingImpl b = binding(activity);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The year field starts nine years back, so ten rows end at the current year.
        assertEquals(String.valueOf(year - 9), text(b.yearEdit));
        // EPS 1..10, dividend 1.5..6 in steps of .5, PP&E 100 for seven years then 130
        for (int i = 1; i <= 10; i++) {
            // The dividend is 1 + i / 2, so it runs from 1.5 at i = 1 to 6 at i = 10.
            addYear(b, String.valueOf(i), String.valueOf(1 + i / 2.0), i <= 7 ? "100" : "130");
        }
        // The add button hides after the tenth year.
        assertEquals(View.GONE, b.addButton.getVisibility());
        assertEquals(10, b.list.getAdapter().getItemCount());
        StockSummaryBinding second = row(b.list, 1);
        assertEquals(String.valueOf(year - 8), text(second.note));
        // Row 1 is the second year, compared with the first.
        assertEquals("100%", text(second.peField));      // EPS (2 - 1) / 1 * 100
        assertEquals("33.33%", text(second.openField));  // dividend (2 - 1.5) / 1.5 * 100

        click(b.calculateButton);
        // The looper is advanced 700 ms before the started result activity is read.
        idleFor(700);
        TenYearCalResultActivity result = open(nextStarted(), TenYearCalResultActivity.class);
        StockDetailBinding r = binding(result);
        assertEquals("2", text(r.mboundView3));          // (1 + 2 + 3) / 3
        assertEquals("9", text(r.mboundView4));          // (8 + 9 + 10) / 3
        assertEquals("((9 - 2) / 2) * 100 = ", text(r.mboundView5));
        assertEquals("350%", text(r.mboundView6));
        // The last three dividends are 5, 5.5 and 6; the first three are 1.5, 2 and 2.5, which
        // average 2.
        assertEquals("5.5", text(r.mboundView8));        // (5 + 5.5 + 6) / 3
        assertEquals("175%", text(r.mboundView10));      // (5.5 - 2) / 2 * 100
        // The first three PP&E years are 100 and the last three are 130.
        assertEquals("30%", text(r.mboundView14));       // (130 - 100) / 100 * 100

        assertPdfOpened(exportPdf(result, r.mboundView2, "ten-year"));
        type(r.mboundView15, "Acme");
        String shared = shareText(r.saveButton);
        // The typed name leads the shared text, which also carries the EPS growth and the PP&E
        // growth.
        assertTrue(shared, shared.startsWith("Acme\n") && shared.contains("\n350%\n") && shared.contains("\n30%"));
    }

    @Test
    public void aWrongFieldShowsItsOwnErrorAndAddsNoYear() {
        StockInputBindingImpl b = binding(start(TenYearCalActivity.class));
        addYear(b, "x", "2", "100");
        // Only the EPS field is flagged; the valid dividend and PP&E fields stay clear.
        assertEquals("Not valid", String.valueOf(b.epsLayout.getError()));
        assertNull(b.dividendLayout.getError());
        assertNull(b.ppeLayout.getError());
        // A rejected year leaves the list empty.
        assertEquals(0, b.list.getAdapter().getItemCount());
    }
}
