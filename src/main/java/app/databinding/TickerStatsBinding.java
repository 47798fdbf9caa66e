/*
 * Typed view holder for five text views, the open, high, low, volume and close fields, with a
 * bindable value item. The ticker field is public and non-final and starts null until assigned.
 * The constructor stores the five views once the ViewDataBinding base is built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.valuation2.ValueItem;

public abstract class TickerStatsBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView openField;

    @NonNull
    public final CustomTextView highField;

    @NonNull
    public final CustomTextView lowField;

    @NonNull
    public final CustomTextView volumeField;

    @NonNull
    public final CustomTextView closeField;

    @Bindable
    public ValueItem ticker;

    /**
     * The five CustomTextView arguments are matched by position, so their order must stay in step
     * with every caller.
     */
    public TickerStatsBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomTextView openField,
        CustomTextView highField,
        CustomTextView lowField,
        CustomTextView volumeField,
        CustomTextView closeField) {

        super(_bindingComponent, _root, _localFieldCount
        );

        this.openField = openField;
        this.highField = highField;
        this.lowField = lowField;
        this.volumeField = volumeField;
        this.closeField = closeField;
    }
}
