/*
 * Click handler that only finishes the result activity; unlike CalcCloseListener, it leaves
 * ResultSingleton in place.
 */
package app.dcf.ui;

import android.view.View;

import com.stock.monitor.calculate.mohnishdcf.OblavelDcfCalResultActivity;

public final class ResultCloseListener implements View.OnClickListener {
    public final OblavelDcfCalResultActivity activity;

    public ResultCloseListener(OblavelDcfCalResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
