/*
 * Exposes a layout's container, card, action button and toolbar, and holds two bindable models, a
 * ReportHolder header and a ParagCalcModel footer. Subclasses implement the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomButton;

import app.parag.ui.ParagCalcModel;
import app.parag.ui.ReportHolder;

public abstract class HeaderFooterBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout container;
	@NonNull
	public final CardView card;
	@NonNull
	public final CustomButton actionButton;
	@NonNull
	public final Toolbar toolbar;
	/**
	 * The header and footer are independent of each other; either may be null, as the setters'
	 * annotations allow.
	 */
	@Bindable
	public ReportHolder mHeader;
	@Bindable
	public ParagCalcModel mFooter;

	/**
	 * The first three arguments go straight to ViewDataBinding, where localFieldCount sizes the
	 * table of observables a subclass can watch.
	 */
	public HeaderFooterBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, CardView card, CustomButton actionButton, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.card = card;
		this.actionButton = actionButton;
		this.toolbar = toolbar;
	}

	public abstract void setHeader(@Nullable ReportHolder header);

	public abstract void setFooter(@Nullable ParagCalcModel footer);

}
