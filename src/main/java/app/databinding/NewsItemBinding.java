/*
 * Typed view holder for one row that has a single title text view and a bindable news model. The
 * model field is public and non-final and starts null until assigned. The constructor stores the
 * title view once the ViewDataBinding base is built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.portfolio.DualTextModel;

public abstract class NewsItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;

    @Bindable
    public DualTextModel news;

    public NewsItemBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomTextView titleText) {

        super(_bindingComponent, _root, _localFieldCount
        );

        this.titleText = titleText;
    }
}
