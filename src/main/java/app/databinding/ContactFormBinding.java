package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.capex.CapExModel;
import app.capex.CapExPresenter;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

/**
 * ContactFormBinding is a DataBinding binder class for compile-time data binding.
 */
public abstract class ContactFormBinding extends ViewDataBinding {

    /**
     * Stores the bindings that compose the layout and their views.
     */

    /**
     * A {@link CustomButton}.
     */
    @NonNull
    public final CustomButton addButton;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout totalCapexLayout;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout propertyPlantEquipmentLayout;

    /**
     * A {@link RecyclerView}.
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout revenueLayout;

    /**
     * A {@link Toolbar}.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the variable bindings.
     */

    @Bindable
    public CapExModel filter;

    @Bindable
    public CapExPresenter product;

    /**
     * Constructor to initialize the binding instance.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param view The view to which this binding is attached.
     * @param localFieldCount The number of local fields used by this binding.
     * @param addButton A {@link CustomButton}.
     * @param totalCapexLayout A {@link TextInputLayout}.
     * @param propertyPlantEquipmentLayout A {@link TextInputLayout}.
     * @param itemList A {@link RecyclerView}.
     * @param revenueLayout A {@link TextInputLayout}.
     * @param toolbar A {@link Toolbar}.
     */
    public ContactFormBinding(Object bindingComponent, View view, int localFieldCount, CustomButton addButton, TextInputLayout totalCapexLayout, TextInputLayout propertyPlantEquipmentLayout, RecyclerView itemList, TextInputLayout revenueLayout, Toolbar toolbar, TextInputLayout yearLayout){
        // localFieldCount sizes ViewDataBinding's table of observed fields. Any subclass
        // registering fields must pass at least as many as the highest index it uses plus one.
        super(bindingComponent, view, localFieldCount);
        // Each view is stored exactly as passed. Nothing here checks for null, so the @NonNull
        // promise depends on the caller.
        this.addButton = addButton;
        // totalCapexLayout, propertyPlantEquipmentLayout and revenueLayout are all
        // TextInputLayout, so swapping those arguments still compiles. Their order must match the
        // caller's.
        this.totalCapexLayout = totalCapexLayout;
        this.propertyPlantEquipmentLayout = propertyPlantEquipmentLayout;
        this.itemList = itemList;
        this.revenueLayout = revenueLayout;
        this.toolbar = toolbar;
    }



    /**
     * Sets the variable value for {@code filter} in the binding data.
     *
     * @param filter The new value for {@code filter}.
     */
    public abstract void setFilter(@Nullable CapExModel filter);

    /**
     * Sets the variable value for {@code product} in the binding data.
     *
     * @param item The new value for {@code product}.
     */
    public abstract void setProduct(@Nullable CapExPresenter item);
}
