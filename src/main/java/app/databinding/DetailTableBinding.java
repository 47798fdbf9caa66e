package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stock.calc.dcf.ui.DcfRowItem;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * DetailTableBinding is a DataBinding binder class for compile-time data binding.
 */
public abstract class DetailTableBinding extends ViewDataBinding {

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
     * Stores the variable bindings.
     */

    @Bindable
    public DcfRowItem summary;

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
     */
    public DetailTableBinding(Object bindingComponent, View view, int localFieldCount, CustomTextView cell1, CustomTextView cell2, CustomTextView cell3, CustomTextView cell4, CustomTextView cell5, CustomTextView cell6, CustomTextView cell7, CustomTextView cell8, CustomTextView cell9, CustomTextView cell10, CustomTextView cell11){
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // by it.
        super(bindingComponent, view, localFieldCount);
        // All eleven cells are CustomTextView, so the constructor matches them purely by position.
        // Passing them out of order compiles and shows each value in the wrong cell.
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
        // cell11 is the last parameter. The parameter list and the field list must stay in the
        // same order when a cell is added or removed.
        this.cell11 = cell11;
    }
}
