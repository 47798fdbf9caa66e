/*
 * Holds the forward P/E calculator's state as observable strings bound to the screens, with a
 * paired derived field for each of five inputs. The constructor keeps the context only weakly and
 * registers one shared callback on those five inputs. The radio listener switches the cap-size
 * flags, and the PDF exporter and completion listener read the fields directly.
 */
package c.g.a.n.forwardeps;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

public strictfp class ForwardEpsViewModel {
	public final ObservableField<String> initialEps = new ObservableField<>();
	public final ObservableField<String> initialEpsDerived = new ObservableField<>();
	public final ObservableField<String> endingEps = new ObservableField<>();
	public final ObservableField<String> endingEpsDerived = new ObservableField<>();
	public final ObservableField<String> years = new ObservableField<>();
	public final ObservableField<String> yearsDerived = new ObservableField<>();
	public final ObservableField<String> currentPrice = new ObservableField<>();
	public final ObservableField<String> currentPriceDerived = new ObservableField<>();
	public final ObservableField<String> currentPe = new ObservableField<>();
	public final ObservableField<String> currentPeDerived = new ObservableField<>();
	public final ObservableField<String> cagr = new ObservableField<>();
	public final ObservableField<String> estimatedEps = new ObservableField<>();
	public final ObservableField<String> forwardPe = new ObservableField<>();
	public final ObservableField<String> result = new ObservableField<>();
	public final ObservableField<String> marginOfSafety = new ObservableField<>();
	public final ObservableField<String> cagrResult = new ObservableField<>();
	/**
	 * Starts false and is switched by the radio listener: true once the mid/small cap option is
	 * chosen, false for large cap.
	 */
	public final ObservableBoolean midSmallCapSelected = new ObservableBoolean(false);
	/**
	 * A plain boolean, so bound views get no change notice. The PDF exporter checks it, and until
	 * an option is picked it stays false and the margin section is left out.
	 */
	public boolean largeCapSelected = false;

	/**
	 * At most two fraction digits, with trailing zeros dropped: 12.3456 gives 12.35, and 7.50
	 * gives 7.5.
	 */
	public final DecimalFormat decimalFormat = new DecimalFormat("##.##");

	/**
	 * Created during field initialization with this; the listener only stores the reference, so
	 * nothing reads the partly built model.
	 */
	public final RadioGroup.OnCheckedChangeListener radioListener = new ForwardEpsRadioListener(this);
	public WeakReference<Context> contextRef;

	public ForwardEpsViewModel(Context context) {
		// Held weakly, so the model doesn't keep the context alive; readers must allow for get()
		// returning null.
		contextRef = new WeakReference<>(context);
		// When an input changes to a valid number, its paired field is cleared
		Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// The shared callback tells its five senders apart by identity. Clearing a derived
				// field fires nothing further, since derived fields have no callback.
				if (sender == initialEps && AppUtils.isDecimalNumber(initialEps.get())) {
					initialEpsDerived.set("");
				} else if (sender == endingEps && AppUtils.isDecimalNumber(endingEps.get())) {
					endingEpsDerived.set("");
				} else if (sender == years && AppUtils.isDecimalNumber(years.get())) {
					yearsDerived.set("");
				} else if (sender == currentPrice && AppUtils.isDecimalNumber(currentPrice.get())) {
					currentPriceDerived.set("");
				} else if (sender == currentPe && AppUtils.isDecimalNumber(currentPe.get())) {
					currentPeDerived.set("");
				}
			}
		};
		initialEps.addOnPropertyChangedCallback(callback);
		endingEps.addOnPropertyChangedCallback(callback);
		years.addOnPropertyChangedCallback(callback);
		currentPrice.addOnPropertyChangedCallback(callback);
		currentPe.addOnPropertyChangedCallback(callback);
	}
}
