/*
 * Binds a ratio-criteria screen layout whose only bound value is a fixed caption. The constructor
 * has the inherited mapBindings walk the view tree into a 36-slot array, then casts each slot and
 * hands the views to the superclass in the order its constructor expects. invalidateAll sets the
 * single dirty bit and schedules a rebind, and executeBindings then writes the constant text into
 * totalText. The summary variable is accepted through setVariable but changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;

import app.ui.valuation.RatioViewModel;

public class RatioCriteriaBinding
        extends SummaryBinding {

    /**
     * Maps layout view ids to their slot in the bindings array. Slots here run from 2 to 35, so
     * the length 36 passed to mapBindings must stay one past the largest slot. Slots 0 and 1 have
     * no entry and are found through the layout's binding tags. Adding an id-found view means
     * adding an entry here and, if its slot is new, raising that length.
     */
    @Nullable
    public static final android.util.SparseIntArray ratioViewIds = new android.util.SparseIntArray();

    static {
        ratioViewIds.put(R.id.toolbar, 2);
        ratioViewIds.put(R.id.peHeading, 3);
        ratioViewIds.put(R.id.sharePrice, 4);
        ratioViewIds.put(R.id.divider, 5);
        ratioViewIds.put(R.id.pbHeading, 6);
        ratioViewIds.put(R.id.pbSharePrice, 7);
        ratioViewIds.put(R.id.pbDivider, 8);
        ratioViewIds.put(R.id.nHeading, 9);
        ratioViewIds.put(R.id.formula, 10);
        ratioViewIds.put(R.id.netCurrentAssets, 11);
        ratioViewIds.put(R.id.nDivider, 12);
        ratioViewIds.put(R.id.view, 13);
        ratioViewIds.put(R.id.xyz, 14);
        ratioViewIds.put(R.id.condition, 15);
        ratioViewIds.put(R.id.eyHeading, 16);
        ratioViewIds.put(R.id.lastThreeYearAverage, 17);
        ratioViewIds.put(R.id.eyDivider, 18);
        ratioViewIds.put(R.id.dyHeading, 19);
        ratioViewIds.put(R.id.totalDividend, 20);
        ratioViewIds.put(R.id.dyDivider, 21);
        ratioViewIds.put(R.id.roicHeading, 22);
        ratioViewIds.put(R.id.ownerEarnings, 23);
        ratioViewIds.put(R.id.roicDivider, 24);
        ratioViewIds.put(R.id.roeHeading, 25);
        ratioViewIds.put(R.id.netProfit, 26);
        ratioViewIds.put(R.id.roeDivider, 27);
        ratioViewIds.put(R.id.marginHeading, 28);
        ratioViewIds.put(R.id.marginFormula, 29);
        ratioViewIds.put(R.id.strongHeading, 30);
        ratioViewIds.put(R.id.currentAssets, 31);
        ratioViewIds.put(R.id.clDivider, 32);
        ratioViewIds.put(R.id.currentRatio, 33);
        ratioViewIds.put(R.id.longTerm, 34);
        ratioViewIds.put(R.id.netCurrentAssetsFormula, 35);
    }

    /**
     * Root of the inflated layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills one array slot per collected view; the private constructor then casts each
     * slot to its view type.
     */
    public RatioCriteriaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, ratioViewIds));
    }

    /**
     * Each cast must match the view's type in the layout, or a ClassCastException is thrown. Slots
     * are passed out of numeric order because the argument order must follow the superclass
     * constructor's parameters. The 0 after root is the number of observables this binding
     * watches, which is why onFieldChange has nothing to handle.
     */
    private RatioCriteriaBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (com.stock.sharedcode.widgets.CustomTextView) bindings[32],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[15],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[31],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[33],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[1],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[5],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[21],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[19],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[18],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[16],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[10],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[17],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[34],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[29],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[28],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[12],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[9],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[11],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[35],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[26],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[23],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[8],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[6],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[7],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[3],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[27],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[25],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[24],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[22],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[4],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[30],
                (Toolbar) bindings[2],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[20],
                (android.view.View) bindings[13],
                (com.stock.sharedcode.widgets.CustomTextView) bindings[14]);
        // The binding tags are only needed to locate these views, so they are cleared once the
        // views are captured.
        this.totalText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // pass, which writes the caption.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 if it has not yet been replaced.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 is the only bit this binding uses, so a full
            // invalidation is just that bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    /**
     * The value is neither stored nor marked dirty, so setting it never changes the screen;
     * setVariable still accepts it under id 3.
     */
    @Override
    public void setSummary(@Nullable RatioViewModel summary) {
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2. For example, flags of 0x2 after construction write the
        // caption once, and a later pass with flags of 0 writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, "Current Ratio >= 1.2x");
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 3 returns false, which tells the caller the variable is not part of
        // this layout. A value of the wrong type under id 3 fails the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setSummary((RatioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
