/*
 * Binds a multistage dividend-discount screen to a MultistageDDMViewModel and an ExportContext. It
 * shows five observable strings from the view model in four text views and one edit text, and
 * writes edits back through inputWatcher. It also wires two cards to storage-permission requests
 * and a button to sharing a text summary. Setters and field-change handlers only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads just
 * the fields they cover, and pushes the values into the views. Bits 0x1 to 0x10 are one per
 * observable field, 0x20 is the ExportContext, 0x40 is the view model, and 0x80 is a full rebind.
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
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.ddm.multistage.ExportContext;
import app.ddm.multistage.ImagePermissionCallback;
import app.ddm.multistage.MultistageDDMViewModel;
import app.ddm.multistage.PdfPermissionCallback;
import app.ShareUtils;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;

public class MultistageDdmBinding extends OrderSummaryBinding {

    /**
     * Maps the resultLayout id to slot 10 of the bindings array, so mapBindings places that view
     * by its id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.resultLayout, 10);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomTextView companyNameView;
    @NonNull
    public final CustomTextView intrinsicValueView;
    @NonNull
    public final CustomTextView presentValueView;
    @NonNull
    public final CustomTextView terminalValueView;
    @NonNull
    public final CustomEditText companyNameEditText;
    /**
     * These three listeners are created on the first bind that has a non-null input. Later binds
     * reuse the same instance and only replace its value field.
     */
    public ModelClickListener modelListener;
    public ModelDetailClickListener detailListener;
    public ShareResultClickListener shareListener;
    // writes the edited company name back into the view model
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(MultistageDdmBinding.this.companyNameEditText);
            MultistageDDMViewModel paymentState = MultistageDdmBinding.this.paymentState;
            if (paymentState != null) {
                ObservableField<String> lastResult = paymentState.lastResult;
                if (lastResult != null) {
                    lastResult.set(textString);
                }
            }
        }
    };
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x80. Every read and write of this field happens while holding the lock on this binding.
     */
    public long dirtyFlags = -1L;

    public MultistageDdmBinding(
            @Nullable DataBindingComponent dataBindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of 11 views, indices 0 to 10, which the private constructor
        // then casts and assigns.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11, null, viewIdMap));
    }

    private MultistageDdmBinding(@Nullable DataBindingComponent dataBindingComponent,
                                 @NonNull View root,
                                 Object[] bindings) {
        // The 5 matches the five registration slots, 0 to 4, that executeBindings uses for the
        // view model's observable fields. The array slots go to the summary card, result layout,
        // total card, confirm button and toolbar held by the superclass.
        super(dataBindingComponent, root,
                5,
                (CardView) bindings[6],
                (LinearLayout) bindings[10],
                (CardView) bindings[7],
                (CustomButton) bindings[9],
                (Toolbar) bindings[1]);

        this.rootLayout = (CoordinatorLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings used to find each view, so the tags are not
        // left on the views.
        this.rootLayout.setTag(null);

        this.companyNameView = (CustomTextView) bindings[2];
        this.companyNameView.setTag(null);

        this.intrinsicValueView = (CustomTextView) bindings[3];
        this.intrinsicValueView.setTag(null);

        this.presentValueView = (CustomTextView) bindings[4];
        this.presentValueView.setTag(null);

        this.terminalValueView = (CustomTextView) bindings[5];
        this.terminalValueView.setTag(null);

        this.companyNameEditText = (CustomEditText) bindings[8];
        this.companyNameEditText.setTag(null);
        this.summaryCard.setTag(null);
        this.totalCard.setTag(null);
        this.confirmButton.setTag(null);
        this.toolbar.setTag(null);
        // The root tag is set before invalidateAll, so the first requested rebind runs on a fully
        // wired binding with 0x80 pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExportContext orderSummary = this.orderSummary;
        MultistageDDMViewModel paymentState = this.paymentState;
        // 0xa0 is the ExportContext bit 0x20 plus the full-rebind bit 0x80. For example, after
        // setOrderSummary alone the flags are 0x20, so this is non-zero and the card listeners are
        // refreshed.
        long orderSummaryFlags = dirtyFlags & 0xa0L;
        ModelDetailClickListener detailClickListener = null;
        ModelClickListener modelClickListener = null;
        // When orderSummary is null, both listeners stay null. The setOnClickListener calls
        // further down then remove the card click handlers.
        if (orderSummaryFlags != 0 && orderSummary != null) {
            detailClickListener = detailListener;
            if (detailClickListener == null) {
                detailClickListener = new ModelDetailClickListener();
                detailListener = detailClickListener;
            }
            detailClickListener.value = orderSummary;
            modelClickListener = modelListener;
            if (modelClickListener == null) {
                modelClickListener = new ModelClickListener();
                modelListener = modelClickListener;
            }
            modelClickListener.value = orderSummary;
        }
        String growthRatePaymentState = null;
        String lastResultPaymentState = null;
        String intrinsicValuePaymentState = null;
        String sumOfPresentValuesPaymentState = null;
        ShareResultClickListener shareModel = null;
        String presentValueOfTerminalValuePaymentState = null;

        // 0xdf covers every bit except 0x20, so a change to only the ExportContext skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Each field test joins its own bit with 0x40 and 0x80. For example, 0xc1 means
            // terminalValue changed, the view model was replaced, or a full rebind is pending.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> growthRate = paymentState != null ? paymentState.terminalValue : null;
                // updateRegistration ties this observable to local id 0, so its change callbacks
                // arrive in onFieldChange with localFieldId 0. Passing null drops any earlier
                // registration when the view model is replaced with null.
                updateRegistration(0, growthRate);
                if (growthRate != null) {
                    growthRatePaymentState = growthRate.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> lastResult = paymentState != null ? paymentState.lastResult : null;
                updateRegistration(1, lastResult);
                if (lastResult != null) {
                    lastResultPaymentState = lastResult.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> intrinsicValue = paymentState != null ? paymentState.intrinsicValue : null;
                updateRegistration(2, intrinsicValue);
                if (intrinsicValue != null) {
                    intrinsicValuePaymentState = intrinsicValue.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> sumOfPresentValues = paymentState != null ? paymentState.sumOfPresentValues : null;
                updateRegistration(3, sumOfPresentValues);
                if (sumOfPresentValues != null) {
                    sumOfPresentValuesPaymentState = sumOfPresentValues.get();
                }
            }
            // 0xc0 means the view model was replaced or a full rebind is pending. The share
            // listener then gets the current view model, or stays null if the view model is null.
            if ((dirtyFlags & 0xc0L) != 0 && paymentState != null) {
                shareModel = shareListener;
                if (shareModel == null) {
                    shareModel = new ShareResultClickListener();
                    shareListener = shareModel;
                }
                shareModel.value = paymentState;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> presentValueOfTerminalValue =
                        paymentState != null ? paymentState.presentValueOfTerminalValue : null;
                updateRegistration(4, presentValueOfTerminalValue);
                if (presentValueOfTerminalValue != null) {
                    presentValueOfTerminalValuePaymentState = presentValueOfTerminalValue.get();
                }
            }
        }
        // The toolbar colour is parsed only on a full rebind. Otherwise it stays 0 and is not
        // used, because the background is applied only under the same 0x80 bit.
        long initialFlags = dirtyFlags & 0x80L;
        int statusBarColor = initialFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        if ((dirtyFlags & 0xc8L) != 0) {
            // View-to-field pairing: companyNameView shows sumOfPresentValues, intrinsicValueView
            // shows terminalValue, presentValueView shows presentValueOfTerminalValue and
            // terminalValueView shows intrinsicValue.
            TextViewBindingAdapter.setText(this.companyNameView, sumOfPresentValuesPaymentState);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.intrinsicValueView, growthRatePaymentState);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.presentValueView, presentValueOfTerminalValuePaymentState);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.terminalValueView, intrinsicValuePaymentState);
        }
        // The edit text receives lastResult here, and inputWatcher sends typed text back to the
        // same field. A user edit therefore sets bit 0x2 and rewrites the text on the next pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameEditText, lastResultPaymentState);
        }
        // The text watcher and toolbar background depend on no variable, so they are attached once
        // per full rebind rather than on every change.
        if (initialFlags != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyNameEditText, null, null, null, inputWatcher);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(statusBarColor));
        }
        // The summary card opens the image export path and the total card opens the PDF export
        // path. Both are set only when the ExportContext bit or the full-rebind bit is present.
        if (orderSummaryFlags != 0) {
            this.summaryCard.setOnClickListener(modelClickListener);
            this.totalCard.setOnClickListener(detailClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.confirmButton.setOnClickListener(shareModel);
        }
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x80 rather than OR-ing it in. Any pending field bits are replaced, and the
        // full rebind rereads every field anyway.
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag, including the -1 set before the constructor finishes, counts as a
        // pending binding.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setOrderSummary((ExportContext) variable);
        } else if (2 == variableId) {
            setPaymentState((MultistageDDMViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderSummary(@Nullable ExportContext orderSummary) {
        // The field is assigned before the flag is set and the rebind is requested, so the next
        // executeBindings reads the new value.
        this.orderSummary = orderSummary;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPaymentState(@Nullable MultistageDDMViewModel paymentState) {
        // Setting 0x40 makes executeBindings re-register all five observable fields against the
        // new view model.
        this.paymentState = paymentState;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration. A true result marks the
        // binding dirty, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeOrderSummaryGrowthRate((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeOrderSummaryLastResult((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeOrderSummaryIntrinsicValue((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeOrderSummarySumOfPresentValues((ObservableField) object, fieldId);
            }
            case 4: {
                return onChangeOrderSummaryPresentValueOfTerminalValue((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeOrderSummaryGrowthRate(ObservableField orderSummaryGrowthRate, int fieldId) {
        // Only a notification with fieldId 0 sets the bit. Any other fieldId returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderSummaryLastResult(ObservableField orderSummaryLastResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderSummaryIntrinsicValue(ObservableField orderSummaryIntrinsicValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderSummarySumOfPresentValues(ObservableField orderSummarySumOfPresentValues, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderSummaryPresentValueOfTerminalValue(ObservableField orderSummaryPresentValueOfTerminalValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares a plain-text summary of the current results. It reads value with no null check, so
     * value must be set by executeBindings before the button can be clicked.
     */
    public static class ShareResultClickListener implements View.OnClickListener {
        public MultistageDDMViewModel value;

        @Override
        public void onClick(View view) {
            MultistageDDMViewModel model = value;
            // TextUtils.isEmpty treats null and "" alike, so a name that was never entered also
            // leads to the toast branch.
            if (!TextUtils.isEmpty(model.lastResult.get())) {
                AppUtils.hideKeyboard(model.activity, view);
                // The text begins with the company name, then the result heading. After that come
                // labelled lines for the sum of present values, terminal value, present value of
                // terminal value and intrinsic value, each label taken from string resources.
                StringBuilder builder = StringUtils.newBuilderPair(model.lastResult.get(), "\n");
                StringUtils.appendContextResourceText(model.activity, R.string.multistage_ddm_model_result, builder, "\n");
                StringUtils.appendContextResourceText(model.activity, R.string.sum_of_present_values_pv, builder, ": ");
                builder.append(model.sumOfPresentValues.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.activity, R.string.terminal_value_tv, builder, ": ");
                builder.append(model.terminalValue.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.activity, R.string.present_values_of_terminal_value_pv_of_tv, builder, ": ");
                builder.append(model.presentValueOfTerminalValue.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.activity, R.string.intrinsic_value, builder, ": ");
                String text = builder.append(model.intrinsicValue.get()).toString();
                ShareUtils.shareText(model.activity, text);
            } else {
                AppUtils.showToast(model.activity, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Asks for storage permission with request code 1 and hands a PdfPermissionCallback over the
     * stored ExportContext. The context's activity must be a BaseActivity, or the cast throws.
     */
    public static class ModelDetailClickListener implements View.OnClickListener {
        public ExportContext value;

        @Override
        public void onClick(View view) {
            ExportContext exportContext = value;
            AppUtils.requestStoragePermission((BaseActivity) exportContext.activity, 1, new PdfPermissionCallback(exportContext));
        }
    }

    /**
     * Works the same way as the PDF listener, but passes an ImagePermissionCallback, so the
     * summary card leads to the image export path.
     */
    public static class ModelClickListener implements View.OnClickListener {
        public ExportContext value;

        @Override
        public void onClick(View view) {
            ExportContext exportContext = value;
            AppUtils.requestStoragePermission((BaseActivity) exportContext.activity, 1, new ImagePermissionCallback(exportContext));
        }
    }
}
