/*
 * Binds the views of a forward-EPS result screen to a ForwardEpsViewModel held in item and a
 * ForwardEpsCalSetup held in order. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags under this object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits and updates just the views whose mask they hit. Eight observable members of
 * the view model are registered under local ids 0-7, which onFieldChange maps back to one bit
 * each. The edit text is two-way: typed text is written back into cagrResult. Three small listener
 * classes, cached and reused across passes, turn clicks into storage-permission requests on the
 * presenter's activity or into a shared text built from the view model.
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
import androidx.databinding.ObservableBoolean;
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
import c.g.a.n.forwardeps.ForwardEpsCalSetup;
import c.g.a.n.forwardeps.ForwardEpsPdfPermission;
import c.g.a.n.forwardeps.ForwardEpsSharePermission;
import c.g.a.n.forwardeps.ForwardEpsViewModel;

/**
 * Fields item, order, summaryCard, actionButton and toolbar live in SummaryBinding2; the private
 * constructor hands it the views found at slots 13, 10, 12 and 1.
 */
public class ResultFragmentBinding extends SummaryBinding2 {

    /**
     * Maps layout ids to slots in the bindings array for views located by id; resultLayout goes to
     * slot 13, the LinearLayout passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.resultLayout, 13);
    }

    // view mode
    public ResultFragmentBinding.ActionClickListener actionClickListener;
    /**
     * Listener instances are created lazily in executeBindings and then reused, with only their
     * presenter or viewModel field rewritten on each pass.
     */
    public ResultFragmentBinding.ShareClickListener shareClickListener;
    public ResultFragmentBinding.RefreshClickListener refreshClickListener;
    /**
     * Reverse half of the two-way binding on inputEditText; it is attached as a text watcher
     * during a full rebind and reads item at call time, so it follows later setItem calls without
     * being reattached.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(inputEditText);
            ForwardEpsViewModel viewModel = ResultFragmentBinding.this.item;
            // viewModel != null
            boolean viewMode = viewModel != null;
            // With no view model, or a model whose cagrResult is null, the typed text is dropped
            // rather than stored.
            if (viewMode) {
                // viewModel.cagrResult
                ObservableField<String> cagrResult = viewModel.cagrResult;
                // viewModel.cagrResult != null
                boolean result = cagrResult != null;
                if (result) {
                    // Setting the field fires onChangeViewModelCagrResult, which marks bit 0x1 and
                    // schedules a pass that writes the value back into inputEditText; the
                    // adapter's setText leaves the view alone when the text is unchanged, so the
                    // round trip does not loop.
                    cagrResult.set(str);
                }
            }
        }
    };

    // bits 0-7: observable fields of the view model, 0x100: calSetup, 0x200: viewModel, 0x400: full rebind
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomEditText inputEditText;
    @NonNull
    public final CustomImageView iconImage;
    @NonNull
    public final CustomTextView cagrText;
    @NonNull
    public final CustomTextView estimatedEpsText;
    @NonNull
    public final CustomTextView currentPeText;
    @NonNull
    public final CustomTextView forwardPeRatioText;
    @NonNull
    public final CardView detailsCard;
    @NonNull
    public final CustomTextView marginOfSafetyText;
    @NonNull
    public final CustomTextView resultText;

    /**
     * Slot count 14 covers indexes 0-13 of the bindings array that the private constructor
     * unpacks.
     */
    public ResultFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdIndex));
    }

    private ResultFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 8 passed here is the number of local observable registrations, ids 0-7, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 8, (LinearLayout) bindings[13], (CardView) bindings[10], (CustomButton) bindings[12], (Toolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The tag only served to place the view in the bindings array during mapBindings; clearing
        // it leaves the tag free once the view is held in a field.
        this.rootLayout.setTag(null);
        this.inputEditText = (CustomEditText) bindings[11];
        this.inputEditText.setTag(null);
        this.iconImage = (CustomImageView) bindings[2];
        this.iconImage.setTag(null);
        this.cagrText = (CustomTextView) bindings[3];
        this.cagrText.setTag(null);
        this.estimatedEpsText = (CustomTextView) bindings[4];
        this.estimatedEpsText.setTag(null);
        this.currentPeText = (CustomTextView) bindings[5];
        this.currentPeText.setTag(null);
        this.forwardPeRatioText = (CustomTextView) bindings[6];
        this.forwardPeRatioText.setTag(null);
        this.detailsCard = (CardView) bindings[7];
        this.detailsCard.setTag(null);
        this.marginOfSafetyText = (CustomTextView) bindings[8];
        this.marginOfSafetyText.setTag(null);
        this.resultText = (CustomTextView) bindings[9];
        this.resultText.setTag(null);
        this.summaryCard.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets only the full-rebind bit; since every mask in executeBindings contains 0x400, the
        // first pass runs every branch and touches every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // presenter
        ForwardEpsCalSetup presenter = this.order;
        // viewModel
        ForwardEpsViewModel viewModel = this.item;

        ResultFragmentBinding.ActionClickListener actionListener = null;
        ResultFragmentBinding.RefreshClickListener refreshListener = null;
        // Mask 0x500 is presenter or full rebind. Example: a lone setOrder call leaves dirtyFlags
        // at 0x100, which hits this mask but not 0x6ff, so only the two click listeners are
        // reassigned and no text is re-read.
        if ((dirtyFlags & 0x500L) != 0L && presenter != null) {
            actionListener = actionClickListener;
            if (actionListener == null) {
                actionListener = new ResultFragmentBinding.ActionClickListener();
                actionClickListener = actionListener;
            }
            // The cached listener is retargeted to the current presenter; a null presenter leaves
            // actionListener and refreshListener null, so the views get their listeners cleared.
            actionListener.presenter = presenter;
            refreshListener = refreshClickListener;
            if (refreshListener == null) {
                refreshListener = new ResultFragmentBinding.RefreshClickListener();
                refreshClickListener = refreshListener;
            }
            refreshListener.presenter = presenter;
        }

        String viewModelCagrResultAndroidDatabindingObservableFieldInput = null;
        String viewModelMarginOfSafetyAndroidDatabindingObservableFieldInput = null;
        String viewModelForwardPeAndroidDatabindingObservableFieldInput = null;
        int viewModelLargeCapSelectedVISIBLE = 0;
        String viewModelCurrentPeAndroidDatabindingObservableFieldInput = null;
        String viewModelCagrPercent = null;
        String viewModelResultAndroidDatabindingObservableFieldInput = null;
        String viewModelEstimatedEpsAndroidDatabindingObservableFieldInput = null;
        ResultFragmentBinding.ShareClickListener shareListener = null;

        // Example: a change to marginOfSafety alone gives dirtyFlags 0x2; this block is entered,
        // but only the 0x602 branch matches, so marginOfSafetyText is the only view updated and
        // the click listeners stay as they were.
        if ((dirtyFlags & 0x6ffL) != 0L) {

            if ((dirtyFlags & 0x601L) != 0L) {
                final ObservableField<String> cagrResult = viewModel != null ? viewModel.cagrResult : null;
                // Registers an observer on the current model's field under local id 0, replacing
                // any observer on the previous model's field, so changes from a replaced model no
                // longer reach this binding.
                updateRegistration(0, cagrResult);

                if (cagrResult != null) {
                    viewModelCagrResultAndroidDatabindingObservableFieldInput = cagrResult.get();
                }
            }

            if ((dirtyFlags & 0x602L) != 0L) {
                final ObservableField<String> marginOfSafety = viewModel != null ? viewModel.marginOfSafety : null;
                updateRegistration(1, marginOfSafety);

                if (marginOfSafety != null) {
                    viewModelMarginOfSafetyAndroidDatabindingObservableFieldInput = marginOfSafety.get();
                }
            }

            if ((dirtyFlags & 0x604L) != 0L) {
                final ObservableField<String> forwardPe = viewModel != null ? viewModel.forwardPe : null;
                updateRegistration(2, forwardPe);

                if (forwardPe != null) {
                    viewModelForwardPeAndroidDatabindingObservableFieldInput = forwardPe.get();
                }
            }

            if ((dirtyFlags & 0x608L) != 0L) {
                final ObservableBoolean midSmallCapSelected = viewModel != null ? viewModel.midSmallCapSelected : null;
                updateRegistration(3, midSmallCapSelected);

                boolean viewModelLargeCapSelected = false;
                if (midSmallCapSelected != null) {
                    // the margin (two thirds of the current P/E) is worked out for a large cap only
                    viewModelLargeCapSelected = viewModel.largeCapSelected;
                }
                if ((dirtyFlags & 0x608L) != 0L) {
                    if (viewModelLargeCapSelected) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // A small/mid cap or a missing model hides detailsCard completely (GONE, so no space
                // is kept).
                viewModelLargeCapSelectedVISIBLE = viewModelLargeCapSelected ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x610L) != 0L) {
                final ObservableField<String> currentPe = viewModel != null ? viewModel.currentPe : null;
                updateRegistration(4, currentPe);

                if (currentPe != null) {
                    viewModelCurrentPeAndroidDatabindingObservableFieldInput = currentPe.get();
                }
            }

            if ((dirtyFlags & 0x620L) != 0L) {
                final ObservableField<String> cagr = viewModel != null ? viewModel.cagr : null;
                updateRegistration(5, cagr);

                // The percent sign is passed to StringUtils.concatTwo together with the cagr
                // value; with no model or no field the value passed is null.
                viewModelCagrPercent = StringUtils.concatTwo(cagr != null ? cagr.get() : null, "%");
            }

            if ((dirtyFlags & 0x640L) != 0L) {
                final ObservableField<String> result = viewModel != null ? viewModel.result : null;
                updateRegistration(6, result);

                if (result != null) {
                    viewModelResultAndroidDatabindingObservableFieldInput = result.get();
                }
            }

            // Mask 0x600 is view model or full rebind; with no model shareListener stays null and
            // the action button loses its listener.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                shareListener = shareClickListener;
                if (shareListener == null) {
                    shareListener = new ResultFragmentBinding.ShareClickListener();
                    shareClickListener = shareListener;
                }
                shareListener.viewModel = viewModel;
            }

            if ((dirtyFlags & 0x680L) != 0L) {
                final ObservableField<String> estimatedEps = viewModel != null ? viewModel.estimatedEps : null;
                updateRegistration(7, estimatedEps);

                if (estimatedEps != null) {
                    viewModelEstimatedEpsAndroidDatabindingObservableFieldInput = estimatedEps.get();
                }
            }
        }

        long fullRebind = dirtyFlags & 0x400L;
        // The toolbar colour is read only on a full rebind, so a later change to
        // StatusBarHelper.statusBarBackground shows only after invalidateAll.
        int toolbarColor = fullRebind != 0L ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;

        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelCagrResultAndroidDatabindingObservableFieldInput);
        }
        if (fullRebind != 0L) {
            // The watcher is attached once per full rebind; later passes keep the same listener
            // object.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, textChangeListener);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            // The refresh icon and the summary card share the 0x500 mask because both listeners
            // depend only on the presenter.
            this.iconImage.setOnClickListener(refreshListener);
            this.summaryCard.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.cagrText, viewModelCagrPercent);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.estimatedEpsText, viewModelEstimatedEpsAndroidDatabindingObservableFieldInput);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.currentPeText, viewModelCurrentPeAndroidDatabindingObservableFieldInput);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.forwardPeRatioText, viewModelForwardPeAndroidDatabindingObservableFieldInput);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // Driven by mask 0x608, so a full rebind with no model also hides the card.
            this.detailsCard.setVisibility(viewModelLargeCapSelectedVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.marginOfSafetyText, viewModelMarginOfSafetyAndroidDatabindingObservableFieldInput);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.resultText, viewModelResultAndroidDatabindingObservableFieldInput);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // Gets null when there is no view model, which clears any earlier share listener.
            this.actionButton.setOnClickListener(shareListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; a true return tells the framework
        // that a rebind is needed.
        switch(localFieldId) {
            case 0:

                return onChangeViewModelCagrResult(((ObservableField<String>)object), fieldId);
            case 1:

                return onChangeViewModelMarginOfSafety(((ObservableField<String>)object), fieldId);
            case 2:

                return onChangeViewModelForwardPe(((ObservableField<String>)object), fieldId);
            case 3:

                return onChangeViewModelMidSmallCapSelected(((ObservableBoolean)object), fieldId);
            case 4:

                return onChangeViewModelCurrentPe(((ObservableField<String>)object), fieldId);
            case 5:

                return onChangeViewModelCagr(((ObservableField<String>)object), fieldId);
            case 6:

                return onChangeViewModelResult(((ObservableField<String>)object), fieldId);
            case 7:

                return onChangeViewModelEstimatedEps(((ObservableField<String>)object), fieldId);
        }
        // Ids outside 0-7 are not registered by this binding, so they never request a rebind.
        return false;
    }

    /**
     * Field id 0 is what an observable reports when its value is replaced by set; notifications
     * for any other property id are ignored and return false.
     */
    private boolean onChangeViewModelCagrResult(ObservableField<String> viewModelCagrResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0x602 branch, which refreshes marginOfSafetyText.
     */
    private boolean onChangeViewModelMarginOfSafety(ObservableField<String> viewModelMarginOfSafety, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 0x604 branch, which refreshes forwardPeRatioText.
     */
    private boolean onChangeViewModelForwardPe(ObservableField<String> viewModelForwardPe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the 0x608 branch, which recomputes detailsCard visibility.
     */
    private boolean onChangeViewModelMidSmallCapSelected(ObservableBoolean viewModelMidSmallCapSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 feeds the 0x610 branch, which refreshes currentPeText.
     */
    private boolean onChangeViewModelCurrentPe(ObservableField<String> viewModelCurrentPe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 feeds the 0x620 branch, which rebuilds the percent text in cagrText.
     */
    private boolean onChangeViewModelCagr(ObservableField<String> viewModelCagr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 feeds the 0x640 branch, which refreshes resultText.
     */
    private boolean onChangeViewModelResult(ObservableField<String> viewModelResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 feeds the 0x680 branch, which refreshes estimatedEpsText.
     */
    private boolean onChangeViewModelEstimatedEps(ObservableField<String> viewModelEstimatedEps, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ForwardEpsViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // binding variable id of viewModel
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable ForwardEpsCalSetup presenter) {
        this.order = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // binding variable id of calSetup
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (3 == variableId) {
            setOrder((ForwardEpsCalSetup) object);
        } else if (2 == variableId) {
            setItem((ForwardEpsViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Attached to iconImage; executeBindings only attaches it with a non-null presenter.
     */
    public static class RefreshClickListener implements View.OnClickListener {
        public ForwardEpsCalSetup presenter;

        @Override
        public void onClick(View view) {
            ForwardEpsCalSetup setup = presenter;
            // Asks for storage permission with request code 1 and hands a
            // ForwardEpsSharePermission built from the presenter; the cast throws
            // ClassCastException if the activity is not a BaseActivity.
            AppUtils.requestStoragePermission((BaseActivity) setup.activity, 1, new ForwardEpsSharePermission(setup));
        }
    }

    /**
     * Attached to actionButton; executeBindings only attaches it with a non-null view model.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public ForwardEpsViewModel viewModel;

        @Override
        public void onClick(View view) {
            ForwardEpsViewModel viewModel = this.viewModel;
            // TextUtils.isEmpty is true for both null and an empty string, so either shows the
            // toast and shares nothing.
            if (!TextUtils.isEmpty(viewModel.cagrResult.get())) {
                AppUtils.hideKeyboard(viewModel.contextRef.get(), view);
                // cagrResult holds what was typed into inputEditText and opens the text, followed
                // by a line break.
                StringBuilder result = StringUtils.newBuilderPair(viewModel.cagrResult.get(), "\n");
                // Each label comes from a string resource and is passed with the separator that
                // follows it: a line break after the heading, a colon and space before each value.
                StringUtils.appendContextResourceText(viewModel.contextRef.get(), R.string.forward_pe_result, result, "\n");
                StringUtils.appendContextResourceText(viewModel.contextRef.get(), R.string.cagr, result, ": ");
                result.append(viewModel.cagr.get()).append("%\n");
                StringUtils.appendContextResourceText(viewModel.contextRef.get(), R.string.estimated_eps, result, ": ");
                result.append(viewModel.estimatedEps.get()).append("\n");
                StringUtils.appendContextResourceText(viewModel.contextRef.get(), R.string.current_pe, result, ": ");
                result.append(viewModel.currentPe.get()).append("\n");
                StringUtils.appendContextResourceText(viewModel.contextRef.get(), R.string.forward_pe_ratio, result, ": ");
                result.append(viewModel.forwardPe.get()).append("\n");
                StringUtils.appendContextResourceText(viewModel.contextRef.get(), R.string.margin_of_safety, result, ": ");
                result.append(viewModel.marginOfSafety.get()).append("\n");
                StringUtils.appendContextResourceText(viewModel.contextRef.get(), R.string.result, result, ": ");
                // The last value has no trailing line break, unlike the earlier ones.
                String text = result.append(viewModel.result.get()).toString();
                ShareUtils.shareText(viewModel.contextRef.get(), text);
            } else {
                // The toast text is fixed in code rather than read from a string resource.
                AppUtils.showToast(viewModel.contextRef.get(), "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Attached to summaryCard; it mirrors RefreshClickListener, with the same request code 1 but a
     * ForwardEpsPdfPermission callback.
     */
    public static class ActionClickListener implements View.OnClickListener {
        public ForwardEpsCalSetup presenter;

        @Override
        public void onClick(View view) {
            ForwardEpsCalSetup setup = presenter;
            AppUtils.requestStoragePermission((BaseActivity) setup.activity, 1, new ForwardEpsPdfPermission(setup));
        }
    }
}
