/*
 * Binding for a native-ad layout that has no bound variables or observed fields. The constructor
 * maps the layout into a 13-slot array and passes the typed views to NativeAdBinding9, then
 * requests a first bind. invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear the dirty flag, because there are no expressions to evaluate.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public class NativeAdBinding10 extends NativeAdBinding9 {
    
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is left for the root
     * view, which is cast to NativeAdView.
     */
    public static final @Nullable SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.line, 1);
        viewIds.put(R.id.ad_media, 2);
        viewIds.put(R.id.ad_app_icon, 3);
        viewIds.put(R.id.ad_headline, 4);
        viewIds.put(R.id.ad_body, 5);
        viewIds.put(R.id.ratingLayout, 6);
        viewIds.put(R.id.adCard, 7);
        viewIds.put(R.id.ad_stars, 8);
        viewIds.put(R.id.ad_price, 9);
        viewIds.put(R.id.ad_advertiser, 10);
        viewIds.put(R.id.topBarrier, 11);
        viewIds.put(R.id.ad_call_to_action, 12);
    }
    
    public NativeAdBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The size is 13: slot 0 for the root plus the 12 ids in viewIds.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 13, null, viewIds));
    }

    private NativeAdBinding10(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. A local field count of 0
        // means nothing is observed.
        super(bindingComponent, rootView, 0, (CustomTextView) bindings[10], (CustomImageView) bindings[3], (CustomTextView) bindings[5], (CustomButton) bindings[12], (CardView) bindings[7], (CustomTextView) bindings[4], (MediaView) bindings[2], (CustomTextView) bindings[9], (RatingBar) bindings[8], (View) bindings[1], (NativeAdView) bindings[0], (LinearLayout) bindings[6], (Barrier) bindings[11]);
        // Clears the binding tag on the ad view after it has been mapped.
        this.adView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flags is all a bind pass does. Afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
