/*
 * Click handler that closes the valuation input activity it was given, whichever view was clicked.
 */
package c.g.a.n.valuation;

import android.view.View;

import com.stock.monitor.calculate.valuation.ValuationCalActivity;

public final class ValuationFinishListener implements View.OnClickListener {
    public final ValuationCalActivity activity;

    public ValuationFinishListener(final ValuationCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View fragment) {
        // The clicked view is ignored.
        this.activity.finish();
    }
}
