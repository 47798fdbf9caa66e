/*
 * An abstract binding base for an expected-return form, made up of a toolbar, a RecyclerView and
 * nine TextInputLayouts. It also holds mDetails, an ExpectedReturnController, and mSummary, an
 * ExpectedReturnViewModel, which are set through the abstract setters.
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

import com.google.android.material.textfield.TextInputLayout;

import expectedreturn.ui.ExpectedReturnController;
import expectedreturn.ui.ExpectedReturnViewModel;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout endingIncomeLayout;

  @NonNull
  public final TextInputLayout exitPeLayout;

  @NonNull
  public final TextInputLayout peRatioLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout currentPriceLayout;

  @NonNull
  public final TextInputLayout initialIncomeLayout;

  @NonNull
  public final TextInputLayout marginOfSafetyLayout;

  @NonNull
  public final TextInputLayout sharesLayout;

  @NonNull
  public final TextInputLayout yearsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout discountRateLayout;

  @Bindable
  public ExpectedReturnController mDetails;

  @Bindable
  public ExpectedReturnViewModel mSummary;

  /**
   * Twelve views are passed in: eight TextInputLayouts, then itemList, discountRateLayout,
   * resetResultLayout and toolbar. Because nine arguments share one type, a swapped position still
   * compiles and binds the wrong field, so callers must match this order exactly.
   * resetResultLayout is accepted but not kept as a field.
   */
  public ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout endingIncomeLayout, TextInputLayout exitPeLayout,
      TextInputLayout peRatioLayout, TextInputLayout currentPriceLayout,
      TextInputLayout initialIncomeLayout, TextInputLayout marginOfSafetyLayout,
      TextInputLayout sharesLayout, TextInputLayout yearsLayout, RecyclerView itemList,
      TextInputLayout discountRateLayout, LinearLayout resetResultLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endingIncomeLayout = endingIncomeLayout;
    this.exitPeLayout = exitPeLayout;
    this.peRatioLayout = peRatioLayout;
    this.itemList = itemList;
    this.currentPriceLayout = currentPriceLayout;
    this.initialIncomeLayout = initialIncomeLayout;
    this.marginOfSafetyLayout = marginOfSafetyLayout;
    this.sharesLayout = sharesLayout;
    this.yearsLayout = yearsLayout;
    this.toolbar = toolbar;
    this.discountRateLayout = discountRateLayout;
  }

  /**
   * mDetails holds the controller and mSummary holds the view model; check the parameter type of
   * each setter rather than going by its name.
   */
  public abstract void setDetails(@Nullable ExpectedReturnController details);

  public abstract void setSummary(@Nullable ExpectedReturnViewModel summary);
}
