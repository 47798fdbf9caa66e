/*
 * State and list wiring for the CapEx calculator screen. The constructor fills the summary,
 * attaches a linear layout and an empty CapExAdapter to the given RecyclerView, and registers one
 * callback on start year, end year and rate. That callback empties a field's error once the field
 * holds a decimal number. Result rows live in itemsByYear, so getItems and getCapExItems return
 * fresh lists in key order.
 */
package app.capex;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public strictfp class CapExModel implements CapExHost {
   public final ObservableField<String> summary = new ObservableField<>();
   public final ObservableField<String> startYear = new ObservableField<>();
   public final ObservableField<String> startYearError = new ObservableField<>();
   public final ObservableField<String> endYear = new ObservableField<>();
   public final ObservableField<String> endYearError = new ObservableField<>();
   public final ObservableField<String> rate = new ObservableField<>();
   public final ObservableField<String> rateError = new ObservableField<>();
   public final ObservableBoolean hasItems = new ObservableBoolean(false);
   /**
    * How many years back the initial summary goes: with calendar year Y, the summary shows Y - 4.
    */
   public int yearCount = 4;
   public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
   /**
    * Keys are strings, so the order is lexical: "999" sorts after "1000", while four-digit years
    * sort by value.
    */
   public final Map<String, ListItem> itemsByYear = new TreeMap<>();
   public final CapExAdapter adapter;
   public final Context context;
   public boolean resultShown = false;

   public CapExModel(Context context, RecyclerView recyclerView) {
      this.context = context;
      // The builder starts empty, so the summary is only the year number as text.
      this.summary.set(StringUtils.newBuilderFrom("").append(this.yearsAgo(this.yearCount)).toString());
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      this.adapter = new CapExAdapter(new ArrayList<>());
      recyclerView.setAdapter(this.adapter);
      Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
         @Override
         public void onPropertyChanged(Observable sender, int propertyId) {
            final ObservableField<String> error;
            if (sender == startYear && AppUtils.isDecimalNumber(startYear.get())) {
               error = startYearError;
            } else if (sender == endYear && AppUtils.isDecimalNumber(endYear.get())) {
               error = endYearError;
            } else if (sender != rate || !AppUtils.isDecimalNumber(rate.get())) {
               return;
            } else {
               error = rateError;
            }

            error.set("");
         }
      };
      this.startYear.addOnPropertyChangedCallback(onPropertyChangedCallback);
      this.endYear.addOnPropertyChangedCallback(onPropertyChangedCallback);
      this.rate.addOnPropertyChangedCallback(onPropertyChangedCallback);
   }

   public List<CapExItem> getCapExItems() {
      List<CapExItem> items = new ArrayList<>();

      // Copies the values before looping; heading rows that are not CapExItem are skipped.
      for (ListItem listItem : new ArrayList<>(this.itemsByYear.values())) {
         if (listItem instanceof CapExItem) {
            items.add((CapExItem) listItem);
         }
      }

      return items;
   }

   public List<ListItem> getItems() {
      return new ArrayList<>(this.itemsByYear.values());
   }

   public final int yearsAgo(int n) {
      Calendar calendar = Calendar.getInstance();
      // Calendar does the subtraction, so yearsAgo(0) is the current year and a negative n gives a
      // later year.
      calendar.add(Calendar.YEAR, -n);
      return calendar.get(Calendar.YEAR);
   }
}
