/*
 * Binds an activity to one ValuationViewModel, which the constructor builds from that same
 * activity.
 */
package c.g.a.n.valuation;

import android.app.Activity;

public strictfp class ValuationExportHolder {
    public Activity activity;
    public final ValuationViewModel state;

    public ValuationExportHolder(Activity activity) {
        this.activity = activity;
        this.state = new ValuationViewModel(activity);
    }
}
