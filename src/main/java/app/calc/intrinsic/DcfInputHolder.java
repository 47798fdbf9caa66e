/*
 * Builds one DcfInputState for the given activity and exposes it as the final state field.
 */
package app.calc.intrinsic;

import android.app.Activity;

public class DcfInputHolder {
    public final DcfInputState state;

    public DcfInputHolder(Activity activity) {
        this.state = new DcfInputState(activity);
    }
}
