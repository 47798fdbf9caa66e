/*
 * Declares a layout binding whose only state is one bindable account item; it names no views and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.SingleHintModel;

public abstract class AccountDataBinding extends ViewDataBinding {
  @Bindable
  public SingleHintModel mAccountItem;

  public AccountDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
