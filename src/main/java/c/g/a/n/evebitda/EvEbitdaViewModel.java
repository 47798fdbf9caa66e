/*
 * Holds the EV/EBITDA calculator's screen state as observable strings for data binding, plus a
 * key-sorted map of list rows. The constructor fills the year-based labels, attaches the model's
 * adapter to the RecyclerView and registers one shared callback on the three editable inputs.
 * Other classes read these fields directly: the PDF exporter reads the values, the completion
 * listener uses context, and rows hold the model through the contract.
 */
package c.g.a.n.evebitda;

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

public strictfp class EvEbitdaViewModel implements EvEbitdaItemContract {

	public final ObservableField<String> yearLabel = new ObservableField<>();
	public final ObservableField<String> enterpriseValue = new ObservableField<>();
	public final ObservableField<String> enterpriseValueDerived = new ObservableField<>();
	public final ObservableField<String> ebitdaInput = new ObservableField<>();
	public final ObservableField<String> ebitdaDerived = new ObservableField<>();
	/**
	 * Starts as "0" rather than null, unlike the other text fields.
	 */
	public final ObservableField<String> shareOutstanding = new ObservableField<>("0");
	public final ObservableField<String> debtLabel = new ObservableField<>();
	public final ObservableField<String> evInput = new ObservableField<>();
	public final ObservableField<String> evDerived = new ObservableField<>();
	public final ObservableBoolean evEbitdaEnabled = new ObservableBoolean(false);
	public final ObservableField<String> ebitdaCagr = new ObservableField<>();
	public final ObservableField<String> expectedEbitda = new ObservableField<>();
	public final ObservableField<String> forecastedEv = new ObservableField<>();
	public final ObservableField<String> targetPrice = new ObservableField<>();
	public final ObservableField<String> entryPrice = new ObservableField<>();
	public final ObservableField<String> ebitdaResult = new ObservableField<>();

	/**
	 * Number of years back for yearLabel; it is read once in the constructor, so changing it later
	 * doesn't relabel anything.
	 */
	public int yearCount = 4;

	/**
	 * Keeps at most two fraction digits and drops trailing zeros; for example, 3.14159 becomes
	 * 3.14 and 5.0 becomes 5.
	 */
	public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
	public final Context context;
	/**
	 * A TreeMap, so rows come out in ascending key order, not insertion order.
	 */
	public final Map<String, ListItem> itemMap = new TreeMap<>();
	public final EvEbitdaAdapter adapter = new EvEbitdaAdapter(new ArrayList<ListItem>());

	public boolean hasRows = false;

	public EvEbitdaViewModel(Context context, RecyclerView view) {
		this.context = context;
		// Yields "Debt (" followed by the current year and ")".
		debtLabel.set(StringUtils.newBuilderFrom("Debt (").append(getYearAgo(0)).append(")").toString());
		yearLabel.set(getYearAgo(yearCount) + "");
		view.setLayoutManager(new LinearLayoutManager(context));
		view.setAdapter(this.adapter);
		// When an input changes to a valid number, its paired field is cleared
		Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// One callback serves three fields, so the sender is matched by identity. The
				// derived fields it clears have no callback, so clearing can't loop.
				if (sender == enterpriseValue && AppUtils.isDecimalNumber(enterpriseValue.get())) {
					enterpriseValueDerived.set("");
				} else if (sender == ebitdaInput && AppUtils.isDecimalNumber(ebitdaInput.get())) {
					ebitdaDerived.set("");
				} else if (sender == evInput && AppUtils.isDecimalNumber(evInput.get())) {
					evDerived.set("");
				}
			}
		};
		enterpriseValue.addOnPropertyChangedCallback(callback);
		ebitdaInput.addOnPropertyChangedCallback(callback);
		evInput.addOnPropertyChangedCallback(callback);
	}

	public List<EvEbitdaItem> getItems() {
		List<EvEbitdaItem> items = new ArrayList<>();
		// Values are copied before filtering. Entries that are not EvEbitdaItem are skipped, and
		// an empty map gives an empty list.
		List<ListItem> keys = new ArrayList<>(itemMap.values());
		for (ListItem key : keys) {
			if (key instanceof EvEbitdaItem) {
				items.add((EvEbitdaItem) key);
			}
		}
		return items;
	}

	public final int getYearAgo(int yearAgo) {
		Calendar calendar = Calendar.getInstance();
		// Subtracts from a Calendar set to now. An argument of 0 gives the current year Y, and
		// yearCount 4 gives Y minus 4.
		calendar.add(Calendar.YEAR, -yearAgo);
		return calendar.get(Calendar.YEAR);
	}
}
