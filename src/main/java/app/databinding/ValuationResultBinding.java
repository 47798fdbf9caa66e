/*
 * Binds a dividend-model result screen to two variables: a view model holding ten string
 * observables, and a screen context used by two card click handlers. The constructor collects
 * views into a 16-slot array, and invalidateAll then queues a full pass. Setters and observable
 * callbacks each OR one bit into dirtyFlags and request a rebind. executeBindings snapshots those
 * bits, re-reads and re-registers only the affected observables, and writes only the matching
 * views. Edits to the company name field flow back into the view model through
 * companyNameTextAttrChanged, and the three nested listeners read whatever object the binding last
 * gave them when they are clicked.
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
import app.ddm.DdmScreenContext;
import app.ddm.DdmViewModel;
import app.ddm.ImagePermissionCallback;
import app.ddm.PdfPermissionCallback;
import app.ShareUtils;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;

public class ValuationResultBinding
        extends SheetBinding {

    /**
     * Only the result layout is found by id, in slot 15. Slots 0 to 14 come from the layout's
     * binding tags, so the length 16 passed to mapBindings is one past the largest slot.
     */
    @Nullable
    public static final android.util.SparseIntArray resultViewIds = new android.util.SparseIntArray();

    static {
        resultViewIds.put(R.id.resultLayout, 15);
    }

    /**
     * Each listener instance is created on the first pass that needs it and is reused afterwards;
     * later passes only swap the object it points at.
     */
    public ComputeClickListener computeClickListener;
    public ShareClickListener shareClickListener;
    public LoadClickListener loadClickListener;

    // Inverse Binding Event Handlers
    public InverseBindingListener companyNameTextAttrChanged = new InverseBindingListener() {
        // Pushes the edited text back into viewState.companyName and does nothing when either the
        // view model or the field is null. The set fires the company-name observable, which marks
        // bit 0x2 and writes the text back into the field. The androidx setText adapter skips text
        // equal to what is already shown, so this round trip does not loop.
        @Override
        public void onChange() {
            String companyNameText = TextViewBindingAdapter.getTextString(ValuationResultBinding.this.companyNameEdit);
            DdmViewModel viewState = ValuationResultBinding.this.viewState;
            if (viewState != null) {
                ObservableField<String> companyName = viewState.companyName;
                if (companyName != null) {
                    companyName.set(companyNameText);
                }
            }
        }
    };
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * The nine text views below show view-model values. The two average fields get a % suffix in
     * executeBindings, and the rest are shown exactly as stored.
     */
    @NonNull
    public final CustomTextView dividendGrowthFairValueText;
    /**
     * Two-way field. executeBindings writes companyName into it, and the watcher attached on a
     * full pass reports edits back.
     */
    @NonNull
    public final CustomEditText companyNameEdit;
    @NonNull
    public final CustomTextView averageDividendText;
    @NonNull
    public final CustomTextView averageEpsText;
    @NonNull
    public final CustomTextView estimatedDividendText;
    @NonNull
    public final CustomTextView estimatedEpsText;
    @NonNull
    public final CustomTextView forwardDividendText;
    @NonNull
    public final CustomTextView discountRateText;
    @NonNull
    public final CustomTextView dividendFairValueText;
    @NonNull
    public final CustomTextView epsGrowthFairValueText;

    /**
     * Slots 0 to 14 are found through binding tags, and slot 15 through resultViewIds.
     */
    public ValuationResultBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 16, null, resultViewIds));
    }

    private ValuationResultBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 10 is the number of observables this binding can watch, one for each local id
        // handled in onFieldChange. The remaining slots become the cards, button and toolbar held
        // by the superclass, so their casts must match the layout's view types.
        super(
                bindingComponent,
                root,
                10,
                (CardView) bindings[11],
                (LinearLayout) bindings[15],
                (CardView) bindings[12],
                (CustomButton) bindings[14],
                (Toolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividendGrowthFairValueText = (CustomTextView) bindings[10];
        this.dividendGrowthFairValueText.setTag(null);
        this.companyNameEdit = (CustomEditText) bindings[13];
        this.companyNameEdit.setTag(null);
        this.averageDividendText = (CustomTextView) bindings[2];
        this.averageDividendText.setTag(null);
        this.averageEpsText = (CustomTextView) bindings[3];
        this.averageEpsText.setTag(null);
        this.estimatedDividendText = (CustomTextView) bindings[4];
        this.estimatedDividendText.setTag(null);
        this.estimatedEpsText = (CustomTextView) bindings[5];
        this.estimatedEpsText.setTag(null);
        this.forwardDividendText = (CustomTextView) bindings[6];
        this.forwardDividendText.setTag(null);
        this.discountRateText = (CustomTextView) bindings[7];
        this.discountRateText.setTag(null);
        this.dividendFairValueText = (CustomTextView) bindings[8];
        this.dividendFairValueText.setTag(null);
        this.epsGrowthFairValueText = (CustomTextView) bindings[9];
        this.epsGrowthFairValueText.setTag(null);
        // Also clears the binding tags on the superclass's views. The result layout at slot 15 was
        // found by id, so it is not touched.
        this.contentCard.setTag(null);
        this.footerCard.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        // invalidateAll must come after every view field is assigned, because the pass it queues
        // writes to those views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 if invalidateAll has not yet
        // replaced it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x1000. Every mask in executeBindings includes that bit, so one full pass
        // re-reads all observables, rebuilds all listeners and applies the one-time setup.
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Local ids 0 to 9 match the ten updateRegistration calls in executeBindings and the count of
     * 10 given to the superclass. Each id owns one dirty bit, from 0x1 for id 0 up to 0x200 for id
     * 9. Returning true tells the framework a rebind is needed; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewStateAverageEps((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewStateCompanyName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewStateDiscountRate((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewStateEpsGrowthFairValue((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewStateDividendFairValue((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewStateEstimatedDividend((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewStateForwardDividend((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewStateAverageDividend((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewStateDividendGrowthFairValue(
                        (ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewStateEstimatedEps((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeViewStateAverageEps(ObservableField<String> viewStateAverageEps, int fieldId) {
        // Any other fieldId is ignored and returns false. The bit is ORed in, so several changes
        // made before the next pass accumulate and are applied together.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes only companyNameEdit.
     */
    private boolean onChangeViewStateCompanyName(ObservableField<String> viewStateCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes only discountRateText.
     */
    private boolean onChangeViewStateDiscountRate(ObservableField<String> viewStateDiscountRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only epsGrowthFairValueText.
     */
    private boolean onChangeViewStateEpsGrowthFairValue(ObservableField<String> viewStateEpsGrowthFairValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only dividendFairValueText.
     */
    private boolean onChangeViewStateDividendFairValue(ObservableField<String> viewStateDividendFairValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes only estimatedDividendText.
     */
    private boolean onChangeViewStateEstimatedDividend(ObservableField<String> viewStateEstimatedDividend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes only forwardDividendText.
     */
    private boolean onChangeViewStateForwardDividend(ObservableField<String> viewStateForwardDividend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes only averageDividendText, which is shown with a % suffix.
     */
    private boolean onChangeViewStateAverageDividend(ObservableField<String> viewStateAverageDividend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes only dividendGrowthFairValueText.
     */
    private boolean onChangeViewStateDividendGrowthFairValue(ObservableField<String> viewStateDividendGrowthFairValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes only estimatedEpsText.
     */
    private boolean onChangeViewStateEstimatedEps(ObservableField<String> viewStateEstimatedEps, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 falls only within the stockItem mask 0x1400. A new context therefore rewires the
     * two card listeners without re-reading any observable. The 3 given to notifyPropertyChanged
     * matches the id that setVariable routes to this setter.
     */
    @Override
    public void setStockItem(@Nullable DdmScreenContext stockItem) {
        this.stockItem = stockItem;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x800 is in every view-model mask. A new view model therefore re-reads all ten
     * observables, moves their registrations from the old object to the new one and rewires the
     * share button, while the card listeners are left alone.
     */
    @Override
    public void setViewState(@Nullable DdmViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands while views are
        // being written sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DdmScreenContext stockItem = this.stockItem;
        DdmViewModel viewState = this.viewState;
        // Worked case: after setStockItem the flags are 0x400, and 0x400 & 0x1400 is nonzero, so
        // both card listeners are pointed at the new context. If stockItem is null, the two locals
        // stay null and the cards lose their click handlers further down.
        long stockItemDirtyFlags = dirtyFlags & 0x1400L;
        ComputeClickListener stockItemComputeClickListener = null;
        LoadClickListener stockItemLoadClickListener = null;
        if (stockItemDirtyFlags != 0 && stockItem != null) {
            stockItemComputeClickListener = computeClickListener;
            if (stockItemComputeClickListener == null) {
                stockItemComputeClickListener = new ComputeClickListener();
                computeClickListener = stockItemComputeClickListener;
            }
            stockItemComputeClickListener.stockItem = stockItem;
            stockItemLoadClickListener = loadClickListener;
            if (stockItemLoadClickListener == null) {
                stockItemLoadClickListener = new LoadClickListener();
                loadClickListener = stockItemLoadClickListener;
            }
            stockItemLoadClickListener.stockItem = stockItem;
        }
        java.lang.String viewStateAverageEpsPercentageBinding = null;
        java.lang.String viewStateCompanyName = null;
        java.lang.String viewStateDiscountRate = null;
        java.lang.String viewStateEpsGrowthFairValue = null;
        java.lang.String viewStateDividendFairValue = null;
        java.lang.String viewStateEstimatedDividend = null;
        java.lang.String viewStateForwardDividend = null;
        java.lang.String viewStateAverageDividendPercentageBinding = null;
        java.lang.String viewStateDividendGrowthFairValue = null;
        ShareClickListener viewStateShareClickListener = null;
        java.lang.String viewStateEstimatedEps = null;

        // 0x1bff covers every bit except 0x400, so a pass caused only by setStockItem skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Each block runs for its own bit, for a new view model (0x800) or for a full pass
            // (0x1000). With a null view model the observable is null, and its registration under
            // local id 0 is dropped. The text then becomes whatever concatTwo makes of null and
            // the % suffix.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> averageEps = null;
                if (viewState != null) {
                    averageEps = viewState.averageEps;
                }
                // The registration is made before the read, so that later changes to this field
                // reach onFieldChange under local id 0.
                updateRegistration(0, averageEps);
                viewStateAverageEpsPercentageBinding = StringUtils.concatTwo(averageEps != null ? averageEps.get() : null, "%");
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> companyName = null;
                if (viewState != null) {
                    companyName = viewState.companyName;
                }
                // Local id 1 must match the case in onFieldChange that sets bit 0x2.
                updateRegistration(1, companyName);
                if (companyName != null) {
                    viewStateCompanyName = companyName.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> discountRate = null;
                if (viewState != null) {
                    discountRate = viewState.discountRate;
                }
                updateRegistration(2, discountRate);
                if (discountRate != null) {
                    viewStateDiscountRate = discountRate.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> epsGrowthFairValue = null;
                if (viewState != null) {
                    epsGrowthFairValue = viewState.epsGrowthFairValue;
                }
                updateRegistration(3, epsGrowthFairValue);
                if (epsGrowthFairValue != null) {
                    viewStateEpsGrowthFairValue = epsGrowthFairValue.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> dividendFairValue = null;
                if (viewState != null) {
                    dividendFairValue = viewState.dividendFairValue;
                }
                updateRegistration(4, dividendFairValue);
                if (dividendFairValue != null) {
                    viewStateDividendFairValue = dividendFairValue.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> estimatedDividend = null;
                if (viewState != null) {
                    estimatedDividend = viewState.estimatedDividend;
                }
                updateRegistration(5, estimatedDividend);
                if (estimatedDividend != null) {
                    viewStateEstimatedDividend = estimatedDividend.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> forwardDividend = null;
                if (viewState != null) {
                    forwardDividend = viewState.forwardDividend;
                }
                updateRegistration(6, forwardDividend);
                if (forwardDividend != null) {
                    viewStateForwardDividend = forwardDividend.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> averageDividend = null;
                if (viewState != null) {
                    averageDividend = viewState.averageDividend;
                }
                updateRegistration(7, averageDividend);
                viewStateAverageDividendPercentageBinding = StringUtils.concatTwo(averageDividend != null ? averageDividend.get() : null, "%");
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> dividendGrowthFairValue = null;
                if (viewState != null) {
                    dividendGrowthFairValue = viewState.dividendGrowthFairValue;
                }
                updateRegistration(8, dividendGrowthFairValue);
                if (dividendGrowthFairValue != null) {
                    viewStateDividendGrowthFairValue = dividendGrowthFairValue.get();
                }
            }
            // The share listener is rebuilt only on a new view model or a full pass. If viewState
            // is null the local stays null, and the button's click handler is removed.
            if ((dirtyFlags & 0x1800L) != 0 && viewState != null) {
                viewStateShareClickListener = shareClickListener;
                if (viewStateShareClickListener == null) {
                    viewStateShareClickListener = new ShareClickListener();
                    shareClickListener = viewStateShareClickListener;
                }
                viewStateShareClickListener.viewState = viewState;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<String> estimatedEps = null;
                if (viewState != null) {
                    estimatedEps = viewState.estimatedEps;
                }
                // Local id 9 pairs with bit 0x200; its mask 0x1a00 is that bit plus the view-model
                // and full-pass bits.
                updateRegistration(9, estimatedEps);
                if (estimatedEps != null) {
                    viewStateEstimatedEps = estimatedEps.get();
                }
            }
        }
        // only on a full rebind
        long initialDirtyFlags = dirtyFlags & 0x1000L;
        // The colour is parsed only on a full pass. Otherwise the value is never read, since the
        // toolbar background is set only on a full pass.
        int colorParsedColor = initialDirtyFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // Each view is written only when its source bit, a new view model or a full pass is set,
        // so an unrelated change leaves the other fields untouched.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.dividendGrowthFairValueText, viewStateDividendGrowthFairValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameEdit, viewStateCompanyName);
        }
        // The watcher and the toolbar background depend on nothing that changes later. They are
        // applied only when 0x1000 is set, which happens only through invalidateAll.
        if (initialDirtyFlags != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyNameEdit, null, null, null, companyNameTextAttrChanged);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(colorParsedColor));
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.averageDividendText, viewStateAverageDividendPercentageBinding);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.averageEpsText, viewStateAverageEpsPercentageBinding);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.estimatedDividendText, viewStateEstimatedDividend);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.estimatedEpsText, viewStateEstimatedEps);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.forwardDividendText, viewStateForwardDividend);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.discountRateText, viewStateDiscountRate);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.dividendFairValueText, viewStateDividendFairValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.epsGrowthFairValueText, viewStateEpsGrowthFairValue);
        }
        // The card handlers follow the stockItem mask, so they are rewired on a new context or a
        // full pass; a null listener clears the card's handler.
        if (stockItemDirtyFlags != 0) {
            this.contentCard.setOnClickListener(stockItemLoadClickListener);
            this.footerCard.setOnClickListener(stockItemComputeClickListener);
        }
        // The share button follows the view-model and full-pass bits, matching the block that
        // builds its listener.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.actionButton.setOnClickListener(viewStateShareClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the view model and id 3 the screen context, matching the ids each setter passes
        // to notifyPropertyChanged. Any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewState((DdmViewModel) variable);
        } else if (3 == variableId) {
            setStockItem((DdmScreenContext) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listener Stub Implementations
    public static class LoadClickListener implements android.view.View.OnClickListener {
        /**
         * Assigned by executeBindings whenever the context changes. It must be non-null when the
         * card is clicked, and its activity must be a BaseActivity or the cast throws.
         */
        public DdmScreenContext stockItem;

        @Override
        public void onClick(android.view.View view) {
            DdmScreenContext stockItem = this.stockItem;
            // Attached to contentCard. It requests storage permission with request code 1 and
            // passes an image callback built from the same context.
            AppUtils.requestStoragePermission((BaseActivity) stockItem.activity, 1, new ImagePermissionCallback(stockItem));
        }
    }

    public static class ComputeClickListener implements android.view.View.OnClickListener {
        /**
         * Assigned by executeBindings together with the load listener. The same non-null and
         * BaseActivity rules apply.
         */
        public DdmScreenContext stockItem;

        @Override
        public void onClick(android.view.View view) {
            DdmScreenContext stockItem = this.stockItem;
            // Attached to footerCard. It makes the same permission request, but with a PDF
            // callback built from the context.
            AppUtils.requestStoragePermission((BaseActivity) stockItem.activity, 1, new PdfPermissionCallback(stockItem));
        }
    }

    public static class ShareClickListener implements android.view.View.OnClickListener {
        /**
         * Assigned by executeBindings on a new view model or a full pass. It must be non-null when
         * the action button is clicked.
         */
        public DdmViewModel viewState;

        @Override
        public void onClick(android.view.View view) {
            DdmViewModel viewState = this.viewState;
            // A null or empty company name only shows a toast. Otherwise the keyboard is hidden
            // and a multi-line summary is shared.
            if (!TextUtils.isEmpty(viewState.companyName.get())) {
                AppUtils.hideKeyboard(viewState.activity, view);
                // The text starts with the company name and a newline, followed by a heading line
                // and then one labelled line per value. For example, a name X gives text beginning
                // with X on its own line.
                StringBuilder builder = StringUtils.newBuilderPair(viewState.companyName.get(), "\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.ddm_model_result, builder, "\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.average_dividend_per_share, builder, ": ");
                // Values are read from the observables at click time, so the shared text reflects
                // the current model even if no rebind has run yet. The two averages get a %
                // suffix, matching how they are displayed.
                builder.append(viewState.averageDividend.get());
                builder.append("%\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.average_eps, builder, ": ");
                builder.append(viewState.averageEps.get());
                builder.append("%\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.estimated_dividend, builder, ": ");
                builder.append(viewState.estimatedDividend.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.estimated_eps, builder, ": ");
                builder.append(viewState.estimatedEps.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.forward_dividend, builder, ": ");
                builder.append(viewState.forwardDividend.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.discount_rate, builder, ": ");
                builder.append(viewState.discountRate.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.dividend_discount_model_fair_value, builder, ": ");
                builder.append(viewState.dividendFairValue.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.average_eps_growth_rate_fair_value, builder, ": ");
                builder.append(viewState.epsGrowthFairValue.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(viewState.activity, R.string.avearge_dividend_per_share_growth_rate_fair_value, builder, ": ");
                // The last value has no trailing newline, so the shared text ends right after the
                // dividend growth fair value.
                String shareText = builder.append(viewState.dividendGrowthFairValue.get()).toString();
                ShareUtils.shareText(viewState.activity, shareText);
            } else {
                AppUtils.showToast(viewState.activity, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
