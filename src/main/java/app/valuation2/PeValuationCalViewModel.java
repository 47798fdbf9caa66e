/*
 * Holds the input state for the P/E valuation screen in observable fields for data binding:
 * earnings, dividend, pbv and roe, each paired with an error text. The constructor attaches an
 * empty PeValuationAdapter to the given RecyclerView. It registers one shared callback on the four
 * inputs, and that callback blanks an input's error once the input parses as a decimal. The
 * summary starts as the calendar year a set number of years back.
 */
package app.valuation2;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

public strictfp class PeValuationCalViewModel implements ItemAction {
    /**
     * Set to false in the constructor, and nothing here changes it.
     */
    public boolean hasData;
    public final PeValuationAdapter adapter;
    public final Context context;
    public final ObservableField<String> earnings;
    public final ObservableField<String> earningsError;
    public final ObservableField<String> dividend = new ObservableField<>();
    public final ObservableField<String> dividendError = new ObservableField<>();
    public final ObservableField<String> pbv = new ObservableField<>();
    public final ObservableField<String> pbvError = new ObservableField<>();
    public final ObservableField<String> roe = new ObservableField<>();
    public final ObservableField<String> roeError = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Look-back span in years. The summary is computed from it once, at construction, so changing
     * it later does not update the summary.
     */
    public int years = 6;
    /**
     * The TreeMap keeps names in sorted key order, and putting a name that is already present
     * replaces the earlier item.
     */
    public final Map<String, ListItem> itemsByName = new TreeMap();
    public final ObservableField<String> summary = new ObservableField<>();

    public PeValuationCalViewModel(Context context, RecyclerView recyclerView) {
        this.earnings = new ObservableField<>();
        this.earningsError = new ObservableField<>();
        this.hasData = false;
        this.context = context;
        // The adapter starts with an empty list, so the RecyclerView shows no rows until its items
        // are replaced.
        this.adapter = new PeValuationAdapter(new ArrayList());
        this.summary.set(StringUtils.newBuilderFrom("").append(yearsAgo(this.years)).toString());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this.adapter);
        // Clears the matching error text once an input holds a valid number
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() { // from class: app.valuation2.PeValuationCalViewModel.1
			@Override // androidx.databinding.Observable.OnPropertyChangedCallback
			public void onPropertyChanged(Observable observable, int i) {
				ObservableField<String> observableField;
				ObservableField<String> observableField2 = PeValuationCalViewModel.this.earnings;
                // Fields are matched by identity because one callback instance is shared by all
                // four inputs. The property id argument is not used.
                if (observable == observableField2) {
                    // An invalid or empty entry leaves the current error text as it is. This
                    // callback only clears errors and never sets one.
                    if (AppUtils.isDecimalNumber(observableField2.get())) {
						observableField = PeValuationCalViewModel.this.earningsError;
						observableField.set("");
					}
                } else {
                    ObservableField<String> observableField3 = PeValuationCalViewModel.this.pbv;
                    if (observable == observableField3) {
                        if (AppUtils.isDecimalNumber(observableField3.get())) {
							observableField = PeValuationCalViewModel.this.pbvError;
							observableField.set("");
						}
                    } else {
                        ObservableField<String> observableField4 = PeValuationCalViewModel.this.dividend;
                        if (observable == observableField4) {
                            if (AppUtils.isDecimalNumber(observableField4.get())) {
								observableField = PeValuationCalViewModel.this.dividendError;
								observableField.set("");
							}
                        } else {
                            ObservableField<String> observableField5 = PeValuationCalViewModel.this.roe;
                            if (observable == observableField5 && AppUtils.isDecimalNumber(observableField5.get())) {
								observableField = PeValuationCalViewModel.this.roeError;
								observableField.set("");
							}
                        }
                    }
                }
            }
        };
        this.earnings.addOnPropertyChangedCallback(callback);
        this.pbv.addOnPropertyChangedCallback(callback);
        this.dividend.addOnPropertyChangedCallback(callback);
        this.roe.addOnPropertyChangedCallback(callback);
    }

    /**
     * Subtracts from the current year of a Calendar in the default time zone. For example, with
     * years = 6 and a current year Y the result is Y - 6, zero gives Y, and a negative argument
     * gives a future year.
     */
    public final int yearsAgo(int years) {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.YEAR, -years);
        return instance.get(Calendar.YEAR);
    }
}
