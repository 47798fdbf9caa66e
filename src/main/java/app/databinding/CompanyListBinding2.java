/*
 * Binds a ComparableModel to a screen with a toolbar, a list, a message text and an add button:
 * the views are found once, then executeBindings pushes model state into them. Three dirty bits
 * drive the work: 1 when the item's enabled ObservableBoolean changes, 2 when a new item is set, 4
 * on a full invalidate. Setters and change callbacks only set bits and request a rebind, and
 * executeBindings reads and clears the bits under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import app.comparable.ComparableModel;

public class CompanyListBinding2 extends ToolbarListBinding2 {

    /**
     * Maps layout ids to slots for views found by id rather than by binding tag; the add button
     * lands in slot 4, which the constructor hands to the parent as the floating action button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addCompany, 4);
    }

    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final CustomTextView mboundView3;
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 4 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    public CompanyListBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a five-slot array that the private constructor casts by index: 0
        // coordinator layout, 1 toolbar, 2 list, 3 message text, 4 add button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CompanyListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[4], (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Bit 4 makes the first pass apply both the visibilities and the toolbar colour.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled;
        int androidxDatabindingViewDataBindingSafeUnboxAppUtilsParseColorOrDefaultStatusBarHelperStatusBarBackgroundColor = 0;
        // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ComparableModel item = this.mItem;

        int animeRecyclerViewVISIBLEViewGONE = 0;
        int animeMessageTextViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 7) != 0) {

            ObservableBoolean itemEnabled1 = null;
            if (item != null) {
                itemEnabled1 = item.enabled;
            }
            // Registering under local field 0 makes a later set on enabled arrive in
            // onFieldChange; passing null when there is no item drops any earlier registration.
            updateRegistration(0, itemEnabled1);

            if (itemEnabled1 != null) {
                androidxDatabindingViewDataBindingSafeUnboxEnabled = itemEnabled1.get();
            } else {
                // With no item, enabled counts as false, which shows the list and hides the
                // message.
                androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
            }

            if ((dirtyFlags & 7) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            // When the flag is set the message text is shown and the list is hidden
            animeRecyclerViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEnabled) ? View.GONE : View.VISIBLE;
            animeMessageTextViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEnabled) ? View.VISIBLE : View.GONE;

        }
        // Only a full invalidate (bit 4) reads the status bar colour; setting a new item or
        // toggling enabled leaves the toolbar background as it was.
        if ((dirtyFlags & 4) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxAppUtilsParseColorOrDefaultStatusBarHelperStatusBarBackgroundColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);

        }
        if ((dirtyFlags & 7) != 0) {

            this.mboundView3.setVisibility(animeMessageTextViewVISIBLEViewGONE);

            this.recyclerView.setVisibility(animeRecyclerViewVISIBLEViewGONE);

        }
        if ((dirtyFlags & 4) != 0) {

            // The colour int is wrapped in a ColorDrawable before it becomes the toolbar
            // background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxAppUtilsParseColorOrDefaultStatusBarHelperStatusBarBackgroundColor));

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the item variable; any other id returns false and changes nothing.
        if (3 == variableId) {
            setItem((ComparableModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ComparableModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 2 re-runs the enabled and visibility block but not the toolbar colour.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemEnabled(ObservableBoolean ItemEnabled, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports; returning true
        // makes the base class request a rebind, and bit 1 tells executeBindings to reread
        // enabled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


}
