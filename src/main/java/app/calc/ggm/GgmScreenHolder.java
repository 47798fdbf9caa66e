/*
 * Bundles the GGM activity with a view model it creates, which also wires up the recycler view.
 */
package app.calc.ggm;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class GgmScreenHolder {
  public final GgmViewModel viewModel;
  public final Activity activity;

  public GgmScreenHolder(Activity activity, RecyclerView recyclerView) {
    this.activity = activity;
    viewModel = new GgmViewModel(activity, recyclerView);
  }
}
