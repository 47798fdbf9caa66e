/*
 * Binds the CapEx form layout to a CapExModel (the filter field) and a CapExPresenter (the product
 * field), and handles that form's add, clear and history clicks. Setting either variable, or a
 * change in one of the model's eight observable fields, sets bits in dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected values,
 * re-subscribes to them and pushes them into the views. Four inverse listeners copy typed text
 * back into the model. The three nested click listeners hold the presenter: Add validates and
 * stores an entry and, once five exist, appends the summary rows; Clear resets the form; History
 * asks for storage permission.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

import app.ui.util.StringUtils;
import com.google.android.material.textfield.TextInputLayout;
import app.ads.AppUtils;
import app.data.BaseActivity;
import app.pdf.NumberParser;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.ui.recycler.ListItem;
import app.valuation.StatusBarHelper;
import app.capex.CapExItem;
import app.capex.CapExModel;
import app.capex.CapExPermissionHandler;
import app.capex.CapExPresenter;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;

import java.util.ArrayList;

/**
 * Adds the coordinator root, clear button, PDF icon and four text inputs to the views that
 * ContactFormBinding already holds (addButton, the input layouts, recycler and toolbar). Dirty
 * bits 0x1 to 0x80 stand for the model's observable fields, 0x100 for the presenter, 0x200 for the
 * model and 0x400 for a full refresh.
 */
public class CapExBinding extends ContactFormBinding  {

    /**
     * Gives the array slot for views that are found by id instead of by binding tag: year goes to
     * slot 12 and recyclerView to slot 13. The private constructor casts slot 12 to the last
     * TextInputLayout it passes to the superclass, and slot 13 to the RecyclerView.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.year, 12);
        viewIndexMap.put(R.id.recyclerView, 13);
    }

    /**
     * Created the first time executeBindings runs with a presenter and reused after that; later
     * passes only swap the presenter stored in it. The same holds for the two listener fields
     * below.
     */
    public AddClickListener addClickListener;

    public HistoryClickListener historyClickListener;

    public ClearClickListener clearClickListener;

    /**
     * Two-way binding: copies yearInput's text into model.summary. Nothing is written when
     * the model or that field is null.
     */
    public InverseBindingListener yearListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(yearInput);
            // Reads the model that is bound when the text changes, so after setFilter swaps the
            // model, later edits go to the new one.
            final CapExModel model = filter;
            if (model != null) {
                final ObservableField<String> modelSummary = model.summary;
                if (modelSummary != null) {
                    modelSummary.set(text);
                }
            }
        }
    };

    /**
     * Same as above for propertyPlantEquipmentInput and model.startYear.
     */
    public InverseBindingListener propertyPlantEquipmentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(propertyPlantEquipmentInput);
            final CapExModel model = filter;
            if (model != null) {
                final ObservableField<String> modelStartYear = model.startYear;
                if (modelStartYear != null) {
                    modelStartYear.set(text);
                }
            }
        }
    };

    /**
     * Same as above for revenueInput and model.endYear.
     */
    public InverseBindingListener revenueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(revenueInput);
            final CapExModel model = filter;
            if (model != null) {
                final ObservableField<String> modelEndYear = model.endYear;
                if (modelEndYear != null) {
                    modelEndYear.set(text);
                }
            }
        }
    };

    /**
     * Same as above for totalCapexInput and model.rate.
     */
    public InverseBindingListener totalCapexListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(totalCapexInput);
            final CapExModel model = filter;
            if (model != null) {
                final ObservableField<String> modelRate = model.rate;
                if (modelRate != null) {
                    modelRate.set(text);
                }
            }
        }
    };

    /**
     * Bit mask of the bindings that still have to be re-evaluated
     * by the DataBinding framework
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CustomButton clearButton;
    @NonNull
    public final CustomImageView savePdfIcon;
    @NonNull
    public final CustomEditText yearInput;
    @NonNull
    public final CustomEditText propertyPlantEquipmentInput;
    @NonNull
    public final CustomEditText revenueInput;
    @NonNull
    public final CustomEditText totalCapexInput;

    /**
     * mapBindings gathers 14 views into an array, placing tagged views by their tag number and the
     * ids in viewIndexMap at their mapped slots. The private constructor then unpacks that array.
     */
    public CapExBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    /**
     * The 8 passed up is the number of observable slots the base class tracks, and it matches
     * localFieldId 0 to 7 used by updateRegistration and onFieldChange.
     */
    private CapExBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 8, (CustomButton) bindings[10], (TextInputLayout) bindings[8], (TextInputLayout) bindings[4],
                (RecyclerView) bindings[13], (TextInputLayout) bindings[6], (Toolbar) bindings[1], (TextInputLayout) bindings[12]);
        // Clears the binding tags the layout put on each bound view, so the tags don't stay on
        // views that this binding now holds directly.
        addButton.setTag(null);
        totalCapexLayout.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        clearButton = (CustomButton) bindings[11];
        clearButton.setTag(null);
        savePdfIcon = (CustomImageView) bindings[2];
        savePdfIcon.setTag(null);
        yearInput = (CustomEditText) bindings[3];
        yearInput.setTag(null);
        propertyPlantEquipmentInput = (CustomEditText) bindings[5];
        propertyPlantEquipmentInput.setTag(null);
        revenueInput = (CustomEditText) bindings[7];
        revenueInput.setTag(null);
        totalCapexInput = (CustomEditText) bindings[9];
        totalCapexInput.setTag(null);
        propertyPlantEquipmentLayout.setTag(null);
        revenueLayout.setTag(null);
        toolbar.setTag(null);
        // Links the root view to this binding, then invalidateAll replaces the initial -1 mask
        // with 0x400 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the pending bits and zeroes them under the lock. A change that arrives during
        // this pass then sets fresh bits and triggers another pass, instead of being wiped out
        // when the pass ends.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CapExPresenter presenter = product;
        CapExModel model = filter;
        AddClickListener stateAddEntry;
        HistoryClickListener stateViewAllHistory;
        ClearClickListener stateClear;

        // 0x500 is the presenter bit (0x100) or a full refresh (0x400). With no presenter, all
        // three listeners stay null, so the buttons below lose their click handlers.
        if ((dirtyFlags & 0x500L) != 0L && presenter != null) {
            // read state::addEntry
            stateAddEntry = addClickListener;
            if (stateAddEntry == null) {
                stateAddEntry = new AddClickListener();
                addClickListener = stateAddEntry;
            }
            // Only the presenter reference changes, so the view keeps the same listener object
            // across rebinds.
            stateAddEntry.state = presenter;
            // read state::viewAllHistory
            stateViewAllHistory = historyClickListener;
            if (stateViewAllHistory == null) {
                stateViewAllHistory = new HistoryClickListener();
                historyClickListener = stateViewAllHistory;
            }
            stateViewAllHistory.state = presenter;
            // read state::clear
            stateClear = clearClickListener;
            if (stateClear == null) {
                stateClear = new ClearClickListener();
                clearClickListener = stateClear;
            }
            stateClear.state = presenter;
        } else {
            stateAddEntry = null;
            stateViewAllHistory = null;
            stateClear = null;
        }
        String modelSummaryGet;
        int modelHasItemsViewGONEViewVISIBLE;
        int modelHasItemsViewVISIBLEViewGONE;
        String modelEndYearGet;
        String modelEndYearErrorGet;
        String modelStartYearErrorGet;
        String modelStartYearGet;
        String modelRateGet;
        String modelRateErrorGet;
        // 0x6ff covers every field bit plus the model and refresh bits. Each inner mask is 0x600
        // plus one field bit, so a new model or a full refresh re-reads all eight fields. A single
        // change re-reads only its own field: endYear changing sets 0x4, which matches 0x604 and
        // none of the other inner masks.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                // read filter.summary
                ObservableField<String> modelSummary = (model != null) ? model.summary : null;
                // Subscribes to this observable in slot 0 and replaces whatever the slot held
                // before. Later changes to it arrive in onFieldChange with localFieldId 0, and
                // each field below uses its own slot number the same way.
                updateRegistration(0, modelSummary);
                // read filter.summary.get()
                modelSummaryGet = (modelSummary != null) ? modelSummary.get() : null;
            } else {
                modelSummaryGet = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                // read filter.hasItems
                ObservableBoolean modelHasItems = (model != null) ? model.hasItems : null;
                updateRegistration(1, modelHasItems);
                // read filter.hasItems.get()
                boolean modelHasItemsGet = modelHasItems != null && modelHasItems.get();
                if (modelHasItemsGet) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                // read filter.hasItems.get() ? View.GONE : View.VISIBLE
                modelHasItemsViewGONEViewVISIBLE = modelHasItemsGet ? View.GONE : View.VISIBLE;
                // read filter.hasItems.get() ? View.VISIBLE : View.GONE
                modelHasItemsViewVISIBLEViewGONE = modelHasItemsGet ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because visibility is only set under the same
                // 0x602 mask that computes the real values.
                modelHasItemsViewGONEViewVISIBLE = 0;
                modelHasItemsViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                // read filter.endYear
                ObservableField<String> modelEndYear = (model != null) ? model.endYear : null;
                updateRegistration(2, modelEndYear);
                // read filter.endYear.get()
                modelEndYearGet = (modelEndYear != null) ? modelEndYear.get() : null;
            } else {
                modelEndYearGet = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                // read filter.endYearError
                ObservableField<String> modelEndYearError = (model != null) ? model.endYearError : null;
                updateRegistration(3, modelEndYearError);
                // read filter.endYearError.get()
                modelEndYearErrorGet = (modelEndYearError != null) ? modelEndYearError.get() : null;
            } else {
                modelEndYearErrorGet = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                // read filter.startYearError
                ObservableField<String> modelStartYearError = (model != null) ? model.startYearError : null;
                updateRegistration(4, modelStartYearError);
                // read filter.startYearError.get()
                modelStartYearErrorGet = (modelStartYearError != null) ? modelStartYearError.get() : null;
            } else {
                modelStartYearErrorGet = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                // read filter.startYear
                ObservableField<String> modelStartYear = (model != null) ? model.startYear : null;
                updateRegistration(5, modelStartYear);
                // read filter.startYear.get()
                modelStartYearGet = (modelStartYear != null) ? modelStartYear.get() : null;
            } else {
                modelStartYearGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                // read filter.rate
                ObservableField<String> modelRate = (model != null) ? model.rate : null;
                updateRegistration(6, modelRate);
                // read filter.rate.get()
                modelRateGet = (modelRate != null) ? modelRate.get() : null;
            } else {
                modelRateGet = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                // read filter.rateError
                ObservableField<String> modelRateError = (model != null) ? model.rateError : null;
                updateRegistration(7, modelRateError);
                // read filter.rateError.get()
                modelRateErrorGet = (modelRateError != null) ? modelRateError.get() : null;
            } else {
                modelRateErrorGet = null;
            }
        } else {
            modelEndYearGet = null;
            modelStartYearGet = null;
            modelRateGet = null;
            modelRateErrorGet = null;
            modelEndYearErrorGet = null;
            modelStartYearErrorGet = null;
            modelHasItemsViewGONEViewVISIBLE = 0;
            modelSummaryGet = null;
            modelHasItemsViewVISIBLEViewGONE = 0;
        }
        // read AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground)
        int statusBarColor = (dirtyFlags & 0x400L) != 0L
                ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;

        if ((dirtyFlags & 0x500L) != 0L) {
            this.addButton.setOnClickListener(stateAddEntry);
            this.clearButton.setOnClickListener(stateClear);
            // The PDF icon opens history, so it gets the history listener and not a save action.
            this.savePdfIcon.setOnClickListener(stateViewAllHistory);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.addButton.setVisibility(modelHasItemsViewGONEViewVISIBLE);
            this.clearButton.setVisibility(modelHasItemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // The model's rate holds the total CapEx, startYear the property, plant and equipment
            // and endYear the revenue.
            AppUtils.bindErrorMessage(this.totalCapexLayout, modelRateErrorGet);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.yearInput, modelSummaryGet);
        }
        // The text watchers are attached only on a full refresh. Typing calls an inverse listener,
        // which sets the model field and fires onFieldChange and a rebind.
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so that
        // round trip does not loop or reset the cursor.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.yearInput, null, null, null, yearListener);
            TextViewBindingAdapter.setTextWatcher(this.propertyPlantEquipmentInput, null, null, null, propertyPlantEquipmentListener);
            TextViewBindingAdapter.setTextWatcher(this.revenueInput, null, null, null, revenueListener);
            TextViewBindingAdapter.setTextWatcher(this.totalCapexInput, null, null, null, totalCapexListener);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(statusBarColor));
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.propertyPlantEquipmentInput, modelStartYearGet);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.revenueInput, modelEndYearGet);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.totalCapexInput, modelRateGet);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            AppUtils.bindErrorMessage(this.propertyPlantEquipmentLayout, modelStartYearErrorGet);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            AppUtils.bindErrorMessage(this.revenueLayout, modelEndYearErrorGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId 0 is the whole-object
        // change that ObservableField and ObservableBoolean report on set. Returning true tells
        // the base class to schedule a rebind, and any other fieldId is ignored.
        switch (localFieldId) {
            case 0:
                // filter.summary
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // filter.hasItems
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // filter.endYear
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // filter.endYearError
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                // filter.startYearError
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                // filter.startYear
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                // filter.rate
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                // filter.rateError
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setFilter(@Nullable CapExModel filter) {
        // Setting 0x200 makes the next pass re-read every field of the new model and move each
        // registration over to it. 2 is the same variable id that setVariable maps to the model.
        this.filter = filter;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable CapExPresenter product) {
        // 0x100 re-runs only the listener block, which hands the new presenter to the cached
        // listeners. 3 is the presenter's variable id in setVariable.
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether a field, a variable or a full refresh, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so this replaces any pending bits. 0x400 is part of every
            // mask in executeBindings, so the next pass updates every view.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 takes the presenter and id 2 the model, and any other id returns false so the
        // caller knows it wasn't handled. A value of the wrong type throws ClassCastException at
        // the cast.
        if (3 == variableId) {
            setProduct((CapExPresenter) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setFilter((CapExModel) variable);
        }
        return true;
    }

    // Listener Stub Implementations
    public static class ClearClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before this listener is attached to the clear button. The same
         * applies to the other two listeners.
         */
        public CapExPresenter state;

        @Override
        public void onClick(View view) {
            // Returns to the empty state: year counter back to 4, entries removed, summary prompt
            // rebuilt for four years ago. hasItems false shows the add button and hides the clear
            // button again.
            CapExModel model = state.model;
            model.yearCount = 4;
            model.itemsByYear.clear();
            // The adapter is given the emptied map, so the list on screen is cleared as well.
            model.adapter.setItems(model.itemsByYear);
            // summary is the text bound to yearInput, so the year field shows the yearsAgo(4)
            // label again.
            model.summary.set(StringUtils.newBuilderFrom("").append(model.yearsAgo(model.yearCount)).toString());
            model.hasItems.set(false);
        }
    }

    public static class HistoryClickListener implements View.OnClickListener {
        public CapExPresenter state;

        @Override
        public void onClick(View view) {
            final CapExPresenter state = this.state;
            // Uses request code 1 and a CapExPermissionHandler built from the presenter; what runs
            // after the permission answer is up to that handler.
            AppUtils.requestStoragePermission((BaseActivity) state.activity, 1, new CapExPermissionHandler(state));
        }
    }

    public static class AddClickListener implements View.OnClickListener {
        public CapExPresenter state;

        @Override
        public void onClick(View view) {
            CapExModel model = state.model;
            // Both values must pass isDecimalNumber, and a null or blank field fails the same way
            // a non-number does.
            boolean startYearValid = AppUtils.isDecimalNumber(model.startYear.get());
            boolean endYearValid = AppUtils.isDecimalNumber(model.endYear.get());
            // the rate is only required for the fifth entry
            boolean rateValid;
            // Four stored entries mean this is the fifth one, the only time the total CapEx in
            // rate is checked.
            if (model.itemsByYear.size() == 4) {
                rateValid = AppUtils.isDecimalNumber(model.rate.get());
            } else {
                rateValid = true;
            }
            boolean entryValid;
            if (startYearValid && endYearValid && rateValid) {
                entryValid = true;
            } else {
                // Each failing field gets the same error text in its own error field, so every
                // invalid input is flagged in one tap.
                if (!startYearValid) {
                    StringUtils.setContextResourceText(model.context, R.string.error_not_valid, model.startYearError);
                }
                if (!endYearValid) {
                    StringUtils.setContextResourceText(model.context, R.string.error_not_valid, model.endYearError);
                }
                if (!rateValid) {
                    StringUtils.setContextResourceText(model.context, R.string.error_not_valid, model.rateError);
                }
                entryValid = false;
            }
            if (entryValid) {
                // Ratio of the startYear value (property, plant and equipment) to the endYear
                // value (revenue), for example 50 / 200 = 0.25, formatted with decimalFormat. A
                // revenue that parses to 0 gives Infinity, or NaN for 0 / 0, rather than an
                // exception.
                double div = NumberParser.parseNumber(model.startYear.get()) / NumberParser.parseNumber(model.endYear.get());
                CapExItem newCapExItem = new CapExItem(model.summary.get(), model.startYear.get(), model.endYear.get(),
                        model.decimalFormat.format(div), model);
                // Keyed by the year label in summary, so adding again under a label already in the
                // map replaces that entry and the count stays the same.
                model.itemsByYear.put(model.summary.get(), newCapExItem);
                model.adapter.setItems(model.itemsByYear);
                model.startYear.set("");
                model.endYear.set("");
                ObservableField<String> modelSummary;
                StringBuilder builder;
                int yearCount;
                // Unless resultShown is set, the counter drops by one, so the prompt moves from 4
                // years ago to 3, 2 and so on. When it is set, the counter keeps its value and the
                // flag is then cleared.
                if (!model.resultShown) {
                    modelSummary = model.summary;
                    builder = StringUtils.newBuilderFrom("");
                    yearCount = model.yearCount - 1;
                    model.yearCount = yearCount;
                } else {
                    modelSummary = model.summary;
                    builder = StringUtils.newBuilderFrom("");
                    yearCount = model.yearCount;
                }
                modelSummary.set(builder.append(model.yearsAgo(yearCount)).toString());
                model.resultShown = false;
                // once five entries exist, compute the average, growth and maintenance CapEx
                if (model.itemsByYear.size() >= 5) {
                    model.hasItems.set(true);
                    model.summary.set("");
                    AppUtils.hideKeyboard(model.context, view);
                    ArrayList<CapExItem> capExItems = new ArrayList<>();
                    for (ListItem item : new ArrayList<>(model.itemsByYear.values())) {
                        if (item instanceof CapExItem) {
                            capExItems.add((CapExItem) item);
                        }
                    }
                    if (capExItems.size() > 0) {
                        double sumCapex = 0.0;
                        for (CapExItem capexObject : capExItems) {
                            sumCapex += NumberParser.parseNumber(capexObject.capEx.get());
                        }
                        // Mean of the stored ratios: for example 0.2, 0.25, 0.3, 0.25 and 0.25 sum
                        // to 1.25, and 1.25 / 5 = 0.25.
                        double aveCapEx = sumCapex / capExItems.size();
                        model.itemsByYear.put("aveCapEx", new PairTextModel("Average CapEx", model.decimalFormat.format(aveCapEx)));
                        int size = capExItems.size();
                        // Takes the last two items in the order the map's values() returns them.
                        // Revenues of 1000 then 1200 give a sales increase of 200.
                        String nextRevenue = capExItems.get(size - 1).revenue.get();
                        String prevRevenue = capExItems.get(size - 2).revenue.get();
                        double recentYearIncreaseSales = NumberParser.parseNumber(nextRevenue) - NumberParser.parseNumber(prevRevenue);
                        model.itemsByYear.put("incSales", new PairTextModel("Current year increase in Sales",
                                model.decimalFormat.format(recentYearIncreaseSales)));
                        // Growth CapEx scales the sales increase by the average ratio: 200 × 0.25
                        // = 50. Maintenance is then the total CapEx typed into rate minus that, so
                        // 120 − 50 = 70.
                        double growthCapX = recentYearIncreaseSales * aveCapEx;
                        model.itemsByYear.put("growthCapEx", new PairTextModel("Growth CapEx", model.decimalFormat.format(growthCapX)));
                        double maintenance = NumberParser.parseNumber(model.rate.get()) - growthCapX;
                        model.itemsByYear.put("mainCapEx", new DualTextModel("Maintenance CapEx", model.decimalFormat.format(maintenance)));
                        // Sends the map to the adapter again so the four summary rows appear below
                        // the year entries.
                        model.adapter.setItems(model.itemsByYear);
                    }
                }
            }
        }
    }
}
