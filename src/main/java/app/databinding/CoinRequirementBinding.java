/*
 * Binds a card layout that shows a fixed "Required Coins: 0" line, blank title and value texts and
 * background colors, and gives the coins row a reusable click listener that holds the bound item.
 * setVariable ORs bit 2 into dirtyFlags, onFieldChange ORs bit 1 and invalidateAll sets bit 4;
 * each path asks for a rebind. executeBindings then takes a snapshot of those bits, clears them
 * and updates only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.opengo.stockmonitor.R;
import app.ads.AppUtils;
import app.valuation.CalculateHeaderItem;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.util.Objects;

public class CoinRequirementBinding extends ViewOverlayBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public DetailClickListener clickHandler;
    /**
     * Pending-update bits guarded by synchronized(this). They are read and cleared together in
     * executeBindings, so a change that arrives during a pass is kept for the next pass.
     */
    public long dirtyFlags;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout coinsLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView valueText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CustomTextView requiredCoinsText;

    public CoinRequirementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped from the layout. viewIdMap puts the coinWhite view in slot 7,
        // which goes to the superclass together with slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private CoinRequirementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CustomImageView) bindings[7], (View) bindings[1]);
        // Starting at -1 marks everything dirty until invalidateAll, at the end of this
        // constructor, replaces the value with bit 4.
        this.dirtyFlags = -1L;
        this.divider.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.coinsLayout = (LinearLayout) bindings[2];
        this.coinsLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[3];
        this.titleText.setTag(null);
        this.valueText = (CustomTextView) bindings[4];
        this.valueText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.requiredCoinsText = (CustomTextView) bindings[6];
        this.requiredCoinsText.setTag(null);
        // invalidateAll runs last so that the first binding pass sees every view field already
        // assigned.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CalculateHeaderItem itemModel = this.itemModel;

        String sRequiredCoinsTextJavaLangObjectNullRe;
        int colorFromString;
        int colorFromStri = 0;
        DetailClickListener deta;
        if ((7L & dirtyFlags) != 0L) {
            // Mask 7 is true for any pending bit. Registering null under id 0 drops whatever
            // observable that id held.
            this.updateRegistration(0, (Observable) null);
            colorFromString = AppUtils.parseColorOrDefault(null);
            colorFromStri = AppUtils.parseColorOrDefault(null);
            sRequiredCoinsTextJavaLangObjectNullRe = "Required Coins: 0";
            // Mask 6 covers a new item (2) or a full refresh (4), but not an observable change
            // (1). Example: setVariable(3, item) leaves the flags at 2, so the views are reset and
            // the listener receives item. A later onFieldChange leaves the flags at 1, so only the
            // views are reset and the click listener is left untouched.
            if ((6L & dirtyFlags) != 0L && itemModel != null) {
                deta = this.clickHandler;
                // One listener instance is created lazily and reused; each rebind only replaces
                // its viewModel.
                if (deta == null) {
                    deta = new DetailClickListener();
                    this.clickHandler = deta;
                }

                deta.viewModel = itemModel;
            } else {
                // With no item, a null listener is passed below, which removes the coins row's
                // click handling.
                deta = null;
            }
        } else {
            colorFromString = 0;
            sRequiredCoinsTextJavaLangObjectNullRe = null;
            deta = null;
        }

        if ((7L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(colorFromStri));
            ViewBindingAdapter.setBackground(this.coinsLayout, Converters.convertColorToDrawable(colorFromString));
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.valueText, null);
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(colorFromStri));
            TextViewBindingAdapter.setText(this.requiredCoinsText, sRequiredCoinsTextJavaLangObjectNullRe);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.coinsLayout.setOnClickListener(deta);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> field = (ObservableField<?>) object;
        // A field id of 0 means the whole observable changed.
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 3 is handled; returning false tells the caller this binding has no such
        // variable.
        if (3 == variableId) {
            this.itemModel = (CalculateHeaderItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            // Bit 2 makes the next executeBindings reattach the listener with the new item, and
            // requestRebind schedules that pass.
            notifyPropertyChanged(3);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both mask 7 and mask 6, so the next pass rebinds every view and the
            // listener.
            dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    static {
        // The coinWhite view is found by its view id rather than a binding tag, and lands in slot
        // 7 of the array built by mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.coinWhite, 7);
    }

    /**
     * Listener stored in clickHandler; before attaching it to coinsLayout, executeBindings sets
     * viewModel to the current item.
     */
    public static class DetailClickListener implements View.OnClickListener {
        public CalculateHeaderItem viewModel;

        @Override
        public void onClick(View v) {
            Objects.requireNonNull(viewModel);
            // Clicking always ends in a NullPointerException.
            throw null;
        }
    }
}
