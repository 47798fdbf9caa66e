/*
 * Holds four stat text views and a bindable EvEbitdaItem slot that has no setter declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import c.g.a.n.evebitda.EvEbitdaItem;

public abstract class StatsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView firstStatText;

  @NonNull
  public final CustomTextView secondStatText;

  @NonNull
  public final CustomTextView thirdStatText;

  @NonNull
  public final CustomTextView fourthStatText;

  @Bindable
  public EvEbitdaItem mStats;

  /**
   * firstHeaderText and secondHeaderText are accepted but not stored. All six parameters are
   * CustomTextView, with stat and header views interleaved, so dropping or shifting one argument
   * still compiles and moves each later stat into the wrong field.
   */
  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView firstStatText, CustomTextView firstHeaderText, CustomTextView secondStatText,
      CustomTextView secondHeaderText, CustomTextView thirdStatText,
      CustomTextView fourthStatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStatText = firstStatText;
    this.secondStatText = secondStatText;
    this.thirdStatText = thirdStatText;
    this.fourthStatText = fourthStatText;
  }
}
