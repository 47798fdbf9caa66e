/*
 * Minimal ViewDataBinding subclass that keeps no view fields or bindable variables of its own.
 * Views are reached through the base class root, and the constructor only builds that base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class TickerRowBinding extends ViewDataBinding {

    public TickerRowBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomTextView changeText,
        CustomImageView signImage) {

        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
