/*
 * Closes the result screen on click by finishing the ObmeNiaResultActivity it was built with; the
 * clicked view itself is not used.
 */
package app.obmenia.ui;

import android.view.View;

import com.stock.monitor.calculate.obmenia.ObmeNiaResultActivity;

public final class ResultCloseClickListener implements View.OnClickListener {

    public final ObmeNiaResultActivity resultActivity;

    public ResultCloseClickListener(ObmeNiaResultActivity resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public final void onClick(View view) {
        resultActivity.finish();
    }
}
