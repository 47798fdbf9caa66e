/*
 * Binds a header card layout from a PlaceholderModel set through setVariable, with pending work
 * tracked as bits in mDirtyFlags. setVariable and the field callback only set bits and request a
 * rebind. executeBindings takes and clears the bits under the object lock, clears the title text,
 * drops the observer in local slot 0, and gives coinsText a reused CoinClickListener that holds
 * the current model. Bits set while a pass is running stay in mDirtyFlags for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.portfolio.PlaceholderModel;

import java.util.Objects;

public class CoinSummaryBinding extends HeaderTextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 3, 4 and 5 of the array mapBindings builds; the views at slots 0
        // to 2 are taken from the layout instead and have their tags cleared once mapped.
        sViewsWithIds.put(R.id.coinGold, 3);
        sViewsWithIds.put(R.id.availableCoins, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }
    // views
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final CustomTextView coinsText;
    // variables
    public CoinClickListener coinClickListener;

    public CoinSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 6 slots, one more than the highest index used, which is 5 for the
        // barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CoinSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[4]
            , (Barrier) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomImageView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.coinsText = (CustomTextView) bindings[2];
        this.coinsText.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by the single full-pass bit 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 3 is the only accepted variable. A value that is not a PlaceholderModel throws
        // ClassCastException, and any other id returns false without touching state.
        if (3 == variableId) {
            this.mHeader = (PlaceholderModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
                return onChangePlaceholderName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceholderName(ObservableField<java.lang.String> PlaceholderName, int fieldId) {
        // Field id 0 is the whole-value notification an ObservableField sends from set. Any other
        // property id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceholderModel placeholder = mHeader;
        // Any of the three bits sends the pass through the title and registration steps. For
        // example, a field change alone (0x1) reaches them but skips the click listener step.
        long textDirtyFlags = dirtyFlags & 0x7L;
        CoinClickListener coinClickListenerValue = null;

        if (textDirtyFlags != 0) {

                // With a null placeholder the local stays null. So setVariable(3, null), which
                // sets bit 0x2, ends with coinsText having its click listener removed.
                if ((dirtyFlags & 0x6L) != 0 && placeholder != null) {
                    coinClickListenerValue = coinClickListener;
                    if (coinClickListenerValue == null) {
                        coinClickListenerValue = new CoinClickListener();
                        coinClickListener = coinClickListenerValue;
                    }
                    coinClickListenerValue.coinViewModel = placeholder;
                }
                updateRegistration(0, (Observable) null);
        }
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.coinsText.setOnClickListener(coinClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class CoinClickListener implements View.OnClickListener {
        public PlaceholderModel coinViewModel;
        @Override
        public void onClick(View arg0) {
            // the click only requires a bound model; it triggers no further action
            Objects.requireNonNull(coinViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observed field 0
        flag 1 (0x2L): placeholder
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
