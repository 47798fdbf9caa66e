/*
 * Holds five text views for a summary row and exposes a DcfRow as its bindable value. The
 * constructor forwards root and field count to ViewDataBinding, then stores each view in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dcf.ui.DcfRow;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class SummaryTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final CustomTextView labelText;

  @NonNull
  public final CustomTextView footerText;

  /**
   * DcfRow slot observed by data binding; it is null until assigned because the constructor does
   * not set it.
   */
  @Bindable
  public DcfRow mSummary;

  /**
   * Each of the five view parameters is a CustomTextView, so callers must keep this positional
   * order or a field will reference the wrong view.
   */
  public SummaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView valueText,
      CustomTextView labelText, CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
  }
}
