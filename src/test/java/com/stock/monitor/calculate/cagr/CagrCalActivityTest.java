/*
 * Checks the CAGR calculator, which takes a start value, an end value and a number of years. It
 * appends (end / start)^(1 / years) − 1 as a percentage on a new line of the result text, and
 * leaves that text unchanged when an input is bad.
 */
package com.stock.monitor.calculate.cagr;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.databinding.CalculatorBinding2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CagrCalActivityTest {

    /**
     * Types all three inputs, then presses the action button. The fields keep their text between
     * calls, so each call overwrites all three.
     */
    static void calculate(CalculatorBinding2 b, String begin, String end, String years) {
        type(b.startValueEdit, begin);
        type(b.endValueEdit, end);
        type(b.yearEdit, years);
        click(b.actionButton);
    }

    @Test
    public void eachCalculationAddsItsCagrOnANewLine() {
        CalculatorBinding2 b = binding(start(CagrCalActivity.class));
        calculate(b, "100", "121", "2");           // (121 / 100)^(1/2) - 1 = 10 %
        assertEquals("10%", text(b.resultText));
        calculate(b, "100", "101.4", "1");         // 1.4 %, not 1 % (the ratio is not rounded first)
        assertEquals("10%\n1.4%", text(b.resultText));

        calculate(b, "100", "200", "x");           // a wrong year: its own message, nothing added
        // Only the year field carries an error, and the two earlier results stay as they were.
        assertEquals("Year not valid", String.valueOf(b.thirdInputLayout.getError()));
        assertNull(b.firstInputLayout.getError());
        assertNull(b.secondInputLayout.getError());
        assertEquals("10%\n1.4%", text(b.resultText));
    }
}
