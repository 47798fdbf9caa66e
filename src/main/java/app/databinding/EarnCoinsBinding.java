/*
 * Binds an EmptyHolder to a coin-earning screen, where the only behaviour driven by the holder is
 * the click listener on mboundView3. Dirty bits are 0x1 and 0x2 for the two observable slots, 0x4
 * for a new holder and 0x8 for invalidateAll. executeBindings empties both observable slots and
 * sets descriptionText and subtitleText to null whenever their bits, the holder bit or the
 * invalidate bit are set. Those two texts are therefore empty after any bind that reaches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.valuation.EmptyHolder;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.util.Objects;

public class EarnCoinsBinding extends CardInfoBinding2 {

    /**
     * Untagged views are found by resource id and stored at bindings indices 4 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.coinGold, 4);
        sViewIds.put(R.id.availableCoins, 5);
        sViewIds.put(R.id.requiredCoins, 6);
        sViewIds.put(R.id.watchVideo, 7);
        sViewIds.put(R.id.earnCoinCard, 8);
        sViewIds.put(R.id.playImage, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView3;
    @NonNull
    public final ScrollView mboundView0;
    // listeners
    @Nullable
    public EarnCoinsClickListener mClickListener;
    public long mDirtyFlags = -1L;

    public EarnCoinsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    private EarnCoinsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two local field ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[1]
                , (CustomImageView) bindings[4]
                , (CardView) bindings[8]
                , (CustomImageView) bindings[9]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                );
        this.descriptionText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask below (0xc, 0xd, 0xe), so this bit alone rebinds the
                // listener and both texts.
                mDirtyFlags = 0x8L;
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
            this.mInfo = (EmptyHolder) variable;
            synchronized(this) {
                // 0x4 is likewise in all three masks, so a new holder redoes the whole binding.
                mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeRowAvailableCoins((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRowRequiredCoins((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which among the masks only 0xd covers, so a change here affects
     * descriptionText alone.
     */
    private boolean onChangeRowAvailableCoins(ObservableField<String> RowAvailableCoins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, covered only by the 0xe mask, so only subtitleText is touched.
     */
    private boolean onChangeRowRequiredCoins(ObservableField<String> RowRequiredCoins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Take and reset the bits together under the lock, so changes made during binding wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyHolder row = mInfo;
        EarnCoinsClickListener clickListener;

        if ((dirtyFlags & 0xfL) != 0) {
            // The cached listener is reused and given the current holder. A null holder leaves
            // clickListener null, which removes mboundView3's click handler below.
            if ((dirtyFlags & 0xcL) != 0 && row != null) {
                clickListener = mClickListener;
                if (clickListener == null) {
                    clickListener = new EarnCoinsClickListener();
                    mClickListener = clickListener;
                }
                clickListener.mModel = row;
            } else {
                clickListener = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Passing null drops whatever slot 0 held, so after this call no observable is
                // attached to bit 0x1.
                updateRegistration(0, (Observable) null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                updateRegistration(1, (Observable) null);
            }
        } else {
            clickListener = null;
        }
        // Example: a field change with dirtyFlags 0x2 skips this block and the listener block, and
        // only subtitleText is set, under 0xe.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
    } // end executeBindings()

    /**
     * mModel is replaced on each rebind that has a non-null holder, while the listener object
     * itself lives as long as the binding.
     */
    public static class EarnCoinsClickListener implements android.view.View.OnClickListener{
        public EmptyHolder mModel;

        @Override
        public void onClick(android.view.View arg0) {
            Objects.requireNonNull(mModel);
            throw null;
        }
    }
}
