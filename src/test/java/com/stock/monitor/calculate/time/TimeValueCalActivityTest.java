/*
 * Drives the future-value calculator under Robolectric. Each test starts TimeValueCalActivity,
 * fills its inputs through the binding and taps Calculate, then reads the shown results or the
 * error on each input's layout. The first test compares the yearly result alone with yearly plus
 * monthly once monthly compounding is ticked. The others check how a typed comma is handled and
 * how per-field errors clear as soon as a field is corrected, without another tap.
 */
package com.stock.monitor.calculate.time;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.databinding.FutureValueBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeValueCalActivityTest {

    @Test
    public void futureValueYearlyAndMonthlyFromTheInputs() {
        TimeValueCalActivity activity = start(TimeValueCalActivity.class);
        FutureValueBinding b = binding(activity);
        // The years field opens prefilled with 7. The type call below must replace it, not append
        // to it, or 1000 at 10% would not come out as 1210.
        assertEquals("7", b.yearsInput.getText().toString());

        // 1000 × 1.1^2 = 1210
        type(b.presentValueInput, "1000", b.rateInput, "10", b.yearsInput, "2");
        click(b.calculateButton);
        assertEquals("1210", b.annuallyValue.getText().toString());
        // With monthly compounding unticked, only the yearly figure is shown and the monthly view
        // is hidden.
        assertEquals(View.GONE, b.monthlyValue.getVisibility());

        // monthly as well: 500 × 1.06^3 = 595.51; 500 × (1 + 0.06/12)^36 = 598.34
        click(b.monthlyCompoundingCheckBox);
        type(b.presentValueInput, "500", b.rateInput, "6", b.yearsInput, "3");
        click(b.calculateButton);
        assertEquals("595.51", b.annuallyValue.getText().toString());
        assertEquals("598.34", b.monthlyValue.getText().toString());
        assertEquals(View.VISIBLE, b.monthlyValue.getVisibility());
    }

    @Test
    public void aCommaTypedInANumberBecomesAPointAndTypingGoesOnAfterIt() {
        FutureValueBinding b = binding(start(TimeValueCalActivity.class));
        type(b.rateInput, "");
        for (String key : new String[]{"7", ",", "5"}) {
            // Each key is inserted at the current cursor, as a keyboard would. After the comma is
            // rewritten the cursor must sit past the point, so the steps are 7, then 7., then 7.5.
            b.rateInput.getText().insert(b.rateInput.getSelectionStart(), key);
        }
        assertEquals("7.5", b.rateInput.getText().toString());
    }

    @Test
    public void eachWrongFieldShowsItsOwnErrorUntilItIsValid() {
        TimeValueCalActivity activity = start(TimeValueCalActivity.class);
        FutureValueBinding b = binding(activity);
        // years must be whole, the rate may be a decimal
        type(b.presentValueInput, "1000", b.rateInput, "x", b.yearsInput, "2.5");
        click(b.calculateButton);
        // The present value 1000 is valid, so its layout carries no error while the two bad fields
        // each carry their own.
        assertNull(b.presentValueLayout.getError());
        assertEquals("Please enter valid Rate of Interest", String.valueOf(b.rateLayout.getError()));
        assertEquals("Year not valid", String.valueOf(b.yearsLayout.getError()));

        // No Calculate tap follows, so these errors clear as the text changes.
        type(b.rateInput, "7.5", b.yearsInput, "3");
        assertNull(b.rateLayout.getError());
        assertNull(b.yearsLayout.getError());
    }
}
