/*
 * Exercises the CapEx screen, which collects five years of PP&E and revenue, one row per year, and
 * then derives average PP&E-to-revenue, growth CapEx and maintenance CapEx. The year field starts
 * four years before the current one and moves on with each accepted row. The fifth row also needs
 * total CapEx; after it the add button hides and result rows follow the year rows in the same
 * list. The test ends with a PDF export.
 */
package com.stock.monitor.calculate.capex;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.databinding.CapExBinding;
import app.databinding.CardBinding;
import app.databinding.ColoredTextBinding;
import app.databinding.FinancialSummaryBinding;

import com.opengo.stockmonitor.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CapExCalActivityTest {

    /**
     * Fills PP&E and revenue for the year shown and presses add; the test expects a rejected row
     * to leave the list unchanged.
     */
    static void addYear(CapExBinding b, String ppe, String revenue) {
        type(b.propertyPlantEquipmentInput, ppe);
        type(b.revenueInput, revenue);
        click(b.addButton);
    }

    @Test
    public void fiveYearsGiveGrowthAndMaintenanceCapEx() {
        CapExCalActivity activity = start(CapExCalActivity.class);
        CapExBinding b = binding(activity);
        // The expected years are taken from the device clock, so the test holds in any calendar
        // year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(year - 4), text(b.yearInput));

        addYear(b, "100", "x");                        // a wrong revenue: its own error, nothing added
        assertEquals(activity.getString(R.string.error_not_valid), String.valueOf(b.revenueLayout.getError()));
        assertNull(b.propertyPlantEquipmentLayout.getError());
        assertEquals(0, b.itemList.getAdapter().getItemCount());

        addYear(b, "100", "400");                      // PP&E / revenue = 0.25
        addYear(b, "120", "480");                      // 0.25
        addYear(b, "150", "500");                      // 0.3
        addYear(b, "160", "640");                      // 0.25
        // After four accepted rows the year field shows the current year, the fifth and last.
        assertEquals(String.valueOf(year), text(b.yearInput));
        addYear(b, "200", "800");                      // the fifth row needs the total CapEx
        // The rejected fifth row adds nothing, so the same PP&E and revenue are entered again once
        // total CapEx is set.
        assertEquals(activity.getString(R.string.error_not_valid), String.valueOf(b.totalCapexLayout.getError()));
        type(b.totalCapexInput, "100");
        addYear(b, "200", "800");

        assertEquals(View.GONE, b.addButton.getVisibility());
        // Year rows 0 to 4 use FinancialSummaryBinding, rows 5 to 7 ColoredTextBinding, and the
        // maintenance row 8 CardBinding; the row helper's result is assigned or cast to the type
        // each position needs.
        FinancialSummaryBinding first = row(b.itemList, 0);
        assertEquals(String.valueOf(year - 4), text(first.footerText));
        assertEquals("CapEx : 0.25", text(first.titleText));   // the ratio PP&E / revenue
        assertEquals("0.26", text(((ColoredTextBinding) row(b.itemList, 5)).value));   // (4 * 0.25 + 0.3) / 5
        // result rows follow the year rows in key order: average, growth CapEx, increase in sales, maintenance
        assertEquals("41.6", text(((ColoredTextBinding) row(b.itemList, 6)).value));   // 160 * 0.26
        assertEquals("160", text(((ColoredTextBinding) row(b.itemList, 7)).value));    // 800 - 640
        CardBinding maintenance = row(b.itemList, 8);
        assertEquals("Maintenance CapEx", text(maintenance.titleText));
        assertEquals("58.4", text(maintenance.valueText));                              // 100 - 41.6

        assertPdfOpened(exportPdf(activity, b.savePdfIcon, "capex"));
    }
}
