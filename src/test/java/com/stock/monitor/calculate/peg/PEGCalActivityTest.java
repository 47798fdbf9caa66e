/*
 * Drives the PEG calculator screen under Robolectric by typing year rows of PE and EPS, adding
 * them, and opening the result screen with the calculate button. The first test runs the
 * calculation twice. The first run takes its growth from the EPS rows and the second uses a typed
 * growth rate. The test then exports a PDF, shares an image and checks the share text. The second
 * test checks that each bad field gets its own error and that a sixth row is refused until a TTM
 * PE is entered.
 */
package com.stock.monitor.calculate.peg;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PegRatioBinding;
import app.databinding.StockDetailFragmentBinding;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PEGCalActivityTest {

    // EPS grows 10 % a year: growths 0, 10, 10, 10, 10, 10 → average 50 / 5 = 10
    static final String[] EPS = {"1", "1.1", "1.21", "1.331", "1.4641", "1.61051"};

    /**
     * Taps calculate, takes the next started activity as PEGCalResultActivity and returns its
     * binding. The activity argument is not used. Each call builds a new result screen, so values
     * read after the second call come from the assumed-growth run.
     */
    static PegRatioBinding result(Activity activity, StockDetailFragmentBinding b) {
        clickAndWait(b.calculateButton);
        return binding(open(nextStarted(), PEGCalResultActivity.class));
    }

    @Test
    public void pegFromAverageGrowthOrFromTheAssumedGrowth() throws Exception {
        PEGCalActivity activity = start(PEGCalActivity.class);
        StockDetailFragmentBinding b = binding(activity);
        for (int i = 0; i < 6; i++) {
            // The TTM PE is typed only before the sixth row, because the other test shows a sixth
            // row is refused without it.
            if (i == 5) type(b.ttmPeInput, "25");
            type(b.peRatioInput, "20", b.epsInput, EPS[i]);
            click(b.addButton);
        }
        // All six rows reach the list, so the TTM PE given before the last row was accepted.
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // PEG = 25 / 10 = 2.5; estimated EPS = 1.61051 × 1.1
        PegRatioBinding r = result(activity, b);
        // epsValueView holds the average growth and growthRateView holds the estimated EPS:
        // 1.61051 × 1.1 = 1.771561, shown to two places as 1.77.
        assertEquals("10%", r.epsValueView.getText().toString());
        assertEquals("1.77", r.growthRateView.getText().toString());
        assertEquals("2.5", r.pegValueView.getText().toString());
        // With no assumed growth the result card stays hidden; the second run shows it once a
        // growth rate is typed.
        assertEquals(View.GONE, r.resultCardView.getVisibility());

        // assumed growth 20 %: PEG = 25 / 20; estimated EPS = 1.61051 × 1.2
        type(b.growthRateInput, "20");
        r = result(activity, b);
        assertEquals("1.25", r.pegValueView.getText().toString());
        // 1.61051 × 1.2 = 1.932612, shown as 1.93.
        assertEquals("1.93", r.growthRateView.getText().toString());
        assertEquals("20", r.peRatioView.getText().toString());
        assertEquals(View.VISIBLE, r.resultCardView.getVisibility());

        // The result screen is reached through the binding root's context, which is cast to
        // Activity for the export and share helpers.
        Activity screen = (Activity) r.getRoot().getContext();
        assertPdfOpened(exportPdf(screen, r.chartImageView, "peg"));
        shareImage(screen, r.headerCard, "peg");
        type(r.companyNameEditText, "Acme");
        // Only the part before the first blank line is compared: the company name typed on the
        // result screen leads, followed by the title, the estimated EPS and the PEG.
        assertEquals("Acme\nPEG ratio result\nEstimated EPS: 1.93\nPEG ratio: 1.25", shareText(r.logoutButton).split("\n\n")[0]);
    }

    @Test
    public void wrongInputsShowTheirErrorsAndTheSixthYearNeedsTtmPe() {
        PEGCalActivity activity = start(PEGCalActivity.class);
        StockDetailFragmentBinding b = binding(activity);
        type(b.peRatioInput, "20", b.epsInput, "x");
        click(b.addButton);
        assertEquals("Please enter valid EPS", String.valueOf(b.epsLayout.getError()));
        assertNull(b.peRatioLayout.getError());
        for (int i = 0; i < 5; i++) {
            type(b.peRatioInput, "20", b.epsInput, EPS[i]);
            click(b.addButton);
        }
        assertNull(b.epsLayout.getError());
        type(b.peRatioInput, "20", b.epsInput, EPS[5]);
        click(b.addButton);
        assertEquals("Please enter valid TTM PE Ratio", String.valueOf(b.ttmPeLayout.getError()));
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        type(b.ttmPeInput, "25");
        click(b.addButton);
        type(b.growthRateInput, "abc");
        click(b.calculateButton);
        assertEquals("Please enter valid assume EPS growth rate", String.valueOf(b.growthRateLayout.getError()));
    }
}
