package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.roe.RoeInputItem;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * QuoteBinding3 is a DataBinding binder class for compile-time data binding.
 */
public abstract class QuoteBinding3 extends ViewDataBinding {

    /**
     * Stores the bindings that compose the layout and their views.
     */

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView priceText;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView changeText;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView symbolText;

    /**
     * Stores the variable bindings.
     */

    @Bindable
    public RoeInputItem quote;

    /**
     * Constructor to initialize the binding instance.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param view The view to which this binding is attached.
     * @param localFieldCount The number of local fields used by this binding.
     * @param priceText A {@link CustomTextView}.
     * @param indicator A {@link CustomTextView}.
     * @param changeText A {@link CustomTextView}.
     * @param percentText A {@link CustomTextView}.
     * @param symbolText A {@link CustomTextView}.
     */
    public QuoteBinding3(Object bindingComponent, View view, int localFieldCount, CustomTextView priceText, CustomTextView indicator, CustomTextView changeText, CustomTextView percentText, CustomTextView symbolText){
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // by it.
        super(bindingComponent, view, localFieldCount);
        // All five parameters are CustomTextView, so they match purely by position. The caller
        // must pass priceText, indicator, changeText, percentText and symbolText in that order, or
        // views get swapped without a compile error.
        this.priceText = priceText;
        this.changeText = changeText;
        // symbolText is the fifth parameter, after indicator and percentText.
        this.symbolText = symbolText;
    }



    /**
     * Sets the variable value for {@code quote} in the binding data.
     *
     * @param item The new value for {@code quote}.
     */
    public abstract void setItem(@Nullable RoeInputItem item);
}
