/*
 * Close handler for the calculator activity: it discards the shared ResultSingleton, so the next
 * getInstance builds a fresh one, then finishes the activity.
 */
package app.dcf.ui;

import android.view.View;

import com.stock.monitor.calculate.mohnishdcf.OblavelDcfCalActivity;

import java.util.Objects;

public final class CalcCloseListener implements View.OnClickListener {
    public final OblavelDcfCalActivity activity;

    public CalcCloseListener(OblavelDcfCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final OblavelDcfCalActivity oblavelDcfCalActivity = activity;
        Objects.requireNonNull(oblavelDcfCalActivity);
        // getInstance never returns null, so this check cannot throw.
        Objects.requireNonNull(ResultSingleton.getInstance());
        ResultSingleton.instance = null;
        oblavelDcfCalActivity.finish();
    }
}
