package app.comparable;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Sets up the comparable-companies list. The constructor gives the RecyclerView a vertical
 * LinearLayoutManager and an empty ComparableAdapter, and the enabled flag starts true.
 */
public strictfp class ComparableModel {
   public final ObservableBoolean enabled = new ObservableBoolean(true);
   public final ComparableAdapter adapter;

   public ComparableModel(Context context, RecyclerView recyclerView) {
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      this.adapter = new ComparableAdapter(new ArrayList<>());
      recyclerView.setAdapter(this.adapter);
   }
}
