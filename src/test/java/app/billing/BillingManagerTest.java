/*
 * Robolectric tests that open the donate screen, take the billing manager from the model held by
 * its binding, and call that manager's purchase and consume callbacks directly with hand-built
 * results, checking the querying flag, the toast and the thank-you dialog.
 */
package app.billing;

import android.os.Looper;
import android.widget.TextView;

import app.databinding.ToolbarEditBinding;

import c.a.a.a.e_2;

import com.android.billingclient.api.Purchase;
import com.opengo.stockmonitor.R;
import com.stock.monitor.calculate.Screens;
import com.stock.monitor.donate.DonateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Purchase results as the billing client would deliver them (the stand-in itself never does). */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private BillingManager manager;

    @Before
    public void start() {
        ToolbarEditBinding binding = Screens.binding(Screens.start(DonateActivity.class));
        manager = binding.mModel.billingManager;
    }

    /**
     * Builds an e_2 whose field a holds the given code; the tests pass 0 and -1 and expect
     * different outcomes from them.
     */
    private static e_2 result(int code) {
        e_2 result = new e_2();
        result.a = code;
        return result;
    }

    @Test
    public void pendingPurchaseOnlyToastsAndReleasesTheGuard() throws Exception {
        // The flag is set first so the test can see that handling a pending purchase clears it
        // again.
        manager.querying = true;
        manager.c(result(0), Collections.singletonList(new Purchase("{\"purchaseState\":2}", "")));
        assertFalse(manager.querying);
        assertEquals("Purchase is Pending. Please complete Transaction", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consumedDonationThanksOnlyWhenConsumeSucceeded() {
        manager.pendingSku = "donate_100";
        manager.consumeListener.a(result(-1), "token");
        // With code -1 no dialog appears; only the call with code 0 leads to the thank-you dialog.
        assertNull(ShadowDialog.getLatestDialog());
        manager.consumeListener.a(result(0), "token");
        // The dialog's text is read only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("Thank you \nSupport Us!!", message.getText().toString());
    }
}
