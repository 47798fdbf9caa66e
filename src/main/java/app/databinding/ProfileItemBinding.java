package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.SingleLabelModel;

/**
 * Binding with no view fields. Only the profileModel variable is exposed.
 */
public abstract class ProfileItemBinding extends ViewDataBinding {

    @Bindable
    public SingleLabelModel profileModel;

    public ProfileItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

}
