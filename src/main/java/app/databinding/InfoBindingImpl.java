/*
 * Wires three click handlers onto an info screen from a single model. setListState stores the
 * model and marks bit 0x1, and invalidateAll marks 0x2. executeBindings then points the banner,
 * footer and content views at listener objects holding that model, or clears all three handlers
 * when the model is null. The listeners are created once, kept in fields and only have their value
 * swapped on later passes. Two handlers open fixed web addresses through ShareUtils with the
 * model's context; the third builds share text and hands it to a background thread.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opengo.stockmonitor.R;

import app.ShareUtils;
import app.ui.account.info.InfoShareRunnable;
import app.ui.account.info.UpstoxInfoModel;
import app.ui.util.StringUtils;

public class InfoBindingImpl extends ListScreenBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry ids but no binding expressions, keyed to their slot in the bindings
        // array so mapBindings can place them; slots 4 to 6 feed the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.youtubeIcon, 6);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountBanner;
    // listeners
    public app.databinding.InfoBindingImpl.ShareClickListener shareListener;
    public app.databinding.InfoBindingImpl.OpenAccountListener openAccountListener;
    public app.databinding.InfoBindingImpl.YoutubeClickListener youtubeListener;

    public InfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: slots 0 to 3 come from binding tags and 4 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so the model's own fields are read only inside the
        // click handlers and never watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.stock.sharedcode.widgets.CustomImageView) bindings[6]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.accountBanner = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.accountBanner.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the bound list state variable
        if (3 == variableId) {
            setListState((UpstoxInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListState(@Nullable UpstoxInfoModel ListState) {
        this.mListState = ListState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 3 changed; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpstoxInfoModel listState = this.mListState;
        // Only this local starts as null; the other two are assigned on both branches below, so
        // when listState is null all three end up null.
        app.databinding.InfoBindingImpl.OpenAccountListener listStateOpenAccountListener = null;
        app.databinding.InfoBindingImpl.YoutubeClickListener listStateYoutubeListener;
        app.databinding.InfoBindingImpl.ShareClickListener listStateShareListener;

        // 0x3 covers both the model bit and the invalidate bit, so the first pass after
        // construction also installs the listeners.
        if (((dirtyFlags & 0x3L) != 0) && listState != null) {
            listStateShareListener = shareListener;
            if (listStateShareListener == null) {
                listStateShareListener = new app.databinding.InfoBindingImpl.ShareClickListener();
                shareListener = listStateShareListener;
            }
            listStateShareListener.value = listState;
            listStateOpenAccountListener = openAccountListener;
            if (listStateOpenAccountListener == null) {
                listStateOpenAccountListener = new app.databinding.InfoBindingImpl.OpenAccountListener();
                openAccountListener = listStateOpenAccountListener;
            }
            listStateOpenAccountListener.value = listState;
            listStateYoutubeListener = youtubeListener;
            if (listStateYoutubeListener == null) {
                listStateYoutubeListener = new app.databinding.InfoBindingImpl.YoutubeClickListener();
                youtubeListener = listStateYoutubeListener;
            }
            listStateYoutubeListener.value = listState;
        } else {
            listStateShareListener = null;
            listStateYoutubeListener = null;
        }
        // Passing null here removes the handler installed on an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.accountBanner.setOnClickListener(listStateOpenAccountListener);
            this.footerLayout.setOnClickListener(listStateYoutubeListener);
            this.contentLayout.setOnClickListener(listStateShareListener);
        }
    }

    /**
     * value must be non-null before any click, because each onClick reads from it without a check.
     */
    public static class YoutubeClickListener implements android.view.View.OnClickListener{
        public UpstoxInfoModel value;

        @Override
        public void onClick(android.view.View view) {
            ShareUtils.openUrl(this.value.context, "https://youtu.be/U9dDIQz-yG0");
        }
    }
    public static class OpenAccountListener implements android.view.View.OnClickListener{
        public UpstoxInfoModel value;

        @Override
        public void onClick(android.view.View view) {
            ShareUtils.openUrl(this.value.context, "https://upstox.com/open-account/?f=YOUR_REFERRAL_CODE");
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public UpstoxInfoModel value;

        @Override
        public void onClick(android.view.View view) {
            UpstoxInfoModel model = this.value;
            // The share text is the model's current description, a blank-line separator and a
            // link, joined through StringUtils.appendThree; the description field must be
            // non-null.
            String text = StringUtils.appendThree(new StringBuilder(), model.description.get(), "\n\n", "http://bit.ly/2XgTqcm");
            // Sharing runs off the calling thread in an InfoShareRunnable that holds both the
            // model and the text.
            new Thread(new InfoShareRunnable(model, text)).start();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listState
        flag 1 (0x2L): null
    flag mapping end*/
}
