/*
 * Abstract binding base that holds five CustomTextView labels and a bindable CalcItem viewModel. A
 * concrete subclass passes the five labels to the constructor in order, and the CalcItem is
 * exposed as mViewModel for that subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.calc.pabrai.CalcItem;

public abstract class FiveLabelBinding extends ViewDataBinding {

    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView labelOne;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView labelTwo;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView labelThree;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView labelFour;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView labelFive;
    @Bindable
    public CalcItem mViewModel;

    /**
     * Arguments are stored by position, so swapping two label arguments in a subclass's super call
     * would swap which view each field names, with no compile error because the types match.
     */
    public FiveLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stock.sharedcode.widgets.CustomTextView labelOne
        , com.stock.sharedcode.widgets.CustomTextView labelTwo
        , com.stock.sharedcode.widgets.CustomTextView labelThree
        , com.stock.sharedcode.widgets.CustomTextView labelFour
        , com.stock.sharedcode.widgets.CustomTextView labelFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
