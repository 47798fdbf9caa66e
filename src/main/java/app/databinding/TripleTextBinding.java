/*
 * Base binding for a row of three CustomTextViews, exposed as firstText, secondText and thirdText,
 * that carries a bindable ValuationRow item; subclasses implement setItem to apply it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profit.valuation.ValuationRow;

import com.stock.sharedcode.widgets.CustomTextView;

public abstract class TripleTextBinding extends ViewDataBinding {

    //views
    @NonNull
    public final CustomTextView thirdText;
    @NonNull
    public final CustomTextView secondText;
    @NonNull
    public final CustomTextView firstText;

    //variables
    @Bindable
    public ValuationRow item;

    /**
     * The fields are assigned by parameter name, so the first, third and fifth arguments become
     * firstText, secondText and thirdText.
     */
    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             CustomTextView firstText, CustomTextView valueOne,
                             CustomTextView secondText, CustomTextView valueTwo, CustomTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setItem(@Nullable ValuationRow item);
}
