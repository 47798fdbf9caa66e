/*
 * Formats values by truncating toward zero: 3.9 gives "3" and -3.9 gives "-3".
 */
package app.roe;

import c.b.a.a.e.d_2;

public class RoeIndexFormatter extends d_2 {

    public RoeIndexFormatter(RoeCalData container) {}

    @Override
    public String a(float value) {
        return String.valueOf((int) value);
    }
}
