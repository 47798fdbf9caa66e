/*
 * Abstract binding with one bindable variable, detailsState of type RuleItem, and no view fields
 * or setter; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.oblavel.RuleItem;

public abstract class DetailsBinding extends ViewDataBinding {

  @Bindable
  public RuleItem detailsState;

  public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
