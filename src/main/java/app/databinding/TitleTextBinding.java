/*
 * Abstract binding base that exposes only titleText. The extraText and extraImage views it
 * receives are not kept, and unlike the other bases here it declares no bindable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView titleText;

    public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stock.sharedcode.widgets.CustomTextView extraText
        , com.stock.sharedcode.widgets.CustomImageView extraImage
        , com.stock.sharedcode.widgets.CustomTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
