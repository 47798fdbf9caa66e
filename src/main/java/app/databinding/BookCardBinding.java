/*
 * Binds a card layout whose title is built from two string resources joined by " - " and that
 * watches no data. The constructor maps four views, passes the two text views found by resource id
 * to the superclass, and keeps the card and the title. It then calls invalidateAll, which sets the
 * single dirty bit 0x2 and requests a rebind. executeBindings then writes the title and clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.oblavel.OblavelFooterItem;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

public class BookCardBinding extends EmptyTwoTextBinding  {

    /**
     * Views found by resource id rather than by binding tag. Each value is that view's slot in the
     * array mapBindings returns, so mustRead lands at 2 and shrimadBhagwatGeeta at 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mustRead, 2);
        sViewsWithIds.put(R.id.shrimadBhagwatGeeta, 3);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView titleText;

    public BookCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * bindings holds four entries: 0 is the root card, 1 the title, and 2 and 3 the views found by
     * id, passed on in that order. The 0 given to super means no observer slots, which is why
     * onFieldChange has nothing to handle.
     */
    private BookCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (CustomTextView) bindings[2]
              , (CustomTextView) bindings[3]
        );
        this.cardView= (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText= (com.stock.sharedcode.widgets.CustomTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with just 0x2.
        invalidateAll();
    }
	
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; a value of another type throws ClassCastException at the
        // cast, while null passes. Other ids return false, telling the caller this layout has no
        // such variable.
        if (3 == variableId) {
            // the item is only type-checked, nothing is bound from it
            OblavelFooterItem item = (OblavelFooterItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a rebind requested while this
        // pass runs sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll; both strings are resolved through the title view's
            // own Resources.
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.the_dhandho_investor) + " - " + this.titleText.getResources().getString(R.string.oblavel_pabrai));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
