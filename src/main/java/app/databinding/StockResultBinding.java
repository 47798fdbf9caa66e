/*
 * Binds a calculation result card to a CalcState formState and a CalcViewModel formItem. Each
 * observed ObservableField holds a registration slot from 0 to 8 whose change sets bit 1 << slot,
 * while a new formState, a new formItem and invalidateAll set 0x200, 0x400 and 0x800.
 * executeBindings takes and clears these bits, then re-reads and redraws only the views whose mask
 * they hit. companyInput is two-way through an inverse listener, and three cached click listeners
 * either share a text summary or request storage permission with an image or PDF callback.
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
import app.calc.pabrai.CalcState;
import app.calc.pabrai.CalcViewModel;
import app.calc.pabrai.StoragePermissionForImage;
import app.calc.pabrai.StoragePermissionForPdf;
import app.data.BaseActivity;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;

@SuppressWarnings("unchecked")
public class StockResultBinding extends CardFormBinding2 {

    // view IDs
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // resultLayout has an id but no binding tag, so it is found by id and put in slot 15,
        // which the private constructor casts to the LinearLayout it passes up.
        viewIdMap.put(R.id.resultLayout, 15);
    }

    // cached click listeners
    public ShareClickListener shareClickListener;
    public TargetClickListener targetClickListener;
    public EntryClickListener entryClickListener;

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomTextView valueOne;
    @NonNull
    public final CustomTextView valueTwo;
    @NonNull
    public final CustomTextView valueThree;
    @NonNull
    public final CustomTextView valueFour;
    @NonNull
    public final CustomTextView valueFive;
    @NonNull
    public final CustomEditText companyInput;
    @NonNull
    public final CustomTextView entryLabel;
    @NonNull
    public final CustomTextView targetLabel;
    @NonNull
    public final CustomTextView valueSix;
    @NonNull
    public final CustomTextView resultLabel;
    @NonNull
    public final CustomImageView shareIcon;

    public StockResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 16 slots: index 0 is the root CoordinatorLayout, 15 comes from
        // viewIdMap, and the rest are found by binding tags, so every cast below relies on that
        // numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    // views are looked up once and handed to the super constructor
    private StockResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The count of 9 observable slots matches registrations 0 to 8 in executeBindings and
        // onChange0 to onChange8; the layout, card, button and toolbar go up to CardFormBinding2.
        super(bindingComponent, root, 9,
                (LinearLayout) bindings[15],
                (CardView) bindings[12],
                (CustomButton) bindings[14],
                (Toolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.targetLabel = (CustomTextView) bindings[10];
        this.targetLabel.setTag(null);
        this.entryLabel = (CustomTextView) bindings[11];
        this.entryLabel.setTag(null);
        this.companyInput = (CustomEditText) bindings[13];
        this.companyInput.setTag(null);
        this.resultLabel = (CustomTextView) bindings[2];
        this.resultLabel.setTag(null);
        this.shareIcon = (CustomImageView) bindings[3];
        this.shareIcon.setTag(null);
        this.valueOne = (CustomTextView) bindings[4];
        this.valueOne.setTag(null);
        this.valueTwo = (CustomTextView) bindings[5];
        this.valueTwo.setTag(null);
        this.valueThree = (CustomTextView) bindings[6];
        this.valueThree.setTag(null);
        this.valueFour = (CustomTextView) bindings[7];
        this.valueFour.setTag(null);
        this.valueFive = (CustomTextView) bindings[8];
        this.valueFive.setTag(null);
        this.valueSix = (CustomTextView) bindings[9];
        this.valueSix.setTag(null);
        cardView.setTag(null);
        actionButton.setTag(null);
        this.cardToolbar.setTag(null);
        // Links the root view to this binding; invalidateAll then sets only bit 0x800, which every
        // mask in executeBindings includes, so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CalcState state = this.formState;
        CalcViewModel item = this.formItem;
        CharSequence companyName = null;
        int colorToolbar = 0;
        CharSequence targetPrice = null;
        CharSequence entryPrice = null;
        CharSequence entrySafety = null;
        CharSequence growth5 = null;
        CharSequence growth15 = null;
        CharSequence buyBack10 = null;
        CharSequence buyBack4 = null;
        CharSequence noOfShares = null;

        ShareClickListener shareListener = null;
        TargetClickListener targetListener = null;
        EntryClickListener entryListener = null;

        // 0xa71 unites the formState bits: 0x1, 0x10, 0x20 and 0x40 for its four fields, 0x200 for
        // a new formState and 0x800 for invalidateAll; each inner test narrows that to one field.
        if ((dirtyFlags & 0xa71L) != 0L) {
            // Example: if only stableEntryPrice changes, dirtyFlags is 0x1; 0x1 & 0xa01 is
            // nonzero, so the company text is re-read and set, while 0x1 & 0xa00 is zero, so the
            // listeners are left alone.
            if ((dirtyFlags & 0xa01L) != 0L) {
                ObservableField<String> stableEntryPrice = state != null ? state.stableEntryPrice : null;
                // Registering at slot 0 routes later changes of this field to onFieldChange with
                // localFieldId 0; passing null when formState is null drops the old registration.
                updateRegistration(0, stableEntryPrice);
                companyName = stableEntryPrice != null ? stableEntryPrice.get() : null;
            }
            // The listeners are refreshed only for a new formState or invalidateAll; with a null
            // formState the three locals stay null, so the views below lose their click listeners.
            if ((dirtyFlags & 0xa00L) != 0L) {
                if (state != null) {
                    if (shareClickListener == null) {
                        shareClickListener = new ShareClickListener();
                    }
                    shareListener = shareClickListener;
                    shareListener.model = state;

                    if (targetClickListener == null) {
                        targetClickListener = new TargetClickListener();
                    }
                    targetListener = targetClickListener;
                    targetListener.model = state;

                    if (entryClickListener == null) {
                        entryClickListener = new EntryClickListener();
                    }
                    entryListener = entryClickListener;
                    entryListener.model = state;
                }
            }
            // Slots 4, 5 and 6 track safeEntryPrice, entryPrice and targetPrice, whose text ends
            // up in entryLabel, targetLabel and valueSix respectively.
            if ((dirtyFlags & 0xa10L) != 0L) {
                ObservableField<String> safeEntryPrice = state != null ? state.safeEntryPrice : null;
                updateRegistration(4, safeEntryPrice);
                entrySafety = safeEntryPrice != null ? safeEntryPrice.get() : null;
            }
            if ((dirtyFlags & 0xa20L) != 0L) {
                ObservableField<String> entryPrice1 = state != null ? state.entryPrice : null;
                updateRegistration(5, entryPrice1);
                entryPrice = entryPrice1 != null ? entryPrice1.get() : null;
            }
            if ((dirtyFlags & 0xa40L) != 0L) {
                ObservableField<String> targetPrice1 = state != null ? state.targetPrice : null;
                updateRegistration(6, targetPrice1);
                targetPrice = targetPrice1 != null ? targetPrice1.get() : null;

            }
        }

        // 0xd8e unites the formItem bits: 0x2, 0x4, 0x8, 0x80 and 0x100 for its five fields, 0x400
        // for a new formItem and 0x800 for invalidateAll.
        if ((dirtyFlags & 0xd8eL) != 0L) {

            // Slots 1, 2, 3, 7 and 8 hold exitValuePv, fcfAverage, exitValueFcf, sharesOutstanding
            // and sumPv, shown in valueThree, valueOne, valueTwo, valueFive and valueFour.
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<String> growthRate10 = item != null ? item.exitValuePv : null;
                updateRegistration(1, growthRate10);
                growth5 = growthRate10 != null ? growthRate10.get() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<String> growthRate15 = item != null ? item.fcfAverage : null;
                updateRegistration(2, growthRate15);
                growth15 = growthRate15 != null ? growthRate15.get() : null;

            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField<String> growthRate5 = item != null ? item.exitValueFcf : null;
                updateRegistration(3, growthRate5);
                buyBack10 = growthRate5 != null ? growthRate5.get() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<String> growthRate3 = item != null ? item.sharesOutstanding : null;
                updateRegistration(7, growthRate3);
                buyBack4 = growthRate3 != null ? growthRate3.get() : null;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<String> growthRate1 = item != null ? item.sumPv : null;
                updateRegistration(8, growthRate1);
                noOfShares = growthRate1 != null ? growthRate1.get() : null;
            }
        }

        // The toolbar color is read only on invalidateAll, so a later change to
        // StatusBarHelper.statusBarBackground shows only after the next invalidateAll.
        if ((dirtyFlags & 0x800L) != 0L) {
            colorToolbar = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }

        if ((dirtyFlags & 0xa20L) != 0L) {
            TextViewBindingAdapter.setText(this.targetLabel, entryPrice);
        }
        if ((dirtyFlags & 0xa10L) != 0L) {
            TextViewBindingAdapter.setText(this.entryLabel, entrySafety);
        }

        if ((dirtyFlags & 0xa01L) != 0L) {
            // TextViewBindingAdapter.setText skips text whose content is unchanged, which keeps
            // this write from bouncing back and forth with the inverse listener attached below.
            TextViewBindingAdapter.setText(this.companyInput, companyName);
        }
        // These steps run only on invalidateAll: they hook the inverse listener to companyInput,
        // build the heading from R.string.oblavel_pabrai plus " Result" and paint the toolbar
        // background.
        if ((dirtyFlags & 0x800L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, companyInputandroidTextAttrChanged);
            StringUtils.appendAndSetText(this.resultLabel, R.string.oblavel_pabrai, new StringBuilder(), " Result",
                    this.resultLabel);
            ViewBindingAdapter.setBackground(this.cardToolbar, Converters.convertColorToDrawable(colorToolbar));

        }
        // Tapping shareIcon starts the PDF permission request, tapping the card starts the image
        // one, and actionButton shares the text summary.
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.shareIcon.setOnClickListener(entryListener);
            this.cardView.setOnClickListener(targetListener);
            this.actionButton.setOnClickListener(shareListener);
        }


        // Each formItem view updates only when its own bit, a new formItem or invalidateAll is
        // set; for example, 0xc04 drives fcfAverage into valueOne.
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.valueOne, growth15);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.valueTwo, buyBack10);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.valueThree, growth5);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(this.valueFour, noOfShares);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(this.valueFive, buyBack4);
        }
        // valueSix takes targetPrice under the formState mask 0xa40, unlike the other value views,
        // which follow formItem.
        if ((dirtyFlags & 0xa40L) != 0L) {
            TextViewBindingAdapter.setText(this.valueSix, targetPrice);
        }
    }

    // Flag for invalidate
    public long mDirtyFlags = -1L;

    /**
     * Fired when companyInput's text changes, it copies the text into formState.stableEntryPrice,
     * doing nothing if formState or that field is null. Setting the field notifies slot 0, which
     * raises bit 0x1 and re-applies the text on the next pass.
     */
    public InverseBindingListener companyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into model.stableEntryPrice
            String companyName = TextViewBindingAdapter.getTextString(companyInput);
            CalcState model = formState;
            // model != null
            boolean model121StableEntryPrice = (model != null) ? true : false;
            ObservableField<String> model121StableEntryPriceGet = null;
            if (model121StableEntryPrice) {
                model121StableEntryPriceGet = model.stableEntryPrice;

                if (model121StableEntryPriceGet != null) {
                    model121StableEntryPriceGet.set(companyName);
                }
            }
        }
    };
    /**
     * Dispatches by registration slot; the casts hold because each of slots 0 to 8 registers an
     * ObservableField<String>, and an unknown slot returns false so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChange0((ObservableField<String>) object, fieldId);
            case 1:
                return onChange1((ObservableField<String>) object, fieldId);
            case 2:
                return onChange2((ObservableField<String>) object, fieldId);
            case 3:
                return onChange3((ObservableField<String>) object, fieldId);
            case 4:
                return onChange4((ObservableField<String>) object, fieldId);
            case 5:
                return onChange5((ObservableField<String>) object, fieldId);
            case 6:
                return onChange6((ObservableField<String>) object, fieldId);
            case 7:
                return onChange7((ObservableField<String>) object, fieldId);
            case 8:
                return onChange8((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChangeN follows one pattern: only fieldId 0 counts, slot n sets bit 1 << n (slot 7
     * gives 0x80, slot 8 gives 0x100), and returning true makes ViewDataBinding schedule a rebind.
     */
    private boolean onChange0(ObservableField<String> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange1(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange2(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange3(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange4(ObservableField<String> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange5(ObservableField<String> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange6(ObservableField<String> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange7(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange8(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is in every formItem mask, so all five item fields are re-read and re-registered;
     * notify id 2 matches setVariable's id for formItem.
     */
    @Override
    public void setFormItem(@Nullable CalcViewModel item) {
        this.formItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Set Form State
    @Override
    public void setFormState(@Nullable CalcState state) {
        // Bit 0x200 re-reads all four formState fields and points the listeners at the new state;
        // notify id 3 matches setVariable's id for formState.
        this.formState = state;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than combined, since 0x800 on its own already covers
            // every section of executeBindings.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 2 select formState and formItem; any other id leaves the binding unchanged and
        // returns false.
        if (3 == variableId) {
            setFormState((CalcState) variable);
        } else if (2 == variableId) {
            setFormItem((CalcViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * executeBindings sets model before attaching this listener and attaches none for a null
     * formState, so a listener attached by this binding always has a model.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public CalcState model;

        @Override
        public void onClick(View view) {
            // An empty or null company name only shows a toast; otherwise the keyboard is hidden
            // and the text is built as name, heading, target price, entry price, then the safe
            // entry price.
            if (!TextUtils.isEmpty(model.stableEntryPrice.get())) {
                AppUtils.hideKeyboard(model.activity, view);
                StringBuilder builder = StringUtils.newBuilderPair(model.stableEntryPrice.get(), "\n");
                StringUtils.appendContextResourceText(model.activity, R.string.oblavel_pabrai, builder, " Result\n------------\n");
                StringUtils.appendContextResourceText(model.activity, R.string.target_price, builder, ": ");
                builder.append(model.targetPrice.get()).append("\n------------\n");
                StringUtils.appendContextResourceText(model.activity, R.string.entry_price, builder, ": ");
                builder.append(model.entryPrice.get()).append("\nFor a very stable company 2.5/3 times of Target Price\n------------\n");
                StringUtils.appendContextResourceText(model.activity, R.string.entry_price, builder, ": ");
                ShareUtils.shareText(model.activity,
                        StringUtils.appendTwoStrings(builder, model.safeEntryPrice.get(),
                                "\nFor a average company 2/3 times of Target Price\n------------"));
            } else {
                AppUtils.showToast(model.activity, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }

    public static class TargetClickListener implements View.OnClickListener {
        public CalcState model;

        @Override
        public void onClick(View view) {
            // Requests storage permission with request code 1 and a callback holding model;
            // model.activity must be a BaseActivity, or the cast throws ClassCastException.
            AppUtils.requestStoragePermission((BaseActivity) model.activity, 1, new StoragePermissionForImage(model));
        }
    }

    public static class EntryClickListener implements View.OnClickListener {
        public CalcState model;

        @Override
        public void onClick(View view) {
            // Uses the same request code 1 as the image path; the two paths differ only in the
            // callback object.
            AppUtils.requestStoragePermission((BaseActivity) model.activity, 1, new StoragePermissionForPdf(model));
        }
    }
}
