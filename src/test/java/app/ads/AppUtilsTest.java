package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The shared rules of the calculators: growth maths and the input checks.
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void cagrAndFutureValue() {
        assertEquals(10.0, AppUtils.calculateCagr(100.0, 121.0, 2), 1e-9);
        assertEquals(-50.0, AppUtils.calculateCagr(100.0, 50.0, 1), 1e-9);
        // the ratio end/begin is not rounded: 101.4/100 over one year is 1.4 %
        assertEquals(1.4, AppUtils.calculateCagr(100.0, 101.4, 1), 1e-9);
        // a negative ratio takes the growth of its absolute value
        assertEquals(100.0, AppUtils.calculateCagr(-100.0, 200.0, 1), 1e-9);
        assertEquals(1210.0, AppUtils.futureValue(1000, 10, 2), 1e-9);
    }

    @Test
    public void numberChecks() {
        assertTrue(AppUtils.isDecimalNumber("12"));
        assertTrue(AppUtils.isDecimalNumber("-3.5"));
        assertFalse(AppUtils.isDecimalNumber(""));
        assertFalse(AppUtils.isDecimalNumber(null));
        assertFalse(AppUtils.isDecimalNumber("1."));
        assertFalse(AppUtils.isDecimalNumber(".5"));
        assertFalse(AppUtils.isDecimalNumber("1,5"));
        assertFalse(AppUtils.isDecimalNumber("1e3"));

        assertTrue(AppUtils.isDigitsOnly("7"));
        assertFalse(AppUtils.isDigitsOnly("7.5"));
        assertFalse(AppUtils.isDigitsOnly(""));

        // year check: at least four digits
        assertTrue(AppUtils.isNumericPin("2024"));
        assertFalse(AppUtils.isNumericPin("999"));
        assertFalse(AppUtils.isNumericPin("20a4"));
    }

    @Test
    public void nameCheckTakesLettersWithoutRunsOrSequences() {
        assertTrue(AppUtils.isValidPassword("Stock"));
        assertTrue(AppUtils.isValidPassword("Tata Motors"));
        assertFalse(AppUtils.isValidPassword("ab"));
        assertFalse(AppUtils.isValidPassword("   "));
        assertFalse(AppUtils.isValidPassword(null));
        assertFalse(AppUtils.isValidPassword("Infy1"));
        assertFalse(AppUtils.isValidPassword("Zooo"));
        assertFalse(AppUtils.isValidPassword("Xabc"));
    }
}
