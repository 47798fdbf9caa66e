/*
 * Click handler that closes the given BookListActivity by calling finish, whichever view it is
 * attached to.
 */
package app.book.list;

import android.view.View;

import com.stock.monitor.book.list.BookListActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final BookListActivity activity;

    public FinishClickListener( BookListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
