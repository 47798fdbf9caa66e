/*
 * Base binding holding one layout view and a bindable CoinCardItem viewModel; subclasses decide
 * how viewModel reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.valuation.CoinCardItem;

public abstract class ContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View rootView;

    // variables
    @Bindable
    public CoinCardItem viewModel;

    /**
     * rootView is stored as its own field, separate from _root, which goes only to
     * ViewDataBinding.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
}
