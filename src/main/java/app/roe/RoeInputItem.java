/*
 * Holds one ROE input row as observable strings. RoeCalData later parses the year as an int and
 * the EPS and dividend as floats, so none may be null.
 */
package app.roe;

import androidx.databinding.ObservableField;

public class RoeInputItem {
    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> eps = new ObservableField<>();
    public final ObservableField<String> dividend = new ObservableField<>();

    public RoeInputItem(String year, String eps, String dividend) {
        this.year.set(year);
        this.eps.set(eps);
        this.dividend.set(dividend);
    }
}
