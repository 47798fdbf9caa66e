/*
 * Holds the GGM screen state as observable strings for each input and its hint. It also owns the
 * result item list and the recycler adapter. A single shared callback clears an input's hint as
 * soon as that input holds a decimal number. Default inputs are 9, 10, 12 and 6, and the dividend
 * starts empty.
 */
package app.calc.ggm;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.ads.AppUtils;
import app.ui.recycler.ListItem;

public strictfp class GgmViewModel {
  public final Activity activity;

  public final ObservableField<String> dividendPerShare = new ObservableField<>();
  public final ObservableField<String> dividendPerShareHint = new ObservableField<>();
  public final ObservableField<String> requiredRate = new ObservableField<>("9");
  public final ObservableField<String> requiredRateHint = new ObservableField<>();
  public final ObservableField<String> growthRate = new ObservableField<>("10");
  public final ObservableField<String> growthRateHint = new ObservableField<>();
  public final ObservableField<String> exitMultiple = new ObservableField<>("12");
  public final ObservableField<String> exitMultipleHint = new ObservableField<>();
  public final ObservableField<String> fadePeriodYears = new ObservableField<>("6");
  public final ObservableField<String> fadePeriodHint = new ObservableField<>();
  /**
   * Result items read by the PDF export and the permission check. This list is separate from the
   * adapter's own item list.
   */
  public final List<ListItem> items = new ArrayList<>();

  /**
   * Formats with at most two fraction digits and no trailing zeros, e.g. 3.14159 gives "3.14" and
   * 7.0 gives "7".
   */
  public final DecimalFormat decimalFormat = new DecimalFormat("##.##");

  public final GgmAdapter adapter;

  public GgmViewModel(final Activity activity, RecyclerView recyclerView) {
    this.adapter = new GgmAdapter(new ArrayList<ListItem>());
    this.activity = activity;
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setAdapter(adapter);

    // Clears the hint of an input once it holds a valid value
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
      // The sender is matched by reference, so one callback serves all five inputs.
      @Override public void onPropertyChanged(Observable sender, int propertyId) {
        ObservableField<String> hintField = null;

        if (sender == dividendPerShare && AppUtils.isDecimalNumber(dividendPerShare.get())) {
          hintField = dividendPerShareHint;
        } else if (sender == requiredRate && AppUtils.isDecimalNumber(requiredRate.get())) {
          hintField = requiredRateHint;
        } else if (sender == growthRate && AppUtils.isDecimalNumber(growthRate.get())) {
          hintField = growthRateHint;
        } else if (sender == exitMultiple && AppUtils.isDecimalNumber(exitMultiple.get())) {
          hintField = exitMultipleHint;
        } else if (sender == fadePeriodYears && AppUtils.isDecimalNumber(fadePeriodYears.get())) {
          hintField = fadePeriodHint;
        }

        // A non-decimal value leaves the hint as it was, because this callback only clears hints
        // and never sets them.
        if (hintField == null) {
          // There is no hint to update
          return;
        }

        hintField.set("");
      }
    };

    // The fields get their defaults before this registration, so those defaults do not clear any
    // hint.
    dividendPerShare.addOnPropertyChangedCallback(callback);
    requiredRate.addOnPropertyChangedCallback(callback);
    growthRate.addOnPropertyChangedCallback(callback);
    exitMultiple.addOnPropertyChangedCallback(callback);
    fadePeriodYears.addOnPropertyChangedCallback(callback);
  }
}
