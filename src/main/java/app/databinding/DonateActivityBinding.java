/*
 * Binds a donation screen to a DonateViewModel: eight amount labels, an amount input field and
 * rootLayout. Changes to model.selectedIndex, model.amountText or the model itself set bits in
 * mDirtyFlags, and executeBindings reads and clears those bits to decide which views to refresh.
 * Tapping a label goes through AmountClickListener, which writes the index, amount text and
 * product id into the model. Those observable fields then mark the binding dirty, and the next
 * pass recolors the labels and fills the input. Tapping rootLayout goes through
 * ConnectionClickListener, which buys the stored product id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.snackbar.Snackbar;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.donate.DonateViewModel;
import app.ui.util.StringUtils;

import java.util.Objects;

public class DonateActivityBinding extends ToolbarEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by layout id and stored in slots 11 to 21
        // of the bindings array. Slots 0 to 10 hold the root and the ten views that carry
        // bindings, which is why the constructor reads those from the low slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.giftImage, 13);
        sViewsWithIds.put(R.id.supportUs, 14);
        sViewsWithIds.put(R.id.donateDes, 15);
        sViewsWithIds.put(R.id.donate, 16);
        sViewsWithIds.put(R.id.chooseInr, 17);
        sViewsWithIds.put(R.id.topRadioGroup, 18);
        sViewsWithIds.put(R.id.bottomRadioGroup, 19);
        sViewsWithIds.put(R.id.dividerOne, 20);
        sViewsWithIds.put(R.id.card, 21);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout2;
    // listeners
    public ConnectionClickListener connectClickListener;
    /**
     * Both listener fields start null and are created lazily in executeBindings, then reused. On a
     * model change only their value field is repointed, so the views keep the same listener
     * objects.
     */
    public AmountClickListener amountClickListener;
    // writes the edited amount back into model.amountText
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of searchInput, through the watcher that executeBindings installs
            // under flag 0x8. Setting amountText raises flag 0x2, so the next pass writes the same
            // text back into searchInput. Nothing is stored when the model or its amountText is
            // null.
            String inputValue = TextViewBindingAdapter.getTextString(searchInput);
            DonateViewModel model = mModel;
            if (model != null) {
                ObservableField<String> modelAmountText = model.amountText;
                if (modelAmountText != null) {
                    modelAmountText.set(inputValue);
                }
            }
        }
    };

    public DonateActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots, one for each index from 0 to 21 read below; mapBindings fills
        // them from root using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private DonateActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding watches: local field 0 is
        // model.selectedIndex and 1 is model.amountText, matching updateRegistration and
        // onFieldChange. The casts must match the layout's view types, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (com.stock.sharedcode.widgets.CustomImageView) bindings[21]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[17]
            , (android.view.View) bindings[20]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[16]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[15]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[9]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[6]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[5]
            , (com.stock.sharedcode.widgets.CustomImageView) bindings[13]
            , (com.stock.sharedcode.widgets.CustomImageView) bindings[12]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[8]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[7]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[14]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views. rootLayout2 is read
        // from slot 0 here because the superclass constructor is not given that slot.
        this.searchInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
        this.summaryText.setTag(null);
        this.footerText.setTag(null);
        this.closeText.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 3 (0x8), which lies inside every mask
                // executeBindings tests (0xf, 0xd, 0xe, 0xc, 0x8). The next pass therefore rebinds
                // colors, input text, listeners, label texts and the text watcher together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still waiting for executeBindings, which resets the field to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the model, and it is also the id passed to notifyPropertyChanged in
        // setModel. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setModel((DonateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DonateViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 (0x4) falls in masks 0xd, 0xe and 0xc but not 0x8. A new model therefore
            // re-reads and re-registers both fields and repoints the listeners, while the label
            // texts and the text watcher from the first pass stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for selectedIndex and 1 for
        // amountText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedIndex((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeModelAmountText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedIndex(ObservableField<Integer> ModelSelectedIndex, int fieldId) {
        // ObservableField.set notifies with field id 0, so each new value marks flag 0 (0x1) and
        // returns true to request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmountText(ObservableField<String> ModelAmountText, int fieldId) {
        // Follows the same rule as selectedIndex, marking flag 1 (0x2) when the amount text
        // changes.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DonateViewModel model = mModel;
        ObservableField<Integer> modelSelectedIndexField = null;
        int modelSelectedIndex = 0;
        ObservableField<String> modelAmountText = null;
        String modelAmountTextGet = null;
        AmountClickListener androidViewViewOnClickListenerNull = null;
        ConnectionClickListener androidViewViewOnClickListenerNull2 = null;
        int androidViewViewColorColorAccentModelSelectedIndexDynamicGet8ViewViewColorGrey300 = 0;
        int androidViewViewColorColorAccentModelSelectedIndexDynamicGet5ViewViewColorGrey300 = 0;
        int androidViewViewColorColorAccentModelSelectedIndexDynamicGet4ViewViewColorGrey300 = 0;
        int androidViewViewColorColorAccentModelSelectedIndexDynamicGet7ViewViewColorGrey300 = 0;
        int androidViewViewColorColorAccentModelSelectedIndexDynamicGet6ViewViewColorGrey300 = 0;
        int androidViewViewColorColorAccentModelSelectedIndexDynamicGet3ViewViewColorGrey300 = 0;
        int androidViewViewColorColorAccentModelSelectedIndexDynamicGet1ViewViewColorGrey300 = 0;
        int androidViewViewColorColorAccentModelSelectedIndexDynamicGet2ViewViewColorGrey300 = 0;

        // 0xf covers all four flags, so a pass with none of them set binds nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.selectedIndex
                    modelSelectedIndexField = model.selectedIndex;
                }
                // Registering slot 0 on each pass follows a swapped model to its new selectedIndex
                // field, so changes to that field reach onFieldChange.
                updateRegistration(0, modelSelectedIndexField);
                // read model.selectedIndex.get()
                modelSelectedIndex = safeUnbox(modelSelectedIndexField != null ? modelSelectedIndexField.get() : null);

                // safeUnbox turns a null field or null value into 0, which matches none of 1 to 8,
                // so every label turns grey. Each index lights one label: 8 titleText, 5
                // subtitleText, 4 hintText, 1 actionText, 7 captionText, 6 summaryText, 3
                // footerText, 2 closeText.
                boolean selectedEight = modelSelectedIndex == 8;
                boolean selectedTwo = modelSelectedIndex == 2;
                boolean selectedSix = modelSelectedIndex == 6;
                boolean selectedSeven = modelSelectedIndex == 7;
                boolean selectedFour = modelSelectedIndex == 4;
                boolean selectedThree = modelSelectedIndex == 3;
                boolean selectedOne = modelSelectedIndex == 1;
                boolean selectedFive = modelSelectedIndex == 5;

                // branch flags of the generated binding; they are not read again below
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= selectedEight ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= selectedTwo ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= selectedSix ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= selectedSeven ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= selectedFour ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= selectedThree ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= selectedOne ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= selectedFive ? 0x2000L : 0x1000L;
                }

                // read model.selectedIndex.get() == n ? colorAccent : grey_300
                androidViewViewColorColorAccentModelSelectedIndexDynamicGet8ViewViewColorGrey300 = selectedEight ? getColorFromResource(titleText, R.color.colorAccent) : getColorFromResource(titleText, R.color.grey_300);
                // Example: after a tap sets index 5, only selectedFive is true, so subtitleText
                // gets colorAccent and the other seven get grey_300. Each color is resolved
                // through the view it will be set on.
                androidViewViewColorColorAccentModelSelectedIndexDynamicGet2ViewViewColorGrey300 = selectedTwo ? getColorFromResource(closeText, R.color.colorAccent) : getColorFromResource(closeText, R.color.grey_300);
                androidViewViewColorColorAccentModelSelectedIndexDynamicGet6ViewViewColorGrey300 = selectedSix ? getColorFromResource(summaryText, R.color.colorAccent) : getColorFromResource(summaryText, R.color.grey_300);
                androidViewViewColorColorAccentModelSelectedIndexDynamicGet7ViewViewColorGrey300 = selectedSeven ? getColorFromResource(captionText, R.color.colorAccent) : getColorFromResource(captionText, R.color.grey_300);
                androidViewViewColorColorAccentModelSelectedIndexDynamicGet4ViewViewColorGrey300 = selectedFour ? getColorFromResource(hintText, R.color.colorAccent) : getColorFromResource(hintText, R.color.grey_300);
                androidViewViewColorColorAccentModelSelectedIndexDynamicGet3ViewViewColorGrey300 = selectedThree ? getColorFromResource(footerText, R.color.colorAccent) : getColorFromResource(footerText, R.color.grey_300);
                androidViewViewColorColorAccentModelSelectedIndexDynamicGet1ViewViewColorGrey300 = selectedOne ? getColorFromResource(actionText, R.color.colorAccent) : getColorFromResource(actionText, R.color.grey_300);
                androidViewViewColorColorAccentModelSelectedIndexDynamicGet5ViewViewColorGrey300 = selectedFive ? getColorFromResource(subtitleText, R.color.colorAccent) : getColorFromResource(subtitleText, R.color.grey_300);
            }
            // Mask 0xe is flag 1, 2 or 3, so the amount text is re-read when it changed, when the
            // model changed, or on a full pass.
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.amountText
                    modelAmountText = model.amountText;
                }
                updateRegistration(1, modelAmountText);
                // A null model or null amountText leaves modelAmountTextGet null, and that null is
                // what setText receives below.
                if (modelAmountText != null) {
                    // read model.amountText.get()
                    modelAmountTextGet = modelAmountText.get();
                }
            }
            // With a null model this block is skipped, so both listener locals stay null and the
            // 0xc block below clears the click listeners from all nine views.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                androidViewViewOnClickListenerNull = amountClickListener;
                if (androidViewViewOnClickListenerNull == null) {
                    androidViewViewOnClickListenerNull = new AmountClickListener();
                    amountClickListener = androidViewViewOnClickListenerNull;
                }
                androidViewViewOnClickListenerNull.value = model;
                androidViewViewOnClickListenerNull2 = connectClickListener;
                if (androidViewViewOnClickListenerNull2 == null) {
                    androidViewViewOnClickListenerNull2 = new ConnectionClickListener();
                    connectClickListener = androidViewViewOnClickListenerNull2;
                }
                androidViewViewOnClickListenerNull2.value = model;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a tap on the 200 label sets flags 0x1 and 0x2, giving 0x3. This pass then
            // puts "200" in the input and recolors the labels, and the 0xc and 0x8 blocks are
            // skipped.
            TextViewBindingAdapter.setText(this.searchInput, modelAmountTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only under flag 3, so it is set once per invalidateAll and
            // not on every model change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textChangedListener);
            CustomTextView titleTextView = this.titleText;
            StringBuilder titleBuilder = new StringBuilder();
            // Each label is filled once from R.string.rs and its amount. These amounts must stay
            // in step with what AmountClickListener writes, for example titleText "2000" with
            // index 8 and "donate_2000".
            StringUtils.appendAndSetText(this.titleText, R.string.rs, titleBuilder, "2000", titleTextView);
            CustomTextView subtitleTextView = this.subtitleText;
            StringBuilder subtitleBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.subtitleText, R.string.rs, subtitleBuilder, "200", subtitleTextView);
            CustomTextView hintTextView = this.hintText;
            StringBuilder hintBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.hintText, R.string.rs, hintBuilder, "150", hintTextView);
            CustomTextView actionTextView = this.actionText;
            StringBuilder actionBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.actionText, R.string.rs, actionBuilder, "50", actionTextView);
            CustomTextView captionTextView = this.captionText;
            StringBuilder captionBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.captionText, R.string.rs, captionBuilder, "1000", captionTextView);
            CustomTextView summaryTextView = this.summaryText;
            StringBuilder summaryBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.summaryText, R.string.rs, summaryBuilder, "500", summaryTextView);
            CustomTextView footerTextView = this.footerText;
            StringBuilder footerBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.footerText, R.string.rs, footerBuilder, "100", footerTextView);
            CustomTextView closeTextView = this.closeText;
            StringBuilder closeBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.closeText, R.string.rs, closeBuilder, "70", closeTextView);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The eight amount labels share one listener, which tells them apart by view id;
            // rootLayout gets the purchase listener.
            this.titleText.setOnClickListener(androidViewViewOnClickListenerNull);
            this.subtitleText.setOnClickListener(androidViewViewOnClickListenerNull);
            this.hintText.setOnClickListener(androidViewViewOnClickListenerNull);
            this.actionText.setOnClickListener(androidViewViewOnClickListenerNull);
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerNull2);
            this.captionText.setOnClickListener(androidViewViewOnClickListenerNull);
            this.summaryText.setOnClickListener(androidViewViewOnClickListenerNull);
            this.footerText.setOnClickListener(androidViewViewOnClickListenerNull);
            this.closeText.setOnClickListener(androidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // These colors were computed in the 0xd block above, and the same mask guards both
            // blocks, so they always run together.
            this.titleText.setTextColor(androidViewViewColorColorAccentModelSelectedIndexDynamicGet8ViewViewColorGrey300);
            this.subtitleText.setTextColor(androidViewViewColorColorAccentModelSelectedIndexDynamicGet5ViewViewColorGrey300);
            this.hintText.setTextColor(androidViewViewColorColorAccentModelSelectedIndexDynamicGet4ViewViewColorGrey300);
            this.actionText.setTextColor(androidViewViewColorColorAccentModelSelectedIndexDynamicGet1ViewViewColorGrey300);
            this.captionText.setTextColor(androidViewViewColorColorAccentModelSelectedIndexDynamicGet7ViewViewColorGrey300);
            this.summaryText.setTextColor(androidViewViewColorColorAccentModelSelectedIndexDynamicGet6ViewViewColorGrey300);
            this.footerText.setTextColor(androidViewViewColorColorAccentModelSelectedIndexDynamicGet3ViewViewColorGrey300);
            this.closeText.setTextColor(androidViewViewColorColorAccentModelSelectedIndexDynamicGet2ViewViewColorGrey300);
        }
    }

    // selects the tapped amount and its product id
    public static class AmountClickListener implements View.OnClickListener {
        public DonateViewModel value;

        @Override
        public void onClick(View view) {
            // requireNonNull throws NullPointerException when a tap arrives before any model was
            // bound.
            DonateViewModel model = this.value;
            Objects.requireNonNull(model);
            String productId;
            // Each case sets selectedIndex and amountText, which raise flags 0x1 and 0x2 for the
            // next pass, and then records the product id. An unknown view id returns before
            // productId is touched, so the earlier choice stays.
            switch (view.getId()) {
                case R.id.eight:
                    model.selectedIndex.set(8);
                    model.amountText.set("2000");
                    productId = "donate_2000";
                    break;
                case R.id.five:
                    model.selectedIndex.set(5);
                    model.amountText.set("200");
                    productId = "donate_200";
                    break;
                case R.id.four:
                    model.selectedIndex.set(4);
                    model.amountText.set("150");
                    productId = "donate_150";
                    break;
                case R.id.one:
                    model.selectedIndex.set(1);
                    model.amountText.set("50");
                    productId = "donate_50";
                    break;
                case R.id.seven:
                    model.selectedIndex.set(7);
                    model.amountText.set("1000");
                    productId = "donate_1000";
                    break;
                case R.id.six:
                    model.selectedIndex.set(6);
                    model.amountText.set("500");
                    productId = "donate_500";
                    break;
                case R.id.three:
                    model.selectedIndex.set(3);
                    model.amountText.set("100");
                    productId = "donate_100";
                    break;
                case R.id.two:
                    model.selectedIndex.set(2);
                    model.amountText.set("70");
                    productId = "donate_70";
                    break;
                default:
                    return;
            }
            // productId is a plain field, so changing it alone does not trigger a rebind;
            // ConnectionClickListener reads it on the next purchase tap.
            model.productId = productId;
        }
    }

    // starts the purchase when online, otherwise shows a message
    public static class ConnectionClickListener implements View.OnClickListener {
        public DonateViewModel value;

        @Override
        public void onClick(View view) {
            DonateViewModel model = this.value;
            // The purchase uses the productId stored by the last amount tap. With no connection, a
            // short snackbar is shown through app.AppUtils and nothing is bought.
            if (AppUtils.isNetworkConnected(model.activity)) {
                model.billingManager.purchase(model.productId);
            } else {
                app.AppUtils.showSnackbar(model.activity, "Not connected to internet", Snackbar.LENGTH_SHORT);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selectedIndex
        flag 1 (0x2L): model.amountText
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
