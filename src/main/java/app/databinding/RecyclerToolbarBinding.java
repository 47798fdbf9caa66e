/*
 * Binds a list screen with a toolbar. The RecyclerView and toolbar go to ItemListBinding, the
 * image view gets a click listener tied to a ValuationPresenter, and the toolbar background takes
 * the shared StatusBarHelper.statusBarBackground color. Bit 0x1 marks a new presenter and bit 0x2
 * a full invalidate. The click listener is rebuilt on either bit, while the background is
 * repainted only on 0x2. Clicking asks AppUtils for storage permission and passes a
 * PdfPermissionCallback that wraps the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import app.obmenia.ui.PdfPermissionCallback;
import app.obmenia.ui.ValuationPresenter;

public class RecyclerToolbarBinding extends ItemListBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created on the first bind with a non-null presenter and reused with a new value after that.
     */
    public ImageClickListener imageClickListener;
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomImageView imageView;
    static {
        // Only the list is found by id; slots 0 to 2, the root, the toolbar and the image, come
        // from binding tags.
        viewIdMap.put(R.id.recyclerView, 3);
    }

    public RecyclerToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RecyclerToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observable fields: the presenter is stored as a plain object and its changes are not
        // watched.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3], (Toolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (CustomImageView) bindings[2];
        this.imageView.setTag(null);
        this.itemToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
            setItem((ValuationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ValuationPresenter Item) {
        this.item = Item;
        synchronized(this) {
            // Sets only bit 0x1, so a new presenter updates the click listener but leaves the
            // toolbar background as it was.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Notifies observers of this binding that property 3 changed, then schedules
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        ValuationPresenter item = this.item;
        ImageClickListener obmeniaUiValuationPresenterOnClickAndroidViewViewSce = null;
        int androidxDatabindingAdaptersConvertersConvertColorToDrawableValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                        // reuse the cached listener and point it at the current item
                        obmeniaUiValuationPresenterOnClickAndroidViewViewSce = this.imageClickListener;
                        if (obmeniaUiValuationPresenterOnClickAndroidViewViewSce == null) {
                                obmeniaUiValuationPresenterOnClickAndroidViewViewSce = new ImageClickListener();
                                this.imageClickListener = obmeniaUiValuationPresenterOnClickAndroidViewViewSce;
                        }
                        obmeniaUiValuationPresenterOnClickAndroidViewViewSce.value = item;
                }
        }
        // The static color is read here rather than observed, so a change to it shows only after
        // invalidateAll. StockItemCardBinding's click handler sets it before calling
        // AppUtils.openCalculator.
        if ((dirtyFlags & 0x2L) != 0) {
                // read AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground)
                androidxDatabindingAdaptersConvertersConvertColorToDrawableValue = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the listener stays null, and any earlier listener is removed.
            this.imageView.setOnClickListener(obmeniaUiValuationPresenterOnClickAndroidViewViewSce);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.itemToolbar, Converters.convertColorToDrawable(androidxDatabindingAdaptersConvertersConvertColorToDrawableValue));
        }
    }

    public static class ImageClickListener implements View.OnClickListener {
        public ValuationPresenter value;

        @Override
        public void onClick(View arg0) {
            ValuationPresenter value = this.value;
            // value.activity must be a BaseActivity, or the cast throws ClassCastException. The
            // listener is attached only while a presenter is bound, so value is set whenever it
            // fires.
            AppUtils.requestStoragePermission((BaseActivity) value.activity, 1, new PdfPermissionCallback(value));
        }}
}
