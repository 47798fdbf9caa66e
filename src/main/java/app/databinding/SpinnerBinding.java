package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ads.NativeAdVisibleModel;

/**
 * SpinnerBinding is a DataBinding binder class for compile-time data binding.
 */
public abstract class SpinnerBinding extends ViewDataBinding {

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
    public NativeAdVisibleModel spinnerState;

    /**
     * Constructor to initialize the binding instance.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param view The view to which this binding is attached.
     * @param localFieldCount The number of local fields used by this binding.
     * @param overlay A {@link FrameLayout}.
     * @param spinner A {@link ProgressBar}.
     */
    public SpinnerBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout overlay, ProgressBar spinner){
        // localFieldCount sizes ViewDataBinding's observed-field table. spinnerState is a public
        // @Bindable field with no setter declared in this class.
        super(bindingComponent, view, localFieldCount);
        // overlay and spinner are kept exactly as passed, with no null check.
        this.overlay = overlay;
        this.spinner = spinner;
    }
}
