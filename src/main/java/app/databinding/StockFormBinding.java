/*
 * Binds a form of five text inputs, three buttons, a footer and a toolbar to a
 * PeValuationCalViewModel (options) and a ValuationBinder (state). Each observable field of
 * options has one registration slot and one dirty bit. onFieldChange and the two setters set bits,
 * and executeBindings copies into the views only the values whose bits are set. Text typed into
 * the inputs flows back into the same fields through five InverseBindingListeners, which are
 * attached on the first full pass. The three nested click listeners read and change
 * state.settings, which drives the list adapter, the error fields and the loading flag that the
 * next pass shows.
 */
package app.databinding;

import android.text.TextUtils;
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

import app.ads.AppUtils;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import app.valuation2.PeValuationCalViewModel;
import app.valuation2.ResultActivityLauncher;
import app.valuation2.ValuationBinder;
import app.valuation2.ValuationHolder;
import app.valuation2.ValueItem;

import java.util.ArrayList;

public class StockFormBinding extends SettingsBinding3
{
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array:
     * year goes to 15 and recyclerView to 16, and the private constructor hands both to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    
    @NonNull
    public final CustomEditText negativeEpsGrowthInput;
    
    @NonNull
    public final CustomButton clearButton;
    
    @NonNull
    public final CustomButton chartButton;
    
    @NonNull
    public final CustomEditText yearInput;
    
    @NonNull
    public final CustomEditText peInput;
    
    @NonNull
    public final CustomEditText epsInput;
    
    @NonNull
    public final CustomEditText epsGrowthInput;
    
    /**
     * Click listeners are created lazily in executeBindings and reused on later passes; only their
     * model is replaced when state changes.
     */
    public AddClickListener addHandler;
    
    /**
     * Each inverse listener copies the current text of one input into one field of mOptions; all
     * of them are attached as text watchers only during a full-refresh pass.
     */
    public InverseBindingListener negativeEpsGrowthListener;
    
    public InverseBindingListener yearListener;
    
    public InverseBindingListener peRatioListener;
    
    public InverseBindingListener epsListener;
    
    public ChartClickListener chartHandler;
    
    public ClearClickListener clearHandler;
    
    public InverseBindingListener epsGrowthListener;
    /**
     * Pending-change bits: 0x1 to 0x200 for the ten option fields in registration slots 0 to 9,
     * 0x400 for state, 0x800 for options and 0x1000 for a full refresh. Every read and write of it
     * happens under the binding's own lock.
     */
    public long dirtyFlags;
    
    public StockFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Finds the 17 views of the layout, by binding tag or by the ids in sViewsWithIds, and
        // passes them as one array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    
    private StockFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings)
    {
        // The 10 matches the ten observable slots, 0 to 9, that executeBindings registers through
        // updateRegistration; each array index picks one view found by mapBindings.
        super(bindingComponent, root, 10, (CustomButton) bindings[11], (TextInputLayout) bindings[9], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (RecyclerView) bindings[16], (LinearLayout) bindings[12], (TextInputLayout) bindings[7], (Toolbar) bindings[1], (TextInputLayout) bindings[15]);
        this.negativeEpsGrowthListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                // Two-way binding from negativeEpsGrowthInput into options.roe. If options or roe is
                // null, the edit is not stored anywhere.
                String text = TextViewBindingAdapter.getTextString(negativeEpsGrowthInput);
                PeValuationCalViewModel options = StockFormBinding.this.mOptions;
                if (options != null)
                {
                    ObservableField<String> roe = options.roe;
                    if (roe != null)
                    {
                        roe.set(text);
                    }
                }
            }
        };
        this.yearListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                // Two-way binding from yearInput into options.summary.
                String summary = TextViewBindingAdapter.getTextString(yearInput);
                PeValuationCalViewModel options = StockFormBinding.this.mOptions;
                if (options != null)
                {
                    ObservableField<String> summaryField = options.summary;
                    if (summaryField != null)
                    {
                        summaryField.set(summary);
                    }
                }
            }
        };
        this.peRatioListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                // Two-way binding from peInput into options.earnings; nothing is stored while
                // options or earnings is null.
                String text = TextViewBindingAdapter.getTextString(peInput);
                PeValuationCalViewModel options = StockFormBinding.this.mOptions;
                if (options != null)
                {
                    ObservableField<String> earnings = options.earnings;
                    if (earnings != null)
                    {
                        earnings.set(text);
                    }
                }
            }
        };
        this.epsListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                // Two-way binding from epsInput into options.pbv.
                String text = TextViewBindingAdapter.getTextString(epsInput);
                PeValuationCalViewModel options = StockFormBinding.this.mOptions;
                if (options != null)
                {
                    ObservableField<String> pbv = options.pbv;
                    if (pbv != null)
                    {
                        pbv.set(text);
                    }
                }
            }
        };
        this.epsGrowthListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                // Two-way binding from epsGrowthInput into options.dividend.
                String dividend = TextViewBindingAdapter.getTextString(epsGrowthInput);
                PeValuationCalViewModel options = StockFormBinding.this.mOptions;
                if (options != null)
                {
                    ObservableField<String> dividendField = options.dividend;
                    if (dividendField != null)
                    {
                        dividendField.set(dividend);
                    }
                }
            }
        };
        // Marks everything dirty until invalidateAll at the end of the constructor narrows the
        // flags to the full-refresh bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each view, so the views carry no binding
        // markers after setup.
        this.addButton.setTag(null);
        this.negativeEpsGrowthLayout.setTag(null);
        this.peRatioLayout.setTag(null);
        this.epsLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeEpsGrowthInput = (CustomEditText) bindings[10];
        this.negativeEpsGrowthInput.setTag(null);
        this.clearButton = (CustomButton) bindings[13];
        this.clearButton.setTag(null);
        this.chartButton = (CustomButton) bindings[14];
        this.chartButton.setTag(null);
        this.yearInput = (CustomEditText) bindings[2];
        this.yearInput.setTag(null);
        this.peInput = (CustomEditText) bindings[4];
        this.peInput.setTag(null);
        this.epsInput = (CustomEditText) bindings[6];
        this.epsInput.setTag(null);
        this.epsGrowthInput = (CustomEditText) bindings[8];
        this.epsGrowthInput.setTag(null);
        this.footerLayout.setTag(null);
        this.epsGrowthLayout.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void executeBindings()
    {
        long flags;
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this)
        {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works on one pair even if a setter runs
        // at the same time.
        ValuationBinder state = this.mState;
        PeValuationCalViewModel options = this.mOptions;
        AddClickListener addListener;
        ChartClickListener chartListener;
        ClearClickListener clearListener;
        // click handlers are rebound whenever the state variable changes
        if ((flags & 0x1400L) != 0L && state != null)
        {
            // The same listener objects are kept across passes and only model is replaced, so each
            // click reads the state bound most recently.
            addListener = this.addHandler;
            if (addListener == null)
            {
                addListener = new AddClickListener();
                this.addHandler = addListener;
            }
            addListener.model = state;
            chartListener = this.chartHandler;
            if (chartListener == null)
            {
                chartListener = new ChartClickListener();
                this.chartHandler = chartListener;
            }
            chartListener.model = state;
            clearListener = this.clearHandler;
            if (clearListener == null)
            {
                clearListener = new ClearClickListener();
                this.clearHandler = clearListener;
            }
            clearListener.model = state;
        } else
        {
            // With a null state, or with the state and full-refresh bits clear, the listeners stay
            // null; when those bits are set, the null listeners remove click handling below, so
            // onClick never runs with a null model.
            addListener = null;
            chartListener = null;
            clearListener = null;
        }
        String roe = null;
        String earningsError = null;
        String summary = null;
        String roeError = null;
        String pbv = null;
        String earnings = null;
        String pbvError = null;
        String dividendError = null;
        String dividend = null;
        int footerVisibility = 0;
        int addButtonVisibility = 0;
        // 0x1bff covers the ten field bits, the options bit and the full-refresh bit but not the
        // state bit, so a change of state alone skips every field read.
        if ((flags & 0x1bffL) != 0L)
        {
            // Example: typing into negativeEpsGrowthInput sets roe, onFieldChange adds 0x1, and
            // this mask 0x1801 then rereads roe. A new options object (0x800) or invalidateAll
            // (0x1000) triggers the same read.
            if ((flags & 0x1801L) != 0L)
            {
                ObservableField<String> roeField = options != null ? options.roe : null;
                // Registers the binding as observer of this field under slot 0, replacing whatever
                // field was held there; a null field leaves the slot empty and roe stays null for
                // setText below.
                updateRegistration(0, roeField);
                if (roeField != null)
                {
                    roe = roeField.get();
                }
            }
            if ((flags & 0x1802L) != 0L)
            {
                ObservableField<String> earningsErrorField = options != null ? options.earningsError : null;
                updateRegistration(1, earningsErrorField);
                if (earningsErrorField != null)
                {
                    earningsError = earningsErrorField.get();
                }
            }
            if ((flags & 0x1804L) != 0L)
            {
                ObservableField<String> summaryField = options != null ? options.summary : null;
                updateRegistration(2, summaryField);
                if (summaryField != null)
                {
                    summary = summaryField.get();
                }
            }
            if ((flags & 0x1808L) != 0L)
            {
                ObservableBoolean loadingField = options != null ? options.loading : null;
                updateRegistration(3, loadingField);
                // A null loading field counts as not loading, so the add button shows and the
                // footer is hidden.
                boolean loading = loadingField != null && loadingField.get();
                // Loading shows the footer and hides the add button. When not loading the two
                // are swapped.
                if (loading)
                {
                    flags |= 0x4000L | 0x10000L;
                } else
                {
                    flags |= 0x2000L | 0x8000L;
                }
                footerVisibility = loading ? View.VISIBLE : View.GONE;
                addButtonVisibility = loading ? View.GONE : View.VISIBLE;
            }
            if ((flags & 0x1810L) != 0L)
            {
                ObservableField<String> roeErrorField = options != null ? options.roeError : null;
                updateRegistration(4, roeErrorField);
                if (roeErrorField != null)
                {
                    roeError = roeErrorField.get();
                }
            }
            if ((flags & 0x1820L) != 0L)
            {
                ObservableField<String> pbvField = options != null ? options.pbv : null;
                updateRegistration(5, pbvField);
                if (pbvField != null)
                {
                    pbv = pbvField.get();
                }
            }
            if ((flags & 0x1840L) != 0L)
            {
                ObservableField<String> earningsField = options != null ? options.earnings : null;
                updateRegistration(6, earningsField);
                if (earningsField != null)
                {
                    earnings = earningsField.get();
                }
            }
            if ((flags & 0x1880L) != 0L)
            {
                ObservableField<String> pbvErrorField = options != null ? options.pbvError : null;
                updateRegistration(7, pbvErrorField);
                if (pbvErrorField != null)
                {
                    pbvError = pbvErrorField.get();
                }
            }
            if ((flags & 0x1900L) != 0L)
            {
                ObservableField<String> dividendErrorField = options != null ? options.dividendError : null;
                updateRegistration(8, dividendErrorField);
                if (dividendErrorField != null)
                {
                    dividendError = dividendErrorField.get();
                }
            }
            if ((flags & 0x1a00L) != 0L)
            {
                ObservableField<String> dividendField = options != null ? options.dividend : null;
                updateRegistration(9, dividendField);
                if (dividendField != null)
                {
                    dividend = dividendField.get();
                }
            }
        }
        // bit 0x1000 is only set by invalidateAll, i.e. on the first binding
        long initFlags = flags & 0x1000L;
        // The toolbar colour is parsed only on a full-refresh pass; on other passes the 0 is never
        // applied because the toolbar block below needs the same bit.
        int toolbarColor = initFlags != 0L ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // Applies the listeners chosen above; null ones remove any earlier click handling from the
        // buttons.
        if ((flags & 0x1400L) != 0L)
        {
            addButton.setOnClickListener(addListener);
            clearButton.setOnClickListener(clearListener);
            chartButton.setOnClickListener(chartListener);
        }
        if ((flags & 0x1808L) != 0L)
        {
            addButton.setVisibility(addButtonVisibility);
            footerLayout.setVisibility(footerVisibility);
        }
        // Work done only on a full refresh: hints, text watchers and the toolbar background. Each
        // watcher gets only the attribute-changed listener, so every text change calls the
        // matching inverse listener.
        if (initFlags != 0L)
        {
            // The hint joins the string resource and "(optional)" with no space between them.
            negativeEpsGrowthLayout.setHint(negativeEpsGrowthLayout.getResources().getString(R.string.negative_eps_growth_rate) + "(optional)");
            TextViewBindingAdapter.setTextWatcher(negativeEpsGrowthInput, null, null, null, negativeEpsGrowthListener);
            TextViewBindingAdapter.setTextWatcher(yearInput, null, null, null, yearListener);
            TextViewBindingAdapter.setTextWatcher(peInput, null, null, null, peRatioListener);
            TextViewBindingAdapter.setTextWatcher(epsInput, null, null, null, epsListener);
            TextViewBindingAdapter.setTextWatcher(epsGrowthInput, null, null, null, epsGrowthListener);
            epsGrowthLayout.setHint(epsGrowthLayout.getResources().getString(R.string.eps_growth_rate) + "(optional)");
            // convertColorToDrawable wraps the parsed colour in a ColorDrawable that becomes the
            // toolbar background.
            ViewBindingAdapter.setBackground(toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        // Error texts reach a TextInputLayout only when its own field bit, the options bit or the
        // full-refresh bit is set.
        if ((flags & 0x1810L) != 0L)
        {
            AppUtils.bindErrorMessage(negativeEpsGrowthLayout, roeError);
        }
        if ((flags & 0x1802L) != 0L)
        {
            AppUtils.bindErrorMessage(peRatioLayout, earningsError);
        }
        if ((flags & 0x1880L) != 0L)
        {
            AppUtils.bindErrorMessage(epsLayout, pbvError);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
        // text that just came from an inverse listener is not written back and does not loop into
        // the field again.
        if ((flags & 0x1801L) != 0L)
        {
            TextViewBindingAdapter.setText(negativeEpsGrowthInput, roe);
        }
        if ((flags & 0x1804L) != 0L)
        {
            TextViewBindingAdapter.setText(yearInput, summary);
        }
        if ((flags & 0x1840L) != 0L)
        {
            TextViewBindingAdapter.setText(peInput, earnings);
        }
        if ((flags & 0x1820L) != 0L)
        {
            TextViewBindingAdapter.setText(epsInput, pbv);
        }
        if ((flags & 0x1a00L) != 0L)
        {
            TextViewBindingAdapter.setText(epsGrowthInput, dividend);
        }
        if ((flags & 0x1900L) != 0L)
        {
            AppUtils.bindErrorMessage(epsGrowthLayout, dividendError);
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot n sets bit 1 << n, so slot 6 (earnings) sets 0x40. fieldId 0 is the whole-object
        // change that ObservableField and ObservableBoolean send on set; returning true asks the
        // base class to schedule executeBindings, while any other fieldId or slot returns false
        // and schedules nothing.
        switch (localFieldId)
        {
            case 0:
            {
                ObservableField roe = (ObservableField) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1:
            {
                ObservableField earningsError = (ObservableField) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2:
            {
                ObservableField summary = (ObservableField) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3:
            {
                ObservableBoolean loading = (ObservableBoolean) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4:
            {
                ObservableField roeError = (ObservableField) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5:
            {
                ObservableField pbv = (ObservableField) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6:
            {
                ObservableField earnings = (ObservableField) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7:
            {
                ObservableField pbvError = (ObservableField) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8:
            {
                ObservableField dividendError = (ObservableField) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9:
            {
                ObservableField dividend = (ObservableField) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
    
    @Override
    public void setOptions(@Nullable PeValuationCalViewModel options)
    {
        // The new object is stored before its bit is set, so the next pass reads it and moves
        // every registration slot to its fields. Id 2 is the same id that setVariable accepts for
        // options.
        this.mOptions = options;
        synchronized (this)
        {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void setState(@Nullable ValuationBinder state)
    {
        // Id 3 matches setVariable; the 0x400 bit makes the next pass rebind the three click
        // listeners to this state.
        this.mState = state;
        synchronized (this)
        {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any pending bit, including the full-refresh bit from invalidateAll, counts as a
            // pending binding.
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ors the bit; every mask in executeBindings includes 0x1000, so
            // the following pass refreshes all views anyway.
            dirtyFlags = 0x1000L;
        }
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Only ids 3 (state) and 2 (options) are accepted; a value of the wrong type fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (3 == variableId)
        {
            setState((ValuationBinder) variable);
        } else if (2 == variableId)
        {
            setOptions((PeValuationCalViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }
    
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    
    /**
     * Validates the earnings, pbv, dividend and roe texts of model.settings and, when all pass,
     * adds one ValueItem for the current summary and moves the summary on by one year. model is
     * assigned in executeBindings before this listener is attached to addButton.
     */
    public static class AddClickListener implements View.OnClickListener
    {
        public ValuationBinder model;
        
        @Override
        public void onClick(View view)
        {
            // settings and the fields read here are used without null checks, so all of them must
            // exist before the button is pressed.
            PeValuationCalViewModel settings = model.settings;
            boolean earningsOK = AppUtils.isDecimalNumber(settings.earnings.get());
            boolean pbvOK = AppUtils.isDecimalNumber(settings.pbv.get());
            // Dividend and roe are optional, so an empty value passes. Earnings and pbv must
            // always parse as decimals. This matches the "(optional)" hints on epsGrowthLayout and
            // negativeEpsGrowthLayout.
            boolean dividendOK = !TextUtils.isEmpty(settings.dividend.get()) ? AppUtils.isDecimalNumber(settings.dividend.get()) : true;
            boolean roeOK = !TextUtils.isEmpty(settings.roe.get()) ? AppUtils.isDecimalNumber(settings.roe.get()) : true;
            if (earningsOK && pbvOK && dividendOK && roeOK)
            {
                // The item is put under the summary text, and the adapter list is rebuilt from all
                // values of itemsByName before notifyDataSetChanged redraws it.
                ValueItem item = new ValueItem(settings.summary.get(), settings.earnings.get(), settings.pbv.get(), settings);
                settings.itemsByName.put(settings.summary.get(), item);
                settings.adapter.items = new ArrayList<>(settings.itemsByName.values());
                settings.adapter.notifyDataSetChanged();
                // Clearing earnings and pbv sets bits 0x40 and 0x20 through onFieldChange, so the
                // next pass blanks peInput and epsInput.
                settings.earnings.set("");
                settings.pbv.set("");
                // The year moves back only when hasData is false: with years at 6 and hasData
                // false, --years makes it 5 and the summary becomes yearsAgo(5). hasData is set to
                // false right after, so unless other code sets it to true, each further add steps
                // back one more year.
                settings.summary.set(StringUtils.newBuilderFrom("").append(settings.yearsAgo(settings.hasData ? settings.years : --settings.years)).toString());
                settings.hasData = false;
                // The seventh distinct entry completes the form. Setting loading to true hides the
                // add button and shows the footer through the binding. The summary is cleared
                // and the keyboard is hidden.
                if (settings.itemsByName.size() == 7)
                {
                    settings.loading.set(true);
                    settings.summary.set("");
                    AppUtils.hideKeyboard(settings.context, view);
                }
            } else
            {
                // Only failing fields get the error text; errors already shown on passing fields
                // are not cleared here.
                if (!earningsOK)
                {
                    StringUtils.setContextResourceText(settings.context, R.string.error_not_valid, settings.earningsError);
                }
                if (!pbvOK)
                {
                    StringUtils.setContextResourceText(settings.context, R.string.error_not_valid, settings.pbvError);
                }
                if (!dividendOK)
                {
                    StringUtils.setContextResourceText(settings.context, R.string.error_not_valid, settings.dividendError);
                }
                if (!roeOK)
                {
                    StringUtils.setContextResourceText(settings.context, R.string.error_not_valid, settings.roeError);
                }
            }
        }
    }
    
    /**
     * Resets the form to its starting state; model is assigned in executeBindings before this
     * listener is attached to clearButton.
     */
    public static class ClearClickListener implements View.OnClickListener
    {
        public ValuationBinder model;
        
        @Override
        public void onClick(View arg0)
        {
            PeValuationCalViewModel settings = model.settings;
            // Resets to the starting year count, empties the list and ends the loading state so
            // the add button is visible again.
            settings.years = 6;
            settings.itemsByName.clear();
            // The list is rebuilt from the now-empty map, so the adapter gets an empty list before
            // notifyDataSetChanged.
            settings.adapter.items = new ArrayList<>(settings.itemsByName.values());
            settings.adapter.notifyDataSetChanged();
            // Rebuilds the summary from the reset count, giving yearsAgo(6); hasData keeps
            // whatever value it had.
            settings.summary.set(StringUtils.newBuilderFrom("").append(settings.yearsAgo(settings.years)).toString());
            settings.loading.set(false);
        }
    }
    
    /**
     * Hands the current settings to the ValuationHolder singleton, then starts a
     * ResultActivityLauncher for the same model through AppUtils.showDelayedProgress with the
     * value 400.
     */
    public static class ChartClickListener implements View.OnClickListener
    {
        public ValuationBinder model;
        
        @Override
        public void onClick(View arg0)
        {
            ValuationBinder model = this.model;
            // The settings are stored in the holder before the delayed launch is scheduled, so
            // they are in place by the time the launcher runs.
            ValuationHolder.getInstance().settings = model.settings;
            AppUtils.showDelayedProgress(model.activity, 400, new ResultActivityLauncher(model));
        }
    }
}
