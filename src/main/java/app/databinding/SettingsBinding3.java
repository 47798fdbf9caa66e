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
 * Base binding for a settings form: toolbar, add button, footer, item list and input layouts.
 * The two bindable variables are set through the abstract setters below.
 */
public abstract class SettingsBinding3 extends ViewDataBinding {
  @NonNull
  public final TextInputLayout epsGrowthLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout negativeEpsGrowthLayout;

  @NonNull
  public final TextInputLayout epsLayout;

  @NonNull
  public final TextInputLayout peRatioLayout;

  @NonNull
  public final CustomButton addButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public PeValuationCalViewModel mOptions;

  @Bindable
  public ValuationBinder mState;

  /**
   * The add button comes first and the layouts follow in no field order. Swapping two
   * TextInputLayout arguments still compiles, so keep positions matched to the caller.
   */
  public SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton addButton, TextInputLayout epsGrowthLayout,
      TextInputLayout negativeEpsGrowthLayout, TextInputLayout peRatioLayout, RecyclerView itemList,
      LinearLayout footerLayout, TextInputLayout epsLayout, Toolbar toolbar,
      TextInputLayout yearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epsGrowthLayout = epsGrowthLayout;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
    this.negativeEpsGrowthLayout = negativeEpsGrowthLayout;
    this.epsLayout = epsLayout;
    this.peRatioLayout = peRatioLayout;
    this.addButton = addButton;
    this.toolbar = toolbar;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setOptions(@Nullable PeValuationCalViewModel options);

  public abstract void setState(@Nullable ValuationBinder state);
}
