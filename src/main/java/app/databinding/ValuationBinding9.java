/*
 * Binds a valuation result screen to two variables, a ReportHolder header and a ParagCalcModel
 * footer. It shows eleven observable string fields of the footer in text views and wires click
 * listeners for sharing and for storage-permission requests. Setters, field-change callbacks and
 * invalidateAll only record dirty bits and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock, rereads only the fields whose bits are set, and writes only
 * the views those fields feed. The company name input is two-way: companyNameWatcher copies typed
 * text into the footer's extraResult, and a change to extraResult writes the text back into the
 * input.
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
import app.data.BaseActivity;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import app.parag.ui.ParagCalcModel;
import app.parag.ui.ReportHolder;
import app.parag.ui.StorageImagePermissionCallback;
import app.parag.ui.StoragePdfPermissionCallback;

public class ValuationBinding9 extends HeaderFooterBinding {

    /**
     * Maps resultLayout, which has no bound expression, to slot 20 so mapBindings still finds it
     * and the constructor can hand it to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.resultLayout, 20);
    }

    /**
     * These views come from slots 10 to 16 of the bindings array. Their text comes from the footer
     * fields chosen in executeBindings rather than from their names; for example, currentValueText
     * shows conservativeGrowth.
     */
    public final CustomTextView currentValueText;
    public final CustomTextView discountRateText;
    public final CustomTextView growthRateText;
    public final CustomTextView netPresentValueText;
    public final CustomTextView conservativeEstimateText;
    public final CustomTextView intrinsicValueLabel;
    public final CustomTextView intrinsicValueTotalText;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomEditText companyNameInput;
    @NonNull
    public final CustomImageView shareButtonIcon;
    @NonNull
    public final CustomTextView growthPercentText;
    @NonNull
    public final CustomTextView discountPercentText;
    @NonNull
    public final CustomTextView currentValueLabelText;
    @NonNull
    public final CustomTextView reasonableEstimateText;
    @NonNull
    public final CustomTextView netPresentValueLabelText;
    @NonNull
    public final CustomTextView conservativeEstimateLabelText;
    @NonNull
    public final CustomTextView reasonableEstimateLabelText;
    /**
     * These listeners are cached across passes, so executeBindings keeps one instance per slot and
     * only repoints its target. reportClickListener holds a DcfClickListener (PDF callback), and
     * dcfClickListener holds a ReportClickListener (image callback).
     */
    public ShareResultListener shareResultListener;
    public DcfClickListener reportClickListener;
    public ReportClickListener dcfClickListener;
    /**
     * This is the inverse half of the two-way binding on companyNameInput. On each text change it
     * reads the current text and stores it in the footer's extraResult. It does nothing when no
     * footer is set or that field is null. The set fires the field's change, which marks bit 0x40
     * for the next pass.
     */
    public InverseBindingListener companyNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String extraResult = TextViewBindingAdapter.getTextString(companyNameInput);

            ParagCalcModel viewModel = mFooter;
            if (viewModel != null) {
                ObservableField<String> extraResultField = viewModel.extraResult;
                if (extraResultField != null) extraResultField.set(extraResult);
            }
        }
    };
    // 0x2000 requests a full rebind, 0x1000/0x800 the two variables, the low bits the observed fields
    public long dirtyFlags = -1;

    /**
     * Locates the 21 views under root, finding bound views by their tags and resultLayout through
     * sViewIds, then passes the array to the private constructor.
     */
    public ValuationBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewIds));
    }

    private ValuationBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding registers (local ids 0 to 10), which
        // the base class uses to size its listener table. Slots 20, 17, 19 and 1 become the
        // superclass's layout, card, actionButton and toolbar.
        super(bindingComponent, root, 11
                , (LinearLayout) bindings[20]
                , (CardView) bindings[17]
                , (CustomButton) bindings[19]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Each bound view's tag only served mapBindings, so it is cleared once the view is
        // captured.
        this.rootLayout.setTag(null);

        this.currentValueText = (CustomTextView) bindings[10];
        this.currentValueText.setTag(null);
        this.discountRateText = (CustomTextView) bindings[11];
        this.discountRateText.setTag(null);
        this.growthRateText = (CustomTextView) bindings[12];
        this.growthRateText.setTag(null);
        this.netPresentValueText = (CustomTextView) bindings[13];
        this.netPresentValueText.setTag(null);
        this.conservativeEstimateText = (CustomTextView) bindings[14];
        this.conservativeEstimateText.setTag(null);
        this.intrinsicValueLabel = (CustomTextView) bindings[15];
        this.intrinsicValueLabel.setTag(null);
        this.intrinsicValueTotalText = (CustomTextView) bindings[16];
        this.intrinsicValueTotalText.setTag(null);
        this.companyNameInput = (CustomEditText) bindings[18];
        this.companyNameInput.setTag(null);
        this.shareButtonIcon = (CustomImageView) bindings[2];
        this.shareButtonIcon.setTag(null);
        this.growthPercentText = (CustomTextView) bindings[3];
        this.growthPercentText.setTag(null);
        this.discountPercentText = (CustomTextView) bindings[4];
        this.discountPercentText.setTag(null);
        this.currentValueLabelText = (CustomTextView) bindings[5];
        this.currentValueLabelText.setTag(null);
        this.reasonableEstimateText = (CustomTextView) bindings[6];
        this.reasonableEstimateText.setTag(null);
        this.netPresentValueLabelText = (CustomTextView) bindings[7];
        this.netPresentValueLabelText.setTag(null);
        this.conservativeEstimateLabelText = (CustomTextView) bindings[8];
        this.conservativeEstimateLabelText.setTag(null);
        this.reasonableEstimateLabelText = (CustomTextView) bindings[9];
        this.reasonableEstimateLabelText.setTag(null);
        this.card.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full pass through bit 0x2000.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Copying and zeroing the flags under the same lock the setters use means a change
        // arriving during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final ReportHolder holder = mHeader;
        final ParagCalcModel viewModel = mFooter;

        ReportClickListener dsReportHolder = null;
        DcfClickListener dsReportHolderViewModel1 = null;
        // Mask 0x2800 means a full rebind or a header change. With holder null the block is
        // skipped and both locals stay null, so the share icon and the card lose their click
        // listeners at the end. setHeader sets only 0x800, which passes here but fails 0x37ff
        // below, so no footer field is reread.
        if ((dirtyFlags & 0x2800L) != 0 && holder != null) {

            ReportClickListener temp = dcfClickListener;
            dsReportHolder = temp == null ? new ReportClickListener() : temp;
            dcfClickListener = dsReportHolder;
            dcfClickListener.stockData = holder;

            DcfClickListener temp1 = reportClickListener;
            dsReportHolderViewModel1 = temp1 == null ? new DcfClickListener() : temp1;
            reportClickListener = dsReportHolderViewModel1;
            reportClickListener.stockData = holder;
        }

        String viewModelReasonableDiscount = null;
        String viewModelConservativeGrowth = null;
        String viewModelReasonableNpv = null;
        String viewModelConservativeNpv = null;
        String intrinsicValueRange = null;
        String viewModelReasonableGrowth = null;
        String viewModelConservativeDiscountText = null;
        String growthRatePercent = null;
        String viewModelExtraResult = null;
        String periodPercent = null;
        ShareResultListener shareListener = null;
        String viewModelConservativeDiscount = null;
        String viewModelConservativeGrowthText = null;
        // 0x37ff covers every bit except the header bit 0x800, so a header-only change skips all
        // footer reads.
        if ((dirtyFlags & 0x37ffL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<String> reasonableDiscount = viewModel != null ? viewModel.reasonableDiscount : null;
                // updateRegistration moves the listener for local id 0 onto the current field, or
                // drops it when the field is null. This means a replaced footer's old field stops
                // being observed. The other reads follow the same pattern with their own id.
                updateRegistration(0, reasonableDiscount);
                if (reasonableDiscount != null) {
                    viewModelReasonableDiscount = reasonableDiscount.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> conservativeGrowth = viewModel != null ? viewModel.conservativeGrowth : null;
                updateRegistration(1, conservativeGrowth);
                if (conservativeGrowth != null) {
                    viewModelConservativeGrowth = conservativeGrowth.get();
                }
            }
            // Both NPV fields are read together because the range needs both. A change to
            // reasonableNpv sets 0x4 and a change to conservativeNpv sets 0x100, and either passes
            // 0x3104.
            if ((dirtyFlags & 0x3104L) != 0) {
                ObservableField<String> reasonableNpv = viewModel != null ? viewModel.reasonableNpv : null;
                ObservableField<String> conservativeNpv = viewModel != null ? viewModel.conservativeNpv : null;
                updateRegistration(2, reasonableNpv);
                updateRegistration(8, conservativeNpv);
                if (reasonableNpv != null) {
                    viewModelReasonableNpv = reasonableNpv.get();
                }
                if (conservativeNpv != null) {
                    viewModelConservativeNpv = conservativeNpv.get();
                }
                // Joins conservative NPV, " to " and reasonable NPV, the same order the share text
                // uses at the end. A missing field reaches concatTwo as null.
                intrinsicValueRange = StringUtils.concatTwo(StringUtils.concatTwo(viewModelConservativeNpv, " to "), viewModelReasonableNpv);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> reasonableGrowth = viewModel != null ? viewModel.reasonableGrowth : null;
                updateRegistration(3, reasonableGrowth);
                if (reasonableGrowth != null) {
                    viewModelReasonableGrowth = reasonableGrowth.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> conservativeDiscountText = viewModel != null ? viewModel.conservativeDiscountText : null;
                updateRegistration(4, conservativeDiscountText);
                if (conservativeDiscountText != null) {
                    viewModelConservativeDiscountText = conservativeDiscountText.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> growthRate = viewModel != null ? viewModel.growthRate : null;
                updateRegistration(5, growthRate);
                // The "%" is appended even when growthRate or its value is null; concatTwo
                // receives the null.
                growthRatePercent = StringUtils.concatTwo(growthRate != null ? growthRate.get() : null, "%");
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> extraResult = viewModel != null ? viewModel.extraResult : null;
                updateRegistration(6, extraResult);
                if (extraResult != null) {
                    viewModelExtraResult = extraResult.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> period = viewModel != null ? viewModel.period : null;
                updateRegistration(7, period);
                periodPercent = StringUtils.concatTwo(period != null ? period.get() : null, "%");
            }
            // Runs on a full rebind or a new footer. With no footer, shareListener stays null and
            // the action button's listener is cleared at the end.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                ShareResultListener temp2 = shareResultListener;
                shareListener = temp2 == null ? new ShareResultListener() : temp2;
                shareResultListener = shareListener;
                shareResultListener.viewModel = viewModel;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<String> conservativeDiscount = viewModel != null ? viewModel.conservativeDiscount : null;
                updateRegistration(9, conservativeDiscount);
                if (conservativeDiscount != null) {
                    viewModelConservativeDiscount = conservativeDiscount.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> conservativeGrowthText = viewModel != null ? viewModel.conservativeGrowthText : null;
                updateRegistration(10, conservativeGrowthText);
                if (conservativeGrowthText != null) {
                    viewModelConservativeGrowthText = conservativeGrowthText.get();
                }
            }
        }

        // The toolbar colour is computed only on a full rebind. The 0 used otherwise is never
        // applied, because the toolbar is only touched under 0x2000.
        int androidDatabindingAdaptersViewBindingAdapterGetBackgroundViewToolbarViewToolbar42 =
                (dirtyFlags & 0x2000L) != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;

        // Each write is guarded by the same mask that read its value, so a view changes only when
        // its source did. For example, conservativeNpv alone (0x100) passes 0x3100 and updates
        // reasonableEstimateLabelText, but fails 0x3004 and leaves conservativeEstimateText alone.
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.currentValueText, viewModelConservativeGrowth);
            TextViewBindingAdapter.setText(this.currentValueLabelText, viewModelConservativeGrowth);
        }
        if ((dirtyFlags & 0x3008L) != 0)
            TextViewBindingAdapter.setText(this.discountRateText, viewModelReasonableGrowth);
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.growthRateText, viewModelConservativeDiscount);
            TextViewBindingAdapter.setText(this.netPresentValueLabelText, viewModelConservativeDiscount);
        }
        if ((dirtyFlags & 0x3001L) != 0)
            TextViewBindingAdapter.setText(this.netPresentValueText, viewModelReasonableDiscount);
        if ((dirtyFlags & 0x3004L) != 0)
            TextViewBindingAdapter.setText(this.conservativeEstimateText, viewModelReasonableNpv);
        if ((dirtyFlags & 0x2000L) != 0) {

            // The watcher is attached only on a full rebind. The three nulls add no before, on or
            // after callbacks beyond the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, null, null, null, companyNameWatcher);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(androidDatabindingAdaptersViewBindingAdapterGetBackgroundViewToolbarViewToolbar42));

            CustomTextView customTextView = this.intrinsicValueLabel;
            StringBuilder stringBuilder = new StringBuilder();
            // The label is built from the intrinsic_value resource followed by " Range", only on a
            // full rebind, since it depends on no variable.
            StringUtils.appendAndSetText(intrinsicValueLabel, R.string.intrinsic_value, stringBuilder, " Range", customTextView);
        }
        if ((dirtyFlags & 0x3104L) != 0)
            TextViewBindingAdapter.setText(this.intrinsicValueTotalText, intrinsicValueRange);
        // Runs when extraResult changed. Writing the text here can fire companyNameWatcher, which
        // stores the same value back into the field.
        if ((dirtyFlags & 0x3040L) != 0)
            TextViewBindingAdapter.setText(this.companyNameInput, viewModelExtraResult);
        if ((dirtyFlags & 0x2800L) != 0) {

            // The icon gets the PDF-callback listener and the card the image-callback listener;
            // both are null when no header is set.
            this.shareButtonIcon.setOnClickListener(dsReportHolderViewModel1);
            this.card.setOnClickListener(dsReportHolder);
        }
        if ((dirtyFlags & 0x3020L) != 0)
            TextViewBindingAdapter.setText(this.growthPercentText, growthRatePercent);
        if ((dirtyFlags & 0x3080L) != 0)
            TextViewBindingAdapter.setText(this.discountPercentText, periodPercent);
        if ((dirtyFlags & 0x3400L) != 0)
            TextViewBindingAdapter.setText(this.reasonableEstimateText, viewModelConservativeGrowthText);
        if ((dirtyFlags & 0x3010L) != 0)
            TextViewBindingAdapter.setText(this.conservativeEstimateLabelText, viewModelConservativeDiscountText);
        if ((dirtyFlags & 0x3100L) != 0)
            TextViewBindingAdapter.setText(this.reasonableEstimateLabelText, viewModelConservativeNpv);
        // shareListener is non-null only when a footer is set.
        if ((dirtyFlags & 0x3000L) != 0)
            this.actionButton.setOnClickListener(shareListener);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHeader((ReportHolder) variable);
        } else if (2 != variableId) {
            variableSet = false;
        } else {
            setFooter((ParagCalcModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setFooter(@Nullable ParagCalcModel model) {
        this.mFooter = model;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable ReportHolder holder) {
        this.mHeader = holder;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReasonableDiscount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeConservativeGrowth((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeReasonableNpv((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeReasonableGrowth((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeConservativeDiscountText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeGrowthRate((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeExtraResult((ObservableField<String>) object, fieldId);
            case 7:
                return onChangePeriod((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeConservativeNpv((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeConservativeDiscount((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeConservativeGrowthText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change that ObservableField reports on set, marks bit 0x1
     * and returns true to request a rebind. Any other id is ignored. The following handlers apply
     * the same rule to their own bit.
     */
    private boolean onChangeReasonableDiscount(final ObservableField<String> reasonableDiscount, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeConservativeGrowth(final ObservableField<String> conservativeGrowth, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeReasonableNpv(final ObservableField<String> reasonableNpv, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeReasonableGrowth(final ObservableField<String> reasonableGrowth, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeConservativeDiscountText(final ObservableField<String> conservativeDiscountText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeGrowthRate(final ObservableField<String> growthRate, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeExtraResult(final ObservableField<String> extraResult, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangePeriod(final ObservableField<String> period, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x100 feeds both reasonableEstimateLabelText and the intrinsic value range.
     */
    private boolean onChangeConservativeNpv(final ObservableField<String> conservativeNpv, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeConservativeDiscount(final ObservableField<String> conservativeDiscount, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeConservativeGrowthText(final ObservableField<String> conservativeGrowthText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requests storage permission with request code 1 and a PDF callback built from the stockData
     * assigned in executeBindings. stockData must be set before a click, and its activity must be
     * a BaseActivity.
     */
    public static class DcfClickListener implements android.view.View.OnClickListener {
        public ReportHolder stockData;

        @Override
        public void onClick(View arg0) {
            final ReportHolder stockData = this.stockData;
            AppUtils.requestStoragePermission((BaseActivity) stockData.activity, 1, new StoragePdfPermissionCallback(stockData));
        }
    }

    /**
     * Shares a plain-text summary of the footer's results, or shows a long toast asking for a
     * company name when extraResult is empty or null. The text starts with the company name, then
     * the growth and discount rates as percentages. It continues with conservative and reasonable
     * sections, each with two labelled rows and a net present value, and ends with the range.
     */
    public static class ShareResultListener implements android.view.View.OnClickListener {
        public ParagCalcModel viewModel;

        @Override
        public void onClick(View arg0) {
            final ParagCalcModel viewModel = this.viewModel;
            if (!TextUtils.isEmpty(viewModel.extraResult.get())) {
                // Hides the keyboard from the clicked view before the text is built and shared.
                AppUtils.hideKeyboard(viewModel.activity, arg0);

                StringBuilder stringBuilder = StringUtils.newBuilderPair(viewModel.extraResult.get(), "\n");

                StringUtils.appendContextResourceText(viewModel.activity, R.string.parag_parikh_result, stringBuilder, "\n");
                StringUtils.appendContextResourceText(viewModel.activity, R.string.growth_rate, stringBuilder, ": ");
                stringBuilder.append(viewModel.growthRate.get());
                stringBuilder.append("%\n");
                StringUtils.appendContextResourceText(viewModel.activity, R.string.discount_rate_r, stringBuilder, ": ");
                stringBuilder.append(viewModel.period.get());
                stringBuilder.append("%\n");

                StringUtils.appendContextResourceText(viewModel.activity, R.string.conservative_estimate_result, stringBuilder, "\n");
                // conservativeGrowth and conservativeDiscount act as the row labels in both
                // sections, with each section's own value after ": ".
                stringBuilder.append(viewModel.conservativeGrowth.get());
                stringBuilder.append(": ");
                stringBuilder.append(viewModel.conservativeGrowthText.get());
                stringBuilder.append("\n");
                stringBuilder.append(viewModel.conservativeDiscount.get());
                stringBuilder.append(": ");
                stringBuilder.append(viewModel.conservativeDiscountText.get());
                stringBuilder.append("\n");
                StringUtils.appendContextResourceText(viewModel.activity, R.string.net_present_value_total, stringBuilder, ": ");
                stringBuilder.append(viewModel.conservativeNpv.get());
                stringBuilder.append("\n");

                StringUtils.appendContextResourceText(viewModel.activity, R.string.reasonable_estimate_result, stringBuilder, "\n");
                stringBuilder.append(viewModel.conservativeGrowth.get());
                stringBuilder.append(": ");
                stringBuilder.append(viewModel.reasonableGrowth.get());
                stringBuilder.append("\n");
                stringBuilder.append(viewModel.conservativeDiscount.get());
                stringBuilder.append(": ");
                stringBuilder.append(viewModel.reasonableDiscount.get());
                stringBuilder.append("\n");
                StringUtils.appendContextResourceText(viewModel.activity, R.string.net_present_value_total, stringBuilder, ": ");
                stringBuilder.append(viewModel.reasonableNpv.get());
                stringBuilder.append("\n");

                StringUtils.appendContextResourceText(viewModel.activity, R.string.result, stringBuilder, "\n");
                StringUtils.appendContextResourceText(viewModel.activity, R.string.intrinsic_value, stringBuilder, " Range:\n");
                // Matches the on-screen range order: conservative NPV first, then reasonable NPV.
                stringBuilder.append(viewModel.conservativeNpv.get()).append(" to ").append(viewModel.reasonableNpv.get());
                String extraResult = stringBuilder.toString();

                ShareUtils.shareText(viewModel.activity, extraResult);
            } else {
                AppUtils.showToast(viewModel.activity, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Makes the same permission request as DcfClickListener, with request code 1, but passes an
     * image callback. It has the same precondition that stockData and a BaseActivity are set.
     */
    public static class ReportClickListener implements android.view.View.OnClickListener {
        public ReportHolder stockData;

        @Override
        public void onClick(View arg0) {
            final ReportHolder stockData = this.stockData;
            AppUtils.requestStoragePermission((BaseActivity) stockData.activity, 1, new StorageImagePermissionCallback(stockData));
        }
    }
}
