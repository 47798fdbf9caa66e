/*
 * Keeps references to a calculator form's inputs, growth-rate label, list, footer and toolbar. It
 * also has two bindable slots, a CalcViewModel and a CalcScreen, each set through an abstract
 * setter. The constructor stores nine of its thirteen views and passes the base arguments up to
 * ViewDataBinding.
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

import app.calc.pabrai.CalcScreen;
import app.calc.pabrai.CalcViewModel;

public abstract class ProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton calculateButton;

  @NonNull
  public final TextInputLayout sharesOutstandingLayout;

  @NonNull
  public final TextInputLayout exitMultipleLayout;

  @NonNull
  public final CustomTextView fcfGrowthRateLabel;

  @NonNull
  public final TextInputLayout discountRateLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextInputLayout dividendPayoutRatioLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public CalcViewModel mViewState;

  @Bindable
  public CalcScreen mItem;

  /**
   * fcfGrowthCard, fcfGrowthLayout, fcfInputCard and fcfText are dropped, so fcfGrowthRateLabel is
   * the only view kept from that section. The two CardView arguments, and the two LinearLayout
   * arguments fcfGrowthLayout and footerLayout, can each be swapped without a compiler error.
   * Swapping the two LinearLayouts would leave footerLayout pointing at the growth row.
   */
  public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton calculateButton, TextInputLayout sharesOutstandingLayout,
      TextInputLayout exitMultipleLayout, CardView fcfGrowthCard, LinearLayout fcfGrowthLayout,
      CustomTextView fcfGrowthRateLabel, CardView fcfInputCard, CustomTextView fcfText,
      TextInputLayout discountRateLayout, RecyclerView itemList, LinearLayout footerLayout,
      TextInputLayout dividendPayoutRatioLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateButton = calculateButton;
    this.sharesOutstandingLayout = sharesOutstandingLayout;
    this.exitMultipleLayout = exitMultipleLayout;
    this.fcfGrowthRateLabel = fcfGrowthRateLabel;
    this.discountRateLayout = discountRateLayout;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.dividendPayoutRatioLayout = dividendPayoutRatioLayout;
    this.toolbar = toolbar;
  }

  /**
   * Both setters accept null. mViewState and mItem are also public, and writing them directly
   * bypasses these setters.
   */
  public abstract void setViewState(@Nullable CalcViewModel viewState);

  public abstract void setItem(@Nullable CalcScreen item);
}
