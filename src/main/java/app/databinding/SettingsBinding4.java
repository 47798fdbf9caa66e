/*
 * Holds a bindable DoubleTextModel for a layout whose views are not exposed; a concrete subclass
 * supplies the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.DoubleTextModel;

public abstract class SettingsBinding4 extends ViewDataBinding {

	@Bindable
	public DoubleTextModel mSettings;

	public SettingsBinding4(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

}
