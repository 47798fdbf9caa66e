/*
 * Computes growth-based intrinsic values when the ForecastViewModel form completes. complete()
 * first checks all 25 input strings with AppUtils.isDecimalNumber and writes error_not_valid into
 * the matching *Result field of each one that fails. Only if every check passes does it rebuild
 * model.rows. The new list holds a GrowthFormulaRow of the five base inputs, six per-metric
 * PairTextModel values, an average and an entry price as DualTextModel, and a trailing EmptyItem.
 * It then gives that list to model.rowAdapter, refreshes it and hides the keyboard.
 * GrowthPdfSaveCallback later prints the PairTextModel and DualTextModel rows from this list.
 */
package app.calculator.benjamin.growth;

import android.view.View;

import app.ads.AppUtils;
import app.empty.EmptyItem;
import app.pdf.NumberParser;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import progress.CompletionListener;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;

public final class GrowthCompletionListener implements CompletionListener {

	public final ForecastViewModel model;

	/**
	 * Used only as the view argument when hiding the keyboard after a successful calculation.
	 */
	public final View resultView;

	public GrowthCompletionListener(ForecastViewModel model, View resultView) {
		this.model = model;
		this.resultView = resultView;
	}

	@Override
	public final void complete() {
		// Every flag is computed before any message is set, so one call marks all invalid fields
		// at once rather than stopping at the first.
		boolean baseValueValid = AppUtils.isDecimalNumber(model.baseValue.get());
		boolean periodValueValid = AppUtils.isDecimalNumber(model.periodValue.get());
		boolean rateValueValid = AppUtils.isDecimalNumber(model.rateValue.get());
		boolean dividendValueValid = AppUtils.isDecimalNumber(model.dividendValue.get());
		boolean terminalValueValid = AppUtils.isDecimalNumber(model.terminalValue.get());
		boolean projectionYearsValid = AppUtils.isDecimalNumber(model.projectionYears.get());
		boolean sharesValueValid = AppUtils.isDecimalNumber(model.sharesValue.get());
		boolean initialEpsValid = AppUtils.isDecimalNumber(model.initialEps.get());
		boolean endingEpsValid = AppUtils.isDecimalNumber(model.endingEps.get());
		boolean epsGrowthValid = AppUtils.isDecimalNumber(model.epsGrowth.get());

		boolean initialFcfValid = AppUtils.isDecimalNumber(model.initialFcf.get());
		boolean endingFcfValid = AppUtils.isDecimalNumber(model.endingFcf.get());
		boolean fcfGrowthValid = AppUtils.isDecimalNumber(model.fcfGrowth.get());

		boolean initialProfitValid = AppUtils.isDecimalNumber(model.initialProfit.get());
		boolean endingProfitValid = AppUtils.isDecimalNumber(model.endingProfit.get());
		boolean profitGrowthValid = AppUtils.isDecimalNumber(model.profitGrowth.get());

		boolean initialSalesValid = AppUtils.isDecimalNumber(model.initialSales.get());
		boolean endingSalesValid = AppUtils.isDecimalNumber(model.endingSales.get());
		boolean salesGrowthValid = AppUtils.isDecimalNumber(model.salesGrowth.get());

		boolean initialAssetsValid = AppUtils.isDecimalNumber(model.initialAssets.get());
		boolean endingAssetsValid = AppUtils.isDecimalNumber(model.endingAssets.get());
		boolean assetsGrowthValid = AppUtils.isDecimalNumber(model.assetsGrowth.get());

		boolean initialReservesValid = AppUtils.isDecimalNumber(model.initialReserves.get());
		boolean endingReservesValid = AppUtils.isDecimalNumber(model.endingReserves.get());
		boolean reservesGrowthValid = AppUtils.isDecimalNumber(model.reservesGrowth.get());

		// Only the growth value of each metric enters the formulas below, but the initial and
		// ending values and projectionYears must still pass for any result to be produced.
		boolean valid = baseValueValid && periodValueValid && rateValueValid
				&& dividendValueValid && terminalValueValid
				&& projectionYearsValid && sharesValueValid
				&& initialEpsValid && endingEpsValid && epsGrowthValid
				&& initialFcfValid && endingFcfValid && fcfGrowthValid
				&& initialProfitValid && endingProfitValid && profitGrowthValid
				&& initialSalesValid && endingSalesValid && salesGrowthValid
				&& initialAssetsValid && endingAssetsValid && assetsGrowthValid
				&& initialReservesValid && endingReservesValid && reservesGrowthValid;

		// Each failing input gets the error_not_valid string in its own *Result observable via
		// StringUtils.setResourceText.
		if (!baseValueValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.baseValueResult);
		}
		if (!periodValueValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.periodValueResult);
		}
		if (!rateValueValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.rateValueResult);
		}
		if (!dividendValueValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.dividendValueResult);
		}
		if (!terminalValueValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.terminalValueResult);
		}
		if (!projectionYearsValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.projectionYearsResult);
		}
		if (!sharesValueValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.sharesValueResult);
		}
		if (!initialEpsValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.initialEpsResult);
		}
		if (!endingEpsValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.endingEpsResult);
		}
		if (!epsGrowthValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.epsGrowthResult);
		}
		if (!initialFcfValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.initialFcfResult);
		}
		if (!endingFcfValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.endingFcfResult);
		}
		if (!fcfGrowthValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.fcfGrowthResult);
		}
		if (!initialProfitValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.initialProfitResult);
		}
		if (!endingProfitValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.endingProfitResult);
		}
		if (!profitGrowthValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.profitGrowthResult);
		}
		if (!initialSalesValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.initialSalesResult);
		}
		if (!endingSalesValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.endingSalesResult);
		}
		if (!salesGrowthValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.salesGrowthResult);
		}
		if (!initialAssetsValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.initialAssetsResult);
		}
		if (!endingAssetsValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.endingAssetsResult);
		}
		if (!assetsGrowthValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.assetsGrowthResult);
		}
		if (!initialReservesValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.initialReservesResult);
		}
		if (!endingReservesValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.endingReservesResult);
		}
		if (!reservesGrowthValid) {
			StringUtils.setResourceText(model.activity, R.string.error_not_valid,
					model.reservesGrowthResult);
		}

		if (valid) {
			// Cleared first so that a repeated calculation replaces the earlier rows instead of
			// appending after them.
			model.rows.clear();
			double baseValue = NumberParser.parseNumber(model.baseValue.get());
			double periodValue = NumberParser.parseNumber(model.periodValue.get());
			double rateValue = NumberParser.parseNumber(model.rateValue.get());
			double dividendValue = NumberParser.parseNumber(model.dividendValue.get());
			double terminalValue = NumberParser.parseNumber(model.terminalValue.get());

			double epsGrowth = NumberParser.parseNumber(model.epsGrowth.get());
			double fcfGrowth = NumberParser.parseNumber(model.fcfGrowth.get());
			double profitGrowth = NumberParser.parseNumber(model.profitGrowth.get());
			double salesGrowth = NumberParser.parseNumber(model.salesGrowth.get());
			double assetsGrowth = NumberParser.parseNumber(model.assetsGrowth.get());
			double reservesGrowth = NumberParser.parseNumber(model.reservesGrowth.get());
			double sharesValue = NumberParser.parseNumber(model.sharesValue.get());

			// GrowthFormulaRow takes five strings, so baseValue fills its label slot and
			// periodValue through terminalValue fill the four value slots.
			model.rows.add(new GrowthFormulaRow(model.baseValue.get(), model.periodValue.get(),
					model.rateValue.get(), model.dividendValue.get(), model.terminalValue.get()));

			// Each metric uses (period + growth × rate) × base × dividend / terminal; with base
			// 10, period 7, rate 1.5, growth 10, dividend 6.25 and terminal 7.9 this is 22 × 10 ×
			// 6.25 / 7.9 ≈ 174.0506. A zero terminal does not throw here: double division gives
			// Infinity or NaN, and that value is what gets formatted.
			double epsIntrinsicValue = (periodValue + (epsGrowth * rateValue)) * baseValue * dividendValue / terminalValue;
			double fcfIntrinsicValue = (periodValue + (fcfGrowth * rateValue)) * baseValue * dividendValue / terminalValue;
			double profitIntrinsicValue = (periodValue + (profitGrowth * rateValue)) * baseValue * dividendValue / terminalValue;
			double salesIntrinsicValue = (periodValue + (salesGrowth * rateValue)) * baseValue * dividendValue / terminalValue;
			double assetsIntrinsicValue = (periodValue + (assetsGrowth * rateValue)) * baseValue * dividendValue / terminalValue;
			double reservesIntrinsicValue = (periodValue + (rateValue * reservesGrowth)) * baseValue * dividendValue / terminalValue;

			// decimalFormat rounds to at most two decimals, so the 174.0506 example shows as
			// "174.05".
			model.rows.add(new PairTextModel("EPS Intrinsic Value", model.decimalFormat.format(epsIntrinsicValue)));
			model.rows.add(new PairTextModel("FCF Intrinsic Value", model.decimalFormat.format(fcfIntrinsicValue)));
			model.rows.add(new PairTextModel("Profit Intrinsic Value", model.decimalFormat.format(profitIntrinsicValue)));
			model.rows.add(new PairTextModel("Sales Intrinsic Value", model.decimalFormat.format(salesIntrinsicValue)));
			model.rows.add(new PairTextModel("Assets Intrinsic Value", model.decimalFormat.format(assetsIntrinsicValue)));
			model.rows.add(new PairTextModel("Reserves Intrinsic Value", model.decimalFormat.format(reservesIntrinsicValue)));

			// Plain mean of the six metric values; the six always carry equal weight.
			double intrinsicValue = (epsIntrinsicValue + fcfIntrinsicValue + profitIntrinsicValue
					+ salesIntrinsicValue + assetsIntrinsicValue + reservesIntrinsicValue) / 6;

			model.rows.add(new DualTextModel("Average Intrinsic Value",
					model.decimalFormat.format(intrinsicValue)));
			// Entry price reduces the average by sharesValue percent: an average of 174.0506 with
			// sharesValue 20 gives 174.0506 × 0.8 ≈ 139.24.
			model.rows.add(new DualTextModel("Entry Price",
					model.decimalFormat.format(intrinsicValue - (intrinsicValue * (sharesValue / 100)))));
			// The trailing EmptyItem uses the empty_item layout that GrowthRowAdapter maps for
			// this class.
			model.rows.add(new EmptyItem());
			// The adapter is pointed at the rebuilt list and told to redraw everything, since rows
			// were both cleared and added.
			model.rowAdapter.items = model.rows;
			model.rowAdapter.notifyDataSetChanged();
			AppUtils.hideKeyboard(model.activity, resultView);
		}
	}

}
