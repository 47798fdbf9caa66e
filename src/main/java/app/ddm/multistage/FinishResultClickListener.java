/*
 * Click handler that only finishes the result screen; unlike the calculator's close handler, it
 * leaves the SessionHolder singleton and its view model in place.
 */
package app.ddm.multistage;

import android.view.View;

import com.stock.monitor.calculate.ddm.multistage.MultistageDDMResultActivity;

public final class FinishResultClickListener implements View.OnClickListener {

    public final MultistageDDMResultActivity resultActivity;

    public FinishResultClickListener(MultistageDDMResultActivity resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public final void onClick(View v) {
        resultActivity.finish();
    }
}
