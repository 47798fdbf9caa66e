/*
 * Exposes a detail screen's name, code, price and change texts, two dividers, a buy button and a
 * toolbar, and holds a bindable RatioViewModel that is replaced through the abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ratio.calc.RatioViewModel;

public abstract class StockDetailBinding2 extends ViewDataBinding {

	@NonNull
	public final CustomTextView nameText;
	@NonNull
	public final CustomTextView codeText;
	@NonNull
	public final View divider;
	@NonNull
	public final CustomTextView priceText;
	@NonNull
	public final CustomTextView changeText;
	@NonNull
	public final CustomButton buyButton;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final View footerDivider;
	/**
	 * setItem, implemented by a subclass, is the declared way to replace this model, and it
	 * accepts null.
	 */
	@Bindable
	public RatioViewModel mItem;

	/**
	 * localFieldCount goes to ViewDataBinding to size its table of watched observables; the views
	 * follow as positional arguments and are stored as passed.
	 */
	public StockDetailBinding2(Object bindingComponent, View root, int localFieldCount, CustomTextView nameText, CustomTextView codeText, View divider, CustomTextView priceText, CustomTextView changeText, CustomButton buyButton, Toolbar toolbar, LinearLayout container2, View footerDivider) {
		super(bindingComponent, root, localFieldCount);
		this.nameText = nameText;
		this.codeText = codeText;
		this.divider = divider;
		this.priceText = priceText;
		this.changeText = changeText;
		this.buyButton = buyButton;
		this.toolbar = toolbar;
		this.footerDivider = footerDivider;
	}

	public abstract void setItem(@Nullable RatioViewModel item);

}
