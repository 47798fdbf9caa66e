package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.ProductSectionsModel;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * HeaderBinding is a DataBinding binder class for compile-time data binding.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    /**
     * Stores the bindings that compose the layout and their views.
     */

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView titleText;

    /**
     * Stores the variable bindings.
     */

    @Bindable
    public ProductSectionsModel header;

    /**
     * Constructor to initialize the binding instance.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param view The view to which this binding is attached.
     * @param localFieldCount The number of local fields used by this binding.
     * @param titleText A {@link CustomTextView}.
     */
    public HeaderBinding(Object bindingComponent, View view, int localFieldCount, CustomTextView titleText, LinearLayout container){
        // localFieldCount is handed to ViewDataBinding, which sizes its observed-field table by
        // it.
        super(bindingComponent, view, localFieldCount);
        // titleText is stored as passed, with no null check. It is the only view field this class
        // keeps.
        this.titleText = titleText;
    }
}
