/*
 * Click handler that closes the time value input activity it was given, whichever view was
 * clicked.
 */
package c.g.a.n.timevalue;

import android.view.View;

import com.stock.monitor.calculate.time.TimeValueCalActivity;

public final class TimeValueFinishListener implements View.OnClickListener {
    public final TimeValueCalActivity activity;

    public TimeValueFinishListener(final TimeValueCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View fragment) {
        // The clicked view is ignored.
        this.activity.finish();
    }
}
