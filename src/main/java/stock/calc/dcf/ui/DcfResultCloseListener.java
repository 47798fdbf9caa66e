/*
 * Closes the DCF result screen on click after nulling the static DcfResultHolder instance, so the
 * next getInstance call builds a fresh holder with no view model.
 */
package stock.calc.dcf.ui;

import android.view.View;

import com.stock.monitor.calculate.dcf.DCFCalResultActivity;

public final class DcfResultCloseListener implements View.OnClickListener {
    public final DCFCalResultActivity activity;

    public DcfResultCloseListener(DCFCalResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // drops the shared holder together with the result it keeps
        DcfResultHolder.getInstance();
        DcfResultHolder.instance = null;
        activity.finish();
    }
}
