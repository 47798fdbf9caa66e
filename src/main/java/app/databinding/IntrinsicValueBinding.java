/*
 * Binds a DCF input state and a screen holder to a valuation screen layout: fourteen observable
 * string fields of the input state fill the text views, and the screen holder drives two click
 * handlers. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and refreshes only the views whose masks
 * match. Its updateRegistration calls attach observers to the current item's fields, so their
 * later changes come back through onFieldChange under the same slot numbers. The edit field is
 * two-way: its text is written back into the sellPrice field, and three nested listeners turn
 * clicks into storage-permission requests or a shared text summary.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ShareUtils;
import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import app.calc.intrinsic.DcfInputState;
import app.calc.intrinsic.IntrinsicImagePermissionListener;
import app.calc.intrinsic.IntrinsicPdfPermissionListener;
import app.calc.intrinsic.IntrinsicScreenHolder;
import app.data.BaseActivity;
import app.ui.util.StringUtils;

public class IntrinsicValueBinding extends ButtonCardToolbarBinding {
    /**
     * Extra id-to-slot entry for mapBindings: the view with R.id.resultLayout is placed in slot 19
     * of the bindings array, which the private constructor casts to the LinearLayout it hands to
     * the base class.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.resultLayout, 19);
    }

    /**
     * Click handlers are created lazily in executeBindings and then kept here, so later rebinds
     * reuse the same instance and only swap its target object instead of allocating a new
     * listener.
     */
    public ImageClickListener imageListener;
    public ShareClickListener shareListener;
    public ConfirmClickListener confirmListener;
    // Writes the edited company name back into the list item
    public InverseBindingListener companyNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit field's current text and stores it in the list item's sellPrice; when
            // no list item or no sellPrice field is bound, the edit is not stored anywhere. This
            // listener is attached to the field only during the initial bind.
            String viewModelCompanyNameInputAndroidTextTrim = TextViewBindingAdapter.getTextString(companyNameInput);
            DcfInputState listItem = IntrinsicValueBinding.this.mListItem;
            if (listItem != null) {
                ObservableField<String> listItemSellPrice = listItem.sellPrice;
                if (listItemSellPrice != null) {
                    listItemSellPrice.set(viewModelCompanyNameInputAndroidTextTrim);
                }
            }
        }
    };
    // Bits 0-13: list item fields, 0x4000: header item, 0x8000: list item, 0x10000: initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomTextView valueText;
    @NonNull
    public final CustomTextView priceText;
    @NonNull
    public final CustomTextView terminalValueText;
    @NonNull
    public final CustomTextView formulaText;
    @NonNull
    public final CustomTextView growthText;
    @NonNull
    public final CustomTextView discountText;
    @NonNull
    public final CustomEditText companyNameInput;
    @NonNull
    public final CustomImageView shareButton;
    @NonNull
    public final CustomTextView resultLabelA;
    @NonNull
    public final CustomTextView resultLabelB;
    @NonNull
    public final CustomTextView resultLabelC;
    @NonNull
    public final CustomTextView resultLabelD;
    @NonNull
    public final CustomTextView resultLabelE;
    @NonNull
    public final CustomTextView resultLabelF;
    @NonNull
    public final CustomTextView resultLabelG;

    /**
     * mapBindings collects the layout's 20 views into an array, using view tags plus the sViewIds
     * map, before the private constructor picks them apart by index.
     */
    public IntrinsicValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewIds));
    }

    private IntrinsicValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 14 passed to the base class is the number of observable slots, matching the 14 cases
        // in onFieldChange and the updateRegistration calls numbered 0 to 13. The last three views
        // after it (slots 16, 18 and 1) are used here as card, actionButton and toolbar.
        super(bindingComponent, root, 14
            , (LinearLayout) bindings[19]
            , (CardView) bindings[16]
            , (CustomButton) bindings[18]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Each mapped view has its tag reset to null once it is held in a field; the base-class
        // views get the same treatment just below.
        this.rootLayout.setTag(null);
        this.valueText = (CustomTextView) bindings[10];
        this.valueText.setTag(null);
        this.priceText = (CustomTextView) bindings[11];
        this.priceText.setTag(null);
        this.terminalValueText = (CustomTextView) bindings[12];
        this.terminalValueText.setTag(null);
        this.formulaText = (CustomTextView) bindings[13];
        this.formulaText.setTag(null);
        this.growthText = (CustomTextView) bindings[14];
        this.growthText.setTag(null);
        this.discountText = (CustomTextView) bindings[15];
        this.discountText.setTag(null);
        this.companyNameInput = (CustomEditText) bindings[17];
        this.companyNameInput.setTag(null);
        this.shareButton = (CustomImageView) bindings[2];
        this.shareButton.setTag(null);
        this.resultLabelA = (CustomTextView) bindings[3];
        this.resultLabelA.setTag(null);
        this.resultLabelB = (CustomTextView) bindings[4];
        this.resultLabelB.setTag(null);
        this.resultLabelC = (CustomTextView) bindings[5];
        this.resultLabelC.setTag(null);
        this.resultLabelD = (CustomTextView) bindings[6];
        this.resultLabelD.setTag(null);
        this.resultLabelE = (CustomTextView) bindings[7];
        this.resultLabelE.setTag(null);
        this.resultLabelF = (CustomTextView) bindings[8];
        this.resultLabelF.setTag(null);
        this.resultLabelG = (CustomTextView) bindings[9];
        this.resultLabelG.setTag(null);
        this.card.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the field's
        // -1 start value with the initial-bind bit, so the first executeBindings pass fills every
        // view and attaches every listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending bits. Nothing is lost, because every
        // update mask in executeBindings includes 0x10000, so this one bit reruns all blocks.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set, whether from a setter, an observed field change or
        // invalidateAll; executeBindings clears them all at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is the header item and 2 the list item; any other id is rejected by
        // returning false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setHeaderItem((IntrinsicScreenHolder) variable);
        }
        else if (2 == variableId) {
            setListItem((DcfInputState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable IntrinsicScreenHolder HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            // Only the 0x4000 bit is set, so the next pass rebuilds the click handlers but leaves
            // every text view alone.
            mDirtyFlags |= 0x4000L;
        }
        // Observers of this binding are told variable 3 changed; the rebind request then schedules
        // executeBindings to apply the new bit.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListItem(@Nullable DcfInputState ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // The 0x8000 bit is part of every list-field mask. Replacing the item therefore
            // rereads all 14 fields, moves their observers onto the new item's fields and rebinds
            // the share handler.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case maps one slot to one dirty bit, for example slot 5 (marginOfSafety) to 0x20. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeListItemIntrinsicValue((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeListItemSellPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeListItemFcfYear0Label((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeListItemFcfYear1Value((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeListItemFcfYear2Label((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeListItemMarginOfSafety((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeListItemBuyPrice((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeListItemFcfYear4Label((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeListItemFcfYear1Label((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeListItemFcfYear0Value((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeListItemFcfYear3Value((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeListItemFcfYear4Value((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeListItemFcfYear2Value((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeListItemFcfYear3Label((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value notice an ObservableField sends when
     * it is set, and then ORs in one of the low 14 bits. Returning true makes the binding schedule
     * a rebind. Here slot 0 (intrinsicValue) sets 0x1.
     */
    private boolean onChangeListItemIntrinsicValue(ObservableField<String> ListItemIntrinsicValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (sellPrice) sets 0x2; typing in the edit field also lands here, because the inverse
     * listener writes the typed text into sellPrice.
     */
    private boolean onChangeListItemSellPrice(ObservableField<String> ListItemSellPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemFcfYear0Label(ObservableField<String> ListItemFcfYear0Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemFcfYear1Value(ObservableField<String> ListItemFcfYear1Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemFcfYear2Label(ObservableField<String> ListItemFcfYear2Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (marginOfSafety) sets 0x20, which later refreshes growthText through the mask
     * 0x18020.
     */
    private boolean onChangeListItemMarginOfSafety(ObservableField<String> ListItemMarginOfSafety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemBuyPrice(ObservableField<String> ListItemBuyPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemFcfYear4Label(ObservableField<String> ListItemFcfYear4Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemFcfYear1Label(ObservableField<String> ListItemFcfYear1Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemFcfYear0Value(ObservableField<String> ListItemFcfYear0Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemFcfYear3Value(ObservableField<String> ListItemFcfYear3Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemFcfYear4Value(ObservableField<String> ListItemFcfYear4Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemFcfYear2Value(ObservableField<String> ListItemFcfYear2Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 (fcfYear3Label) sets 0x2000, the highest list-field bit; its mask 0x1a000 combines
     * it with the list-item and initial-bind bits.
     */
    private boolean onChangeListItemFcfYear3Label(ObservableField<String> ListItemFcfYear3Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a field that changes while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both items are read once into locals, so the whole pass works on one pair of objects.
        IntrinsicScreenHolder headerItem = mHeaderItem;
        DcfInputState listItem = mListItem;
        // Non-zero when the header item changed (0x4000) or on the initial bind (0x10000).
        long headerDirtyFlags = dirtyFlags & 0x14000L;
        ImageClickListener imageClickListener = null;
        ConfirmClickListener confirmClickListener = null;
        ShareClickListener shareClickListener = null;
        String ListItemIntrinsicValueGet = null;
        String ListItemSellPriceGet = null;
        String ListItemFcfYear0LabelGet = null;
        String ListItemFcfYear1ValueGet = null;
        String ListItemFcfYear2LabelGet = null;
        String ListItemMarginOfSafetyGet = null;
        String ListItemBuyPriceGet = null;
        String ListItemFcfYear4LabelGet = null;
        String ListItemFcfYear1LabelGet = null;
        String ListItemFcfYear0ValueGet = null;
        String ListItemFcfYear3ValueGet = null;
        String ListItemFcfYear4ValueGet = null;
        String ListItemFcfYear2ValueGet = null;
        String ListItemFcfYear3LabelGet = null;

        // With a null header item both click handlers stay null and are cleared from shareButton
        // and card further down, so no handler runs on a click until a header item is set again.
        if (headerDirtyFlags != 0 && headerItem != null) {
                // The cached instance is reused when present; only its company reference is
                // replaced.
                imageClickListener = imageListener;
                if (imageClickListener == null) {
                    imageClickListener = new ImageClickListener();
                    imageListener = imageClickListener;
                }
                imageClickListener.company = headerItem;
                confirmClickListener = confirmListener;
                if (confirmClickListener == null) {
                    confirmClickListener = new ConfirmClickListener();
                    confirmListener = confirmClickListener;
                }
                confirmClickListener.company = headerItem;
        }
        // 0x1bfff is the 14 field bits plus the list-item and initial-bind bits, leaving out only
        // the header bit; a header-only change (0x4000) skips this whole section.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            // Each field block uses 0x18000 plus its own bit, so it runs on the initial bind, on a
            // new list item, or when that one field changed; e.g. 0x2 & 0x18001 is zero, so a
            // sellPrice-only change skips this block.
            if ((dirtyFlags & 0x18001L) != 0) {
                    ObservableField<String> ListItemIntrinsicValue = null;
                    if (listItem != null) {
                        ListItemIntrinsicValue = listItem.intrinsicValue;
                    }
                    // updateRegistration moves the slot-0 observer to the current field, or drops
                    // it when the field is null, so later sets on that field reach onFieldChange
                    // as localFieldId 0. A null list item or field leaves the text null.
                    updateRegistration(0, ListItemIntrinsicValue);
                    if (ListItemIntrinsicValue != null) {
                        ListItemIntrinsicValueGet = ListItemIntrinsicValue.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    ObservableField<String> ListItemSellPrice = null;
                    if (listItem != null) {
                        ListItemSellPrice = listItem.sellPrice;
                    }
                    updateRegistration(1, ListItemSellPrice);
                    if (ListItemSellPrice != null) {
                        ListItemSellPriceGet = ListItemSellPrice.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    ObservableField<String> ListItemFcfYear0Label = null;
                    if (listItem != null) {
                        ListItemFcfYear0Label = listItem.fcfYear0Label;
                    }
                    updateRegistration(2, ListItemFcfYear0Label);
                    if (ListItemFcfYear0Label != null) {
                        ListItemFcfYear0LabelGet = ListItemFcfYear0Label.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    ObservableField<String> ListItemFcfYear1Value = null;
                    if (listItem != null) {
                        ListItemFcfYear1Value = listItem.fcfYear1Value;
                    }
                    updateRegistration(3, ListItemFcfYear1Value);
                    if (ListItemFcfYear1Value != null) {
                        ListItemFcfYear1ValueGet = ListItemFcfYear1Value.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    ObservableField<String> ListItemFcfYear2Label = null;
                    if (listItem != null) {
                        ListItemFcfYear2Label = listItem.fcfYear2Label;
                    }
                    updateRegistration(4, ListItemFcfYear2Label);
                    if (ListItemFcfYear2Label != null) {
                        ListItemFcfYear2LabelGet = ListItemFcfYear2Label.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    ObservableField<String> ListItemMarginOfSafety = null;
                    if (listItem != null) {
                        ListItemMarginOfSafety = listItem.marginOfSafety;
                    }
                    updateRegistration(5, ListItemMarginOfSafety);
                    if (ListItemMarginOfSafety != null) {
                        ListItemMarginOfSafetyGet = ListItemMarginOfSafety.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    ObservableField<String> ListItemBuyPrice = null;
                    if (listItem != null) {
                        ListItemBuyPrice = listItem.buyPrice;
                    }
                    updateRegistration(6, ListItemBuyPrice);
                    if (ListItemBuyPrice != null) {
                        ListItemBuyPriceGet = ListItemBuyPrice.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    ObservableField<String> ListItemFcfYear4Label = null;
                    if (listItem != null) {
                        ListItemFcfYear4Label = listItem.fcfYear4Label;
                    }
                    updateRegistration(7, ListItemFcfYear4Label);
                    if (ListItemFcfYear4Label != null) {
                        ListItemFcfYear4LabelGet = ListItemFcfYear4Label.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    ObservableField<String> ListItemFcfYear1Label = null;
                    if (listItem != null) {
                        ListItemFcfYear1Label = listItem.fcfYear1Label;
                    }
                    updateRegistration(8, ListItemFcfYear1Label);
                    if (ListItemFcfYear1Label != null) {
                        ListItemFcfYear1LabelGet = ListItemFcfYear1Label.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    ObservableField<String> ListItemFcfYear0Value = null;
                    if (listItem != null) {
                        ListItemFcfYear0Value = listItem.fcfYear0Value;
                    }
                    updateRegistration(9, ListItemFcfYear0Value);
                    if (ListItemFcfYear0Value != null) {
                        ListItemFcfYear0ValueGet = ListItemFcfYear0Value.get();
                    }
            }
            // Unlike the field blocks, the share handler is rebound only on a new list item or the
            // initial bind, not on field changes; it reads the fields itself at click time.
            if ((dirtyFlags & 0x18000L) != 0 && listItem != null) {
                    shareClickListener = shareListener;
                    if (shareClickListener == null) {
                        shareClickListener = new ShareClickListener();
                        shareListener = shareClickListener;
                    }
                    shareClickListener.viewModel = listItem;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    ObservableField<String> ListItemFcfYear3Value = null;
                    if (listItem != null) {
                        ListItemFcfYear3Value = listItem.fcfYear3Value;
                    }
                    updateRegistration(10, ListItemFcfYear3Value);
                    if (ListItemFcfYear3Value != null) {
                        ListItemFcfYear3ValueGet = ListItemFcfYear3Value.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    ObservableField<String> ListItemFcfYear4Value = null;
                    if (listItem != null) {
                        ListItemFcfYear4Value = listItem.fcfYear4Value;
                    }
                    updateRegistration(11, ListItemFcfYear4Value);
                    if (ListItemFcfYear4Value != null) {
                        ListItemFcfYear4ValueGet = ListItemFcfYear4Value.get();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                    ObservableField<String> ListItemFcfYear2Value = null;
                    if (listItem != null) {
                        ListItemFcfYear2Value = listItem.fcfYear2Value;
                    }
                    updateRegistration(12, ListItemFcfYear2Value);
                    if (ListItemFcfYear2Value != null) {
                        ListItemFcfYear2ValueGet = ListItemFcfYear2Value.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    ObservableField<String> ListItemFcfYear3Label = null;
                    if (listItem != null) {
                        ListItemFcfYear3Label = listItem.fcfYear3Label;
                    }
                    updateRegistration(13, ListItemFcfYear3Label);
                    if (ListItemFcfYear3Label != null) {
                        ListItemFcfYear3LabelGet = ListItemFcfYear3Label.get();
                    }
            }
        }
        long themeDirtyFlags = dirtyFlags & 0x10000L;
        // The toolbar colour is computed only on the initial bind, from
        // StatusBarHelper.statusBarBackground through AppUtils.parseColorOrDefault. On other
        // passes the 0 is never used, since the background update below is gated by the same bit.
        int toolbarColor = themeDirtyFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        if ((dirtyFlags & 0x18400L) != 0) {
            // Views and fields do not line up by name: valueText shows fcfYear3Value, formulaText
            // shows intrinsicValue, and so on. Each setText runs under the same mask as the block
            // that read its value, so it never writes a null from a skipped block.
            TextViewBindingAdapter.setText(this.valueText, ListItemFcfYear3ValueGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, ListItemFcfYear4LabelGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.terminalValueText, ListItemFcfYear4ValueGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.formulaText, ListItemIntrinsicValueGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.growthText, ListItemMarginOfSafetyGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, ListItemBuyPriceGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // companyNameInput shows sellPrice. TextViewBindingAdapter.setText returns early when
            // the text is unchanged, so a value that came from the field via the inverse listener
            // is not pushed back into it.
            TextViewBindingAdapter.setText(this.companyNameInput, ListItemSellPriceGet);
        }
        if (themeDirtyFlags != 0) {
            // The text watcher is installed once, on the initial bind; its only callback is the
            // inverse listener that copies edits into sellPrice.
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyNameInputandroidTextAttrChanged);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if (headerDirtyFlags != 0) {
            // shareButton gets the confirm handler (image-permission listener) and card gets the
            // image handler (PDF-permission listener); both are rebound whenever the header or
            // initial-bind bit is set.
            this.shareButton.setOnClickListener(confirmClickListener);
            this.card.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.resultLabelA, ListItemFcfYear0LabelGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.resultLabelB, ListItemFcfYear0ValueGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.resultLabelC, ListItemFcfYear1LabelGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.resultLabelD, ListItemFcfYear1ValueGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.resultLabelE, ListItemFcfYear2LabelGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.resultLabelF, ListItemFcfYear2ValueGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.resultLabelG, ListItemFcfYear3LabelGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // actionButton receives the share handler, or null when no list item is bound, which
            // removes any earlier handler.
            this.actionButton.setOnClickListener(shareClickListener);
        }
    }

    /**
     * Requests storage permission with request code 1 for the header item's activity, passing an
     * IntrinsicImagePermissionListener for that header item. executeBindings sets company before
     * attaching this handler and attaches it only when a header item exists; the activity must be
     * a BaseActivity or the cast throws.
     */
    public static class ConfirmClickListener implements View.OnClickListener{
        public IntrinsicScreenHolder company;

        @Override
        public void onClick(View arg0) {
            IntrinsicScreenHolder company = this.company;
            AppUtils.requestStoragePermission((BaseActivity) company.activity, 1, new IntrinsicImagePermissionListener(company));
        }
    }

    public static class ShareClickListener implements View.OnClickListener{
        public DcfInputState viewModel;

        @Override
        public void onClick(View arg0) {
            DcfInputState viewModel = this.viewModel;
            // TextUtils.isEmpty treats both null and an empty string as missing, so sharing needs
            // a non-empty sellPrice; otherwise only a long toast is shown.
            if (!TextUtils.isEmpty(viewModel.sellPrice.get())) {
                // The keyboard is hidden first, using the clicked view, before the text is handed
                // to ShareUtils.shareText.
                AppUtils.hideKeyboard(viewModel.activity, arg0);
                // The text is built in a fixed order: the sellPrice line, the formula-result
                // heading, five label-colon-value lines for years 0 to 4, then three labelled
                // lines holding intrinsicValue, marginOfSafety and buyPrice, the last without a
                // trailing newline. With fcfYear0Label "Y0" and fcfYear0Value "120" the year-0
                // line reads "Y0: 120"; StringBuilder appends a null value as the text null.
                StringBuilder builder = StringUtils.newBuilderPair(viewModel.sellPrice.get(), "\n");
                StringUtils.appendResourceText(viewModel.activity, R.string.intrinsic_value_formula_result, builder, "\n");
                builder.append(viewModel.fcfYear0Label.get()).append(": ").append(viewModel.fcfYear0Value.get()).append("\n");
                builder.append(viewModel.fcfYear1Label.get()).append(": ").append(viewModel.fcfYear1Value.get()).append("\n");
                builder.append(viewModel.fcfYear2Label.get()).append(": ").append(viewModel.fcfYear2Value.get()).append("\n");
                builder.append(viewModel.fcfYear3Label.get()).append(": ").append(viewModel.fcfYear3Value.get()).append("\n");
                builder.append(viewModel.fcfYear4Label.get()).append(": ").append(viewModel.fcfYear4Value.get()).append("\n");
                StringUtils.appendResourceText(viewModel.activity, R.string.terminal_value_tv, builder, ": ");
                builder.append(viewModel.intrinsicValue.get()).append("\n");
                StringUtils.appendResourceText(viewModel.activity, R.string.intrinsic_value_for_company, builder, ": ");
                builder.append(viewModel.marginOfSafety.get()).append("\n");
                StringUtils.appendResourceText(viewModel.activity, R.string.intrinsic_value_per_share, builder, ": ");
                String text = builder.append(viewModel.buyPrice.get()).toString();
                ShareUtils.shareText(viewModel.activity, text);
            } else {
                AppUtils.showToast(viewModel.activity, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Same flow as ConfirmClickListener, but attached to the card and passing an
     * IntrinsicPdfPermissionListener; it also uses request code 1.
     */
    public static class ImageClickListener implements View.OnClickListener{
        public IntrinsicScreenHolder company;

        @Override
        public void onClick(View arg0) {
            IntrinsicScreenHolder company = this.company;
            AppUtils.requestStoragePermission((BaseActivity) company.activity, 1, new IntrinsicPdfPermissionListener(company));
        }
    }
}
