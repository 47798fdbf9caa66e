/*
 * Tests the P/B and ROE screen, where six yearly pairs are added starting five years back and then
 * submitted. The result screen shows the two averages and draws one chart for each series. A
 * second test checks that a bad ROE is flagged alone and adds no row. It also checks that the
 * result screen, started with RoeCalSingleton.instance set to null, shows a toast and finishes.
 */
package com.stock.monitor.calculate.roe;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.databinding.LineChartBinding;
import app.databinding.RoeInputBinding;
import app.roe.RoeCalSingleton;
import c.b.a.a.d.h_2;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PbRoeCalActivityTest {

    /**
     * The P/B goes into roeInput and the ROE into ratioInput, as the bindings are named.
     */
    static void add(RoeInputBinding b, String pb, String roe) {
        type(b.roeInput, pb);
        type(b.ratioInput, roe);
        click(b.submitButton);
    }

    @Test
    public void sixYearsGiveTheAveragesAndTheTwoCharts() {
        RoeInputBinding b = binding(start(PbRoeCalActivity.class));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // pbInput holds the starting year, five years back, so six entries end at the current
        // year.
        assertEquals(String.valueOf(year - 5), text(b.pbInput));
        for (int i = 0; i < 6; i++) {
            // P/B goes 1, 1.5, … 3.5 (sum 13.5), and ROE goes 10, 12, … 20 (sum 90).
            add(b, String.valueOf(1 + i / 2.0), String.valueOf(10 + 2 * i));   // P/B 1..3.5, ROE 10..20
        }
        assertEquals(6, b.contentLayout.getChildCount());
        // The submit button hides after the sixth entry.
        assertEquals(View.GONE, b.submitButton.getVisibility());

        click(b.submitButton3);
        idleFor(700);
        PbRoeCalResultActivity result = open(nextStarted(), PbRoeCalResultActivity.class);
        LineChartBinding r = binding(result);
        // roeValueText shows the P/B average and pbValueText the ROE average, both with a "%"
        // sign.
        assertEquals("2.25%", text(r.roeValueText));   // P/B 13.5 / 6
        assertEquals("15%", text(r.pbValueText));      // ROE 90 / 6
        // Each first-chart entry has the year as x and the P/B as y; the first point sits at year
        // − 5 and the last at 3.5.
        h_2 pb = r.firstChart.getData().dataSets.get(0);
        assertEquals(6, pb.entries.size());
        assertEquals(year - 5, pb.entries.get(0).x, 0);
        assertEquals(3.5, pb.entries.get(5).y, 0);
        // The second chart holds the ROE series, ending at 20.
        assertEquals(20, r.secondChart.getData().dataSets.get(0).entries.get(5).y, 0);
    }

    @Test
    public void aWrongRatioShowsItsOwnErrorAndTheResultNeedsEntries() {
        RoeInputBinding b = binding(start(PbRoeCalActivity.class));
        add(b, "1.5", "x");
        assertEquals("Please enter valid ROE ratio", String.valueOf(b.hintLayout.getError()));
        assertNull(b.inputLayout.getError());
        assertEquals(0, b.contentLayout.getChildCount());

        // Clearing the shared singleton makes the result screen start with no data.
        RoeCalSingleton.instance = null;   // nothing submitted: the result screen says so and closes
        PbRoeCalResultActivity result = start(PbRoeCalResultActivity.class);
        assertEquals("Something wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
    }
}
