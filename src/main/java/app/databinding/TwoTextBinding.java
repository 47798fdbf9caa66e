/*
 * An abstract binding base for a two-column row that keeps two text views and the bindable
 * GgmYearItem in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.calc.ggm.GgmYearItem;

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView firstText;

  @NonNull
  public final CustomTextView secondText;

  @Bindable
  public GgmYearItem mItem;

  /**
   * firstText and secondText share a type, so swapping them compiles but swaps the two columns.
   */
  public TwoTextBinding(Object _bindingComponent, View _root,int _localFieldCount,
      CustomTextView firstText, CustomTextView secondText ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
