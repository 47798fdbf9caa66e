/*
 * Holds the description and subtitle text views of an info card, along with the bindable
 * EmptyHolder in mInfo, as an abstract ViewDataBinding base for a concrete binding to extend.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.valuation.EmptyHolder;

public abstract class CardInfoBinding2 extends ViewDataBinding {
  @Bindable
  public EmptyHolder mInfo;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * Nine views are passed in, but only descriptionText and subtitleText are stored; six of the
   * arguments are CustomTextView, so a swapped position still compiles, and callers must keep this
   * order.
   */
  public CardInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView actionText, CustomTextView descriptionText, CustomImageView primaryImage,
      CardView actionIcon, CustomImageView secondaryImage, CustomTextView subtitleText,
      CustomTextView titleText, CustomTextView viewMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
  }
}
