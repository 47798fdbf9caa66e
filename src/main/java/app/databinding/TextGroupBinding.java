/*
 * Holds seven text views, each fixed by the constructor, and a bindable item model that can be
 * replaced later.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.g.a.n.peg.PegItem;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class TextGroupBinding extends ViewDataBinding {

    /**
     * Public and non-final, unlike the text view fields, so a new item can be bound without
     * rebuilding the binding.
     */
    @Bindable
    public PegItem statsModel;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView valueText;

    @NonNull
    public final CustomTextView labelText;

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final CustomTextView timeText;

    @NonNull
    public final CustomTextView statusText;

    /**
     * All seven view arguments are CustomTextView, so only their order (title, subtitle, value,
     * label, date, time, status) decides which field each fills; any swap compiles but shows text
     * in the wrong view.
     */
    public TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView titleText, CustomTextView subtitleText, CustomTextView valueText,
        CustomTextView labelText, CustomTextView dateText, CustomTextView timeText,
        CustomTextView statusText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.labelText = labelText;
      this.dateText = dateText;
      this.timeText = timeText;
      this.statusText = statusText;
    }
}
