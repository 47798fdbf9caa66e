/*
 * Binds a PEG-calculator screen's views to a PegCalcState and a PegCalcHolder, keeping text
 * inputs, error texts, a year header and section visibility in step with the state's observable
 * fields. Setters and field-change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Four inverse listeners copy typed text back into the state, so text flows both ways. Three click
 * listeners, handed the holder during binding, act on its calc state: add builds yearly EPS
 * entries, calculate derives average growth, projected EPS and a PEG ratio, and reset starts over.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.ui.recycler.ListItem;
import app.pdf.NumberParser;
import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import c.g.a.n.peg.PegAdapter;
import c.g.a.n.peg.PegCalcHolder;
import c.g.a.n.peg.PegCalcState;
import c.g.a.n.peg.PegHolder;
import c.g.a.n.peg.PegItem;
import c.g.a.n.peg.PegResultCompletion;
import app.ui.util.StringUtils;

public class StockDetailFragmentBinding extends ProfileFormBinding2 {

    /**
     * Maps the two views that carry no binding expression to their slots, 15 and 16, in the
     * 17-slot array that mapBindings fills from the layout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex;

    /**
     * Created lazily in executeBindings and reused on later passes, with only their holder field
     * replaced; they stay null until a non-null holder is bound.
     */
    public AddClickListener addHandler;
    public CalculateClickListener calculateHandler;
    public ResetClickListener resetHandler;
    /**
     * Two-way link for growthRateInput: on each text change it writes the view's text into
     * state.assumedGrowth. If no state or no field is bound, the text is dropped rather than
     * stored.
     */
    public InverseBindingListener growthRateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read back from the view so the state always holds exactly what the user sees.
            String text = TextViewBindingAdapter.getTextString(growthRateInput);
            PegCalcState state = mAddress;
            boolean hasState = state != null;
            if (hasState) {
                ObservableField<String> field = state.assumedGrowth;
                boolean hasField = field != null;
                if (hasField) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Two-way link for peRatioInput, which feeds state.epsGrowthInput; the same field also drives
     * that view's text in executeBindings.
     */
    public InverseBindingListener peRatioWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(peRatioInput);
            PegCalcState state = mAddress;
            boolean hasState = state != null;
            if (hasState) {
                ObservableField<String> field = state.epsGrowthInput;
                boolean hasField = field != null;
                if (hasField) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Two-way link for epsInput, which feeds state.peInput, the value AddClickListener parses as
     * the year's EPS.
     */
    public InverseBindingListener epsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(epsInput);
            PegCalcState state = mAddress;
            boolean hasState = state != null;
            if (hasState) {
                ObservableField<String> field = state.peInput;
                boolean hasField = field != null;
                if (hasField) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Two-way link for ttmPeInput, which feeds state.currentPe, later read by both the add check
     * and the PEG calculation.
     */
    public InverseBindingListener ttmPeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ttmPeInput);
            PegCalcState state = mAddress;
            boolean hasState = state != null;
            if (hasState) {
                ObservableField<String> field = state.currentPe;
                boolean hasField = field != null;
                if (hasField) {
                    field.set(text);
                }
            }
        }
    };
    // bits 0-9: observable fields of the state, 10: holder, 11: state, 12: full rebind
    public long dirtyFlags = -1;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final CustomEditText growthRateInput;

    @NonNull
    public final CustomButton resetButton;

    @NonNull
    public final CustomButton calculateButton;

    @NonNull
    public final CustomEditText yearInput;

    @NonNull
    public final CustomEditText peRatioInput;

    @NonNull
    public final CustomEditText epsInput;

    @NonNull
    public final CustomEditText ttmPeInput;

    static {
        // Slots 15 and 16 follow the fifteen slots used by views that do have bindings, so both
        // ranges share one array without overlap.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.year, 15);
        viewIdIndex.put(R.id.recyclerView, 16);
    }

    /**
     * mapBindings walks the inflated view tree once and places each tagged or indexed view into a
     * 17-entry array, which the private constructor then splits into typed fields.
     */
    public StockDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdIndex));
    }

    private StockDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base binding how many observable slots to track, matching the ten
        // updateRegistration slots (0 to 9) used in executeBindings.
        super(bindingComponent, root, 10
                , (CustomButton) bindings[11]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[3]
                , (RecyclerView) bindings[16]
                , (LinearLayout) bindings[12]
                , (TextInputLayout) bindings[7]
                , (Toolbar) bindings[1]
                , (TextInputLayout) bindings[15]
        );
        // Clearing the layout tags stops these views being taken for binding markers later; each
        // view in the bindings array gets the same treatment.
        addButton.setTag(null);
        growthRateLayout.setTag(null);
        epsLayout.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        growthRateInput = (CustomEditText) bindings[10];
        growthRateInput.setTag(null);
        resetButton = (CustomButton) bindings[13];
        resetButton.setTag(null);
        calculateButton = (CustomButton) bindings[14];
        calculateButton.setTag(null);
        yearInput = (CustomEditText) bindings[2];
        yearInput.setTag(null);
        peRatioInput = (CustomEditText) bindings[4];
        peRatioInput.setTag(null);
        epsInput = (CustomEditText) bindings[6];
        epsInput.setTag(null);
        ttmPeInput = (CustomEditText) bindings[8];
        ttmPeInput.setTag(null);
        peRatioLayout.setTag(null);
        container.setTag(null);
        ttmPeLayout.setTag(null);
        toolbar.setTag(null);
        // Links the root view to this binding so it can be looked up from the view afterwards.
        setRootTag(root);
        // Schedules the first full bind, which is also the only time the text watchers and toolbar
        // background are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full-rebind bit covers every other bit, since each mask
            // in executeBindings includes 0x1000.
            dirtyFlags = 4096L;
        }
        // requestRebind defers the work; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is due; this binding holds no child bindings, so nothing else
        // is checked.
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
        // Variable id 3 is the holder and id 2 is the state; any other id is rejected by returning
        // false so the caller can tell it was not applied.
        if (3 == variableId) {
            setProfile((PegCalcHolder) variable);
        } else if (2 == variableId) {
            setAddress((PegCalcState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable PegCalcState Address) {
        // Replacing the state marks bit 11, which is part of every field mask in executeBindings,
        // so all ten observable slots re-register against the new state's fields on the next pass.
        this.mAddress = Address;
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        // Lets observers of this binding know the variable with id 2 changed, before the rebind is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProfile(@Nullable PegCalcHolder Profile) {
        // Bit 10 only reaches the listener block and the click-listener step, so a new holder does
        // not re-read any text field.
        this.mProfile = Profile;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the case
        // numbers here must stay in step with those slots; each handler sets the bit equal to 1
        // shifted left by its slot.
        switch (localFieldId) {
            case 0:
                return onChangeStateEpsGrowthError((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeStateHeader((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStateHasPe((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeStateAssumedGrowthError((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeStatePeInput((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeStateEpsGrowthInput((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeStatePeError((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeStateAssumedGrowth((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeStateCurrentPe((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeStateCurrentPeError((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateEpsGrowthError(ObservableField<String> StateEpsGrowthError, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed; any other
        // id is ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateHeader(ObservableField<String> StateHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateHasPe(ObservableBoolean StateHasPe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateAssumedGrowthError(ObservableField<String> StateAssumedGrowthError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatePeInput(ObservableField<String> StatePeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateEpsGrowthInput(ObservableField<String> StateEpsGrowthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatePeError(ObservableField<String> StatePeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateAssumedGrowth(ObservableField<String> StateAssumedGrowth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCurrentPe(ObservableField<String> StateCurrentPe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCurrentPeError(ObservableField<String> StateCurrentPeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PegCalcHolder profile = this.mProfile;
        PegCalcState address = this.mAddress;
        AddClickListener addListener = null;
        CalculateClickListener calculateListener = null;
        ResetClickListener resetListener = null;
        int containerVisibility = 0;
        int addButtonVisibility = 0;
        String epsGrowthErrorText = null;
        String headerText = null;
        String assumedGrowthErrorText = null;
        String peInputText = null;
        String epsGrowthInputText = null;
        String peErrorText = null;
        String assumedGrowthText = null;
        String currentPeText = null;
        String currentPeErrorText = null;

        // 0x1400 is full rebind or new holder. With a null holder the three locals stay null, so
        // the buttons' click listeners are cleared further down.
        if ((dirtyFlags & 0x1400L) != 0 && profile != null) {
            if (addHandler == null) {
                addHandler = new AddClickListener();
            }
            // Reusing the listener objects and only swapping their holder avoids a new allocation
            // per pass.
            addHandler.holder = profile;
            addListener = addHandler;

            if (calculateHandler == null) {
                calculateHandler = new CalculateClickListener();
            }
            calculateHandler.holder = profile;
            calculateListener = calculateHandler;

            if (resetHandler == null) {
                resetHandler = new ResetClickListener();
            }
            resetHandler.holder = profile;
            resetListener = resetHandler;
        }
        // 0x1bff covers bits 0 to 9, the state bit and the full-rebind bit; if none is set, every
        // text and visibility local stays at its null or zero start.
        if ((dirtyFlags & 0x1bffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> epsGrowthError = null;
                if (address != null) {
                    epsGrowthError = address.epsGrowthError;
                }
                // Moves observation in slot 0 to the current state's field, or drops it when the
                // state or field is null, so a change to an old state's field no longer marks this
                // binding dirty.
                updateRegistration(0, epsGrowthError);
                if (epsGrowthError != null) {
                    epsGrowthErrorText = epsGrowthError.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> header = null;
                if (address != null) {
                    header = address.header;
                }
                updateRegistration(1, header);
                if (header != null) {
                    headerText = header.get();
                }
            }
            // Example: with dirtyFlags equal to 4 after hasPe changes, 4 & 0x1804 is non-zero, so
            // only this block and the visibility step run; the text blocks are skipped because 4
            // shares no bits with their masks.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean hasPe = null;
                if (address != null) {
                    hasPe = address.hasPe;
                }
                updateRegistration(2, hasPe);
                boolean hasPeValue = false;
                if (hasPe != null) {
                    hasPeValue = hasPe.get();
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (hasPeValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // When hasPe is true the container is shown and the add button hidden, and the
                // reverse when it is false. A null hasPe counts as false.
                containerVisibility = hasPeValue ? View.VISIBLE : View.GONE;
                addButtonVisibility = hasPeValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> assumedGrowthError = null;
                if (address != null) {
                    assumedGrowthError = address.assumedGrowthError;
                }
                updateRegistration(3, assumedGrowthError);
                if (assumedGrowthError != null) {
                    assumedGrowthErrorText = assumedGrowthError.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> peInput = null;
                if (address != null) {
                    peInput = address.peInput;
                }
                updateRegistration(4, peInput);
                if (peInput != null) {
                    peInputText = peInput.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> epsGrowthInput = null;
                if (address != null) {
                    epsGrowthInput = address.epsGrowthInput;
                }
                updateRegistration(5, epsGrowthInput);
                if (epsGrowthInput != null) {
                    epsGrowthInputText = epsGrowthInput.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> peError = null;
                if (address != null) {
                    peError = address.peError;
                }
                updateRegistration(6, peError);
                if (peError != null) {
                    peErrorText = peError.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> assumedGrowth = null;
                if (address != null) {
                    assumedGrowth = address.assumedGrowth;
                }
                updateRegistration(7, assumedGrowth);
                if (assumedGrowth != null) {
                    assumedGrowthText = assumedGrowth.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> currentPe = null;
                if (address != null) {
                    currentPe = address.currentPe;
                }
                updateRegistration(8, currentPe);
                if (currentPe != null) {
                    currentPeText = currentPe.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<String> currentPeError = null;
                if (address != null) {
                    currentPeError = address.currentPeError;
                }
                updateRegistration(9, currentPeError);
                if (currentPeError != null) {
                    currentPeErrorText = currentPeError.get();
                }
            }
        }
        int statusBarColor = 0;
        if ((dirtyFlags & 0x1000L) != 0) {
            // The colour is read only on a full rebind, so a later change to
            // StatusBarHelper.statusBarBackground is not picked up until invalidateAll runs again.
            statusBarColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }

        // Set together with the listener block above, so the buttons always get listeners whose
        // holder matches the bound holder, or none.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.addButton.setOnClickListener(addListener);
            this.resetButton.setOnClickListener(resetListener);
            this.calculateButton.setOnClickListener(calculateListener);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The two views are set in the same step, so one is always VISIBLE and the other GONE.
            this.addButton.setVisibility(addButtonVisibility);
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Each error layout receives its state error text; a null text is passed when no state
            // or field is bound.
            AppUtils.bindErrorMessage(this.growthRateLayout, assumedGrowthErrorText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            AppUtils.bindErrorMessage(this.epsLayout, peErrorText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Writing growthRateInput's text here also fires growthRateWatcher, which stores the
            // same text back, so the loop settles at once.
            TextViewBindingAdapter.setText(this.growthRateInput, assumedGrowthText);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attached only on a full rebind, which in practice means once from the constructor,
            // so the watchers are not stacked on each state change.
            TextViewBindingAdapter.setTextWatcher(this.growthRateInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, growthRateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.peRatioInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, peRatioWatcher);
            TextViewBindingAdapter.setTextWatcher(this.epsInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, epsWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ttmPeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, ttmPeWatcher);
            // The parsed colour is turned into a drawable for the toolbar background;
            // statusBarColor stays 0 when bit 12 is clear, but this step does not run then.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(statusBarColor));
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The state's header text is shown in yearInput, the field the add flow fills with the
            // year being entered.
            TextViewBindingAdapter.setText(this.yearInput, headerText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // peRatioInput shows state.epsGrowthInput, and epsInput shows state.peInput; these
            // pairings mirror the inverse watchers.
            TextViewBindingAdapter.setText(this.peRatioInput, epsGrowthInputText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.epsInput, peInputText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // ttmPeInput shows state.currentPe, the trailing PE value the add step checks once
            // five entries exist.
            TextViewBindingAdapter.setText(this.ttmPeInput, currentPeText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // peRatioLayout shows epsGrowthError, the error AddClickListener sets when the PE
            // input fails validation.
            AppUtils.bindErrorMessage(this.peRatioLayout, epsGrowthErrorText);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            AppUtils.bindErrorMessage(this.ttmPeLayout, currentPeErrorText);
        }
    }

    // Clears all entries and starts a new calculation
    public static class ResetClickListener implements View.OnClickListener {
        /**
         * Set in executeBindings before the listener is attached to a button, so a click always
         * finds a holder.
         */
        public PegCalcHolder holder;

        @Override
        public void onClick(View view) {
            PegCalcState state = holder.calc;
            // Start goes back to 5, the first year offset used for the header; AddClickListener
            // counts it down by one per entry.
            state.start = 5;
            state.epsByYear.clear();
            PegAdapter adapter = state.adapter;
            Map entries = state.epsByYear;
            // Throws NullPointerException if the state has no adapter, before the list is touched.
            Objects.requireNonNull(adapter);
            // The adapter gets a fresh list copied from the now-empty map, so the list on screen
            // empties.
            adapter.items = new ArrayList<>(entries.values());
            adapter.notifyDataSetChanged();
            // Puts the header back to the year for offset 5, matching the new start value.
            state.header.set(StringUtils.newBuilderFrom("").append(state.yearsBack(state.start)).toString());
            // Hiding the PE section again shows the add button, through the hasPe visibility
            // binding.
            state.hasPe.set(false);
            // Clearing these fields also clears ttmPeInput and growthRateInput through their text
            // bindings.
            state.currentPe.set("");
            state.assumedGrowth.set("");
        }
    }

    // Computes average growth, projected EPS and PEG ratio from the entries
    public static class CalculateClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings with the bound holder; the click works on holder.calc.
         */
        public PegCalcHolder holder;

        @Override
        public void onClick(View view) {
            PegCalcState state = holder.calc;
            // An empty assumed growth is allowed and means the average is used instead; only a
            // non-empty, non-decimal value is refused, with the error shown under
            // growthRateLayout.
            if (!TextUtils.isEmpty(state.assumedGrowth.get()) && !AppUtils.isDecimalNumber(state.assumedGrowth.get())) {
                state.assumedGrowthError.set("Please enter valid assume EPS growth rate");
            } else {
                ArrayList list = new ArrayList<>();
                // Only PegItem values are used; other ListItem kinds in the map are skipped.
                for (ListItem item : new ArrayList<>(state.epsByYear.values())) {
                    if (item instanceof PegItem) {
                        list.add((PegItem) item);
                    }
                }
                double totalGrowth = 0.0;
                for (PegItem item : (ArrayList<PegItem>) list) {
                    totalGrowth += NumberParser.parseNumber(item.fourth.get());
                }
                // The sum is always divided by 5.0, however many items there are. Example: growths
                // 0.0, 10, 20, 5 and 15 sum to 50, giving an average of 10.
                double averageGrowth = totalGrowth / 5.0;
                state.averageEps.set(state.decimalFormat.format(averageGrowth));
                // The EPS of the last item in map order is the base for the projection; at least
                // one PegItem must exist, as get(size - 1) is called.
                double lastEps = NumberParser.parseNumber(((PegItem) list.get(list.size() - 1)).third.get());
                double currentPe = NumberParser.parseNumber(state.currentPe.get());
                double projectedEps;
                double pegRatio;
                if (TextUtils.isEmpty(state.assumedGrowth.get())) {
                    // Example: average 10 and last EPS 2.0 give 10 / 100 * 2.0 + 2.0 = 2.2, and a
                    // current PE of 25 gives a PEG ratio of 25 / 10 = 2.5.
                    projectedEps = averageGrowth / 100.0 * lastEps + lastEps;
                    // The math is done in doubles, so a zero growth gives Infinity, or NaN when
                    // the PE is also zero, rather than an exception.
                    pegRatio = currentPe / averageGrowth;
                } else {
                    double assumedGrowth = NumberParser.parseNumber(state.assumedGrowth.get());
                    // Example: an assumed growth of 12 with last EPS 2.0 gives 2.24, and a current
                    // PE of 25 gives a PEG ratio of about 2.08.
                    projectedEps = assumedGrowth / 100.0 * lastEps + lastEps;
                    pegRatio = currentPe / assumedGrowth;
                }
                state.estimatedEps.set(state.decimalFormat.format(projectedEps));
                state.pegRatio.set(state.decimalFormat.format(pegRatio));
                // hasEps is true only when the user supplied an assumed growth rate.
                state.hasEps.set(!TextUtils.isEmpty(state.assumedGrowth.get()));
                // The state is stored on the PegHolder singleton before the completion is
                // scheduled, so it is in place when that completion runs.
                PegHolder.getInstance().calc = state;
                // PegResultCompletion receives the same state after a 400 delay passed to
                // showDelayedProgress.
                AppUtils.showDelayedProgress(state.context, 400, new PegResultCompletion(state));
            }
        }
    }

    // Validates the inputs and adds an entry for the current year
    public static class AddClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings with the bound holder; every step works on holder.calc.
         */
        public PegCalcHolder holder;

        @Override
        public void onClick(View view) {
            PegCalcState state = holder.calc;
            // validPe tests epsGrowthInput (typed in peRatioInput) and validEps tests peInput
            // (typed in epsInput).
            boolean validPe = AppUtils.isDecimalNumber(state.epsGrowthInput.get());
            boolean validEps = AppUtils.isDecimalNumber(state.peInput.get());
            ObservableField<String> errorField;
            String message;
            // With five entries already stored, a valid TTM PE must be present before the sixth
            // can be added; otherwise only currentPeError is set and nothing is added.
            if (state.epsByYear.size() == 5 && !AppUtils.isDecimalNumber(state.currentPe.get())) {
                errorField = state.currentPeError;
                message = "Please enter valid TTM PE Ratio";
            } else {
                if (validPe && validEps) {
                    NumberParser.parseNumber(state.epsGrowthInput.get());
                    double eps = NumberParser.parseNumber(state.peInput.get());
                    PegItem entry;
                    // The first entry has nothing to compare with, so its growth is the fixed text
                    // 0.0.
                    if (state.epsByYear.size() > 0) {
                        ArrayList list = new ArrayList<>();
                        for (ListItem item : new ArrayList<>(state.epsByYear.values())) {
                            if (item instanceof PegItem) {
                                list.add((PegItem) item);
                            }
                        }
                        // Growth is the percent change from the last stored EPS. Example: last EPS
                        // 2.0 and new EPS 2.5 give (2.5 / 2.0 - 1.0) * 100 = 25.
                        double growth = (eps / NumberParser.parseNumber(((PegItem) list.get(list.size() - 1)).third.get()) - 1.0)
                                * 100.0;
                        entry = new PegItem(state.header.get(), state.epsGrowthInput.get(), state.peInput.get(), state.decimalFormat.format(growth));
                    } else {
                        entry = new PegItem(state.header.get(), state.epsGrowthInput.get(), state.peInput.get(), "0.0");
                    }
                    // Entries are keyed by the header text, so a repeated header replaces the
                    // earlier entry instead of adding one.
                    state.epsByYear.put(state.header.get(), entry);
                    PegAdapter adapter = state.adapter;
                    Map entries = state.epsByYear;
                    Objects.requireNonNull(adapter);
                    adapter.items = new ArrayList<>(entries.values());
                    adapter.notifyDataSetChanged();
                    state.epsGrowthInput.set("");
                    state.peInput.set("");
                    // Start is lowered before the header is built, so the next header names the
                    // next year offset: 5, then 4, and so on.
                    state.header.set(StringUtils.newBuilderFrom("").append(state.yearsBack(--state.start)).toString());
                    // At six entries the PE section is shown, which hides the add button through
                    // the hasPe binding, and the header and keyboard are cleared.
                    if (state.epsByYear.size() == 6) {
                        state.hasPe.set(true);
                        state.header.set("");
                        AppUtils.hideKeyboard(state.context, view);
                    }
                    return;
                }
                // Each invalid input gets its own error, so both errors can show at once.
                if (!validPe) {
                    state.epsGrowthError.set("Please enter valid PE Ratio");
                }
                // When only the PE input was bad, its error is already set and nothing more is
                // done.
                if (validEps) {
                    return;
                }
                errorField = state.peError;
                message = "Please enter valid EPS";
            }
            // Reached for a missing TTM PE at five entries, or for an invalid EPS; only the one
            // chosen field gets its message here.
            errorField.set(message);
        }
    }
}
