/*
 * Gives a layout with a title text view and a caption text view a typed binding base. The root,
 * component and field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class EmptyTwoTextBinding extends ViewDataBinding {
    public EmptyTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomTextView titleText, CustomTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
