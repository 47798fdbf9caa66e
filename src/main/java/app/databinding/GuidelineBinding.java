/*
 * Abstract binding base whose only member is the bindable ComparableItem mViewState. The
 * constructor accepts a guideline, three LinearLayouts and a text view but keeps none of them, so
 * callers cannot reach those views through this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comparable.ComparableItem;

public abstract class GuidelineBinding extends ViewDataBinding {

    @Bindable
    public ComparableItem mViewState;

    public GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.LinearLayout compareContainer
        , android.widget.LinearLayout detailContainer
        , com.stock.sharedcode.widgets.CustomTextView extraText
        , android.widget.LinearLayout extraLayout
        , android.widget.LinearLayout extraLayout2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
