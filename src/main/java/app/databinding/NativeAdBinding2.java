/*
 * Binds a native ad layout whose views are found by id through sViewsWithIds rather than filled
 * from data. The layout has no variables or observable fields, so its only state is a one-bit
 * dirty flag that invalidateAll raises and executeBindings clears.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public class NativeAdBinding2 extends NativeAdBinding  {

  // view ids mapped to their binding slots
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        // Slot numbers here index the bindings array built in the constructor. Slot 0 is left for
        // the root NativeAdView, which is found by its tag rather than by id.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_body, 4);
        sViewsWithIds.put(R.id.ratingLayout, 5);
        sViewsWithIds.put(R.id.adCard, 6);
        sViewsWithIds.put(R.id.ad_stars, 7);
        sViewsWithIds.put(R.id.ad_price, 8);
        sViewsWithIds.put(R.id.ad_advertiser, 9);
        sViewsWithIds.put(R.id.topBarrier, 10);
        sViewsWithIds.put(R.id.ad_call_to_action, 11);
    }
   // dirty flag
   public long dirtyFlags = -1L;



  public NativeAdBinding2( @Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
    // Twelve slots cover the root plus the eleven id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private NativeAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observable slots, which is why onFieldChange always reports no change.
    super(bindingComponent, root, 0
      , (CustomTextView) bindings[9]
      , (CustomImageView) bindings[2]
      , (CustomTextView) bindings[4]
      , (CustomButton) bindings[11]
      , (CardView) bindings[6]
      , (CustomTextView) bindings[3]
      , (CustomTextView) bindings[8]
      , (RatingBar) bindings[7]
      , (View) bindings[1]
      , (NativeAdView) bindings[0]
      , (LinearLayout) bindings[5]
      , (Barrier) bindings[10]
      );
    this.nativeAdView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    // Nothing is stored for any id, yet every id is reported as handled.
    return true;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a pass only clears the flag, so hasPendingBindings turns false after
    // the first pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }


}
