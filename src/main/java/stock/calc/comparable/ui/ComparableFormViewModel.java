package stock.calc.comparable.ui;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;
import app.comparable.ComparableHost;

import java.text.DecimalFormat;

/**
 * ViewModel for comparable company form input management.
 */
public strictfp class ComparableFormViewModel {

    public final ObservableField<String> tickerInput = new ObservableField<>();
    public final ObservableField<String> tickerError = new ObservableField<>();
    public final ObservableField<String> priceInput = new ObservableField<>();
    public final ObservableField<String> priceError = new ObservableField<>();
    public final ObservableField<String> marketCapInput = new ObservableField<>();
    public final ObservableField<String> marketCapError = new ObservableField<>();
    public final ObservableField<String> revenueInput = new ObservableField<>();
    public final ObservableField<String> revenueError = new ObservableField<>();
    public final ObservableField<String> netIncomeInput = new ObservableField<>();
    public final ObservableField<String> netIncomeError = new ObservableField<>();
    public final ObservableField<String> peInput = new ObservableField<>();
    public final ObservableField<String> peError = new ObservableField<>();
    public final ObservableField<String> pbInput = new ObservableField<>();
    public final ObservableField<String> pbError = new ObservableField<>();
    public final ObservableField<String> evInput = new ObservableField<>();
    public final ObservableField<String> evError = new ObservableField<>();
    public final ObservableField<String> roeInput = new ObservableField<>();
    public final ObservableField<String> roeError = new ObservableField<>();
    public final ObservableField<String> dividendInput = new ObservableField<>();
    public final ObservableField<String> dividendError = new ObservableField<>();
    public final ObservableField<String> betaInput = new ObservableField<>();
    public final ObservableField<String> betaError = new ObservableField<>();
    public final ObservableField<String> epsInput = new ObservableField<>();
    public final ObservableField<String> epsError = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public ComparableHost presenter;
    public Activity activity;

    public ComparableFormViewModel(Activity activity, ComparableHost presenter) {
        this.activity = activity;
        this.presenter = presenter;
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to a watched field turns the loading flag off, whether or not the new
                // value is valid.
                loading.set(false);
                // The ticker only needs to be non-empty, while the numeric fields must parse as
                // decimals. Invalid input leaves the existing error text in place.
                if (sender == tickerInput && !TextUtils.isEmpty(tickerInput.get())) {
                    tickerError.set("");
                } else if (sender == priceInput && AppUtils.isDecimalNumber(priceInput.get())) {
                    priceError.set("");
                } else if (sender == marketCapInput && AppUtils.isDecimalNumber(marketCapInput.get())) {
                    marketCapError.set("");
                } else if (sender == revenueInput && AppUtils.isDecimalNumber(revenueInput.get())) {
                    revenueError.set("");
                } else if (sender == netIncomeInput && AppUtils.isDecimalNumber(netIncomeInput.get())) {
                    netIncomeError.set("");
                } else if (sender == peInput && AppUtils.isDecimalNumber(peInput.get())) {
                    peError.set("");
                } else if (sender == pbInput && AppUtils.isDecimalNumber(pbInput.get())) {
                    pbError.set("");
                } else if (sender == evInput && AppUtils.isDecimalNumber(evInput.get())) {
                    evError.set("");
                }
            }
        };
        // The same callback is registered on eight inputs and uses the sender to tell them apart.
        // An input without a registration here never has its error cleared automatically.
        tickerInput.addOnPropertyChangedCallback(callback);
        priceInput.addOnPropertyChangedCallback(callback);
        marketCapInput.addOnPropertyChangedCallback(callback);
        revenueInput.addOnPropertyChangedCallback(callback);
        netIncomeInput.addOnPropertyChangedCallback(callback);
        peInput.addOnPropertyChangedCallback(callback);
        pbInput.addOnPropertyChangedCallback(callback);
        evInput.addOnPropertyChangedCallback(callback);
    }
}
