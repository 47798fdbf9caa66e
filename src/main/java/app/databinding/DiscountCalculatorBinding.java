/*
 * Binds a calculator screen's views to a ParagCalcModel and a ParagCalcPresenter through Android
 * data binding, and holds the click logic that turns four typed values into a ten-year projection
 * and NPV figures. Each of nine model observables, the two variables and a full rebind own one
 * dirty bit. Setters and change callbacks set those bits and request a rebind, and executeBindings
 * then consumes them and updates only the affected views. The four text inputs are two-way:
 * inverse listeners write typed text back to model fields, and executeBindings writes field values
 * back into the inputs. Three click listeners hold the presenter: clear resets the inflow and the
 * rows, calculate validates the inputs and fills model.items and the adapter, and NPV sums those
 * rows with a sale value and hands the model to a ResultNavigator, so calculate must run before
 * NPV.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ui.util.StringUtils;
import app.ui.recycler.ListItem;
import app.pdf.NumberParser;
import app.valuation.StatusBarHelper;
import app.parag.ui.ModelHolder;
import app.parag.ui.ParagAdapter;
import app.parag.ui.ParagCalcModel;
import app.parag.ui.ParagCalcPresenter;
import app.parag.ui.ParagItem;
import app.parag.ui.ResultNavigator;
import app.ads.AppUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * Views without their own fields here, such as projectButton, footer, appBar and the four
 * TextInputLayouts, are inherited from AccountFormBinding and filled by the super constructor from
 * the bindings array.
 */
public class DiscountCalculatorBinding extends AccountFormBinding {

    /**
     * Views that need no binding expression but must still be reachable: mapBindings finds them by
     * id and stores them at indices 14 and 15, which the constructor casts to CustomTextView and
     * RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.assumeFieldNote, 14);
        sViewIds.put(R.id.recyclerView, 15);
    }

    /**
     * Root of the layout, slot 0 of the bindings array.
     */
    @NonNull
    public final CoordinatorLayout mRootView;
    @NonNull
    public final CustomButton mNpvButton;
    @NonNull
    public final CustomEditText mDiscountRateInput;
    @NonNull
    public final CustomEditText mGrowthRateInput;
    @NonNull
    public final CustomEditText mInflowInput;
    @NonNull
    public final CustomEditText mSaleMultipleInput;
    @NonNull
    public final CustomButton mClearButton;
    /**
     * Bit layout: 0x1-0x100 are observable fields 0-8, 0x200 is presenter, 0x400 is model, and
     * 0x800 is a full rebind. The constructor's invalidateAll replaces this starting value with
     * 0x800.
     */
    public long mDirtyFlags = -1L;
    /**
     * Cached across rebinds: executeBindings creates each listener on the first pass that has a
     * presenter, then reuses it and only reassigns its presenter field.
     */
    public ClearClickListener mClearListener;
    public CalculateClickListener mCalculateListener;
    public NpvClickListener mNpvListener;
    /**
     * Two-way partner of the setText under mask 0xc10: typing in mGrowthRateInput writes back to
     * model.growthRate. Nothing is written while model or that field is null.
     */
    public InverseBindingListener mGrowthRateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mGrowthRateInput);
            ParagCalcModel model = DiscountCalculatorBinding.this.model;
            boolean modelNotNull = model != null;
            boolean modelField = modelNotNull && model.growthRate != null;
            if (modelField) {
                model.growthRate.set(textString);
            }
        }
    };
    /**
     * Pairs mInflowInput with model.discountRate, the same field its forward binding under mask
     * 0xc80 reads. The clear and calculate listeners both treat discountRate as the cash inflow.
     */
    public InverseBindingListener mInflowInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mInflowInput);
            ParagCalcModel model = DiscountCalculatorBinding.this.model;
            boolean modelNotNull = model != null;
            boolean modelField = modelNotNull && model.discountRate != null;
            if (modelField) {
                model.discountRate.set(textString);
            }
        }
    };
    /**
     * Pairs mDiscountRateInput with model.period, matching its forward binding under mask 0xc40.
     * The calculate listener parses period as the discount percentage.
     */
    public InverseBindingListener mDiscountRateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mDiscountRateInput);
            ParagCalcModel model = DiscountCalculatorBinding.this.model;
            boolean modelNotNull = model != null;
            boolean modelField = modelNotNull && model.period != null;
            if (modelField) {
                model.period.set(textString);
            }
        }
    };
    /**
     * Pairs mSaleMultipleInput with model.terminalRate. NpvClickListener uses that value as
     * the sale multiple.
     */
    public InverseBindingListener mSaleMultipleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mSaleMultipleInput);
            ParagCalcModel model = DiscountCalculatorBinding.this.model;
            boolean modelNotNull = model != null;
            boolean modelField = modelNotNull && model.terminalRate != null;
            if (modelField) {
                model.terminalRate.set(textString);
            }
        }
    };

    /**
     * mapBindings walks root and fills a 16-slot array: slots 0 to 13 come from views carrying
     * binding tags, and slots 14 and 15 come from sViewIds.
     */
    public DiscountCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewIds));
    }

    private DiscountCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching ids 0 to 8 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9
                , (CustomButton) bindings[10], (TextInputLayout) bindings[8], (CustomTextView) bindings[14]
                , (TextInputLayout) bindings[4], (TextInputLayout) bindings[6], (RecyclerView) bindings[15]
                , (LinearLayout) bindings[11], (Toolbar) bindings[1], (TextInputLayout) bindings[2]);
        // mapBindings located these views by their binding tags, and each tag is reset to null
        // once the reference is held.
        projectButton.setTag(null);
        saleMultipleLayout.setTag(null);
        inflowLayout.setTag(null);
        mRootView = (CoordinatorLayout) bindings[0];
        mRootView.setTag(null);
        mClearButton = (CustomButton) bindings[12];
        mClearButton.setTag(null);
        mNpvButton = (CustomButton) bindings[13];
        mNpvButton.setTag(null);
        mGrowthRateInput = (CustomEditText) bindings[3];
        mGrowthRateInput.setTag(null);
        mInflowInput = (CustomEditText) bindings[5];
        mInflowInput.setTag(null);
        mDiscountRateInput = (CustomEditText) bindings[7];
        mDiscountRateInput.setTag(null);
        mSaleMultipleInput = (CustomEditText) bindings[9];
        mSaleMultipleInput.setTag(null);
        discountRateLayout.setTag(null);
        footer.setTag(null);
        appBar.setTag(null);
        growthRateLayout.setTag(null);
        // Associates this binding with root so the data binding library can find it from the view.
        setRootTag(root);
        // Sets only 0x800, so the first executeBindings fills every view, attaches the text
        // watchers and colors the app bar.
        invalidateAll();
    }

    /**
     * Rebinds only the views whose dirty bits are set. Every mask includes 0x800, so a full
     * invalidation refreshes everything. Setting model (0x400) refreshes every field-based view
     * except the click listeners.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter and model are read once, so every block of this pass works with the same pair
        // of objects.
        ParagCalcPresenter presenter = this.presenter;
        ObservableBoolean resultsReady = null;
        ParagCalcModel model = this.model;
        int footerVisibility = 0;
        boolean resultsReadyGetBoolean = false;
        ObservableField<String> discountRateNote = null;
        ObservableField<String> growthRateNote = null;
        ObservableField<String> terminalRateNote = null;
        int projectButtonVisibility = 0;
        String modelTerminalRateNoteGet = null;
        String modelDiscountRateGet = null;
        int toolbarColor = 0;
        String modelPeriodGet = null;
        String discountRateNoteGet = null;
        ObservableField<String> period = null;
        String growthRateNoteGet = null;
        String modelGrowthRateGet = null;
        String modelTerminalRateGet = null;
        String modelPeriodNoteGet1 = null;
        ObservableField<String> terminalRate = null;
        CalculateClickListener calculateListener = null;
        ClearClickListener clearListener = null;
        NpvClickListener npvListener = null;

        // Listener objects are created once and reused, with only their presenter swapped. If
        // presenter is null, the locals stay null, and the setOnClickListener calls under 0xa00
        // remove the buttons' listeners.
        if ((dirtyFlags & 0xa00L) != 0 && presenter != null) {
            if (mCalculateListener == null) {
                mCalculateListener = new CalculateClickListener();
            }
            mCalculateListener.presenter = presenter;
            calculateListener = mCalculateListener;

            if (mClearListener == null) {
                mClearListener = new ClearClickListener();
            }
            mClearListener.presenter = presenter;
            clearListener = mClearListener;

            if (mNpvListener == null) {
                mNpvListener = new NpvClickListener();
            }
            mNpvListener.presenter = presenter;
            npvListener = mNpvListener;
        }
        // 0xdff gathers the full, model and all nine field bits, so when only presenter changed
        // (0x200) none of the observable reads below run.
        if ((dirtyFlags & 0xdffL) != 0) {


            if ((dirtyFlags & 0xc01) != 0) {
                if (model != null) {
                    resultsReady = model.resultsReady;
                }
                // Passing null unregisters the old observable in slot 0, so swapping model stops
                // updates from the previous model.
                updateRegistration(0, resultsReady);

                resultsReadyGetBoolean = false;
                if (resultsReady != null) {
                    resultsReadyGetBoolean = resultsReady.get();
                }
                if ((dirtyFlags & 0xc01) != 0) {

                    if (resultsReadyGetBoolean) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }


                // projectButton and footer always show opposite visibility: results ready hides
                // projectButton and shows footer, and the reverse.
                footerVisibility = (resultsReadyGetBoolean) ? View.VISIBLE : View.GONE;
                projectButtonVisibility = (resultsReadyGetBoolean) ? View.GONE : View.VISIBLE;
            }
            // The remaining slots follow one pattern: take the field from model, register it in
            // its slot, then read it; with a null model each value stays null and the matching
            // view gets null.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (model != null) {
                    terminalRateNote = model.terminalRateNote;
                }
                updateRegistration(1, terminalRateNote);
                if (terminalRateNote != null) {
                    modelTerminalRateNoteGet = terminalRateNote.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (model != null) {
                    period = model.periodNote;
                }
                updateRegistration(2, period);
                if (period != null) {
                    modelPeriodNoteGet1 = period.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (model != null) {
                    terminalRate = model.terminalRate;
                }
                updateRegistration(3, terminalRate);
                if (terminalRate != null) {
                    modelTerminalRateGet = terminalRate.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (model != null) {
                    // This local holds model.growthRate, registered as field 4, so
                    // onChangeModelGrowthRate sets 0x10 and that refreshes mGrowthRateInput.
                    discountRateNote = model.growthRate;
                }
                updateRegistration(4, discountRateNote);
                if (discountRateNote != null) {
                    modelGrowthRateGet = discountRateNote.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (model != null) {
                    growthRateNote = model.growthRateNote;
                }
                updateRegistration(5, growthRateNote);
                if (growthRateNote != null) {
                    growthRateNoteGet = growthRateNote.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (model != null) {
                    // This local holds model.period, registered as field 6, which drives
                    // mDiscountRateInput's text.
                    terminalRateNote = model.period;
                }
                updateRegistration(6, terminalRateNote);
                if (terminalRateNote != null) {
                    modelPeriodGet = terminalRateNote.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (model != null) {
                    // This local holds model.discountRate, registered as field 7, which drives
                    // mInflowInput's text.
                    growthRateNote = model.discountRate;
                }
                updateRegistration(7, growthRateNote);
                if (growthRateNote != null) {
                    modelDiscountRateGet = growthRateNote.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (model != null) {
                    // discountRateNote holds the error CalculateClickListener writes when the
                    // inflow text is invalid, and it is shown on inflowLayout below.
                    discountRateNote = model.discountRateNote;
                }
                updateRegistration(8, discountRateNote);
                if (discountRateNote != null) {
                    discountRateNoteGet = discountRateNote.get();
                }
            }
        }
        // Computed only on a full rebind, so setting model or presenter never recolors the app
        // bar.
        if ((dirtyFlags & 0x800L) != 0) {
            toolbarColor = AppUtils
                    .parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.projectButton.setVisibility(projectButtonVisibility);

            this.footer.setVisibility(footerVisibility);
        }
        // Each note drives one layout's error: terminalRateNote to saleMultipleLayout,
        // discountRateNote to inflowLayout, periodNote to discountRateLayout and growthRateNote to
        // growthRateLayout.
        if ((dirtyFlags & 0xc02L) != 0) {
            AppUtils
                    .bindErrorMessage(this.saleMultipleLayout, modelTerminalRateNoteGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            AppUtils
                    .bindErrorMessage(this.inflowLayout, discountRateNoteGet);
        }
        // TextViewBindingAdapter.setText returns early when the text equals the current content,
        // so an inverse write-back from typing does not loop into another text change.
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.mGrowthRateInput, modelGrowthRateGet);
        }
        // Watchers are attached once per full rebind, not per model swap; the inverse listeners
        // read this.model when text changes, so they always write to the current model.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mGrowthRateInput, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null
                    , this.mGrowthRateInputandroidTextAttrChanged

            );
            TextViewBindingAdapter.setTextWatcher(this.mInflowInput, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null
                    , this.mInflowInputandroidTextAttrChanged

            );
            TextViewBindingAdapter.setTextWatcher(this.mDiscountRateInput, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null
                    , this.mDiscountRateInputandroidTextAttrChanged

            );
            TextViewBindingAdapter.setTextWatcher(this.mSaleMultipleInput, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null
                    , this.mSaleMultipleInputandroidTextAttrChanged

            );

            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable used as the
            // app bar background.
            ViewBindingAdapter
                    .setBackground(this.appBar, Converters
                            .convertColorToDrawable(toolbarColor));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.mInflowInput, modelDiscountRateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.mDiscountRateInput, modelPeriodGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.mSaleMultipleInput, modelTerminalRateGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            AppUtils
                    .bindErrorMessage(this.discountRateLayout, modelPeriodNoteGet1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            AppUtils
                    .bindErrorMessage(this.growthRateLayout, growthRateNoteGet);
        }
        // calculateListener, clearListener and npvListener are null here when presenter is null,
        // so all three buttons lose their click handling together.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.projectButton.setOnClickListener(calculateListener);
            this.mClearButton.setOnClickListener(clearListener);
            this.mNpvButton.setOnClickListener(npvListener);
        }
    }

    /**
     * Routes a change in slot N to the handler that sets bit 1 << N; the return value tells the
     * library whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelResultsReady((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTerminalRateNote((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelPeriodNote((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelTerminalRate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelGrowthRate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelGrowthRateNote((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelPeriod((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeModelDiscountRate((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeModelDiscountRateNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value notification that ObservableBoolean and ObservableField send
     * from set, marks the bit; any other id returns false and requests no rebind.
     */
    private boolean onChangeModelResultsReady(ObservableBoolean modelResultsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTerminalRateNote(ObservableField<String> modelTerminalRateNote
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPeriodNote(ObservableField<String> modelPeriodNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTerminalRate(ObservableField<String> modelTerminalRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is what mask 0xc10 tests, so a growthRate write from typing comes back here and
     * reaches setText, which skips the unchanged text.
     */
    private boolean onChangeModelGrowthRate(ObservableField<String> modelGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelGrowthRateNote(ObservableField<String> modelGrowthRateNote
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPeriod(ObservableField<String> modelPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes mInflowInput, so ClearClickListener's discountRate.set("") empties that
     * box through this handler.
     */
    private boolean onChangeModelDiscountRate(ObservableField<String> modelDiscountRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDiscountRateNote(ObservableField<String> modelDiscountRateNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x400 and notifies id 2. setVariable uses the same id for model.
     */
    @Override
    public void setModel(@Nullable ParagCalcModel model) {
        // The field is assigned before the bit is set, so the pass that reads 0x400 already sees
        // the new model.
        this.model = model;
        synchronized (this) {

            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ParagCalcPresenter presenter) {
        // Bit 0x200 reaches only the listener blocks under mask 0xa00, so a presenter swap leaves
        // text and visibility alone.
        this.presenter = presenter;
        synchronized (this) {

            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, including the -1 start value before invalidateAll replaces it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops the other bits, which loses nothing because every
        // mask in executeBindings includes 0x800.
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 2 match those passed to notifyPropertyChanged; any other id returns false, and
        // a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((ParagCalcPresenter) variable);
        } else if (2 == variableId) {
            setModel((ParagCalcModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Attached only with a non-null presenter; it clears the inflow and the rows but leaves the
     * growth, discount and sale multiple inputs as typed.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener {
        public ParagCalcPresenter presenter;

        @Override
        public void onClick(android.view.View arg0) {
            ParagCalcModel model = this.presenter.model;
            // discountRate backs mInflowInput, so this empties the inflow box through slot 7.
            model.discountRate.set("");
            model.items.clear();
            ParagAdapter adapter = model.adapter;
            Map items = model.items;
            // The check runs after the map is already cleared; a null adapter throws
            // NullPointerException, leaving the inflow emptied and resultsReady unchanged.
            Objects.requireNonNull(adapter);
            adapter.items = new ArrayList<>(items.values());
            adapter.notifyDataSetChanged();
            // false shows projectButton and hides the footer on the next rebind.
            model.resultsReady.set(false);
        }
    }

    /**
     * Reads the four inputs as discountRate (inflow), growthRate, period (discount) and
     * terminalRate (sale multiple), and writes ten rows or per-field errors.
     */
    public static class CalculateClickListener implements android.view.View.OnClickListener {
        public ParagCalcPresenter presenter;

        @Override
        public void onClick(android.view.View arg0) {
            ParagCalcModel model = this.presenter.model;
            // All four must pass, terminalRate too, even though only NpvClickListener uses it.
            boolean growthValid = AppUtils.isDecimalNumber(model.growthRate.get());
            boolean inflowValid = AppUtils.isDecimalNumber(model.discountRate.get());
            boolean periodValid = AppUtils.isDecimalNumber(model.period.get());
            boolean terminalValid = AppUtils.isDecimalNumber(model.terminalRate.get());
            if (growthValid && inflowValid && periodValid && terminalValid) {
                double inflow = NumberParser.parseNumber(model.discountRate.get());
                double growth = NumberParser.parseNumber(model.growthRate.get());
                double discount = NumberParser.parseNumber(model.period.get());
                // The (int) cast truncates, so a discount of 7.5 reads "7% "; both labels use
                // R.string.discount_npv.
                String discountLabel = (int) discount + "% "
                        + model.activity.getResources().getString(R.string.discount_npv) + " : ";
                int growthPercent = (int) growth;
                String growthLabel = growthPercent + "% "
                        + model.activity.getResources().getString(R.string.discount_npv) + " : ";
                // Math.pow(x, 1.0) returns x, so discountFactor is 1 + discount / 100, e.g. 10
                // gives 1.1; growthFactor follows the same rule.
                double discountFactor = Math.pow(discount / 100.0 + 1.0, 1.0);
                double growthRate = growth / 100.0;
                double growthFactor = Math.pow(growthRate + 1.0, 1.0);
                // Year 1 starts both columns at inflow / discountFactor, e.g. 1000 / 1.1 = 909.09.
                double growthDiscounted = inflow / discountFactor;
                double discounted = growthDiscounted;
                // one row per year for the ten-year projection
                for (int index = 1; index <= 10; index++) {
                    // After year N, discounted is inflow / factor^N and growthDiscounted is inflow
                    // * growthFactor^(N-1) / factor^N; for 1000, 5 and 10, year 10 gives 385.54
                    // and 1000 * 1.5513 / 2.5937 = 598.11.
                    int year = model.yearAfter(index);
                    ParagItem item;
                    // The first row shows the inflow text as typed, not run through
                    // model.formatter.
                    if (index == 1) {
                        String inflowLabel = model.activity.getResources().getString(R.string.cash_inflow) + " : ";
                        item = new ParagItem(String.valueOf(year), model.discountRate.get(),
                                model.formatter.format(discounted), model.formatter.format(growthDiscounted),
                                inflowLabel, discountLabel, growthLabel);
                    } else {
                        String inflowLabel = growthPercent + "% "
                                + model.activity.getResources().getString(R.string.cash_inflow_growth) + " : ";
                        // For inflow 1000 and growth 5, year 2 is 1050. The discounted column does
                        // not use this grown inflow: it keeps dividing the previous value by the
                        // discount factor, giving 909.09 / 1.1 = 826.45. The growth column discounts
                        // the grown inflow, giving 1050 / 1.21 = 867.77.
                        inflow = inflow * growthRate + inflow;
                        discounted /= discountFactor;
                        growthDiscounted = growthDiscounted * growthFactor / discountFactor;
                        item = new ParagItem(String.valueOf(year), model.formatter.format(inflow),
                                model.formatter.format(discounted), model.formatter.format(growthDiscounted),
                                inflowLabel, discountLabel, growthLabel);
                    }
                    // Rows are keyed by the year string, so recalculating for the same years
                    // replaces each row instead of adding another.
                    model.items.put(String.valueOf(year), item);
                }
                ParagAdapter adapter = model.adapter;
                Map items = model.items;
                Objects.requireNonNull(adapter);
                // The adapter gets a fresh list copied from the map values, followed by a full
                // notifyDataSetChanged.
                adapter.items = new ArrayList<>(items.values());
                adapter.notifyDataSetChanged();
                // true swaps visibility through slot 0: projectButton hides and the footer shows.
                model.resultsReady.set(true);
                AppUtils.hideKeyboard(model.activity, arg0);
            } else {
                // Only invalid fields get an error here; notes of fields that passed are not
                // touched by this branch.
                if (!growthValid) {
                    StringUtils.setContextResourceText(model.activity, R.string.error_not_valid, model.growthRateNote);
                }
                if (!inflowValid) {
                    StringUtils.setContextResourceText(model.activity, R.string.error_not_valid, model.discountRateNote);
                }
                if (!periodValid) {
                    StringUtils.setContextResourceText(model.activity, R.string.error_not_valid, model.periodNote);
                }
                if (!terminalValid) {
                    StringUtils.setContextResourceText(model.activity, R.string.error_not_valid, model.terminalRateNote);
                }
            }
        }
    }

    /**
     * Builds the sale and NPV figures from the rows that CalculateClickListener left in
     * model.items.
     */
    public static class NpvClickListener implements android.view.View.OnClickListener {
        public ParagCalcPresenter presenter;

        @Override
        public void onClick(android.view.View arg0) {
            ParagCalcModel model = this.presenter.model;
            Objects.requireNonNull(model);
            ArrayList<ParagItem> yearItems = new ArrayList<>();
            // Works on a copy of the map values, and keeps only ParagItem rows.
            for (ListItem item : new ArrayList<>(model.items.values())) {
                if (item instanceof ParagItem) {
                    yearItems.add((ParagItem) item);
                }
            }
            int size = yearItems.size();
            // The heading uses yearAfter(10), the same year as the tenth projected row.
            model.conservativeGrowth.set(StringUtils.newBuilderFrom("Sale in ").append(model.yearAfter(10)).toString());
            double inflow = NumberParser.parseNumber(model.discountRate.get());
            double discount = NumberParser.parseNumber(model.period.get());
            double multiple = NumberParser.parseNumber(model.terminalRate.get());
            // Sale value is the first-year inflow times the multiple, e.g. 1000 * 8 = 8000, and
            // saleNpv is 8000 / 1.1^10 = 8000 / 2.5937 = 3084.35.
            double saleValue = inflow * multiple;
            model.conservativeGrowthText.set(model.formatter.format(saleValue));
            model.conservativeDiscount.set(StringUtils.newBuilderFrom("Sale in ").append(model.yearAfter(10)).append(" NPV").toString());
            double discountFactor = discount / 100.0 + 1.0;
            double saleNpv = saleValue / Math.pow(discountFactor, 10.0);
            model.conservativeDiscountText.set(model.formatter.format(saleNpv));
            // The row columns hold formatted strings, so each is parsed back with NumberParser
            // before being summed.
            double discountedSum = 0.0;
            double growthDiscountedSum = 0.0;
            for (ParagItem item : yearItems) {
                double discounted = NumberParser.parseNumber(item.cashFlow.get());
                double growthDiscounted = NumberParser.parseNumber(item.terminalValue.get());
                discountedSum += discounted;
                growthDiscountedSum += growthDiscounted;
            }
            // Conservative NPV is the sum of the cashFlow values plus the discounted sale value.
            model.conservativeNpv.set(model.formatter.format(discountedSum + saleNpv));
            // Points at the last element of the copied list; with no ParagItem rows the index
            // becomes -1 and get throws IndexOutOfBoundsException.
            size--;
            // sale value based on the last projected year's cash inflow
            double projectedSale = NumberParser.parseNumber(yearItems.get(size).discountRate.get()) * multiple;
            model.reasonableGrowth.set(model.formatter.format(projectedSale));
            // Discounted over ten years with the same factor as saleNpv, then added to the
            // terminalValue sum for the reasonable NPV.
            double projectedSaleNpv = projectedSale / Math.pow(discountFactor, 10.0);
            model.reasonableDiscount.set(model.formatter.format(projectedSaleNpv));
            model.reasonableNpv.set(model.formatter.format(projectedSaleNpv + growthDiscountedSum));
            // The model is stored on the shared ModelHolder before the delayed call, so whatever
            // ResultNavigator opens can read the same figures.
            ModelHolder.getInstance().model = model;
            AppUtils.showDelayedProgress(model.activity, 400, new ResultNavigator(model));
        }
    }

}
