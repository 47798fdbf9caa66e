/*
 * Pairs a caption text view with a bindable GgmValueItem, so layout expressions can read the item
 * while code reaches the view directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.calc.ggm.GgmValueItem;

public abstract class DetailCaptionBinding extends ViewDataBinding {
    @Bindable
    public GgmValueItem mDetailState;
    @NonNull
    public final CustomTextView captionText;

    public DetailCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CustomTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
    }
}
