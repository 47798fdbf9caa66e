/*
 * Holds the caption text view of an inflated layout in a typed, final field, and leaves binding
 * upkeep to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class CaptionTextBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView captionText;

    public CaptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CustomTextView captionText) {
        // Java requires the super call to run first, before the final field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
    }
}
