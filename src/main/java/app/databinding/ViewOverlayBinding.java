/*
 * Holds a divider view fixed at construction and a bindable header item model that can be replaced
 * later.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.valuation.CalculateHeaderItem;
import com.stock.sharedcode.widgets.CustomImageView;

public abstract class ViewOverlayBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @Bindable
    public CalculateHeaderItem itemModel;

    /**
     * The divider is the second view argument, following the background image.
     */
    public ViewOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomImageView backgroundImage, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.divider = divider;
    }
}
