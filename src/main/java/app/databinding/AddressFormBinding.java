/*
 * Holds typed references to the views of an input form plus two bindable model slots, one
 * ObmeNiaFields and one ValuationStore. The constructor passes the three base arguments to
 * ViewDataBinding and copies sixteen views into final fields. The models arrive later through the
 * two abstract setters. No code here reads the views or the models, so all data flow between them
 * lives in a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

import app.obmenia.ui.ObmeNiaFields;
import app.obmenia.ui.ValuationStore;

/**
 * Binds the PE profit model form to a ObmeNiaFields state and a ValuationStore item. Every
 * layout field is final and set exactly once, in the constructor.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton calculateButton;

  @NonNull
  public final TextInputLayout marketCapLayout;

  @NonNull
  public final TextInputLayout peRatioLayout;

  @NonNull
  public final TextInputLayout epsEndingLayout;

  @NonNull
  public final TextInputLayout epsGrowthLayout;

  @NonNull
  public final TextInputLayout epsBeginningLayout;

  @NonNull
  public final TextInputLayout industryPeLayout;

  @NonNull
  public final TextInputLayout negativeEpsGrowthLayout;

  @NonNull
  public final TextInputLayout negativeProfitGrowthLayout;

  @NonNull
  public final TextInputLayout netProfitEndingLayout;

  @NonNull
  public final TextInputLayout netProfitBeginningLayout;

  @NonNull
  public final TextInputLayout oneYearIndexReturnLayout;

  @NonNull
  public final TextInputLayout profitGrowthLayout;

  @NonNull
  public final TextInputLayout sharesLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout yearsLayout;

  /**
   * Public and writable, but assigning it directly does not run setViewState, so any view refresh
   * a subclass does in that setter is skipped; the same holds for mItem and setItem.
   */
  @Bindable
  public ObmeNiaFields mViewState;

  @Bindable
  public ValuationStore mItem;

  /**
   * The guideline argument is accepted but never stored, so afterwards only the sixteen fields are
   * reachable. Fourteen parameters share the TextInputLayout type, so swapping epsEndingLayout and
   * epsBeginningLayout in a call still compiles and leaves each field pointing at the other input.
   */
  public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton calculateButton, TextInputLayout marketCapLayout, TextInputLayout peRatioLayout,
      TextInputLayout epsEndingLayout, TextInputLayout epsGrowthLayout,
      TextInputLayout epsBeginningLayout, Guideline guideline, TextInputLayout industryPeLayout,
      TextInputLayout negativeEpsGrowthLayout, TextInputLayout negativeProfitGrowthLayout,
      TextInputLayout netProfitEndingLayout, TextInputLayout netProfitBeginningLayout,
      TextInputLayout oneYearIndexReturnLayout, TextInputLayout profitGrowthLayout,
      TextInputLayout sharesLayout, Toolbar toolbar, TextInputLayout yearsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateButton = calculateButton;
    this.marketCapLayout = marketCapLayout;
    this.peRatioLayout = peRatioLayout;
    this.epsEndingLayout = epsEndingLayout;
    this.epsGrowthLayout = epsGrowthLayout;
    this.epsBeginningLayout = epsBeginningLayout;
    this.industryPeLayout = industryPeLayout;
    this.negativeEpsGrowthLayout = negativeEpsGrowthLayout;
    this.negativeProfitGrowthLayout = negativeProfitGrowthLayout;
    this.netProfitEndingLayout = netProfitEndingLayout;
    this.netProfitBeginningLayout = netProfitBeginningLayout;
    this.oneYearIndexReturnLayout = oneYearIndexReturnLayout;
    this.profitGrowthLayout = profitGrowthLayout;
    this.sharesLayout = sharesLayout;
    this.toolbar = toolbar;
    this.yearsLayout = yearsLayout;
  }

  /**
   * Null is accepted per the annotation; what a null does to the bound views is left to the
   * implementing subclass.
   */
  public abstract void setViewState(@Nullable ObmeNiaFields viewState);

  public abstract void setItem(@Nullable ValuationStore item);
}
