/*
 * Declares the views of a form with three text input layouts, a toolbar, a content frame and an
 * action button, plus a bindable CagrInputModel. Concrete bindings look the views up, pass them to
 * the constructor, and implement setViewModel. The view fields are final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

import app.cagr.CagrInputModel;

public abstract class InputFormBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final CustomButton actionButton;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public CagrInputModel viewModel;

    public InputFormBinding2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame, TextInputLayout firstInputLayout, CustomButton actionButton
            , TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, Toolbar toolbar) {
        // localFieldCount sizes the base class's table of observable registrations.
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.firstInputLayout = firstInputLayout;
        this.actionButton = actionButton;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CagrInputModel ViewModel);
}
