package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rim.result.RimFormModel;
import app.rim.result.RimResultHolder;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * OrderFormBinding is a DataBinding binder class for compile-time data binding.
 */
public abstract class OrderFormBinding extends ViewDataBinding {

    /**
     * Stores the bindings that compose the layout and their views.
     */

    /**
     * A {@link CustomButton}.
     */
    @NonNull
    public final CustomButton confirmButton;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout priceLayout;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout quantityLayout;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout dateLayout;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout expiryLayout;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout limitLayout;

    /**
     * A {@link RecyclerView}.
     */
    @NonNull
    public final RecyclerView tradeList;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout searchLayout;

    /**
     * A {@link Toolbar}.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the variable bindings.
     */

    @Bindable
    public RimResultHolder trade;

    /**
     * trade and tradeFilter are independent variables, each with its own abstract setter. The
     * setters are declared in the reverse order of these fields.
     */
    @Bindable
    public RimFormModel tradeFilter;

    /**
     * Constructor to initialize the binding instance.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param view The view to which this binding is attached.
     * @param localFieldCount The number of local fields used by this binding.
     * @param confirmButton A {@link CustomButton}.
     * @param priceLayout A {@link TextInputLayout}.
     * @param quantityLayout A {@link TextInputLayout}.
     * @param changePrice A {@link CustomTextView}.
     * @param changeQuantity A {@link CustomTextView}.
     * @param dateLayout A {@link TextInputLayout}.
     * @param expiryLayout A {@link TextInputLayout}.
     * @param limitLayout A {@link TextInputLayout}.
     * @param tradeList A {@link RecyclerView}.
     * @param searchLayout A {@link TextInputLayout}.
     * @param toolbar A {@link Toolbar}.
     */
    public OrderFormBinding(Object bindingComponent, View view, int localFieldCount, CustomButton confirmButton, TextInputLayout priceLayout, TextInputLayout quantityLayout, CustomTextView changePrice, CustomTextView changeQuantity, TextInputLayout dateLayout, TextInputLayout expiryLayout, TextInputLayout limitLayout, RecyclerView tradeList, TextInputLayout searchLayout, Toolbar toolbar){
        // localFieldCount is passed unchanged to ViewDataBinding, which sizes its observed-field
        // table by it.
        super(bindingComponent, view, localFieldCount);
        // Every view is kept exactly as passed, with no null check, so the @NonNull fields rely on
        // the caller.
        this.confirmButton = confirmButton;
        // priceLayout, quantityLayout, dateLayout, expiryLayout, limitLayout and searchLayout are
        // all TextInputLayout. Their constructor order must match the caller's, since a swap
        // compiles silently.
        this.priceLayout = priceLayout;
        this.quantityLayout = quantityLayout;
        // In the parameter list, dateLayout comes after the two CustomTextView arguments
        // changePrice and changeQuantity, not directly after quantityLayout.
        this.dateLayout = dateLayout;
        this.expiryLayout = expiryLayout;
        this.limitLayout = limitLayout;
        this.tradeList = tradeList;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
    }



    /**
     * Sets the variable value for {@code tradeFilter} in the binding data.
     *
     * @param tradeFilter The new value for {@code tradeFilter}.
     */
    public abstract void setTradeFilter(@Nullable RimFormModel tradeFilter);

    /**
     * Sets the variable value for {@code trade} in the binding data.
     *
     * @param trade The new value for {@code trade}.
     */
    public abstract void setTrade(@Nullable RimResultHolder trade);
}
