/*
 * Holds a switch toggle view and a bindable light and dark item model that can be replaced after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.g.a.settings.LightDarkItem;
import com.stock.sharedcode.widgets.CustomImageView;

public abstract class SwitchBinding extends ViewDataBinding {

    @Bindable
    public LightDarkItem switchModel;

    @NonNull
    public final SwitchCompat switchToggle;

    /**
     * Both icon arguments are CustomImageView and surround the switch in the argument list, which
     * makes the switch the second view argument.
     */
    public SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomImageView lightIcon, SwitchCompat switchToggle, CustomImageView darkIcon) {
      super(_bindingComponent, _root, _localFieldCount);
      this.switchToggle = switchToggle;
    }
}
