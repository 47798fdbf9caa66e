/*
 * Looks up the views of a native ad layout and hands them to the superclass; most are found by
 * view id and the root is slot 0. No variables or observables are bound. executeBindings only
 * clears the single dirty bit that invalidateAll sets, so the binding stops reporting pending
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public class NativeAdBinding8 extends app.databinding.NativeAdBinding7  {

    @Nullable
    public static final SparseIntArray idMapping;
    
    static {
        // Slot 0 is left out because it is the root, the NativeAdView.
        idMapping = new SparseIntArray();
        idMapping.put(R.id.line, 1);
        idMapping.put(R.id.ad_image, 2);
        idMapping.put(R.id.ad_app_icon, 3);
        idMapping.put(R.id.ad_headline, 4);
        idMapping.put(R.id.ad_body, 5);
        idMapping.put(R.id.ratingLayout, 6);
        idMapping.put(R.id.adCard, 7);
        idMapping.put(R.id.ad_stars, 8);
        idMapping.put(R.id.ad_price, 9);
        idMapping.put(R.id.ad_advertiser, 10);
        idMapping.put(R.id.topBarrier, 11);
        idMapping.put(R.id.ad_call_to_action, 12);
    }

    public long dirtyFlags = -1;

    public NativeAdBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idMapping));
    }

    private NativeAdBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered.
        super(bindingComponent, root, 0, (CustomTextView) bindings[10],
                (CustomImageView) bindings[3],
                (CustomTextView) bindings[5],
                (CustomButton) bindings[12],
                (CardView) bindings[7],
                (CustomTextView) bindings[4],
                (CustomImageView) bindings[2],
                (CustomTextView) bindings[9],
                (RatingBar) bindings[8],
                (View) bindings[1],
                (NativeAdView) bindings[0],
                (LinearLayout) bindings[6],
                (Barrier) bindings[11]
        );
        // Only the root's tag is cleared. The other views were located through idMapping.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever reported.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound. Clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
