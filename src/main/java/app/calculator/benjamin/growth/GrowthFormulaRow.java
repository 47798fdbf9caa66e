/*
 * List row holding five strings in observable fields for the formula layout. GrowthRowAdapter maps
 * it to benjamin_formula_item, and GrowthCompletionListener fills it with baseValue as label and
 * the other four base inputs as values.
 */
package app.calculator.benjamin.growth;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class GrowthFormulaRow implements ListItem {
	public final ObservableField<String> label = new ObservableField<>();
	public final ObservableField<String> firstValue = new ObservableField<>();
	public final ObservableField<String> secondValue = new ObservableField<>();
	public final ObservableField<String> thirdValue = new ObservableField<>();
	public final ObservableField<String> fourthValue = new ObservableField<>();

	public GrowthFormulaRow(String label, String firstValue, String secondValue,
							String thirdValue, String fourthValue) {
		this.label.set(label);
		this.firstValue.set(firstValue);
		this.secondValue.set(secondValue);
		this.thirdValue.set(thirdValue);
		this.fourthValue.set(fourthValue);
	}
}
