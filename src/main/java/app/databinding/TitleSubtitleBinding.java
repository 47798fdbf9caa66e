/*
 * Abstract binding for a two-line layout that exposes firstText and secondText text views, plus a
 * bindable summaryState of type RatioItem for which no setter is declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ratio.calc.RatioItem;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView firstText;

  @NonNull
  public final CustomTextView secondText;

  @Bindable
  public RatioItem summaryState;

  /**
   * Pass the first text view before the second; both have the same type, so swapped arguments
   * still compile.
   */
  public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView firstText, CustomTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
