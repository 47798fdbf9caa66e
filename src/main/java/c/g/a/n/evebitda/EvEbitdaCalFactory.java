/*
 * Builds an EvEbitdaViewModel, whose constructor also attaches a layout manager and the model's
 * adapter to the given RecyclerView.
 */
package c.g.a.n.evebitda;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class EvEbitdaCalFactory {

    public final EvEbitdaViewModel viewModel;

    public EvEbitdaCalFactory(Context context, RecyclerView view) {
        this.viewModel = new EvEbitdaViewModel(context, view);
    }
}
