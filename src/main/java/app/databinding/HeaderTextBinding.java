/*
 * An abstract binding base for a header row that keeps the title text view and the bindable
 * PlaceholderModel in mHeader.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.portfolio.PlaceholderModel;

public abstract class HeaderTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @Bindable
  public PlaceholderModel mHeader;

  /**
   * Only titleText is stored out of the four views; it comes third, after descriptionText and the
   * barrier, and has the same type as descriptionText, so swapping those two still compiles.
   */
  public HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView descriptionText, Barrier headerBarrier, CustomTextView titleText,
      CustomImageView viewMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
