/*
 * Carries only a bindable RimIntrinsicItem for its layout and keeps no view fields. The
 * constructor just forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rim.result.RimIntrinsicItem;

public abstract class SettingsBindableBinding extends ViewDataBinding {
    @Bindable
    public RimIntrinsicItem mSettingsState;

    public SettingsBindableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
