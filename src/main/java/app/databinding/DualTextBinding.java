/*
 * Declares only a bindable ListRowItem slot for a two-text row; it keeps no view fields and
 * declares no setter, so summaryModel stays null until it is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.book.ListRowItem;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class DualTextBinding extends ViewDataBinding {

    @Bindable
    public ListRowItem summaryModel;

    public DualTextBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView firstText, CustomTextView secondText) {
        super(bindingComponent, root, localFieldCount);
    }

}
