/*
 * Binds a phone number row: the ContextLabelModel's observable text is shown underlined in
 * phoneText, and tapping the row opens the dialer with that number. Three dirty bits drive it: 0x1
 * when the observed text field changes, 0x2 when a new model is set, and 0x4 on invalidateAll.
 * executeBindings re-registers the text field and rewrites the text on any bit. It rebuilds the
 * click listener only for 0x2 or 0x4, since a text change leaves the model the same. The listener
 * reads the number when clicked, so it dials the text as it is at that moment.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import java.util.Objects;

import app.ads.AppUtils;
import app.portfolio.ContextLabelModel;

public class DialPhoneBinding extends ItemBinding {

    /**
     * Cached across binds; only its value is replaced.
     */
    public DialClickListener dialClickListener;
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomTextView phoneText;
    public DialPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged slots: 0 the root layout, 1 the phone text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable field slot, slot 0, used for viewModel.text.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (CustomTextView) bindings[1];
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            this.viewModel = (ContextLabelModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds viewModel.text, so a change there sets bit 0x1. Example: the text changes
        // to another number, so the flags become 0x1; executeBindings then updates phoneText (0x1
        // & 0x7 is non-zero) but skips the listener (0x1 & 0x6 is 0).
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTextGet = null;
        ContextLabelModel viewModel = this.viewModel;
        DialClickListener viewModelDialClickListener = null;
        ObservableField<String> viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Registers the new field in slot 0 and drops the observer on the previous one; a
                // null model registers null, and nothing is watched after that.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }

                // Nested inside the 0x7 block because 0x6 is a subset of it.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                                // reuse the cached listener and point it at the current view model
                                viewModelDialClickListener = this.dialClickListener;
                                if (viewModelDialClickListener == null) {
                                        viewModelDialClickListener = new DialClickListener();
                                        this.dialClickListener = viewModelDialClickListener;
                                }
                                viewModelDialClickListener.value = viewModel;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(viewModelDialClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no text, null is passed through to AppUtils.setUnderlinedText.
            AppUtils.setUnderlinedText(this.phoneText, viewModelTextGet);
        }
    }
    public static class DialClickListener implements View.OnClickListener{
        public ContextLabelModel value;

        @Override
        public void onClick(View arg0) {
            ContextLabelModel value = this.value;
            Objects.requireNonNull(value);
            try {
                String uri = "tel:" + value.text.get();
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(uri));
                // Starts the activity from the model's own context rather than the clicked view's.
                value.context.startActivity(intent);
            } catch (Exception e) {
                AppUtils.showToast(value.context, "Not found any application", Toast.LENGTH_SHORT);
            }
        }
    }
}
