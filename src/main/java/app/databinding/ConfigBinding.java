/*
 * Holds a bindable SingleTextModel for a layout whose views are not exposed; a concrete subclass
 * supplies the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.SingleTextModel;

public abstract class ConfigBinding extends ViewDataBinding {

	@Bindable
	public SingleTextModel mConfig;

	public ConfigBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

}
