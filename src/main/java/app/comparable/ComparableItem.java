/*
 * One company row in the comparable-companies list, held as observable strings for data binding.
 * It has raw inputs (name, price, enterprise value, market cap, sales, EBITDA, EBIT, earnings).
 * For each of four multiples (EV/sales, EV/EBITDA, EV/EBIT and P/E) it has a formula text and a
 * result text. Nothing here computes the multiples: every field starts null and is filled from
 * outside.
 */
package app.comparable;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class ComparableItem implements ListItem {
   public final ObservableField<String> companyName = new ObservableField<>();
   public final ObservableField<String> price = new ObservableField<>();
   public final ObservableField<String> enterpriseValue = new ObservableField<>();
   public final ObservableField<String> marketCap = new ObservableField<>();
   public final ObservableField<String> sales = new ObservableField<>();
   public final ObservableField<String> ebitda = new ObservableField<>();
   public final ObservableField<String> ebit = new ObservableField<>();
   public final ObservableField<String> earnings = new ObservableField<>();
   public final ObservableField<String> evSalesFormula = new ObservableField<>();
   public final ObservableField<String> evSalesResult = new ObservableField<>();
   public final ObservableField<String> evEbitdaFormula = new ObservableField<>();
   public final ObservableField<String> evEbitdaResult = new ObservableField<>();
   public final ObservableField<String> evEbitFormula = new ObservableField<>();
   public final ObservableField<String> evEbitResult = new ObservableField<>();
   public final ObservableField<String> peFormula = new ObservableField<>();
   public final ObservableField<String> peResult = new ObservableField<>();
   public Context context;

   public ComparableItem(Context context) {
      this.context = context;
   }
}
