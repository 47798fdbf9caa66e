/*
 * An abstract binding base for one row of a results table, holding eight text views and the
 * bindable ResultItem in mRow for a concrete subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.ddm.multistage.ResultItem;

public abstract class ResultTableBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView balanceText;

  @NonNull
  public final CustomTextView feeText;

  @NonNull
  public final CustomTextView labelText;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final CustomTextView rateText;

  @NonNull
  public final CustomTextView taxText;

  @NonNull
  public final CustomTextView totalText;

  @NonNull
  public final CustomTextView valueText;

  @Bindable
  public ResultItem mRow;

  /**
   * The arguments arrive as label, value, rate, total, balance, fee, tax, note, which differs from
   * the field order. All eight are CustomTextView, so a misplaced argument still compiles and puts
   * text in the wrong column.
   */
  public ResultTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView labelText, CustomTextView valueText, CustomTextView rateText,
      CustomTextView totalText, CustomTextView balanceText, CustomTextView feeText,
      CustomTextView taxText, CustomTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.rateText = rateText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.valueText = valueText;
  }
}
