/*
 * Exposes nine named text views and holds a bindable DdmRow; no setter is declared here, so
 * reading or filling mQuote is left to subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.ddm.DdmRow;

public abstract class QuoteStatsBinding extends ViewDataBinding {

	@NonNull
	public final CustomTextView openText;
	@NonNull
	public final CustomTextView highText;
	@NonNull
	public final CustomTextView lowText;
	@NonNull
	public final CustomTextView closeText;
	@NonNull
	public final CustomTextView volumeText;
	@NonNull
	public final CustomTextView rangeText;
	@NonNull
	public final CustomTextView changeText;
	@NonNull
	public final CustomTextView percentText;
	@NonNull
	public final CustomTextView valueText;
	/**
	 * Public and mutable, so the row can be read back from the binding; assigning it directly does
	 * not by itself schedule a rebind.
	 */
	@Bindable
	public DdmRow mQuote;

	/**
	 * localFieldCount goes to ViewDataBinding, which sizes its table of watched observables from
	 * it.
	 */
	public QuoteStatsBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView openText, CustomTextView highText, CustomTextView lowText, CustomTextView closeText, CustomTextView volumeText, CustomTextView rangeText, CustomTextView changeText, CustomTextView percentText, CustomTextView valueText) {
		super(bindingComponent, root, localFieldCount);
		this.openText = openText;
		this.highText = highText;
		this.lowText = lowText;
		this.closeText = closeText;
		this.volumeText = volumeText;
		this.rangeText = rangeText;
		this.changeText = changeText;
		this.percentText = percentText;
		this.valueText = valueText;
	}

}
