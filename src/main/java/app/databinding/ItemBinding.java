/*
 * Base binding with no view fields, only a bindable ContextLabelModel viewModel that subclasses
 * apply to the layout behind _root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.ContextLabelModel;

public abstract class ItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ContextLabelModel viewModel;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
