/*
 * Makes a card open DematAccountActivity when tapped, once a PlaceholderItem has been bound. The
 * only dirty bits are 0x1 for a new item and 0x2 for invalidateAll. There are no observable
 * fields, so onFieldChange always returns false and rebinding happens only through setVariable or
 * invalidateAll.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.valuation.PlaceholderItem;

import com.stock.monitor.account.DematAccountActivity;

import java.util.Objects;

public class DematAccountCardBinding extends EmptyStateBinding2 {

    // views
    @NonNull
    public final CardView mboundView0;
    // listeners
    @Nullable
    public DematClickListener mClickListener;
    public long mDirtyFlags = -1L;

    public DematAccountCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DematAccountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing on the item is observed.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the listener is rebound on
                // the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            this.mModel = (PlaceholderItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceholderItem item = mModel;
        DematClickListener clickListener = null;
        // Either bit rebinds the click listener. With a null item the listener stays null, and the
        // card's click handler is removed.
        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0 && item != null) {
            clickListener = mClickListener;
            if (clickListener == null) {
                clickListener = new DematClickListener();
                mClickListener = clickListener;
            }
            clickListener.mModel = item;
        }
        if (bindFlags != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    } // end executeBindings()

    /**
     * The bound item is only checked for presence: requireNonNull throws NullPointerException if
     * mModel is null. The activity is started from the clicked view's context with an intent that
     * carries no extras.
     */
    public static class DematClickListener implements android.view.View.OnClickListener{
        public PlaceholderItem mModel;

        @Override
        public void onClick(android.view.View arg0) {
            Objects.requireNonNull(mModel);
            arg0.getContext().startActivity(new Intent(arg0.getContext(), DematAccountActivity.class));
        }
    }
}
