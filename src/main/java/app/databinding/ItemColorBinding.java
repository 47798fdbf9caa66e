/*
 * Shows a SingleTextModel's observable text in a label and paints the root background with a color
 * parsed from StatusBarHelper.statusBarColor. The bits are 0x1 for a text change, 0x2 for a new
 * config variable and 0x4 for full invalidation. executeBindings takes and clears them,
 * re-registers the text observable and writes the label. The background color is computed and
 * applied only on full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ads.AppUtils;
import app.portfolio.SingleTextModel;
import app.valuation.StatusBarHelper;
import com.stock.sharedcode.widgets.CustomTextView;

public class ItemColorBinding extends app.databinding.ConfigBinding  {

    /**
     * Begins with every bit set. invalidateAll in the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomTextView label;

    public ItemColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is tracked: the text observable at id 0.
        super(bindingComponent, root, 1);
        // Two slots: slot 0 is the root layout and slot 1 is the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (CustomTextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. A new config sets 0x2 so the text is re-read and
        // re-registered.
        if (3 == variableId) {
            this.mConfig = (SingleTextModel) variable;
            synchronized(this) {
                 this.dirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeConfigText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigText(ObservableField<String> ConfigText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes made during binding schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String configTextGet = null;
        SingleTextModel config = this.mConfig;
        int uiUtilsParseColorOrDefaultStatusBarHelperStatusBarColor = 0;
        ObservableField<String> configText = null;

        // 0x7 covers all three bits, so any trigger re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (config != null) {
                    // read config.text
                    configText = config.text;
                }
                // Moves the id-0 listener to the current text field. With a null config, null is
                // passed and only the old registration is dropped.
                updateRegistration(0, configText);

                if (configText != null) {
                    // read config.text.get()
                    configTextGet = configText.get();
                }
        }
        // Only a full invalidation reads statusBarColor, so a later change to that value shows
        // only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {


                // read AppUtils.parseColorOrDefault(StatusBarHelper.statusBarColor)
                uiUtilsParseColorOrDefaultStatusBarHelperStatusBarColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // convertColorToDrawable wraps the parsed int in a ColorDrawable for the background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(uiUtilsParseColorOrDefaultStatusBarHelperStatusBarColor));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null config, configTextGet stays null and the label is set to null.
            TextViewBindingAdapter.setText(this.label, configTextGet);
        }
    }
}
