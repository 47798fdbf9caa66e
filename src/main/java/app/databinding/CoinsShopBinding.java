/*
 * Abstract binding for the coin shop layout, which CoinsShopBindingImpl extends. It keeps the
 * coordinator and toolbar views and two bindable variables, playerViewModel (BillingViewModel) and
 * coinsViewModel (BillingScreen). The subclass implements their setters to flag the variables
 * dirty and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.billing.BillingScreen;
import app.billing.BillingViewModel;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class CoinsShopBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Supplies the observable status text that the subclass shows in its price text view.
   */
  @Bindable
  public BillingViewModel playerViewModel;

  /**
   * Supplies the BillingScreen that each of the subclass's five click listeners acts on.
   */
  @Bindable
  public BillingScreen coinsViewModel;

  public CoinsShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView buyCoinsText, CoordinatorLayout coordinator,
      CustomImageView extraLargeCoinsIcon, CustomImageView largeCoinsIcon,
      CustomImageView mediumCoinsIcon, CustomImageView playImage, CustomImageView smallCoinsIcon,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  public abstract void setPlayerViewModel(@Nullable BillingViewModel playerViewModel);

  public abstract void setCoinsViewModel(@Nullable BillingScreen coinsViewModel);
}
