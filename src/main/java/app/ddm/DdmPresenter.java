/*
 * Creates the screen's DdmViewModel, whose constructor attaches an adapter and layout manager to
 * the given RecyclerView.
 */
package app.ddm;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class DdmPresenter {
    public final DdmViewModel viewModel;

    public DdmPresenter(Activity activity, RecyclerView recycler) {
        viewModel = new DdmViewModel(activity, recycler);
    }
}
