/*
 * Typed view holder that keeps no view references, only a bindable quote model that starts null
 * and is supplied through the abstract setQuote. The constructor just builds the ViewDataBinding
 * base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.FlagTextModel;

public abstract class QuoteBinding extends ViewDataBinding {

    @Bindable
    public FlagTextModel quote;

    public QuoteBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount
        );

    }

    /**
     * Sets the quote property.
     */
    public abstract void setQuote(@Nullable FlagTextModel value);
}
