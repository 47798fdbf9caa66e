/*
 * One row of the CapEx table. It holds year, present value, revenue and CapEx as observable
 * strings, each set once from the constructor's arguments, plus a reference to its host.
 */
package app.capex;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class CapExItem implements ListItem {
   public final ObservableField<String> year;
   public final ObservableField<String> presentValue;
   public final ObservableField<String> revenue;
   public final ObservableField<String> capEx;
   public CapExHost host;

   public CapExItem(String year, String presentValue, String revenue, String capEx, CapExHost host) {
      // The fields are final, but each one's contents can still be changed later through set.
      this.year = new ObservableField<>();
      this.presentValue = new ObservableField<>();
      this.revenue = new ObservableField<>();
      this.capEx = new ObservableField<>();
      this.year.set(year);
      this.presentValue.set(presentValue);
      this.revenue.set(revenue);
      this.capEx.set(capEx);
      this.host = host;
   }
}
