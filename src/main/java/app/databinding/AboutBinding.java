/*
 * Binds the about screen: the constructor maps four views, stores the root and calls
 * invalidateAll, which sets bit 0x2 and asks for a rebind. executeBindings then writes a fixed
 * version label into titleText whenever that bit is set. No observable is watched and the one
 * variable it accepts is ignored, so after the first pass only another invalidateAll causes more
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import c.g.a.settings.AppVersionItem;

public class AboutBinding extends TitleTextBinding {
    @Nullable
    public static final SparseIntArray viewIndexes;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // goes from 0xffffffffffffffffL to 0x0L for unbound any variable
    public long dirtyFlags = -1L;

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, and 1 to 3 are handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));

    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.stock.sharedcode.widgets.CustomTextView) bindings[3]
                , (com.stock.sharedcode.widgets.CustomImageView) bindings[2]
                , (com.stock.sharedcode.widgets.CustomTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set while the views are
        // updated stays for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidStringVersionString3_0_8 = null;

        // Only invalidateAll sets 0x2, so this runs on the first pass and after each full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            androidStringVersionString3_0_8 = "v3.0.8";

            TextViewBindingAdapter.setText(this.titleText, androidStringVersionString3_0_8);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {  
        boolean variableSet = true;
        // Returns true for id 3 without marking anything dirty, and false for any other id.
        if (3 == variableId) {
            // the variable is not used by this layout, only its type is checked
            c.g.a.settings.AppVersionItem formState = (c.g.a.settings.AppVersionItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIndexes=new SparseIntArray();
        viewIndexes.put(R.id.logo, 2);
        viewIndexes.put(R.id.appName, 3);
    }

}
