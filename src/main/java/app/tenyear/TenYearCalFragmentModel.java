/*
 * Building the view model also attaches its adapter and a linear layout manager to the given
 * RecyclerView.
 */
package app.tenyear;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class TenYearCalFragmentModel {
    public final TenYearCalViewModel viewModel;

    public TenYearCalFragmentModel(Context context, RecyclerView recyclerView) {
        viewModel = new TenYearCalViewModel(context, recyclerView);
    }

}
