/*
 * Click handler that, on any click, asks the held calculator activity to finish with its result;
 * the clicked view itself is ignored.
 */
package app.calc.pabrai;

import android.view.View;

import com.stock.monitor.calculate.mohnishpabrai.OblavelPabraiCalActivity;

public final class CalcButtonListener implements View.OnClickListener {
    public final OblavelPabraiCalActivity activity;

    public CalcButtonListener(OblavelPabraiCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishWithResult();
    }
}
