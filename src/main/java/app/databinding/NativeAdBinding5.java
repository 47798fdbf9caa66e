/*
 * Binds a native ad layout that has no variables or observed fields; it only finds the ad views
 * and passes them to NativeAdBinding4. The NativeAdView is the root at slot 0. The app icon,
 * headline, body, rating layout, card, stars, price, advertiser and line views are found by id.
 * executeBindings writes nothing and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public class NativeAdBinding5 extends NativeAdBinding4 {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    static {
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.ad_app_icon, 2);
        viewIdMap.put(R.id.ad_headline, 3);
        viewIdMap.put(R.id.ad_body, 4);
        viewIdMap.put(R.id.ratingLayout, 5);
        viewIdMap.put(R.id.adCard, 6);
        viewIdMap.put(R.id.ad_stars, 7);
        viewIdMap.put(R.id.ad_price, 8);
        viewIdMap.put(R.id.ad_advertiser, 9);
    }

    public NativeAdBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views listed in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private NativeAdBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable field slots, since this binding watches no data.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[9], (CustomImageView) bindings[2], (CustomTextView) bindings[4],
                (CardView) bindings[6], (CustomTextView) bindings[3], (CustomTextView) bindings[8], (RatingBar) bindings[7],
                (View) bindings[1], (NativeAdView) bindings[0], (LinearLayout) bindings[5]);
        // Only the root's tag is cleared; the other nine views were found by id.
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit; it only keeps hasPendingBindings true until the first
                // executeBindings.
                dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated; clearing the flags is all a rebind does here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
