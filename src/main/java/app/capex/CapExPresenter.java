package app.capex;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ties the CapEx screen together: it keeps the activity and creates the model, which wires the
 * given RecyclerView.
 */
public class CapExPresenter {
   public final Activity activity;
   public final CapExModel model;

   public CapExPresenter(Activity activity, RecyclerView recyclerView) {
      this.activity = activity;
      this.model = new CapExModel(activity, recyclerView);
   }
}
