/*
 * Binds the ratio result screen. A RatioData list model drives the click handler of the calculate
 * button, and a full rebind paints the toolbar with the status bar color. setListModel stores the
 * model and sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears those
 * bits under the lock before touching any view. Tapping calculate either requests storage
 * permission with a callback built from the model, or shows a toast when the model has no rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.ratio.calc.RatioData;
import app.ratio.calc.StoragePermissionCallback;

public class RatioResultBinding extends ListScreenBinding2  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Only recyclerView is found by view id, into slot 3. The root, the toolbar and the
        // calculate button (slots 0, 1 and 2) are found through their binding tags.
        sViewIds.put(R.id.recyclerView, 3);
    }

    // listeners
    public RatioResultBinding.CalculateClickListener calculateListener;

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomImageView calculateButton;

    public RatioResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    @SuppressWarnings("unchecked")
    private RatioResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,
                (RecyclerView) bindings[3],
                (Toolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.calculateButton = (CustomImageView) bindings[2];
        this.calculateButton.setTag(null);
        // The parent constructor assigns toolbar from slot 1, so its tag can be cleared here after
        // super returns.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the list model, and any other id reports false. setListModel is also called
        // directly by code holding the binding.
        if (2 == variableId) {
            setListModel((RatioData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListModel(@Nullable RatioData ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The new model reaches the button only on the next binding pass, not during this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatioData listModel = this.listModel;
        RatioResultBinding.CalculateClickListener modelMenuView = null;
        int colorConvId = 0;
        // The mask 0x3 lets a new model or a full rebind reattach the listener. With a null model
        // the local listener stays null and the button's click listener is cleared.
        long listModelDirtyFlags = 0x3L & dirtyFlags;
        if (listModelDirtyFlags != 0 && listModel != null) {
            modelMenuView = calculateListener;
            if (modelMenuView == null) {
                modelMenuView = new RatioResultBinding.CalculateClickListener();
                calculateListener = modelMenuView;
            }
            modelMenuView.value = listModel;
        }
        // 0x2 is only set on a full rebind
        long fullRebindFlags = dirtyFlags & 0x2L;
        if (fullRebindFlags != 0) {
            // Computed only on a full rebind, so setting a new list model leaves the toolbar
            // background as it was.
            colorConvId = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarColor);
        }
        if (listModelDirtyFlags != 0) {
            this.calculateButton.setOnClickListener(modelMenuView);
        }
        if (fullRebindFlags != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(colorConvId));
        }
    }
// Listener Stub Implementations
    public static class CalculateClickListener implements View.OnClickListener {
        public RatioData value;

        @Override
        public void onClick(View arg0) {
            RatioData value = this.value;
            // With zero rows the click only shows the toast. With one or more rows it passes
            // request code 1 and a StoragePermissionCallback holding this model. A click before
            // any model is bound throws NullPointerException here.
            if (value.rows.size() > 0) {
                AppUtils.requestStoragePermission((BaseActivity) value.activity, 1, new StoragePermissionCallback(value));
            } else {
                AppUtils.showToast(value.activity, "1 Ratio result is required", Toast.LENGTH_SHORT);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
