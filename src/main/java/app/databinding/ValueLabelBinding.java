/*
 * Exposes a value text and a label text for one row, and holds a bindable GrowthFormulaRow.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.calculator.benjamin.growth.GrowthFormulaRow;

public abstract class ValueLabelBinding extends ViewDataBinding {

	@NonNull
	public final CustomTextView valueText;
	@NonNull
	public final CustomTextView labelText;
	@Bindable
	public GrowthFormulaRow mItem;

	/**
	 * localFieldCount goes to ViewDataBinding, which sizes its table of watched observables from
	 * it.
	 */
	public ValueLabelBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView valueText, CustomTextView spacer, CustomTextView labelText) {
		super(bindingComponent, root, localFieldCount);
		this.valueText = valueText;
		this.labelText = labelText;
	}

}
