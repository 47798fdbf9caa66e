/*
 * Computes the DCF result once, in the constructor, from a DcfResultState: terminal value,
 * discounted total, target price and two entry prices. Each is formatted to at most two decimals
 * into an observable field, and the export and share listeners later read these fields.
 */
package app.dcf.ui;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import java.text.DecimalFormat;

import app.ads.ShowInterstitial;
import app.pdf.NumberParser;
import app.ui.util.StringUtils;

public class DcfResultHolder {
	public final ObservableField<String> firstValue = new ObservableField<>();
	public final ObservableField<String> secondValue = new ObservableField<>();
	public final ObservableField<String> targetPrice = new ObservableField<>();
	public final ObservableField<String> stableEntryPrice = new ObservableField<>();
	public final ObservableField<String> averageEntryPrice = new ObservableField<>();
	public final ObservableField<String> companyName = new ObservableField<>();
	public final Activity activity;
	public final DcfResultState state;
	public final LinearLayout resultView;

	public DcfResultHolder(Activity activity, DcfResultState state, LinearLayout resultView) {
        this.activity = activity;
        this.state = state;
        this.resultView = resultView;

		// runOnUiThread runs the runnable at once when already on the UI thread and otherwise
		// posts it.
		activity.runOnUiThread(new ShowInterstitial(activity));

        DecimalFormat decimalFormat = new DecimalFormat("##.##");

		double fcfYear10 = NumberParser.parseNumber(state.fcfYear10.get());
		double sumPv = NumberParser.parseNumber(state.sumPv.get());
		double shares = NumberParser.parseNumber(state.sharesOutstanding.get());
		// Rates are entered as percents, and yearsInput serves as the growth rate, so its default
		// "2" becomes 0.02.
		double terminalRate = NumberParser.parseNumber(state.terminalRate.get()) / 100.0;
		double growthRate = NumberParser.parseNumber(state.yearsInput.get()) / 100.0;
		// For example, fcfYear10 100, terminalRate 10 and yearsInput 2 give 100 / (0.10 - 0.02) =
		// 1250. Equal rates divide by zero, which gives an infinite or NaN double rather than an
		// exception.
		double terminalValue = fcfYear10 / (terminalRate - growthRate);
		firstValue.set(decimalFormat.format(terminalValue));

		double discountedCashFlow = sumPv + terminalValue;
		// secondValue is passed to this helper and set nowhere else here; the helper's return is
		// used as the target price.
		double presentValue = StringUtils.setFormattedRatio(
				decimalFormat, discountedCashFlow, secondValue, discountedCashFlow, shares);
		targetPrice.set(decimalFormat.format(presentValue));
		// 0.8333... is 2.5/3 and 0.6666... is 2/3 of the target, so a target of 120 gives entry
		// prices 100 and 80.
		this.stableEntryPrice.set(decimalFormat.format(0.8333333333333334 * presentValue));
		this.averageEntryPrice.set(decimalFormat.format(presentValue * 0.6666666666666666));
	}
}
