/*
 * Drives the Benjamin Graham screen under Robolectric, reading its views through
 * ValuationBinding2. One test checks the preset P/E, repo rate and bond yield, then runs two
 * calculations of EPS × (P/E + 2 × growth) × RR / bond yield. It goes on to the PDF export and the
 * share text. The other test checks that each bad field gets its own error while the result card
 * stays hidden.
 */
package com.stock.monitor.calculate.benjamin;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.databinding.ValuationBinding2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BenjaminGrahamCalActivityTest {

    @Test
    public void grahamValueIsEpsTimesPePlusTwiceGrowthTimesRrOverBondYield() throws Exception {
        BenjaminGrahamCalActivity activity = start(BenjaminGrahamCalActivity.class);
        ValuationBinding2 b = binding(activity);
        // The presets stay until they are overwritten, so the first calculation below uses P/E 7,
        // RR 6.25 and yield 7.9, with only EPS and growth typed.
        assertEquals("7", b.peRatioInput.getText().toString());
        assertEquals("6.25", b.rrRateInput.getText().toString());
        assertEquals("7.9", b.bondYieldInput.getText().toString());
        // The result card is expected to stay hidden until a calculation succeeds.
        assertEquals(View.GONE, b.resultCard.getVisibility());

        // 10 × (7 + 2 × 8) × 6.25 / 7.9 = 181.96
        type(b.epsInput, "10", b.growthRateInput, "8");
        click(b.submitButton);
        assertEquals("Intrinsic value\n181.96", b.messageText.getText().toString());
        assertEquals(View.VISIBLE, b.resultCard.getVisibility());
        // 5 × (7 + 2 × 12) × 7 / 7 = 155
        type(b.epsInput, "5", b.growthRateInput, "12", b.rrRateInput, "7", b.bondYieldInput, "7");
        click(b.submitButton);
        assertEquals("Intrinsic value\n155", b.messageText.getText().toString());

        assertPdfOpened(exportPdf(activity, b.cardView, "graham"));
        // Sharing is refused with a toast while the company name is empty. Once a name is typed,
        // the first paragraph of the shared text lists each input and the last result, 155.
        click(b.shareButton);
        assertEquals("Please enter company name", ShadowToast.getTextOfLatestToast());
        type(b.companyNameInput, "Acme");
        assertEquals("Acme\nBenjamin Graham intrinsic value\nEPS (TTM): 5\nP/E ratio of a zero-growth company: 7\n"
                + "Growth rate of EPS (g): 12\nRR (bank repo rate): 7\nIndian bond yield (Y): 7\nIntrinsic value: 155",
                shareText(b.shareButton).split("\n\n")[0]);
    }

    @Test
    public void eachWrongInputShowsItsOwnError() {
        BenjaminGrahamCalActivity activity = start(BenjaminGrahamCalActivity.class);
        ValuationBinding2 b = binding(activity);
        // Growth "g" is not a number and an empty bond yield counts as wrong. EPS 10 is valid, so
        // only the two bad fields get errors.
        type(b.epsInput, "10", b.growthRateInput, "g", b.bondYieldInput, "");
        click(b.submitButton);
        assertEquals("Please enter valid growth rate", String.valueOf(b.growthRateInputLayout.getError()));
        assertEquals("Please enter valid Indian Bond Yield", String.valueOf(b.bondYieldInputLayout.getError()));
        assertNull(b.epsInputLayout.getError());
        assertEquals(View.GONE, b.resultCard.getVisibility());
    }
}
