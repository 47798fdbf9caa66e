/*
 * Closes the add-comparable-company screen when the clicked view is pressed, by calling finish on
 * the activity given at construction; no result code is set first.
 */
package stock.calc.comparable.ui;

import android.view.View;

import com.stock.monitor.calculate.comparable.add.AddComparableCompanyActivity;

/**
 * Click listener for close button
 */
public final class ComparableCloseListener implements View.OnClickListener {
    public final AddComparableCompanyActivity activity;

    public ComparableCloseListener(AddComparableCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
