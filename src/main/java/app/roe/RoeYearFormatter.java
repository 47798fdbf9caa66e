/*
 * Turns a value into its integer text, e.g. 12.8 gives "12"; the constructor argument is ignored.
 */
package app.roe;

import c.b.a.a.e.d_2;

public class RoeYearFormatter extends d_2 {

    public RoeYearFormatter(RoeCalData container) {}

    @Override
    public String a(float value) {
        return String.valueOf((int) value);
    }
}
