/*
 * Holds four text views for a row layout and exposes a CapExItem as its bindable item. The
 * constructor forwards root and field count to ViewDataBinding, then stores each view once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.capex.CapExItem;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class QuadTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final CustomTextView footerText;

  /**
   * CapExItem slot marked observable for data binding; the constructor never assigns it, so it
   * starts null.
   */
  @Bindable
  public CapExItem mItem;

  /**
   * All four view parameters are CustomTextViews, so a swapped argument compiles silently but
   * binds text into the wrong view.
   */
  public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView valueText,
      CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
}
