/*
 * Parses decimal text typed with either a dot or a comma as separator, logging the error and
 * substituting a default when the text is not a number.
 */
package app.pdf;

import android.text.TextUtils;

import app.log.ExceptionLogger;

import java.text.DecimalFormat;
import java.util.Objects;

public final class NumberParser {

    /**
     * Two optional fraction digits, so 3.14159 formats as 3.14 and 2.0 as 2.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("##.##");

    // Accepts a comma as decimal separator; falls back to 1 when parsing fails
    public static double parseNumber(String input) {
        String str = input;
        // Every comma becomes a dot, so 3,5 parses as 3.5, but 1,234.5 turns into 1.234.5 and
        // takes the fallback.
        if (!TextUtils.isEmpty(str) && str.contains(",")) {
            str = str.replaceAll(",", ".");
        }

        try {
            // A null input skips the replacement and throws here, so it also ends in the fallback.
            Objects.requireNonNull(str);
            return Double.parseDouble(str);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
            return 1;
        }
    }
}
