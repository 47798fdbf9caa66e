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
 * A form with text inputs, a list and a footer. The sort and filter variables each have their own
 * setter, and both setters accept null.
 */
public abstract class FormRecyclerBinding extends ViewDataBinding {
  @Bindable
  public TenYearCalViewModel mSortItem;

  @Bindable
  public TenYearCalFragmentModel mFilterItem;

  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final Toolbar toolbar;

  public FormRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton submitButton, TextInputLayout nameInput, TextInputLayout emailInput,
      RecyclerView list, LinearLayout footer, TextInputLayout phoneInput, Toolbar toolbar,
      TextInputLayout nameInput3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.list = list;
    this.footer = footer;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  public abstract void setSortItem(@Nullable TenYearCalViewModel sortItem);

  public abstract void setFilterItem(@Nullable TenYearCalFragmentModel filterItem);
}
