/*
 * Abstract binding base with a single titleText CustomTextView and a bindable TwinTextModel,
 * exposed as mModel for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.TwinTextModel;

public abstract class TitleModelBinding extends ViewDataBinding {

    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView titleText;
    @Bindable
    public TwinTextModel mModel;

    public TitleModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stock.sharedcode.widgets.CustomTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
