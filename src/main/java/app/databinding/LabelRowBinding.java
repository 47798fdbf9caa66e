/*
 * Base binding for a labelled row: it keeps the label text view as a final field and exposes
 * rowModel as a bindable slot with no declared setter, so rowModel stays null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.QuintTextModel;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class LabelRowBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView labelText;

    @Bindable
    public QuintTextModel rowModel;

    public LabelRowBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView labelText, LinearLayout rowLayout) {
        super(bindingComponent, root, localFieldCount);

        this.labelText = labelText;
    }

}
