/*
 * Click handler for the result screen that simply finishes its activity.
 */
package app.calc.pabrai;

import android.view.View;

import com.stock.monitor.calculate.mohnishpabrai.OblavelPabraiCalResultActivity;

public final class FinishButtonListener implements View.OnClickListener {
    public final OblavelPabraiCalResultActivity activity;

    public FinishButtonListener(OblavelPabraiCalResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
