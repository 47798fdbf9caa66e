/*
 * Exposes the views of a form with two text input layouts, a title, a list, a save button and a
 * toolbar, and holds two bindable values: a GgmViewModel summary and a GgmScreenHolder detail.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

import app.calc.ggm.GgmScreenHolder;
import app.calc.ggm.GgmViewModel;

public abstract class InputFormBinding3 extends ViewDataBinding {

	@NonNull
	public final CustomButton saveButton;
	@NonNull
	public final TextInputLayout inputLayout;
	@NonNull
	public final CustomTextView titleText;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final TextInputLayout secondInputLayout;
	@NonNull
	public final Toolbar toolbar;
	/**
	 * Summary and detail are replaced separately through the abstract setters below, each of which
	 * accepts null.
	 */
	@Bindable
	public GgmViewModel mSummary;
	@Bindable
	public GgmScreenHolder mDetail;

	/**
	 * localFieldCount goes to ViewDataBinding, which sizes its table of watched observables from
	 * it; the view arguments are stored as passed.
	 */
	public InputFormBinding3(Object bindingComponent, View root, int localFieldCount, CustomButton saveButton, TextInputLayout inputLayout, LinearLayout container2, CustomTextView titleText, CustomTextView headerText, CardView card, RecyclerView list, TextInputLayout secondInputLayout, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.saveButton = saveButton;
		this.inputLayout = inputLayout;
		this.titleText = titleText;
		this.list = list;
		this.secondInputLayout = secondInputLayout;
		this.toolbar = toolbar;
	}

	/**
	 * Concrete subclasses decide how a new summary reaches the views.
	 */
	public abstract void setSummary(@Nullable GgmViewModel summary);

	public abstract void setDetail(@Nullable GgmScreenHolder detail);

}
