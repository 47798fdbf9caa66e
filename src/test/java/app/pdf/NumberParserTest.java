package app.pdf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberParserTest {

    @Test
    public void parsesPointOrCommaAndFallsBackToOne() {
        assertEquals(12.5, NumberParser.parseNumber("12.5"), 0);
        assertEquals(-3.0, NumberParser.parseNumber("-3"), 0);
        assertEquals(12.5, NumberParser.parseNumber("12,5"), 0);
        assertEquals(1.0, NumberParser.parseNumber("1,234.5"), 0);
        assertEquals(1.0, NumberParser.parseNumber("abc"), 0);
        assertEquals(1.0, NumberParser.parseNumber(""), 0);
        assertEquals(1.0, NumberParser.parseNumber(null), 0);
        assertEquals("3.14", NumberParser.DECIMAL_FORMAT.format(3.14159));
    }
}
