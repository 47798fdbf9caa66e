/*
 * Base binding for a text cell that keeps only its title text view as a final field and declares
 * no bindable model or setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class TextCellBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;

    public TextCellBinding(Object bindingComponent, View root, int localFieldCount, CustomImageView iconImage, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
    }

}
