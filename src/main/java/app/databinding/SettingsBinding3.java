package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

import app.valuation2.PeValuationCalViewModel;
import app.valuation2.ValuationBinder;

/**
 * Base binding for a settings form: toolbar, submit button, footer, item list and input layouts.
 * The two bindable variables are set through the abstract setters below.
 */
public abstract class SettingsBinding3 extends ViewDataBinding {
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public PeValuationCalViewModel mOptions;

  @Bindable
  public ValuationBinder mState;

  /**
   * The submit button comes first and the layouts follow in no field order. Swapping two
   * TextInputLayout arguments still compiles, so keep positions matched to the caller.
   */
  public SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton submitButton, TextInputLayout amountLayout, TextInputLayout nameLayout,
      TextInputLayout phoneLayout, RecyclerView itemList, LinearLayout footerLayout,
      TextInputLayout noteLayout, Toolbar toolbar, TextInputLayout orderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
    this.nameLayout = nameLayout;
    this.noteLayout = noteLayout;
    this.phoneLayout = phoneLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setOptions(@Nullable PeValuationCalViewModel options);

  public abstract void setState(@Nullable ValuationBinder state);
}
