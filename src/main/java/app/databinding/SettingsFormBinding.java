/*
 * Abstract binding for a form of seven TextInputLayouts with a RecyclerView, a calculate button
 * and a toolbar, all of which the constructor stores as final fields. The forecast and screen
 * variables are meant to change through the abstract setters, which a concrete subclass implements
 * to update the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calculator.benjamin.growth.ForecastScreen;
import app.calculator.benjamin.growth.ForecastViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * Base for the Benjamin Graham growth intrinsic value form. Callers get the listed views and two
 * bindable variables, forecast and screen, which a concrete subclass binds.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton calculateButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout epsTtmLayout;

  @NonNull
  public final TextInputLayout bondYieldLayout;

  @NonNull
  public final TextInputLayout yearsLayout;

  @NonNull
  public final TextInputLayout zeroGrowthPeLayout;

  @NonNull
  public final TextInputLayout repoRateLayout;

  @NonNull
  public final TextInputLayout marginOfSafetyLayout;

  @NonNull
  public final TextInputLayout growthMultiplierLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ForecastViewModel forecast;

  @Bindable
  public ForecastScreen screen;

  /**
   * Seven parameters share the TextInputLayout type, so a caller that swaps two of them still
   * compiles but binds the wrong fields. Each field is assigned by name from the matching
   * parameter, so field order here does not matter.
   */
  public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView assetsInputCard, CustomTextView assetsText, CardView epsInputCard,
      CustomTextView epsText, TextInputLayout epsTtmLayout, CardView fcfInputCard,
      CustomTextView fcfText, TextInputLayout bondYieldLayout,
      TextInputLayout growthMultiplierLayout, TextInputLayout marginOfSafetyLayout,
      TextInputLayout yearsLayout, TextInputLayout zeroGrowthPeLayout,
      CardView profitInputCard, CustomTextView profitText, RecyclerView itemList,
      TextInputLayout repoRateLayout, CardView reservesInputCard, CustomTextView reservesText,
      CustomButton calculateButton, CardView saleInputCard, CustomTextView saleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epsTtmLayout = epsTtmLayout;
    this.bondYieldLayout = bondYieldLayout;
    this.growthMultiplierLayout = growthMultiplierLayout;
    this.marginOfSafetyLayout = marginOfSafetyLayout;
    this.yearsLayout = yearsLayout;
    this.zeroGrowthPeLayout = zeroGrowthPeLayout;
    this.itemList = itemList;
    this.repoRateLayout = repoRateLayout;
    this.calculateButton = calculateButton;
    this.toolbar = toolbar;
  }

  /**
   * Like setScreen, this takes a nullable value, so the subclass has to handle either variable
   * being absent when it binds.
   */
  public abstract void setForecast(@Nullable ForecastViewModel forecast);

  public abstract void setScreen(@Nullable ForecastScreen screen);
}
