/*
 * Holds the Benjamin Graham form as data-binding observables: five text inputs, each paired with
 * an error-text field, plus intrinsicValue, a valid flag and companyName. PdfSaveCallback reads
 * the five inputs and intrinsicValue back through GrahamScreenState. The constructor registers one
 * change callback on each input. Each callback clears that input's error text to "" when
 * AppUtils.isDecimalNumber accepts the new value. Nothing in this class sets an error to a
 * non-empty message, computes intrinsicValue or changes valid.
 */
package app.calculator.benjamin;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;

import java.text.DecimalFormat;

public strictfp class GrahamInputModel {
	public final ObservableField<String> epsTtm = new ObservableField<>();
	public final ObservableField<String> epsTtmError = new ObservableField<>();
	/**
	 * Defaults pre-fill three inputs with peRatio "7", riskFreeRate "6.25" and bondYield "7.9";
	 * epsTtm and epsGrowthRate start null until the user types.
	 */
	public final ObservableField<String> peRatio = new ObservableField<>("7");
	/**
	 * Each *Error field carries the message bound to its input; within this class it only ever
	 * receives the empty string.
	 */
	public final ObservableField<String> peRatioError = new ObservableField<>();
	public final ObservableField<String> epsGrowthRate = new ObservableField<>();
	public final ObservableField<String> epsGrowthRateError = new ObservableField<>();
	public final ObservableField<String> riskFreeRate = new ObservableField<>("6.25");
	public final ObservableField<String> riskFreeRateError = new ObservableField<>();
	public final ObservableField<String> bondYield = new ObservableField<>("7.9");
	public final ObservableField<String> bondYieldError = new ObservableField<>();
	/**
	 * Starts null; no code in this class writes it, yet PdfSaveCallback prints its current value
	 * as the intrinsic value.
	 */
	public final ObservableField<String> intrinsicValue = new ObservableField<>();
	/**
	 * Starts false.
	 */
	public final ObservableBoolean valid = new ObservableBoolean(false);
	public final ObservableField<String> companyName = new ObservableField<>();
	public final Context context;

	/**
	 * Up to two fraction digits and no forced zeros, so 12.3456 formats as "12.35" and 3.0 as "3".
	 */
	public final DecimalFormat decimalFormat = new DecimalFormat("##.##");

	/**
	 * The field initializers have already set the defaults before these callbacks are added, so
	 * the defaults never pass through them; only later set calls trigger them.
	 */
	public GrahamInputModel(Context context) {
		this.context = context;
		// Each input clears its error text once it holds a valid number.
		peRatio.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int i) {
				// The observable passed in is peRatio, so the first branch is the one that
				// applies; a value the check rejects leaves peRatioError as it was.
				if (observable == peRatio && AppUtils.isDecimalNumber(peRatio.get())) {
					peRatioError.set("");
				} else if (observable == epsTtm && AppUtils.isDecimalNumber(epsTtm.get())) {
					epsTtmError.set("");
				} else if (observable == epsGrowthRate && AppUtils.isDecimalNumber(epsGrowthRate.get())) {
					epsGrowthRateError.set("");
				} else if (observable == riskFreeRate && AppUtils.isDecimalNumber(riskFreeRate.get())) {
					riskFreeRateError.set("");
				} else if (observable == bondYield && AppUtils.isDecimalNumber(bondYield.get())) {
					bondYieldError.set("");
				}
			}
		});
		epsTtm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int i) {
				// Registered on epsTtm, so the epsTtm branch decides whether epsTtmError is
				// cleared.
				if (observable == peRatio && AppUtils.isDecimalNumber(peRatio.get())) {
					peRatioError.set("");
				} else if (observable == epsTtm && AppUtils.isDecimalNumber(epsTtm.get())) {
					epsTtmError.set("");
				} else if (observable == epsGrowthRate && AppUtils.isDecimalNumber(epsGrowthRate.get())) {
					epsGrowthRateError.set("");
				} else if (observable == riskFreeRate && AppUtils.isDecimalNumber(riskFreeRate.get())) {
					riskFreeRateError.set("");
				} else if (observable == bondYield && AppUtils.isDecimalNumber(bondYield.get())) {
					bondYieldError.set("");
				}
			}
		});
		epsGrowthRate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int i) {
				// Registered on epsGrowthRate, so the epsGrowthRate branch decides whether its
				// error is cleared.
				if (observable == peRatio && AppUtils.isDecimalNumber(peRatio.get())) {
					peRatioError.set("");
				} else if (observable == epsTtm && AppUtils.isDecimalNumber(epsTtm.get())) {
					epsTtmError.set("");
				} else if (observable == epsGrowthRate && AppUtils.isDecimalNumber(epsGrowthRate.get())) {
					epsGrowthRateError.set("");
				} else if (observable == riskFreeRate && AppUtils.isDecimalNumber(riskFreeRate.get())) {
					riskFreeRateError.set("");
				} else if (observable == bondYield && AppUtils.isDecimalNumber(bondYield.get())) {
					bondYieldError.set("");
				}
			}
		});
		riskFreeRate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int i) {
				// Registered on riskFreeRate, so the riskFreeRate branch decides whether its error
				// is cleared.
				if (observable == peRatio && AppUtils.isDecimalNumber(peRatio.get())) {
					peRatioError.set("");
				} else if (observable == epsTtm && AppUtils.isDecimalNumber(epsTtm.get())) {
					epsTtmError.set("");
				} else if (observable == epsGrowthRate && AppUtils.isDecimalNumber(epsGrowthRate.get())) {
					epsGrowthRateError.set("");
				} else if (observable == riskFreeRate && AppUtils.isDecimalNumber(riskFreeRate.get())) {
					riskFreeRateError.set("");
				} else if (observable == bondYield && AppUtils.isDecimalNumber(bondYield.get())) {
					bondYieldError.set("");
				}
			}
		});
		bondYield.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int i) {
				// Registered on bondYield, so only the last branch decides whether bondYieldError
				// is cleared.
				if (observable == peRatio && AppUtils.isDecimalNumber(peRatio.get())) {
					peRatioError.set("");
				} else if (observable == epsTtm && AppUtils.isDecimalNumber(epsTtm.get())) {
					epsTtmError.set("");
				} else if (observable == epsGrowthRate && AppUtils.isDecimalNumber(epsGrowthRate.get())) {
					epsGrowthRateError.set("");
				} else if (observable == riskFreeRate && AppUtils.isDecimalNumber(riskFreeRate.get())) {
					riskFreeRateError.set("");
				} else if (observable == bondYield && AppUtils.isDecimalNumber(bondYield.get())) {
					bondYieldError.set("");
				}
			}
		});
	}
}
