/*
 * Holds the CAGR form as observable strings for data binding: three inputs, an error text for each
 * input, and a result. One shared callback is registered on all three inputs and runs on every
 * change. It can only empty an error, never fill one, so error texts have to be set from outside
 * this class.
 */
package app.cagr;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;

public strictfp class CagrInputModel {
   public final ObservableField<String> grossInvestment = new ObservableField<>();
   public final ObservableField<String> grossInvestmentError = new ObservableField<>();
   public final ObservableField<String> endingValue = new ObservableField<>();
   public final ObservableField<String> endingValueError = new ObservableField<>();
   public final ObservableField<String> years = new ObservableField<>();
   public final ObservableField<String> yearsError = new ObservableField<>();
   public final ObservableField<String> result = new ObservableField<>();
   public Context context;

   public CagrInputModel(Context context) {
      this.context = context;
      // clears the matching error once a field holds a valid number
      Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
         @Override
         public void onPropertyChanged(Observable observable, int code) {
            final ObservableField<String> error;
            if (observable == grossInvestment && AppUtils.isDecimalNumber(grossInvestment.get())) {
               error = grossInvestmentError;
            } else if (observable == endingValue && AppUtils.isDecimalNumber(endingValue.get())) {
               error = endingValueError;
            } else if (observable != years || !AppUtils.isDecimalNumber(years.get())) {
               return;
            } else {
               error = yearsError;
            }

            // The error is cleared with an empty string, not null.
            error.set("");
         }
      };
      grossInvestment.addOnPropertyChangedCallback(callback);
      endingValue.addOnPropertyChangedCallback(callback);
      years.addOnPropertyChangedCallback(callback);
   }
}
