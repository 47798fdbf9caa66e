/*
 * Follows a donation from the dashboard's donate image into DonateActivity, picks the 50 rupee
 * amount and taps donate. The chosen product reaches the view model and its BillingManager. No
 * purchase screen, thank-you dialog or other activity appears. The main looper is idled after each
 * tap so posted work settles before the asserts.
 */
package com.stock.monitor.donate;

import android.os.Looper;
import android.widget.TextView;

import app.databinding.ToolbarEditBinding;
import app.donate.DonateViewModel;

import com.opengo.stockmonitor.R;
import com.stock.monitor.calculate.Screens;
import com.stock.monitor.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DonateActivityTest {

    /** Dashboard's donate image → DonateActivity; tap ₹50, then donate: billing answers unpaid. */
    @Test
    public void donateEndsUnpaid() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.donate).performClick();
        // DonateActivity is built from the intent the dashboard recorded, so the test follows the
        // real navigation rather than starting the screen directly.
        DonateActivity activity = Screens.open(shadowOf(dashboard).getNextStartedActivity(), DonateActivity.class);
        ToolbarEditBinding binding = Screens.binding(activity);
        DonateViewModel model = binding.mModel;
        // The third amount button shows 100 rupees and the input opens with 100, before any choice
        // is made.
        assertEquals("\u20b9100", ((TextView) activity.findViewById(R.id.three)).getText().toString());
        assertEquals("100", binding.searchInput.getText().toString());

        activity.findViewById(R.id.one).performClick();
        // Idling applies the posted update before the input text is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50", binding.searchInput.getText().toString());
        // Choosing 50 sets both the input text and the product id donate_50.
        assertEquals("donate_50", model.productId);

        binding.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in reports billing unavailable: nothing is launched, no thank-you dialog, and
        // the purchase guard stays set as BillingManager says.
        assertEquals("donate_50", model.billingManager.pendingSku);
        // querying stays true after the failed billing answer.
        assertTrue(model.billingManager.querying);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
