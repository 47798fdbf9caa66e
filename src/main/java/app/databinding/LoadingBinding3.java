package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ads.AdPlaceholderModel;

/**
 * LoadingBinding3 is a DataBinding binder class for compile-time data binding.
 */
public abstract class LoadingBinding3 extends ViewDataBinding {

    /**
     * Stores the bindings that compose the layout and their views.
     */

    /**
     * A {@link FrameLayout}.
     */
    @NonNull
    public final FrameLayout overlay;

    /**
     * A {@link ProgressBar}.
     */
    @NonNull
    public final ProgressBar spinner;

    /**
     * Stores the variable bindings.
     */

    @Bindable
    public AdPlaceholderModel loadingState;

    /**
     * Constructor to initialize the binding instance.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param view The view to which this binding is attached.
     * @param localFieldCount The number of local fields used by this binding.
     * @param overlay A {@link FrameLayout}.
     * @param spinner A {@link ProgressBar}.
     */
    public LoadingBinding3(Object bindingComponent, View view, int localFieldCount, FrameLayout overlay, ProgressBar spinner){
        // localFieldCount sizes ViewDataBinding's observed-field table. This class declares no
        // setter for loadingState, only the public @Bindable field.
        super(bindingComponent, view, localFieldCount);
        // Both views are stored as passed, with no null check.
        this.overlay = overlay;
        this.spinner = spinner;
    }
}
