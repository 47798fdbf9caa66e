/*
 * Clearing the shared instance before finishing makes the next getInstance call build a fresh
 * holder, instead of reusing old view model state.
 */
package app.roe;

import android.view.View;

import com.stock.monitor.calculate.roe.PbRoeCalActivity;

public final class RoeCloseListener implements View.OnClickListener {
    public final PbRoeCalActivity activity;

    public RoeCloseListener(PbRoeCalActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {
        RoeCalSingleton.instance = null;
        activity.finish();
    }
}
