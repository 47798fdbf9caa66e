/*
 * Binds a gift card layout that has no data variables. The constructor maps the image and message
 * views into the TextCellBinding parent, keeps the root layout and schedules one rebind. The
 * binding pass only clears the dirty bits. After construction, hasPendingBindings therefore
 * reports true until executeBindings has run once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public class GiftCardBinding extends TextCellBinding  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // giftCard and message are located by view id into slots 1 and 2. Slot 0 holds the root
        // layout.
        sViewIds.put(R.id.giftCard, 1);
        sViewIds.put(R.id.message, 2);
    }

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GiftCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    @SuppressWarnings("unchecked")
    private GiftCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,
                (CustomImageView) bindings[1],
                (CustomTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the dirty flags are reset
        synchronized(this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x1 is the only dirty bit here. It marks only that a pass is pending, not which
            // values changed.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 as the observable count, so no field is ever registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing the value, so no variable of this binding
        // ever reaches a view.
        return true;
    }
}
