/*
 * Binds a card layout to an UpstoxInfoModel and gives four areas click handlers that open links or
 * show a bottom sheet. setVariable marks bit 0x2 and invalidateAll marks bit 0x4; executeBindings
 * attaches the listener stubs when either bit is set and otherwise leaves the handlers untouched.
 * There is one observation slot, and a change reported there sets 0x1, which reaches none of the
 * click handlers. Listener stubs are created once and then retargeted on every model change.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.util.Objects;

import app.AppUtils;
import app.ShareUtils;
import app.ui.account.info.UpstoxInfoModel;

public class UpstoxBinding extends ConstraintCardBinding  {

    /**
     * Five ids are mapped to slots 6 to 10 for views without binding tags; together with the
     * tagged views they fill the 11 slots requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.logoLayout, 7);
        sViewsWithIds.put(R.id.upstoxLogo, 8);
        sViewsWithIds.put(R.id.upstox, 9);
        sViewsWithIds.put(R.id.youtubeIcon, 10);
    }
    // listeners
    public ReadMoreListener readMoreListener;
    /**
     * Stubs are kept across rebinds, so the same instance stays on its view and only its value
     * changes.
     */
    public YoutubeClickListener youtubeListener;
    public ActionClickListener actionListener;
    public OpenAccountListener openAccountListener;
    // bit 0: registered field, bit 1: detailModel, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final CustomTextView readMoreText;
    @NonNull
    public final ConstraintLayout openAccountLayout;

    public UpstoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private UpstoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field; slots 1, 3, 4 and 6 to 10 go to the base class, while slots 0, 2 and 5
        // are kept in this class's own fields.
        super(bindingComponent, root, 1
                , (View) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (CustomTextView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (CustomTextView) bindings[9]
                , (CustomImageView) bindings[8]
                , (CustomImageView) bindings[10]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.readMoreText = (CustomTextView) bindings[2];
        this.readMoreText.setTag(null);
        this.openAccountLayout = (ConstraintLayout) bindings[5];
        this.openAccountLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UpstoxInfoModel detailModel = this.detailModel;
        // Worked example: the constructor's pass has 0x4 and no model, so 0x4 & 0x6 is nonzero and
        // all four handlers are cleared; a later setVariable sets 0x2, the stubs are created,
        // pointed at the model and attached.
        long changedFlags = 0x7L & dirtyFlags;
        ReadMoreListener detailModelReadMore;
        YoutubeClickListener detailModelYoutubeClick;
        ActionClickListener detailModelActionClick;
        OpenAccountListener detailModelOpenAccount;

        if (changedFlags != 0L) {
            // A null model yields null handlers, which clear the views' listeners in the apply
            // step.
            if ((dirtyFlags & 0x6L) != 0L && detailModel != null) {
                // reuse the listener stubs, pointing them at the current model
                detailModelReadMore = this.readMoreListener;
                if (detailModelReadMore == null) {
                    detailModelReadMore = new ReadMoreListener();
                    this.readMoreListener = detailModelReadMore;
                }
                detailModelReadMore.value = detailModel;
                detailModelYoutubeClick = this.youtubeListener;
                if (detailModelYoutubeClick == null) {
                    detailModelYoutubeClick = new YoutubeClickListener();
                    this.youtubeListener = detailModelYoutubeClick;
                }
                detailModelYoutubeClick.value = detailModel;
                detailModelActionClick = this.actionListener;
                if (detailModelActionClick == null) {
                    detailModelActionClick = new ActionClickListener();
                    this.actionListener = detailModelActionClick;
                }
                detailModelActionClick.value = detailModel;
                detailModelOpenAccount = this.openAccountListener;
                if (detailModelOpenAccount == null) {
                    detailModelOpenAccount = new OpenAccountListener();
                    this.openAccountListener = detailModelOpenAccount;
                }
                detailModelOpenAccount.value = detailModel;
            } else {
                detailModelReadMore = null;
                detailModelYoutubeClick = null;
                detailModelActionClick = null;
                detailModelOpenAccount = null;
            }
            updateRegistration(0, (Observable) null);
        } else {
            detailModelReadMore = null;
            detailModelYoutubeClick = null;
            detailModelActionClick = null;
            detailModelOpenAccount = null;
        }
        // Uses the same 0x6 mask as the computation above, so a pass started only by bit 0x1
        // leaves the existing handlers in place.
        if ((dirtyFlags & 0x6L) != 0L) {
            // The read-more text shows the sheet, the open-account layout opens the account link,
            // the footer opens the video, and the header gets the action stub.
            this.readMoreText.setOnClickListener(detailModelReadMore);
            this.openAccountLayout.setOnClickListener(detailModelOpenAccount);
            this.footerLayout.setOnClickListener(detailModelYoutubeClick);
            this.headerLayout.setOnClickListener(detailModelActionClick);
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 exists; for it, fieldId 0 marks 0x1 and returns true, and any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField field = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false and leave the model and flags
        // unchanged.
        if (3 == variableId) {
            this.detailModel = (UpstoxInfoModel) variable;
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits; the invalidate bit is part of both the handler mask and the
            // change mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class OpenAccountListener implements View.OnClickListener {
        public UpstoxInfoModel value;
        @Override
        public void onClick(View arg0) {
            // Throws NullPointerException when clicked before a model is bound; otherwise opens a
            // fixed account-opening link with the model's context through ShareUtils.openUrl.
            Objects.requireNonNull(value);
            ShareUtils.openUrl(value.context, "https://upstox.com/open-account/?f=REFERRAL_CODE");
        }
    }
    public static class ActionClickListener implements View.OnClickListener {
        public UpstoxInfoModel value;
        @Override
        public void onClick(View arg0) {
            Objects.requireNonNull(value);
            throw null;
        }
    }
    public static class YoutubeClickListener implements View.OnClickListener {
        public UpstoxInfoModel value;
        @Override
        public void onClick(View arg0) {
            // Throws NullPointerException without a bound model; otherwise opens a fixed video
            // link through ShareUtils.openUrl.
            Objects.requireNonNull(value);
            ShareUtils.openUrl(value.context, "https://youtu.be/EXAMPLE_VIDEO_2");
        }
    }
    public static class ReadMoreListener implements View.OnClickListener {
        public UpstoxInfoModel value;
        @Override
        public void onClick(View arg0) {
            Objects.requireNonNull(value);
            // show the read-more layout in a bottom sheet
            InfoBindingImpl readMore = (InfoBindingImpl) DataBindingUtil.inflate(LayoutInflater.from(value.context), R.layout.upstox_read_more, null, false);
            // The sheet gets a new model built from the same context and the inflated binding's
            // itemList, separate from the card's own model.
            readMore.setListState(new UpstoxInfoModel(value.context, readMore.itemList));
            BottomSheetDialog dialog = new BottomSheetDialog(value.context);
            dialog.setContentView(readMore.getRoot());
            // The background helper runs only on API 23 (M) and above; on older versions it is
            // skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AppUtils.applyDialogBackground(value.context, dialog);
            }
            dialog.show();
        }
    }
}
