/*
 * Clears the shared instance before finishing, so reopening the calculator gets a new holder
 * rather than the old view model.
 */
package app.tenyear;

import android.view.View;

import com.stock.monitor.calculate.tenyear.TenYearCalActivity;

public final class TenYearCloseListener implements View.OnClickListener {
    public final TenYearCalActivity activity;

    public TenYearCloseListener(TenYearCalActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {
        TenYearCalSingleton.instance = null;
        activity.finish();
    }
}
