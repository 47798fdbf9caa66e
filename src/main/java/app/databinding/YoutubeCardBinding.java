/*
 * Binds a TipModel to a card: the tip text goes to titleText, and tapping the card starts a task
 * for a link picked by the tip's index. Setting the model (0x2), a change in its tip field (0x1)
 * or a full refresh (0x4) marks the binding dirty. executeBindings re-registers the tip listener
 * and rewrites the text. When the model itself changed, it also re-points a single lazily created
 * YoutubeClickListener at the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.portfolio.TipModel;

public class YoutubeCardBinding extends DetailTextBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final CardView cardView;
    public YoutubeClickListener clickListener;

    static {
        // The image is found by id and placed at slot 2, which the constructor passes to the
        // superclass.
        viewIds.put(R.id.youtube, 2);
    }

    public YoutubeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private YoutubeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 matches the single listener slot, slot 0, used for the tip field.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[1], (CustomImageView) bindings[2]);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces pending bits with 0x4, which both masks in
                // executeBindings include.
                this.mDirtyFlags = 0x4L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Bit 0x2 is in both the text mask and the listener mask,
        // so a new model refreshes both.
        if (3 == variableId) {
            this.mDetail = (TipModel) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model's tip field, as registered in executeBindings.
                return onChangeDetailTip((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTip(final ObservableField<String> DetailTip, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TipModel detail = this.mDetail;
        YoutubeClickListener detailClickListener = null;
        long detailDirty = dirtyFlags & 0x7L;
        String detailTipGet;
        // 0x7 covers tip, model and refresh. Any of them re-reads the tip and rewrites the title.
        if (detailDirty != 0L) {
            ObservableField<String> detailTip;
            if (detail != null) {
                detailTip = detail.tip;
            } else {
                detailTip = null;
            }
            // Re-registering slot 0 follows the current model's tip, or drops the listener when
            // there is no model.
            updateRegistration(0, detailTip);
            detailTipGet = detailTip != null ? detailTip.get() : null;
            // 0x6 is model plus refresh. A tip-only change keeps the current listener, because the
            // listener reads the model when clicked.
            if ((dirtyFlags & 0x6L) != 0L && detail != null) {
                // reuse one listener instance and point it at the current tip
                detailClickListener = this.clickListener;
                if (detailClickListener == null) {
                    detailClickListener = new YoutubeClickListener();
                    this.clickListener = detailClickListener;
                }
                detailClickListener.viewModel = detail;
            }
        } else {
            detailTipGet = null;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // When the model is null the listener stays null, so the card's click handler is
            // removed.
            this.cardView.setOnClickListener(detailClickListener);
        }
        if (detailDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, detailTipGet);
        }
    }

    /**
     * On click, picks a link from the model's tipIndex and passes it, with the model's context, to
     * AppUtils.startBackgroundTask.
     */
    public static class YoutubeClickListener implements View.OnClickListener {
        public TipModel viewModel;

        @Override
        public void onClick(View view) {
            String url = "";
            // Only indexes 1, 2 and 3 choose a link. Any other index leaves url at its initial
            // value, which is still passed on.
            switch (viewModel.tipIndex) {
                case 1:
                    url = "https://youtu.be/U9dDIQz-yG0";
                    break;
                case 2:
                    url = "https://youtu.be/Mer2CNEi_Gw";
                    break;
                case 3:
                    url = "https://youtu.be/EgjiBpBTQLM";
                    break;
            }
            AppUtils.startBackgroundTask(viewModel.context, url);
        }
    }

    /**
     * Every bit starts set, so hasPendingBindings reports work until the first pass clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail.tip
        flag 1 (0x2L): detail
        flag 2 (0x4L): invalidate all
    */
}
