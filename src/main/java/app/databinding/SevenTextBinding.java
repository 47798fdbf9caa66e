/*
 * Binds a row of seven custom text views to one bindable summary item. The constructor keeps each
 * text view in its own final field after ViewDataBinding is set up. The item has no setter in this
 * class, so it is replaced by writing the public field, and that assignment by itself runs no
 * code.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.stock.peintrinsic.ui.PeIntrinsicItem;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class SevenTextBinding extends ViewDataBinding {
  @Bindable
  public PeIntrinsicItem mSummaryItem;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView codeText;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView totalText;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final CustomTextView statusText;

  /**
   * All seven view parameters share one type, so argument order alone decides which view lands in
   * which field; a swapped pair compiles without error.
   */
  public SevenTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView nameText, CustomTextView codeText, CustomTextView priceText,
      CustomTextView dateText, CustomTextView totalText, CustomTextView noteText,
      CustomTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.statusText = statusText;
  }
}
