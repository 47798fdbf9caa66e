package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rim.result.RimItem;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * ReportBinding is a DataBinding binder class for compile-time data binding.
 */
public abstract class ReportBinding extends ViewDataBinding {

    /**
     * Stores the bindings that compose the layout and their views.
     */

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell1;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell2;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell3;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell4;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell5;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell6;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell7;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell8;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell9;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell10;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell11;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell12;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell13;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell14;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell15;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell16;

    /**
     * A {@link CustomTextView}.
     */
    @NonNull
    public final CustomTextView cell17;

    /**
     * Stores the variable bindings.
     */

    @Bindable
    public RimItem report;

    /**
     * Constructor to initialize the binding instance.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param view The view to which this binding is attached.
     * @param localFieldCount The number of local fields used by this binding.
     * @param cell1 A {@link CustomTextView}.
     * @param cell2 A {@link CustomTextView}.
     * @param cell3 A {@link CustomTextView}.
     * @param cell4 A {@link CustomTextView}.
     * @param cell5 A {@link CustomTextView}.
     * @param cell6 A {@link CustomTextView}.
     * @param cell7 A {@link CustomTextView}.
     * @param cell8 A {@link CustomTextView}.
     * @param cell9 A {@link CustomTextView}.
     * @param cell10 A {@link CustomTextView}.
     * @param cell11 A {@link CustomTextView}.
     * @param cell12 A {@link CustomTextView}.
     * @param cell13 A {@link CustomTextView}.
     * @param cell14 A {@link CustomTextView}.
     * @param cell15 A {@link CustomTextView}.
     * @param cell16 A {@link CustomTextView}.
     * @param cell17 A {@link CustomTextView}.
     */
    public ReportBinding(Object bindingComponent, View view, int localFieldCount, CustomTextView cell1, CustomTextView cell2, CustomTextView cell3, CustomTextView cell4, CustomTextView cell5, CustomTextView cell6, CustomTextView cell7, CustomTextView cell8, CustomTextView cell9, CustomTextView cell10, CustomTextView cell11, CustomTextView cell12, CustomTextView cell13, CustomTextView cell14, CustomTextView cell15, CustomTextView cell16, CustomTextView cell17){
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // by it.
        super(bindingComponent, view, localFieldCount);
        // All seventeen cells are CustomTextView and are matched only by position. An argument
        // passed out of order compiles and puts that value in the wrong cell.
        this.cell1 = cell1;
        this.cell2 = cell2;
        this.cell3 = cell3;
        this.cell4 = cell4;
        this.cell5 = cell5;
        this.cell6 = cell6;
        this.cell7 = cell7;
        this.cell8 = cell8;
        this.cell9 = cell9;
        this.cell10 = cell10;
        this.cell11 = cell11;
        this.cell12 = cell12;
        this.cell13 = cell13;
        this.cell14 = cell14;
        this.cell15 = cell15;
        this.cell16 = cell16;
        // cell17 is the last parameter. Adding or removing a cell means changing the field, the
        // parameter and this assignment together, keeping the same order.
        this.cell17 = cell17;
    }
}
