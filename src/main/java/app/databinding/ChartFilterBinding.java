/*
 * Typed view holder for a screen with a save button and a toolbar, with two bindable variables: a
 * filter view model and a chart controller. The constructor hands the root and binding component
 * to ViewDataBinding and then keeps the two views. Both variables start null and are filled in
 * afterwards through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomButton;

import app.tenyear.TenYearCalController;
import app.tenyear.TenYearCalViewModel;

public abstract class ChartFilterBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton saveButton;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public TenYearCalViewModel filter;

    @Bindable
    public TenYearCalController chart;

    public ChartFilterBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomButton saveButton,
        Toolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount
        );

        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    /**
     * Sets the filter property.
     */
    public abstract void setFilter(@Nullable TenYearCalViewModel value);

    /**
     * Sets the chart property.
     */
    public abstract void setChart(@Nullable TenYearCalController value);
}
