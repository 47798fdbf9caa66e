/*
 * Click listener that closes the demat account screen by finishing the activity given to its
 * constructor, whichever view was clicked.
 */
package app.ui.account;

import android.view.View;

import com.stock.monitor.account.DematAccountActivity;

public final class DematCloseListener implements View.OnClickListener {
    public final DematAccountActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public DematCloseListener(DematAccountActivity activity) {
        this.activity = activity;
    }
}
