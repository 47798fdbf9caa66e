/*
 * Click listener that closes the add company screen by finishing the activity given to its
 * constructor, whichever view was clicked.
 */
package app.ui.company.edit;

import android.view.View;

import com.stock.monitor.add.company.AddCompanyActivity;

public final class AddCompanyCloseListener implements View.OnClickListener {
    public final AddCompanyActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public AddCompanyCloseListener(AddCompanyActivity activity) {
        this.activity = activity;
    }
}
