/*
 * Binds one title text view and exposes a TipModel through a bindable field; the constructor hands
 * root and field count to ViewDataBinding and then keeps the title reference.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.TipModel;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class DetailTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  /**
   * Observable TipModel slot; the constructor does not set it, so it holds null until assigned.
   */
  @Bindable
  public TipModel mDetail;

  public DetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
