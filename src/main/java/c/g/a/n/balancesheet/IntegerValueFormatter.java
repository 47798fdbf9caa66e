/*
 * Label formatter that the balance sheet chart builder installs on its x-axis.
 */
package c.g.a.n.balancesheet;

import c.b.a.a.e.d_2;

/**
 * Formats X-axis float values as integers.
 */
public class IntegerValueFormatter extends d_2 {

    public IntegerValueFormatter(final BalanceSheetChartBuilder builder) {}

    @Override
    public String a(final float value) {
        // The cast truncates toward zero, so 2020.9 becomes "2020".
        return String.valueOf((int) value);
    }
}
