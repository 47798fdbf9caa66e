/*
 * Pairs the activity with an IntrinsicViewModel built for the given RecyclerView. The PDF and
 * permission listeners take this object to reach both.
 */
package app.stock.peintrinsic.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public strictfp class PeIntrinsicContext {
    public final Activity activity;
    public final IntrinsicViewModel viewModel;

    public PeIntrinsicContext(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.viewModel = new IntrinsicViewModel(activity, recyclerView);
    }

}
