/*
 * Closes the DCF calculator screen on click, first setting result code 112 with an empty Intent so
 * that the launching activity receives that code.
 */
package stock.calc.dcf.ui;

import android.content.Intent;
import android.view.View;

import com.stock.monitor.calculate.dcf.DCFCalActivity;

/**
 * Click listener for close button
 */
public final class DcfCalCloseListener implements View.OnClickListener {
    public final DCFCalActivity activity;

    public DcfCalCloseListener(DCFCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setResult(112, new Intent());
        activity.finish();
    }
}
