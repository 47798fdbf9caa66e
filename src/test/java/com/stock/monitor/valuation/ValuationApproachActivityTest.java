/*
 * Opens the valuation-approach screen and checks the first criterion text. It then pauses the
 * screen and expects it to be finishing, so leaving the screen closes it.
 */
package com.stock.monitor.valuation;

import android.widget.TextView;

import app.databinding.RatioCriteriaBinding;

import com.stock.monitor.calculate.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Started as the settings link starts it (the link itself is SettingsFragmentTest's). */
@RunWith(RobolectricTestRunner.class)
public class ValuationApproachActivityTest {

    @Test
    public void showsCriteriaAndFinishesWhenLeft() {
        // The controller is kept, not just the activity, so the lifecycle can be driven to pause
        // after setup.
        ActivityController<ValuationApproachActivity> controller = Robolectric.buildActivity(ValuationApproachActivity.class).setup();
        RatioCriteriaBinding binding = Screens.binding(controller.get());
        assertEquals("Current Ratio >= 1.2x", ((TextView) binding.totalText).getText().toString());
        controller.pause();
        // Pausing alone is enough for the activity to report finishing; no stop or destroy is
        // driven.
        assertTrue(controller.get().isFinishing());
    }
}
