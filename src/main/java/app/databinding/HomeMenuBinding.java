/*
 * Keeps a home menu layout in step with a LightDarkItem model. setVariable, the two field
 * callbacks and invalidateAll only record dirty bits in mDirtyFlags and request a rebind;
 * executeBindings later consumes those bits and writes only the views whose inputs changed. The
 * label text and the switch state come from two observable fields that the binding subscribes to.
 * The card click handlers and the switch's change listener are refreshed only when the model is
 * replaced or everything is invalidated. Click handlers are small static stub classes reused
 * across rebinds, each holding the current model and starting a screen, opening a link, or running
 * a background share task.
 */
package app.databinding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.monitor.keep.in.mind.oblavel.OblavelRulesActivity;
import com.stock.monitor.valuation.ValuationApproachActivity;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.util.Objects;

import app.ShareIntrinsicTask;
import app.ads.AppUtils;
import c.g.a.settings.LightDarkItem;
import app.ui.util.StringUtils;

/**
 * Binds a LightDarkItem to the home menu: five clickable cards, one text view and a switch that
 * mirrors model.checked. Dirty bits are 0x1 text, 0x2 checked, 0x4 model and 0x8 invalidate all.
 * Every mask below includes 0x8, so a full invalidation runs every path.
 */
public class HomeMenuBinding extends SwitchBinding  {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the array that mapBindings
     * fills; slots 8 and 9 reach the base class together with the tagged switch in slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtube, 8);
        sViewsWithIds.put(R.id.instagram, 9);
    }
    // listeners
    public ShareClickListener shareListener;
    /**
     * Each stub is created on the first bind with a non-null model and then kept, so later rebinds
     * only retarget its value field and the same instance stays attached to its card.
     */
    public YoutubeClickListener youtubeListener;
    public ValuationClickListener valuationListener;
    public RulesClickListener rulesListener;
    public InstagramClickListener instagramListener;
    // bit 0: model.text, bit 1: model.checked, bit 2: model, bit 3: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CardView mboundView1;
    @NonNull
    public final CardView mboundView2;
    @NonNull
    public final CardView mboundView3;
    @NonNull
    public final CardView mboundView5;
    @NonNull
    public final CardView mboundView6;
    @NonNull
    public final CustomTextView textView1;

    /**
     * Walks the inflated tree once through mapBindings, which fills a 10-slot array from each
     * view's binding tag and from sViewsWithIds, then hands that array to the private constructor.
     */
    public HomeMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HomeMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 2 matches the two observation slots: 0 for the label field and
        // 1 for the dark-mode flag, as onFieldChange and executeBindings number them.
        super(bindingComponent, root, 2
                , (CustomImageView) bindings[9]
                , (SwitchCompat) bindings[4]
                , (CustomImageView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker that mapBindings used to find this
        // view, so it is not left on the view after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView1 = (CustomTextView) bindings[7];
        this.textView1.setTag(null);
        switchToggle.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with only the invalidate bit and requests the first pass, so
        // every view is written once even before a model is set: with no model the cards and
        // switch get null listeners, the label gets null and the switch is unchecked.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings; any other
        // slot returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelText(ObservableField<String> modelText, int fieldId) {
        // fieldId 0 is the whole-value change id that ObservableField reports when set() is
        // called; only that id marks bit 0x1 and returns true so the framework schedules a rebind,
        // while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChecked(ObservableBoolean modelChecked, int fieldId) {
        // Same pattern as the label: a whole-value change of the dark-mode flag marks bit 0x2 and
        // asks for a rebind.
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
        // Reading and zeroing the flags under one lock means a change flagged while this pass runs
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LightDarkItem model = this.switchModel;
        YoutubeClickListener modelYoutubeClick;
        ValuationClickListener modelValuationClick;
        RulesClickListener modelRulesClick;
        InstagramClickListener modelInstagramClick;
        String modelTextGet;
        boolean modelCheckedGet;
        CompoundButton.OnCheckedChangeListener modelCheckedChangeListener;
        ShareClickListener modelShareClick;

        // Worked example: after darkMode.set(true) only 0x2 is set, so 0x2 & 0xc is 0 and
        // listeners are left alone, 0x2 & 0xd is 0 and the label is skipped, while 0x2 & 0xe is
        // nonzero and only setChecked runs.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Listeners are rebuilt only for a new model (0x4) or full invalidation (0x8); with a
            // null model every listener local falls to the else branch as null.
            if ((dirtyFlags & 0xcL) != 0L && model != null) {
                // reuse the listener stubs, pointing them at the current model
                modelShareClick = this.shareListener;
                if (modelShareClick == null) {
                    modelShareClick = new ShareClickListener();
                    this.shareListener = modelShareClick;
                }
                modelShareClick.value = model;
                modelYoutubeClick = this.youtubeListener;
                if (modelYoutubeClick == null) {
                    modelYoutubeClick = new YoutubeClickListener();
                    this.youtubeListener = modelYoutubeClick;
                }
                modelYoutubeClick.value = model;
                // read model.switchListener
                modelCheckedChangeListener = model.switchListener;
                modelValuationClick = this.valuationListener;
                if (modelValuationClick == null) {
                    modelValuationClick = new ValuationClickListener();
                    this.valuationListener = modelValuationClick;
                }
                modelValuationClick.value = model;
                modelRulesClick = this.rulesListener;
                if (modelRulesClick == null) {
                    modelRulesClick = new RulesClickListener();
                    this.rulesListener = modelRulesClick;
                }
                modelRulesClick.value = model;
                modelInstagramClick = this.instagramListener;
                if (modelInstagramClick == null) {
                    modelInstagramClick = new InstagramClickListener();
                    this.instagramListener = modelInstagramClick;
                }
                modelInstagramClick.value = model;
            }
            else {
                // These nulls reach the views only when 0xc is set, meaning the model is null; if
                // 0xc is not set, the apply step below is skipped by the same mask.
                modelShareClick = null;
                modelYoutubeClick = null;
                modelInstagramClick = null;
                modelValuationClick = null;
                modelRulesClick = null;
                modelCheckedChangeListener = null;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                // read model.text
                ObservableField<String> modelText;
                if (model != null) {
                    modelText = model.label;
                } else {
                    modelText = null;
                }
                // Moves observation slot 0 to the current model's label field and drops the
                // previous one, so a replaced model's field no longer triggers rebinds; a null
                // field leaves the slot empty.
                updateRegistration(0, modelText);
                if (modelText != null) {
                    modelTextGet = modelText.get();
                } else {
                    modelTextGet = null;
                }
            } else {
                modelTextGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // read model.checked
                ObservableBoolean modelChecked;
                if (model != null) {
                    modelChecked = model.darkMode;
                } else {
                    modelChecked = null;
                }
                // Moves observation slot 1 to the current model's darkMode flag in the same way.
                updateRegistration(1, modelChecked);
                if (modelChecked != null) {
                    modelCheckedGet = modelChecked.get();
                } else {
                    // A missing model or flag shows the switch unchecked.
                    modelCheckedGet = false;
                }
            } else {
                modelCheckedGet = false;
            }
        }
        else {
            // With none of the four bits set, no write step below runs, since each uses a mask
            // within 0xf, so these defaults are never applied.
            modelCheckedChangeListener = null;
            modelYoutubeClick = null;
            modelInstagramClick = null;
            modelTextGet = null;
            modelValuationClick = null;
            modelRulesClick = null;
            modelCheckedGet = false;
            modelShareClick = null;
        }

        // Uses the same 0xc mask that computed the listeners, so null locals from a skipped
        // computation never overwrite live handlers.
        if ((0xcL & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(modelShareClick);
            this.mboundView2.setOnClickListener(modelValuationClick);
            this.mboundView3.setOnClickListener(modelRulesClick);
            this.mboundView5.setOnClickListener(modelYoutubeClick);
            this.mboundView6.setOnClickListener(modelInstagramClick);
            CompoundButton toggle = this.switchToggle;
            if (toggle != null) {
                toggle.setOnCheckedChangeListener(modelCheckedChangeListener);
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // When no model or label field exists, null is passed through to the text view.
            TextViewBindingAdapter.setText(this.textView1, modelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            SwitchCompat toggle = this.switchToggle;
            if (toggle != null) {
                toggle.setChecked(modelCheckedGet);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted: it stores the model, marks 0x4 so listeners, label and
        // switch all rebind, notifies observers of the binding, and then requests a rebind. Any
        // other id returns false and changes nothing.
        if (3 == variableId) {
            this.switchModel = (LightDarkItem) variable;
            synchronized(this) {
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any flagged
            // change.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits; the single invalidate bit is enough to reach every
            // write path.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class InstagramClickListener implements View.OnClickListener {
        public LightDarkItem value;
        @Override
        public void onClick(View arg0) {
            LightDarkItem value = this.value;
            // Throws NullPointerException if the card is clicked before a model was bound.
            Objects.requireNonNull(value);
            Uri uri = Uri.parse("https://www.instagram.com/exampleaccount");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Limiting the intent to one package makes startActivity throw
            // ActivityNotFoundException when that app is absent. The catch then sends an
            // unrestricted VIEW intent for the same page, and that second call is not guarded.
            intent.setPackage("com.instagram.android");
            try {
                value.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Instagram app missing: open the page in any browser
                value.activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.instagram.com/exampleaccount")));
            }
        }
    }
    /**
     * Passes the bound model's activity and OblavelRulesActivity to StringUtils.startActivityOf;
     * with no model bound, reading value.activity throws NullPointerException.
     */
    public static class RulesClickListener implements View.OnClickListener {
        public LightDarkItem value;
        @Override
        public void onClick(View arg0) {
            StringUtils.startActivityOf(value.activity, OblavelRulesActivity.class);
        }
    }
    /**
     * Passes the bound model's activity and ValuationApproachActivity to
     * StringUtils.startActivityOf; a missing model fails the same way as the rules card.
     */
    public static class ValuationClickListener implements View.OnClickListener {
        public LightDarkItem value;
        @Override
        public void onClick(View arg0) {
            StringUtils.startActivityOf(value.activity, ValuationApproachActivity.class);
        }
    }
    /**
     * Hands the model's activity and a fixed video link to ShareUtils.openUrl.
     */
    public static class YoutubeClickListener implements View.OnClickListener {
        public LightDarkItem value;
        @Override
        public void onClick(View arg0) {
            app.ShareUtils.openUrl(value.activity, "https://youtu.be/EXAMPLE_VIDEO_1");
        }
    }
    public static class ShareClickListener implements View.OnClickListener {
        public LightDarkItem value;
        @Override
        public void onClick(View arg0) {
            Activity activity = value.activity;
            // Runs ShareIntrinsicTask on a new thread that is not kept anywhere, so its work stays
            // off the UI thread; each click starts another thread.
            new Thread(new ShareIntrinsicTask(activity)).start();
        }
    }
}
