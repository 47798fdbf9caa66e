package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.g.a.n.forwardeps.ForwardEpsCalSetup;
import c.g.a.n.forwardeps.ForwardEpsViewModel;
import com.stock.sharedcode.widgets.CustomButton;

/**
 * SummaryBinding2 is a DataBinding binder class for compile-time data binding.
 */
public abstract class SummaryBinding2 extends ViewDataBinding {

    /**
     * Stores the bindings that compose the layout and their views.
     */

    /**
     * A {@link CustomButton}.
     */
    @NonNull
    public final CustomButton actionButton;

    /**
     * A {@link Toolbar}.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the variable bindings.
     */

    @Bindable
    public ForwardEpsViewModel item;

    /**
     * container and summaryCard are declared after the variables, but like the other views they
     * are final and set only in the constructor.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CardView summaryCard;

    /**
     * order holds a ForwardEpsCalSetup alongside the ForwardEpsViewModel in item. The two have
     * separate abstract setters.
     */
    @Bindable
    public ForwardEpsCalSetup order;

    /**
     * Constructor to initialize the binding instance.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param view The view to which this binding is attached.
     * @param localFieldCount The number of local fields used by this binding.
     * @param actionButton A {@link CustomButton}.
     * @param toolbar A {@link Toolbar}.
     * @param summaryCard A {@link CardView}.
     */
    public SummaryBinding2(Object bindingComponent,
                              View view,
                              int localFieldCount,
                              LinearLayout container,
                              CardView summaryCard,
                              CustomButton actionButton,
                              Toolbar toolbar) {
        // The parameter order is container, summaryCard, actionButton, toolbar, which differs from
        // the field order. Each has a distinct type, so a swapped argument fails to compile.
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.summaryCard = summaryCard;
        this.actionButton = actionButton;
        this.toolbar = toolbar;

    }



    /**
     * Sets the variable value for {@code item} in the binding data.
     *
     * @param item The new value for {@code item}.
     */
    public abstract void setItem(@Nullable ForwardEpsViewModel item);

    /**
     * Sets the variable value for {@code order} in the binding data.
     *
     * @param order The new value for {@code order}.
     */
    public abstract void setOrder(@Nullable ForwardEpsCalSetup order);
}
