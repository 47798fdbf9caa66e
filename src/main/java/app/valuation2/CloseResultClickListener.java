/*
 * Click handler for the P/E valuation result screen: any tap closes that activity with finish(),
 * whichever view was clicked.
 */
package app.valuation2;

import android.view.View;

import com.stock.monitor.calculate.pevaluation.PEValuationCalResultActivity;

public final class CloseResultClickListener implements View.OnClickListener {
    public final PEValuationCalResultActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseResultClickListener(PEValuationCalResultActivity pEValuationCalResultActivity) {
        this.activity = pEValuationCalResultActivity;
    }
}
