/*
 * Binds a calculator screen to a PeCalcState header and a PeCalcHolder list. Setters and
 * observable-field callbacks set bits in dirtyFlags and request a rebind. executeBindings later
 * reads only the marked values and pushes text, error messages, visibility and click listeners
 * into the views. Three inverse listeners copy typed text back into the header's fields, so the
 * input boxes and the state stay in two-way sync. The nested click listeners act on the list's
 * calc state: submit collects four EPS values and then fills the result list, clear resets it, and
 * the history button asks for storage permission.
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

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.empty.EmptyItem;
import app.pdf.NumberParser;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.portfolio.ProductSectionsModel;
import app.portfolio.TextPair;
import app.portfolio.TwinTextModel;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import c.g.a.n.pe.PeAdapter;
import c.g.a.n.pe.PeCalcHolder;
import c.g.a.n.pe.PeCalcState;
import c.g.a.n.pe.PePermissionHandler;
import c.g.a.n.pe.PeValueEntry;

import java.util.HashMap;
import java.util.List;

/**
 * The header and list fields assigned here are inherited from ListHeaderBinding; this class
 * decides which views to refresh when either of them, or one of the header's observables, changes.
 */
public class RatioCalculatorBinding extends ListHeaderBinding {

    /**
     * Maps the two view ids that the constructor reads by id into slots of the bindings array:
     * R.id.year goes to slot 11 and R.id.recyclerView to slot 12. The constructor then casts these
     * slots to TextInputLayout and RecyclerView.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.year, 11);
        viewIdIndexes.put(R.id.recyclerView, 12);
    }

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CustomImageView iconView;
    @NonNull
    public final CustomEditText firstEditText;
    @NonNull
    public final CustomEditText secondEditText;
    @NonNull
    public final CustomEditText thirdEditText;

    public RatioCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into an array of 13 slots (0 to 12), so every
        // index the private constructor reads must stay below 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndexes));
    }

    private RatioCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding watches, matching local field ids
        // 0 to 6 in onFieldChange. Each cast assumes its slot holds that view type, so a layout
        // whose views land in other slots fails here with a ClassCastException.
        super(bindingComponent, root, 7,
                (CustomButton) bindings[9],
                (TextInputLayout) bindings[5],
                (RecyclerView) bindings[12],
                (CustomButton) bindings[10],
                (TextInputLayout) bindings[7],
                (Toolbar) bindings[1],
                (CustomTextView) bindings[3],
                (TextInputLayout) bindings[11]);

        // Clearing each tag removes the data binding marker from the view once the view is held in
        // a field.
        this.addButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.iconView = (CustomImageView) bindings[2];
        this.iconView.setTag(null);
        this.firstEditText = (CustomEditText) bindings[4];
        this.firstEditText.setTag(null);
        this.secondEditText = (CustomEditText) bindings[6];
        this.secondEditText.setTag(null);
        this.thirdEditText = (CustomEditText) bindings[8];
        this.thirdEditText.setTag(null);
        this.searchLayout.setTag(null);
        this.actionCancel.setTag(null);
        this.actionsLayout.setTag(null);
        this.appBar.setTag(null);
        this.emptyText.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full bind, which is also the only pass that attaches the text watchers and the app bar
        // colour.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bits: every mask in executeBindings includes 0x200, so this
        // one bit refreshes all views and covers any bits it overwrites.
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while some change is marked but not yet applied; executeBindings resets the flags
        // to zero when it starts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the list and id 2 is the header, the same ids that setList and
        // setHeader pass to notifyPropertyChanged. Any other id returns false, which tells the
        // caller this layout has no such variable. An object of the wrong type throws
        // ClassCastException on the cast.
        if (3 == variableId) {
            setList((PeCalcHolder) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setHeader((PeCalcState) variable);
        }
        return true;
    }

    @Override
    public void setHeader(@Nullable PeCalcState header) {
        // Bit 0x100 is part of every header mask (0x301 through 0x340). A new header therefore
        // makes the next bind re-read all seven of its observables and move each registration onto
        // the new header's objects.
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setList(@Nullable PeCalcHolder list) {
        // Bit 0x80 matches only the 0x280 mask, so a new list re-points the three click listeners
        // without re-reading any header field.
        this.list = list;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit layout: 0x1 to 0x40 are the header's seven observables in local-id order, 0x80 is the
     * list, 0x100 is the header and 0x200 is a full rebind. The all-ones start value is replaced
     * by 0x200 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * The three click listeners are created on the first bind that has a non-null list and are
     * then reused; later binds change only their value field.
     */
    public SubmitClickListener submitListener;

    public HistoryClickListener historyListener;

    public ClearClickListener clearListener;

    /**
     * Two-way binding for the first input box: each text change is copied into header.startYear.
     * With no header or a null startYear, the text is dropped. The set fires local id 2, which
     * marks 0x4, and the rebind writes the same text back into the box.
     */
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // header.startYear
            ObservableField<String> headerStartYear = null;
            // header
            PeCalcState header = RatioCalculatorBinding.this.header;
            // header != null
            boolean headerJavaLangObjectNull = false;
            // header != null ? header.startYear : null
            ObservableField<String> headerStartYear1 = null;

            headerJavaLangObjectNull = (header) != (null);
            if (headerJavaLangObjectNull) {


                headerStartYear1 = header.startYear;

                headerStartYear = headerStartYear1;
            }
            if (headerStartYear != null) {
                headerStartYear.set(callbackArg_0);
            }
        }
    };
    /**
     * Copies the second box's text into header.epsGrowthInput in the same way; the set then marks
     * bit 0x10 through local id 4.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // header.epsGrowthInput
            ObservableField<String> headerEpsGrowthInput = null;
            // header
            PeCalcState header = RatioCalculatorBinding.this.header;
            // header != null
            boolean headerJavaLangObjectNull = false;
            // header != null ? header.epsGrowthInput : null
            ObservableField<String> headerEpsGrowthInput1 = null;

            headerJavaLangObjectNull = (header) != (null);
            if (headerJavaLangObjectNull) {


                headerEpsGrowthInput1 = header.epsGrowthInput;

                headerEpsGrowthInput = headerEpsGrowthInput1;
            }
            if (headerEpsGrowthInput != null) {
                headerEpsGrowthInput.set(callbackArg_0);
            }
        }
    };
    /**
     * Copies the third box's text into header.peInput; the set then marks bit 0x20 through local
     * id 5.
     */
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEditText);
            // header.peInput
            ObservableField<String> headerPeInput = null;
            // header
            PeCalcState header = RatioCalculatorBinding.this.header;
            // header != null
            boolean headerJavaLangObjectNull = false;
            // header != null ? header.peInput : null
            ObservableField<String> headerPeInput1 = null;

            headerJavaLangObjectNull = (header) != (null);
            if (headerJavaLangObjectNull) {


                headerPeInput1 = header.peInput;

                headerPeInput = headerPeInput1;
            }
            if (headerPeInput != null) {
                headerPeInput.set(callbackArg_0);
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n must
        // match registration n. An unknown id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderEpsGrowthError((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHeaderPeError((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHeaderStartYear((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHeaderHasResult((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHeaderEpsGrowthInput((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeHeaderPeInput((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeHeaderNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderEpsGrowthError(ObservableField<String> HeaderEpsGrowthError, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the bit.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderPeError(ObservableField<String> HeaderPeError, int fieldId) {
        // Marks bit 0x2; the 0x302 mask then rebinds the PE error message into actionsLayout.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderStartYear(ObservableField<String> HeaderStartYear, int fieldId) {
        // Marks bit 0x4; the 0x304 mask then rewrites firstEditText from header.startYear.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderHasResult(ObservableBoolean HeaderHasResult, int fieldId) {
        // Marks bit 0x8; the 0x308 mask then recomputes the visibility of addButton and
        // actionCancel.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderEpsGrowthInput(ObservableField<String> HeaderEpsGrowthInput, int fieldId) {
        // Marks bit 0x10; the 0x310 mask then rewrites secondEditText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderPeInput(ObservableField<String> HeaderPeInput, int fieldId) {
        // Marks bit 0x20; the 0x320 mask then rewrites thirdEditText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderNote(ObservableField<String> HeaderNote, int fieldId) {
        // Marks bit 0x40; the 0x340 mask then rewrites emptyText from header.note.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets a fresh bit, and that bit gets its own later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean headerHasResultGet = false;
        java.lang.String headerEpsGrowthErrorGet = null;
        java.lang.String headerPeErrorGet = null;
        java.lang.String headerStartYearGet = null;
        java.lang.String headerEpsGrowthInputGet = null;
        PeCalcHolder list = RatioCalculatorBinding.this.list;
        ClearClickListener listClearListener = null;
        androidx.databinding.ObservableBoolean headerHasResult = null;
        java.lang.String headerNoteGet = null;
        PeCalcState header = RatioCalculatorBinding.this.header;
        java.lang.String headerPeInputGet = null;
        HistoryClickListener listHistoryClickListener = null;
        int headerHasResultViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> headerEpsGrowthError = null;
        int headerHasResult_ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> headerPeError = null;
        androidx.databinding.ObservableField<java.lang.String> headerStartYear = null;
        androidx.databinding.ObservableField<java.lang.String> headerEpsGrowthInput = null;
        androidx.databinding.ObservableField<java.lang.String> headerPeInput = null;
        SubmitClickListener listSubmitClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> headerNote = null;

        // Runs for a new list (0x80) or a full rebind (0x200), but only when the list is non-null.
        // With a null list the three local listeners stay null, and the setOnClickListener calls
        // below remove click handling from the three views.
        if ((dirtyFlags & 0x280L) != 0 && list != null) {
            // listeners are reused and only pointed at the current list
            listSubmitClickListener = submitListener;
            if (listSubmitClickListener == null) {
                listSubmitClickListener = new SubmitClickListener();
                submitListener = listSubmitClickListener;
            }
            listSubmitClickListener.value = list;
            listHistoryClickListener = historyListener;
            if (listHistoryClickListener == null) {
                listHistoryClickListener = new HistoryClickListener();
                historyListener = listHistoryClickListener;
            }
            listHistoryClickListener.value = list;
            listClearListener = clearListener;
            if (listClearListener == null) {
                listClearListener = new ClearClickListener();
                clearListener = listClearListener;
            }
            listClearListener.value = list;
        }
        // 0x37f is the union of all seven field bits, the header bit and the full bit; when none
        // is set, every read below is skipped. Each inner block also runs only for its own bit,
        // the header bit or the full bit. For example, typing in the third box sets 0x20, so only
        // the 0x320 block runs and only thirdEditText is rewritten.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (header != null) {
                    // read header.epsGrowthError
                    headerEpsGrowthError = header.epsGrowthError;
                }
                // updateRegistration moves slot 0's observer onto the current observable, or drops
                // it when the value is null, so callbacks from an old header's field stop
                // arriving.
                updateRegistration(0, headerEpsGrowthError);


                if (headerEpsGrowthError != null) {
                    // read header.epsGrowthError.get()
                    headerEpsGrowthErrorGet = headerEpsGrowthError.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (header != null) {
                    // read header.peError
                    headerPeError = header.peError;
                }
                updateRegistration(1, headerPeError);


                if (headerPeError != null) {
                    // read header.peError.get()
                    headerPeErrorGet = headerPeError.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (header != null) {
                    // read header.startYear
                    headerStartYear = header.startYear;
                }
                updateRegistration(2, headerStartYear);


                if (headerStartYear != null) {
                    // read header.startYear.get()
                    headerStartYearGet = headerStartYear.get();
                }
            }
            // One boolean feeds two opposite visibility values, and both are computed in the same
            // block, so addButton and actionCancel are always updated as a pair.
            if ((dirtyFlags & 0x308L) != 0) {

                if (header != null) {
                    // read header.hasResult
                    headerHasResult = header.hasResult;
                }
                updateRegistration(3, headerHasResult);


                if (headerHasResult != null) {
                    // read header.hasResult.get()
                    headerHasResultGet = headerHasResult.get();
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(headerHasResultGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read header.hasResult ? View.VISIBLE : View.GONE
                    headerHasResultViewVISIBLEViewGONE = ((headerHasResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read header.hasResult ? View.GONE : View.VISIBLE
                    headerHasResult_ViewGONEViewVISIBLE = ((headerHasResultGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (header != null) {
                    // read header.epsGrowthInput
                    headerEpsGrowthInput = header.epsGrowthInput;
                }
                updateRegistration(4, headerEpsGrowthInput);


                if (headerEpsGrowthInput != null) {
                    // read header.epsGrowthInput.get()
                    headerEpsGrowthInputGet = headerEpsGrowthInput.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (header != null) {
                    // read header.peInput
                    headerPeInput = header.peInput;
                }
                updateRegistration(5, headerPeInput);


                if (headerPeInput != null) {
                    // read header.peInput.get()
                    headerPeInputGet = headerPeInput.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (header != null) {
                    // read header.note
                    headerNote = header.note;
                }
                updateRegistration(6, headerNote);


                if (headerNote != null) {
                    // read header.note.get()
                    headerNoteGet = headerNote.get();
                }
            }
        }
        // 0x200 comes from invalidateAll, so the status bar colour lookup, the app bar background
        // and the three text watchers are applied only on a full rebind, not on every field
        // change.
        long initialBinding = dirtyFlags & 0x200L;
        int statusBarColor = initialBinding != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        if ((dirtyFlags & 0x280L) != 0) {
            this.addButton.setOnClickListener(listSubmitClickListener);
            this.iconView.setOnClickListener(listHistoryClickListener);
            this.actionCancel.setOnClickListener(listClearListener);
        }
        // When hasResult is true, addButton is hidden and actionCancel is shown. A null header or
        // null hasResult counts as false and gives the reverse.
        if ((dirtyFlags & 0x308L) != 0) {
            this.addButton.setVisibility(headerHasResult_ViewGONEViewVISIBLE);
            this.actionCancel.setVisibility(headerHasResultViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText does nothing when the text is unchanged. This keeps the
        // write-back from an inverse listener from resetting the box and starting another round.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, headerStartYearGet);
        }
        if (initialBinding != 0) {
            // Each watcher has null before, on and after callbacks and only the inverse listener,
            // so every edit is forwarded to the matching header field.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdInputListener);
            ViewBindingAdapter.setBackground(this.appBar, Converters.convertColorToDrawable(statusBarColor));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, headerEpsGrowthInputGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, headerPeInputGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // searchLayout carries the EPS growth error and actionsLayout the PE error. A null
            // header or field passes a null message.
            AppUtils.bindErrorMessage(this.searchLayout, headerEpsGrowthErrorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            AppUtils.bindErrorMessage(this.actionsLayout, headerPeErrorGet);
        }
        // emptyText displays header.note and is updated whenever bit 0x40, the header bit or the
        // full bit is set.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, headerNoteGet);
        }
    }

    /**
     * Resets the calculator to take a new series of entries. value must be set before a click,
     * which executeBindings does whenever the list is non-null. epsGrowthInput and both error
     * fields are left as they are.
     */
    public static class ClearClickListener implements View.OnClickListener {
        public PeCalcHolder value;

        @Override
        public void onClick(View v) {
            PeCalcState calc = value.calc;
            // A yearCount of 3 makes the next label yearsBack(3), the value the submit flow counts
            // down from.
            calc.yearCount = 3;
            calc.peRows.clear();
            calc.resultItems.clear();
            // If an earlier submit set adapter.items to calc.resultItems, clearing that list
            // empties what the adapter shows. The notify then redraws the empty list.
            calc.adapter.notifyDataSetChanged();
            calc.startYear.set(StringUtils.newBuilderFrom("").append(calc.yearsBack(calc.yearCount)).toString());
            // Setting hasResult to false fires local id 3, so the binding shows addButton again
            // and hides actionCancel.
            calc.hasResult.set(false);
            calc.peInput.set("");
        }
    }

    /**
     * Asks the activity for storage permission with request code 1 and passes the outcome to a
     * PePermissionHandler built over the calc state. calc.activity must be a BaseActivity, or the
     * cast throws.
     */
    public static class HistoryClickListener implements View.OnClickListener {
        public PeCalcHolder value;

        @Override
        public void onClick(View v) {
            PeCalcState calc = value.calc;
            AppUtils.requestStoragePermission((BaseActivity) calc.activity, 1, new PePermissionHandler(calc));
        }
    }

    /**
     * Handles one submit: the click stores one EPS value, or builds the full result once four
     * values are stored, or sets a single error message.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        public PeCalcHolder value;

        @Override
        public void onClick(View v) {
            PeCalcState calc = value.calc;
            // Read once before branching. The PE check comes first, so on the fourth entry an
            // invalid PE ratio is reported even when the EPS value is valid.
            boolean validEps = AppUtils.isDecimalNumber(calc.epsGrowthInput.get());
            ObservableField<String> errorField;
            String error;
            // peRows holds exactly 3 rows only when the next entry will be the fourth, so the PE
            // ratio is required only at that point.
            if (calc.peRows.size() == 3 && !AppUtils.isDecimalNumber(calc.peInput.get())) {
                errorField = calc.peError;
                error = "Please enter valid current PE Ratio";
            } else {
                if (validEps) {
                    double eps = NumberParser.parseNumber(calc.epsGrowthInput.get());
                    String year = calc.startYear.get();
                    // The row's label is the startYear text currently shown, so each EPS value is
                    // paired with the year the user saw beside it.
                    PeValueEntry entry = new PeValueEntry(year, eps);
                    calc.peRows.add(entry);
                    calc.epsGrowthInput.set("");
                    // The pre-decrement lowers yearCount before yearsBack is called. Starting from
                    // 3, as Clear sets it, the four rows get the labels of yearsBack(3), (2), (1)
                    // and (0). After the fourth row the yearsBack(-1) label is replaced by an
                    // empty string just below.
                    calc.startYear.set(StringUtils.newBuilderFrom("").append(calc.yearsBack(--calc.yearCount)).toString());
                    // all four yearly EPS values entered: build the result rows
                    if (calc.peRows.size() == 4) {
                        // hasResult set to true swaps the buttons through the binding. resultItems
                        // is cleared before it is rebuilt, so an earlier result is not listed
                        // twice.
                        calc.hasResult.set(true);
                        calc.startYear.set("");
                        calc.resultItems.clear();
                        AppUtils.hideKeyboard(calc.activity, v);
                        // EPS rows are keyed 1 to 4 because index is incremented before put.
                        // growthSum adds the fractional change (current - previous) / previous for
                        // rows 2 to 4. Example: 2.0, 2.2, 2.42, 2.662 give three changes of about
                        // 0.1, so growthSum is about 0.3 and epsSum is 9.282. A previous value of
                        // 0 makes the double division give Infinity or NaN instead of throwing.
                        HashMap<Integer, TextPair> epsRows = new HashMap<>();
                        double epsSum = 0.0;
                        int index = 0;
                        double growthSum = 0.0;
                        for (PeValueEntry item : calc.peRows) {
                            double itemValue = item.value;
                            epsSum += itemValue;
                            String label = item.label;
                            String formatted = calc.decimalFormat.format(itemValue);
                            TextPair row = new TextPair(label, formatted);
                            if (index >= 1) {
                                double previous = calc.peRows.get(index - 1).value;
                                growthSum = (calc.peRows.get(index).value - previous) / previous + growthSum;
                            }
                            index++;
                            epsRows.put(index, row);
                        }
                        calc.resultItems.add(new ProductSectionsModel("EPS", epsRows, ""));
                        List<ListItem> items = calc.resultItems;
                        // Divides by the fixed count of four rows; 9.282 / 4 gives 2.3205 before
                        // formatting.
                        String averageEps = calc.decimalFormat.format(epsSum / 4.0);
                        items.add(new PairTextModel("4 years average EPS", averageEps));
                        // Growth rows are keyed 1 to 3. The range label joins the raw doubles, so
                        // it reads like "2.0 - 2.2". The percentage goes through decimalFormat, so
                        // 2.0 to 2.2 shows about 10 followed by "%".
                        HashMap<Integer, TextPair> growthRows = new HashMap<>();
                        int growthIndex = 0;
                        for (PeValueEntry item : calc.peRows) {
                            if (growthIndex >= 1) {
                                double previous = calc.peRows.get(growthIndex - 1).value;
                                double current = calc.peRows.get(growthIndex).value;
                                String range = previous + " - " + current;
                                String growth = calc.decimalFormat.format(100.0 * ((current - previous) / previous)) + "%";
                                TextPair row = new TextPair(range, growth);
                                growthRows.put(growthIndex, row);
                            }
                            growthIndex++;
                        }
                        calc.resultItems.add(new ProductSectionsModel("EPS Growth Rate", growthRows, ""));
                        // The sum of three fractional growths divided by 3 and scaled to a
                        // percentage: a growthSum of 0.3 gives 10, and twiceGrowth is 20.
                        double averageGrowth = growthSum / 3.0 * 100.0;
                        List<ListItem> averageItems = calc.resultItems;
                        StringBuilder averageBuilder = new StringBuilder();
                        String averageText = StringUtils.appendFormatted(calc.decimalFormat, averageGrowth, averageBuilder, "%");
                        averageItems.add(new PairTextModel("Average EPS Growth Rate", averageText));
                        double twiceGrowth = averageGrowth * 2.0;
                        List<ListItem> twiceItems = calc.resultItems;
                        StringBuilder twiceBuilder = new StringBuilder();
                        String twiceText = StringUtils.appendFormatted(calc.decimalFormat, twiceGrowth, twiceBuilder, "%");
                        twiceItems.add(new DualTextModel("Twice of the average EPS Growth", twiceText));
                        // The PE text was checked as a decimal when this fourth row was submitted.
                        // Example: a PE of 15 against a twiceGrowth of 20 takes the "<" branch and
                        // gives "15.0 < " followed by the formatted 20 and "%". If none of ==, <
                        // or > holds, as with a NaN on either side, no Result row is added.
                        double peRatio = NumberParser.parseNumber(calc.peInput.get());
                        List<ListItem> resultItems;
                        TwinTextModel result;
                        if (peRatio == twiceGrowth) {
                            resultItems = calc.resultItems;
                            StringBuilder resultBuilder = new StringBuilder().append(peRatio).append(" == ");
                            String resultText = StringUtils.appendFormatted(calc.decimalFormat, twiceGrowth, resultBuilder, "%");
                            result = new TwinTextModel("Result", resultText);
                            resultItems.add(result);
                        } else if (peRatio < twiceGrowth) {
                            resultItems = calc.resultItems;
                            StringBuilder resultBuilder = new StringBuilder().append(peRatio).append(" < ");
                            String resultText = StringUtils.appendFormatted(calc.decimalFormat, twiceGrowth, resultBuilder, "%");
                            result = new TwinTextModel("Result", resultText);
                            resultItems.add(result);
                        } else if (peRatio > twiceGrowth) {
                            resultItems = calc.resultItems;
                            StringBuilder resultBuilder = new StringBuilder().append(peRatio).append(" > ");
                            String resultText = StringUtils.appendFormatted(calc.decimalFormat, twiceGrowth, resultBuilder, "%");
                            result = new TwinTextModel("Result", resultText);
                            resultItems.add(result);
                        }
                        calc.resultItems.add(new EmptyItem());
                        // The adapter must be notified after every row, including the trailing
                        // EmptyItem, has been added, so it redraws the complete result list at
                        // once.
                        PeAdapter adapter = calc.adapter;
                        // The adapter gets the same list object as calc.resultItems, so later changes to
                        // calc.resultItems are changes to the adapter's list.
                        adapter.items = calc.resultItems;
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Reached only when the EPS text is not a valid decimal and the PE branch was not
                // taken. The message goes to epsGrowthError, which the binding shows on
                // searchLayout. Valid submissions return early and change no error field.
                errorField = calc.epsGrowthError;
                error = "Please enter valid EPS";
            }
            errorField.set(error);
        }
    }
}
