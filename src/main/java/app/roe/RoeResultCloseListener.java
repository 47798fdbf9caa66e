/*
 * Closes the ROE result screen only; unlike RoeCloseListener, it leaves the shared RoeCalSingleton
 * instance untouched.
 */
package app.roe;

import android.view.View;

import com.stock.monitor.calculate.roe.PbRoeCalResultActivity;

public final class RoeResultCloseListener implements View.OnClickListener {
    public final PbRoeCalResultActivity activity;

    public RoeResultCloseListener(PbRoeCalResultActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {activity.finish();}
}
