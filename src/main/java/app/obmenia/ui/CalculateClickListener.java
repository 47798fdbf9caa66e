/*
 * Forwards a click on whatever view it is attached to into ObmeNiaActivity.finishWithResult,
 * ignoring which view was clicked.
 */
package app.obmenia.ui;

import android.view.View;

import com.stock.monitor.calculate.obmenia.ObmeNiaActivity;

public final class CalculateClickListener implements View.OnClickListener {

    public final ObmeNiaActivity calculateActivity;

    public CalculateClickListener(ObmeNiaActivity calculateActivity) {
        this.calculateActivity = calculateActivity;
    }

    @Override public final void onClick(View view) {
        calculateActivity.finishWithResult();
    }
}
