/*
 * Tests the balance-sheet entry form. In the first test, share capital, reserves and debt rows are
 * added year by year, up to five, and submitted to a result screen whose chart data is checked.
 * The second test checks that an invalid year is rejected without adding a row.
 */
package com.stock.monitor.calculate.balance;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.databinding.ChartToolbarBinding;
import app.databinding.StockEntryFormBinding;
import c.b.a.a.d.g_2;
import c.b.a.a.d.h_2;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceSheetCalActivityTest {

    /**
     * The year field is not typed here; the chart x values show that it starts four years back and
     * moves forward one year for each added row.
     */
    static void add(StockEntryFormBinding b, String shareCapital, String reserves, String totalDebt) {
        type(b.shareCapitalInput, shareCapital);
        type(b.reservesInput, reserves);
        type(b.totalDebtInput, totalDebt);
        click(b.addButton);
    }

    @Test
    public void fiveYearsAreChartedAsThreeLines() {
        StockEntryFormBinding b = binding(start(BalanceSheetCalActivity.class));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(year - 4), text(b.yearInput));
        for (int i = 0; i < 5; i++) {
            // Reserves go 50, 60, 70, 80, 90, so the first and last reserve points check both ends
            // of the series.
            add(b, "100", String.valueOf(50 + 10 * i), "30");
        }
        assertEquals(View.GONE, b.addButton.getVisibility());   // five years entered: no more rows
        assertEquals(View.VISIBLE, b.clearSubmitLayout.getVisibility());
        assertEquals(5, b.itemList.getAdapter().getItemCount());

        click(b.submitButton);
        // Runs the looper past the progress delay so that the result screen is started.
        idleFor(500);
        ChartToolbarBinding r = binding(open(nextStarted(), BalanceSheetCalResultActivity.class));
        g_2 data = r.chart.getData();
        // Datasets follow the entry order: share capital at index 0, reserves at 1 and debt at 2.
        assertEquals(3, data.dataSets.size());
        h_2 reserves = data.dataSets.get(1);
        assertEquals("Reserves", reserves.label);
        assertEquals(5, reserves.entries.size());
        assertEquals(year - 4, reserves.entries.get(0).x, 0);
        assertEquals(50, reserves.entries.get(0).y, 0);
        assertEquals(year, reserves.entries.get(4).x, 0);
        assertEquals(90, reserves.entries.get(4).y, 0);
        assertEquals(100, data.dataSets.get(0).entries.get(2).y, 0);
        assertEquals(30, data.dataSets.get(2).entries.get(2).y, 0);
    }

    @Test
    public void aShortYearShowsItsOwnErrorAndAddsNothing() {
        StockEntryFormBinding b = binding(start(BalanceSheetCalActivity.class));
        // A two-digit year is not valid, so the add click must mark only the year field and leave
        // the list empty.
        type(b.yearInput, "20");
        add(b, "100", "50", "30");
        assertEquals("Not valid", String.valueOf(b.yearLayout.getError()));
        assertNull(b.shareCapitalLayout.getError());
        assertEquals(0, b.itemList.getAdapter().getItemCount());
    }
}
