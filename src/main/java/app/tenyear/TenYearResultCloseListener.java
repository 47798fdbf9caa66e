/*
 * Only finishes the result screen; unlike TenYearCloseListener, it leaves the shared
 * TenYearCalSingleton instance in place.
 */
package app.tenyear;

import android.view.View;

import com.stock.monitor.calculate.tenyear.TenYearCalResultActivity;

public final class TenYearResultCloseListener implements View.OnClickListener {
    public final TenYearCalResultActivity activity;

    public TenYearResultCloseListener(TenYearCalResultActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {activity.finish();}
}
