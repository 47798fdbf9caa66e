/*
 * Binds a row of four custom text views and one custom image view to a bindable book item view
 * model. The constructor stores each view once ViewDataBinding is set up; no setter for the item
 * is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.book.list.BookItemViewModel;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class TextImageBinding extends ViewDataBinding {
  @Bindable
  public BookItemViewModel mDetailItem;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final CustomImageView icon;

  @NonNull
  public final CustomTextView footnoteText;

  /**
   * The four text views share a type, so their positions in the argument list, not their names,
   * decide which field each one fills.
   */
  public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView valueText,
      CustomImageView icon, CustomTextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.icon = icon;
    this.footnoteText = footnoteText;
  }
}
