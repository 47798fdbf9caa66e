package app.comparable;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

/**
 * One comparable company row; every figure, including ratios and market data, is held as a display
 * string.
 */
public class ComparableItem implements ListItem {
   public final ObservableField<String> name = new ObservableField<>();
   public final ObservableField<String> ticker = new ObservableField<>();
   public final ObservableField<String> marketCap = new ObservableField<>();
   public final ObservableField<String> price = new ObservableField<>();
   public final ObservableField<String> sharesOutstanding = new ObservableField<>();
   public final ObservableField<String> revenue = new ObservableField<>();
   public final ObservableField<String> netIncome = new ObservableField<>();
   public final ObservableField<String> ebitda = new ObservableField<>();
   public final ObservableField<String> enterpriseValue = new ObservableField<>();
   public final ObservableField<String> peRatio = new ObservableField<>();
   public final ObservableField<String> pbRatio = new ObservableField<>();
   public final ObservableField<String> psRatio = new ObservableField<>();
   public final ObservableField<String> evToEbitda = new ObservableField<>();
   public final ObservableField<String> totalDebt = new ObservableField<>();
   public final ObservableField<String> cash = new ObservableField<>();
   public final ObservableField<String> beta = new ObservableField<>();
   public Context context;

   /**
    * Every field starts as null until the caller sets it.
    */
   public ComparableItem(Context context) {
      this.context = context;
   }
}
