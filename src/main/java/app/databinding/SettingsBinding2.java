/*
 * Base binding with no views of its own; it only carries a bindable BlankItem viewModel for
 * subclasses to apply to the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.item.BlankItem;

public abstract class SettingsBinding2 extends ViewDataBinding {

    // variables
    @Bindable
    public BlankItem viewModel;

    public SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
