/*
 * Abstract binding for a cart row layout. It exposes root, content and footer constraint layouts
 * and a divider view, plus a bindable cartState of type ShareItem. No setter is declared for
 * cartState, so nothing in this class schedules a rebind when it changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.account.share.ShareItem;

import com.stock.sharedcode.widgets.CustomImageView;

public abstract class CartItemBinding extends ViewDataBinding {

  @Bindable
  public ShareItem cartState;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  public CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView firstImage, CustomImageView secondImage, CustomImageView secondImage2,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, View divider,
      ConstraintLayout footerLayout, ConstraintLayout footerLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.footerLayout = footerLayout2;
  }
}
