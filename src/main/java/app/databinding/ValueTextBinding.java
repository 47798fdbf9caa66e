/*
 * Holds a single value text view and exposes a QuoteItemViewModel as its bindable item. The
 * constructor forwards root and field count before storing the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quotes.QuoteItemViewModel;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class ValueTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView valueText;

  /**
   * QuoteItemViewModel slot observed by data binding; it is null until assigned, since the
   * constructor does not set it.
   */
  @Bindable
  public QuoteItemViewModel mItem;

  public ValueTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }
}
