/*
 * Abstract binding for a quote row. It has title, subtitle, value and change text views and two
 * icons, plus a bindable quoteState of type CompanyItem for which no setter is declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dashboard.CompanyItem;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class StockQuoteRowBinding extends ViewDataBinding {

  @Bindable
  public CompanyItem quoteState;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomImageView leftIcon;

  @NonNull
  public final CustomImageView rightIcon;

  @NonNull
  public final CustomTextView changeText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView valueText;

  public StockQuoteRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomImageView leftImage,
      CustomImageView quoteNoteImage, CustomTextView valueText, Barrier infoValueBarrier,
      CustomTextView changeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // leftIcon is filled from the leftImage argument and rightIcon from quoteNoteImage. The text
    // fields keep the names of their parameters.
    this.leftIcon = leftImage;
    this.rightIcon = quoteNoteImage;
    this.valueText = valueText;
    this.changeText = changeText;
  }
}
