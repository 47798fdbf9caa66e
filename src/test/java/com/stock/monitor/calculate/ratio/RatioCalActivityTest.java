/*
 * Tests the ratio list and its analysis screen. Tapping a ratio card starts the analysis activity
 * for a result. There, six yearly values are entered with the current year first, and the screen
 * computes the year-on-year change, the change over six years and the six-year average. The result
 * is handed back to the list card and included in a PDF report. A second test checks the toast for
 * a report with no ratios and for an entry with a bad year.
 */
package com.stock.monitor.calculate.ratio;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import app.databinding.RatioCardItemBinding;
import app.databinding.RatioResultBinding;
import app.databinding.StockCalcBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatioCalActivityTest {

    static RatioCardItemBinding card(RatioResultBinding b, int position) {
        return row(b.recyclerView, position);
    }

    /**
     * Values go in the order current year first and oldest year last; the sixth value lands in
     * ratioInput.
     */
    static void enter(StockCalcBinding s, String... values) {
        type(s.priceRatioInput, values[0]);
        type(s.ratioInputTwo, values[1]);
        type(s.ratioInputThree, values[2]);
        type(s.ratioInputFour, values[3]);
        type(s.nameInput, values[4]);
        type(s.ratioInput, values[5]);
        click(s.calculateButton);
    }

    @Test
    public void aRatioCardComparesTheCurrentValueWithItsSixYearAverage() {
        RatioCalActivity list = start(RatioCalActivity.class);
        RatioResultBinding b = binding(list);
        // The comment counts 17 ratio cards plus one closing row.
        assertEquals(18, b.recyclerView.getAdapter().getItemCount());   // 17 ratios and the closing row
        click(card(b, 0).getRoot());
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        // The analysis screen is started for a result with request code 123, which the test reuses
        // when handing the result back.
        assertEquals(123, opened.requestCode);
        RatioAnalysisCalActivity analysis = open(nextStarted(), RatioAnalysisCalActivity.class);
        StockCalcBinding s = binding(analysis);

        enter(s, "10", "12", "14", "16", "18", "20");               // current year first
        assertEquals("-16.67", s.mItem.firstResult.get());           // (10 / 12 - 1) * 100
        // The six-year change compares the first value with the sixth: (10 / 20 − 1) × 100 = −50.
        assertEquals("-50%", text(s.yearRateLabel));                 // (10 / 20 - 1) * 100
        assertEquals("15", text(s.averageLabel));                    // 90 / 6
        // The current value 10 is below the average 15, hence the "<".
        assertEquals("10.0 < 15", text(s.averageDetailLabel));
        assertEquals(View.VISIBLE, s.primaryCard.getVisibility());

        type(s.priceInput, "Acme");
        String shared = shareText(s.buyButton);
        // The typed name leads the shared text, followed by the range change and the comparison
        // line.
        assertTrue(shared, shared.startsWith("Acme\n") && shared.contains("10 - 20: -50%\n") && shared.contains("\n\n10.0 < 15\n"));

        analysis.onBackPressed();
        // The result is delivered by hand with result code 123 and no data intent, and idle() lets
        // the list rebind; the card then shows the comparison.
        shadowOf(list).receiveResult(opened.intent, 123, null);
        idle();
        assertEquals("10.0 < 15", text(card(b, 0).mboundView3));
        assertPdfOpened(exportPdf(list, b.calculateButton, "ratios"));
    }

    @Test
    public void everyYearMustBeValidAndTheReportNeedsARatio() {
        RatioCalActivity list = start(RatioCalActivity.class);
        RatioResultBinding b = binding(list);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(b.calculateButton);
        // The write permission is granted before tapping the report button; with no ratio
        // analysed, the toast asks for one.
        assertEquals("1 Ratio result is required", ShadowToast.getTextOfLatestToast());

        click(card(b, 1).getRoot());
        StockCalcBinding s = binding(open(nextStarted(), RatioAnalysisCalActivity.class));
        // A single bad year, here the third, blocks the whole calculation.
        enter(s, "10", "12", "x", "16", "18", "20");
        assertEquals("Please enter all valid input", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, s.primaryCard.getVisibility());
        // Nothing is stored in the list model after the rejected entry.
        assertEquals(0, list.model.rows.size());
    }
}
