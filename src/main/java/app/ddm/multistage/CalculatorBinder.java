/*
 * Creates the calculator's view model, which attaches its adapter and layout manager to the given
 * RecyclerView.
 */
package app.ddm.multistage;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class CalculatorBinder {

    public final MultistageDDMViewModel viewModel;

    public CalculatorBinder(final Activity activity, RecyclerView recyclerView) {
        viewModel = new MultistageDDMViewModel(activity, recyclerView);
    }
}
