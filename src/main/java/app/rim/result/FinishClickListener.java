/*
 * Closes the given RIMCalActivity by calling finish on it when the view this listener is attached
 * to is clicked.
 */
package app.rim.result;

import android.view.View;

import com.stock.monitor.calculate.rim.RIMCalActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final RIMCalActivity activity;

    public FinishClickListener(RIMCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
