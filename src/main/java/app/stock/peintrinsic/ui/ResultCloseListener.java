/*
 * Click handler bound to a PeIntrinsicActivity that closes it and hands a result code back to the
 * activity that started it.
 */
package app.stock.peintrinsic.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.stock.monitor.calculate.peintrinsic.PeIntrinsicActivity;

// Finishes the activity with result code 112 when clicked.
public final class ResultCloseListener implements View.OnClickListener {

    public final PeIntrinsicActivity activity;

    public ResultCloseListener(PeIntrinsicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        // The Intent carries no extras, so the caller receives only the code.
        activity.setResult(112, new Intent());
        activity.finish();
    }
}
