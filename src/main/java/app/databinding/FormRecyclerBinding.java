/*
 * Keeps the views of a form screen: three text input layouts, a list, a footer, an add button and
 * a toolbar. It also exposes two bound variables. The constructor stores the view references once,
 * after ViewDataBinding has received the binding component, root and local field count. Later data
 * changes go through the abstract setters, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tenyear.TenYearCalFragmentModel;
import app.tenyear.TenYearCalViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

/**
 * A form with text inputs, a list and a footer. The view model and fragment model variables each
 * have their own setter, and both setters accept null.
 */
public abstract class FormRecyclerBinding extends ViewDataBinding {
  /**
   * Assigning this public field directly runs no setter code; setViewModel is the declared route
   * for changing it.
   */
  @Bindable
  public TenYearCalViewModel mViewModel;

  @Bindable
  public TenYearCalFragmentModel mFragmentModel;

  @NonNull
  public final CustomButton addButton;

  @NonNull
  public final TextInputLayout epsLayout;

  @NonNull
  public final TextInputLayout dividendLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextInputLayout ppeLayout;

  @NonNull
  public final Toolbar toolbar;

  public FormRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton addButton, TextInputLayout epsLayout, TextInputLayout dividendLayout,
      RecyclerView list, LinearLayout footer, TextInputLayout ppeLayout, Toolbar toolbar,
      TextInputLayout yearLayout) {
    // The superclass call must come first, so every view field below is assigned only after
    // ViewDataBinding is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.epsLayout = epsLayout;
    this.dividendLayout = dividendLayout;
    this.list = list;
    this.footer = footer;
    this.ppeLayout = ppeLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the layout's concrete binding class decides how a new value, or null, reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable TenYearCalViewModel viewModel);

  public abstract void setFragmentModel(@Nullable TenYearCalFragmentModel fragmentModel);
}
