/*
 * Checks the forward P/E screen. Initial and ending EPS over a number of years give a CAGR, the
 * ending EPS grown once more by it gives the estimated EPS, and price over that is the forward
 * P/E. For mid or small caps the forward P/E is compared with the current P/E, and for large caps
 * with two thirds of it, shown as a margin of safety. The helper builds a fresh screen on each
 * call, and the last test checks field errors and that no result opens without a cap size.
 */
package com.stock.monitor.calculate.eps;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import app.databinding.ResultFragmentBinding;
import app.databinding.ValuationBinding8;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForwardEpsCalActivityTest {

    /** Fills the form, picks the cap size, calculates and opens the result screen it starts. */
    static ResultFragmentBinding calculate(String price, String pe, int cap) {
        ForwardEpsCalActivity activity = start(ForwardEpsCalActivity.class);
        ValuationBinding8 b = binding(activity);
        // EPS 10 → 12.1 in 2 years: CAGR 10 %, estimated EPS 12.1 × 1.1 = 13.31
        type(b.mboundView2, "10", b.mboundView4, "12.1", b.mboundView6, "2", b.mboundView8, price, b.mboundView10, pe);
        click(activity.findViewById(cap));
        clickAndWait(b.mboundView12);
        return binding(open(nextStarted(), ForwardEpsCalResultActivity.class));
    }

    @Test
    public void midSmallCapComparesForwardWithCurrentPe() {
        // forward P/E = 266.2 / 13.31 = 20 < 25
        ResultFragmentBinding r = calculate("266.2", "25", R.id.midSmall);
        assertEquals("10%", r.cagrText.getText().toString());
        assertEquals("13.31", r.estimatedEpsText.getText().toString());
        // 20 < 25 gives "Under valued", and the mid/small cap result keeps the details card
        // hidden.
        assertEquals("20", r.forwardPeRatioText.getText().toString());
        assertEquals("20 < 25.0 = Under valued", r.resultText.getText().toString());
        assertEquals(View.GONE, r.detailsCard.getVisibility());
    }

    @Test
    public void largeCapComparesWithTwoThirdsOfCurrentPeAndShowsThatMargin() throws Exception {
        // forward P/E = 399.3 / 13.31 = 30; target 30 × 2/3 = 20
        ResultFragmentBinding r = calculate("399.3", "30", R.id.large);
        assertEquals("30", r.forwardPeRatioText.getText().toString());
        // The margin of safety is the target P/E, 30 × 2 / 3 = 20, and a forward P/E of 30 above
        // it reads as over valued.
        assertEquals("20", r.marginOfSafetyText.getText().toString());
        assertEquals(View.VISIBLE, r.detailsCard.getVisibility());
        assertEquals("30 > 20 = Over valued", r.resultText.getText().toString());

        android.app.Activity screen = (android.app.Activity) r.getRoot().getContext();
        assertPdfOpened(exportPdf(screen, r.summaryCard, "forward"));
        shareImage(screen, r.iconImage, "forward");
        type(r.inputEditText, "Acme");
        String text = shareText(r.actionButton);
        assertTrue(text, text.startsWith("Acme\nForward P/E result\nCAGR: 10%\nEstimated EPS: 13.31\n"));
        assertTrue(text, text.contains("Margin of safety: 20\nResult: 30 > 20 = Over valued"));
    }

    @Test
    public void wrongInputsShowTheirOwnErrorsAndACapSizeIsRequired() {
        ForwardEpsCalActivity activity = start(ForwardEpsCalActivity.class);
        ValuationBinding8 b = binding(activity);
        // Initial EPS is not a number and current P/E is empty; the text of the empty P/E error is
        // only checked to be non-empty.
        type(b.mboundView2, "x", b.mboundView4, "12.1", b.mboundView6, "2", b.mboundView8, "100", b.mboundView10, "");
        click(b.mboundView12);
        assertEquals("Please enter valid initial EPS", String.valueOf(b.initialEpsLayout.getError()));
        assertNull(b.endingEpsLayout.getError());
        assertTrue(b.currentPeLayout.getError().length() > 0);

        // Correcting both fields clears the initial EPS error on typing; with no cap chosen, the
        // click then raises a toast and starts no activity.
        type(b.mboundView2, "10", b.mboundView10, "25");
        assertNull(b.initialEpsLayout.getError());
        click(b.mboundView12);
        assertEquals("Please select Mid cap/Small cap & Large cap", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(!((RadioButton) activity.findViewById(R.id.large)).isChecked());
    }
}
