/*
 * Starts the coin shop directly. Before each test it waits for the player's coin count to read 0,
 * since the count arrives through the main looper. One test taps the buy button and checks that
 * the SKU is recorded but nothing is launched and the count is unchanged. The other taps the
 * reward button and checks that the exception raised comes through incrementCounter from the
 * reward listener.
 */
package com.stock.monitor.earncoin;

import android.os.Looper;

import app.databinding.CoinsShopBindingImpl;

import com.stock.monitor.calculate.Screens;
import com.stock.monitor.dashboard.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintWriter;
import java.io.StringWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coin shop has no launcher in the tree: the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class EarnCoinActivityTest {
    private EarnCoinActivity activity;
    private CoinsShopBindingImpl binding;

    @Before
    public void start() {
        activity = Screens.start(EarnCoinActivity.class);
        binding = Screens.binding(activity);
        // waitUntil polls the main looper, so each test begins only after the count has been
        // filled.
        AppStart.waitUntil(() -> "0".equals(binding.playerViewModel.statusText.get()));
    }

    @Test
    public void buyCoinsEndsUnpaid() {
        assertEquals("0", binding.playerViewModel.statusText.get());
        // This view is the small coin pack's buy button, so coin_small becomes the pending SKU.
        binding.mboundView3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("coin_small", binding.coinsViewModel.viewModel.billingManager.pendingSku);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        // With no purchase made, the count stays at 0.
        assertEquals("0", binding.playerViewModel.statusText.get());
    }

    /** The reward goes to incrementCounter, which cannot encrypt without the key and throws. */
    @Test
    public void rewardReachesIncrementCounter() {
        binding.mboundView1.performClick();
        // The exception surfaces while the main looper idles, not from performClick, because the
        // reward callback runs as a posted task.
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> shadowOf(Looper.getMainLooper()).idle());
        StringWriter trace = new StringWriter();
        thrown.printStackTrace(new PrintWriter(trace));
        // The stack trace is read as text, so the exact call path is asserted and not only the
        // exception type.
        assertTrue(trace.toString().contains("app.AppUtils.incrementCounter"));
        assertTrue(trace.toString().contains("RewardEarnedListener.onUserEarnedReward"));
        // No toast was shown before the failure.
        assertNull(ShadowToast.getLatestToast());
    }
}
