/*
 * Binding for a layout with one custom text view and one bindable pair-text model; the constructor
 * forwards the first three arguments to ViewDataBinding and keeps the text view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.PairTextModel;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class SingleTextBinding2 extends ViewDataBinding {
  @Bindable
  public PairTextModel mStatusItem;

  @NonNull
  public final CustomTextView messageText;

  public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
