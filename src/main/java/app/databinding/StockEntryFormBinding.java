/*
 * Binds a balance-sheet entry form to a BalanceSheetViewModel (loginState) and a
 * BalanceSheetController (loginItem). Nine observable fields of the model drive the year and three
 * amount inputs, their error messages and which buttons show, while three click listeners act on
 * the controller's model. A change to an observable, a setter call or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose bits are set. Text typed into the four inputs flows back into the model
 * through the inverse listeners. Add stores entries keyed by year until there are five, Clear
 * empties them, and Submit hands the model on.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.opengo.stockmonitor.R;

import java.util.ArrayList;
import java.util.Map;

import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import c.g.a.n.balancesheet.BalanceSheetAdapter;
import c.g.a.n.balancesheet.BalanceSheetCompleteCallback;
import c.g.a.n.balancesheet.BalanceSheetController;
import c.g.a.n.balancesheet.BalanceSheetItem;
import c.g.a.n.balancesheet.BalanceSheetSingleton;
import c.g.a.n.balancesheet.BalanceSheetViewModel;
import app.ads.AppUtils;

/**
 * addButton, the four TextInputLayouts, clearSubmitLayout, toolbar, mLoginState and mLoginItem are
 * used below but not declared here, so they come from LoginFormBinding2.
 */
public class StockEntryFormBinding extends LoginFormBinding2 {

    // Validates the inputs and adds a year entry to the list
    public static class AddClickListener implements View.OnClickListener {
        /**
         * The controller whose model this listener edits. executeBindings sets it before attaching
         * the listener and attaches the listener only when loginItem is non-null, so it is set
         * whenever a click can arrive.
         */
        public BalanceSheetController value;

        /**
         * Checks all four inputs at once. Only if every one passes does it store an entry, refresh
         * the list, clear the amounts and suggest the next year; otherwise it flags each failing
         * input and stores nothing.
         */
        @Override
        public void onClick(View view) {
            // value.model is read on every click, so the listener follows whatever model the
            // controller holds at that moment.
            BalanceSheetViewModel viewModel = value.model;
            // The year must pass AppUtils.isNumericPin and each amount must pass
            // AppUtils.isDecimalNumber. All four are checked up front so that one click can flag
            // every failing field.
            boolean yearValid = AppUtils.isNumericPin(viewModel.year.get());
            boolean shareCapitalValid = AppUtils.isDecimalNumber(viewModel.shareCapitalInput.get());
            boolean reservesValid = AppUtils.isDecimalNumber(viewModel.reservesInput.get());
            boolean totalDebtValid = AppUtils.isDecimalNumber(viewModel.totalDebtInput.get());
            if (yearValid && shareCapitalValid && reservesValid && totalDebtValid) {
                // The entry keeps the raw input strings as typed, plus a reference to the view
                // model.
                BalanceSheetItem item = new BalanceSheetItem(viewModel.year.get(), viewModel.shareCapitalInput.get(),
                        viewModel.reservesInput.get(), viewModel.totalDebtInput.get(), viewModel);
                // Entries are keyed by the year string, so adding a year that is already present
                // replaces that entry and the count stays the same.
                viewModel.itemsByName.put(viewModel.year.get(), item);
                BalanceSheetAdapter adapter = viewModel.adapter;
                Map items = viewModel.itemsByName;
                // The adapter gets a new list built from the map's values in the map's iteration
                // order, and notifyDataSetChanged redraws the whole list.
                adapter.items = new ArrayList<>(items.values());
                adapter.notifyDataSetChanged();
                // Emptying the three amount fields marks bits 7, 6 and 4 through onFieldChange,
                // and the next binding pass writes the empty text into the boxes. The year field
                // is handled in the step below.
                viewModel.shareCapitalInput.set("");
                viewModel.reservesInput.set("");
                viewModel.totalDebtInput.set("");
                ObservableField<String> year;
                StringBuilder builder;
                int offset;
                // loaded picks the offset. When it is false, yearCount is decremented first and
                // the new value is used; when it is true, the current yearCount is used unchanged.
                // Example: yearCount 4 with loaded false gives offset 3 and leaves yearCount at 3,
                // while loaded true gives offset 4 and yearCount stays 4.
                if (!viewModel.loaded) {
                    year = viewModel.year;
                    builder = StringUtils.newBuilderFrom("");
                    offset = viewModel.yearCount - 1;
                    viewModel.yearCount = offset;
                } else {
                    year = viewModel.year;
                    builder = StringUtils.newBuilderFrom("");
                    offset = viewModel.yearCount;
                }
                // The next suggested year goes into the year field, which the binding pushes into
                // yearInput.
                year.set(builder.append(viewModel.yearsBefore(offset)).toString());
                // Clearing loaded sends every later add down the decrement branch. Starting from
                // yearCount 4 with loaded false, five successful adds of new years use offsets 3,
                // 2, 1, 0 and -1.
                viewModel.loaded = false;
                // The form is complete at exactly five entries. The keyboard is hidden, showResult
                // swaps the buttons, and the year field is emptied after the suggestion above was
                // written, so it ends up blank.
                if (viewModel.itemsByName.size() == 5) {
                    AppUtils.hideKeyboard(viewModel.context, view);
                    viewModel.showResult.set(true);
                    viewModel.year.set("");
                }
            } else {
                // Each failing input gets its own "Not valid" error independently of the others.
                if (!yearValid) {
                    viewModel.yearError.set("Not valid");
                }
                if (!shareCapitalValid) {
                    viewModel.shareCapitalError.set("Not valid");
                }
                if (!reservesValid) {
                    viewModel.reservesError.set("Not valid");
                }
                if (!totalDebtValid) {
                    viewModel.totalDebtError.set("Not valid");
                }
            }
        }
    }
    /**
     * Publishes the form without any validation: it places the model where the delayed callback
     * can find it and schedules BalanceSheetCompleteCallback.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        public BalanceSheetController value;

        @Override
        public void onClick(View view) {
            BalanceSheetController controller = value;
            // The model goes into BalanceSheetSingleton's sheet before the delayed call is
            // scheduled, so it is already in place when BalanceSheetCompleteCallback runs with
            // this controller. AppUtils.showDelayedProgress receives the controller's context, the
            // value 400 and that callback.
            BalanceSheetSingleton.getInstance().sheet = controller.model;
            AppUtils.showDelayedProgress(controller.context, 400, new BalanceSheetCompleteCallback(controller));
        }
    }
    // Clears all entries and resets the year input
    public static class ClearClickListener implements View.OnClickListener {
        /**
         * executeBindings sets this together with the other two listeners, all pointing to the
         * same loginItem.
         */
        public BalanceSheetController value;

        @Override
        public void onClick(View view) {
            BalanceSheetViewModel viewModel = value.model;
            // Resetting yearCount to 4 and then suggesting yearsBefore(4) returns the year field
            // to its starting suggestion. loaded is left as it is, so the offset used by the next
            // add still depends on its current value.
            viewModel.yearCount = 4;
            // Clearing the map and then giving the adapter a fresh list of its now-empty values
            // empties the shown list.
            viewModel.itemsByName.clear();
            BalanceSheetAdapter adapter = viewModel.adapter;
            Map items = viewModel.itemsByName;
            adapter.items = new ArrayList<>(items.values());
            adapter.notifyDataSetChanged();
            viewModel.year.set(StringUtils.newBuilderFrom("").append(viewModel.yearsBefore(viewModel.yearCount)).toString());
            // Turning showResult off hides clearSubmitLayout and shows addButton again.
            viewModel.showResult.set(false);
        }
    }

    /**
     * Lists the views found by id rather than by binding tag. Only the RecyclerView is here,
     * placed in slot 14 of the 15-slot bindings array. The static block fills it once, before any
     * instance can use it.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.recyclerView, 14);
    }
    /**
     * These final fields take slots 0, 12, 13, 3, 5, 7 and 9. The four CustomEditTexts are both
     * written by setText in executeBindings and read back by the inverse listeners.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomButton clearButton;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomButton submitButton;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText yearInput;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText shareCapitalInput;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText reservesInput;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText totalDebtInput;
    /**
     * Listener instances are created lazily in executeBindings and then reused for the life of
     * this binding; only their value field changes.
     */
    public AddClickListener addClickListener;
    public SubmitClickListener submitClickListener;
    public ClearClickListener clearClickListener;
    /**
     * mapBindings walks root and fills a 15-entry array: views with binding tags go into their
     * slots, and the RecyclerView goes into slot 14 through viewIdMap. The private constructor
     * then casts each slot to its view type.
     */
    public StockEntryFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private StockEntryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewDataBinding takes the 9 as its count of observed local fields, matching
        // localFieldIds 0 to 8 used by updateRegistration and onFieldChange. The superclass
        // receives slots 10, 4, 6, 14, 11, 8, 1 and 2 in its parameter order, so a layout change
        // that renumbers slots must update all these casts together.
        super(bindingComponent, root, 9
            , (com.stock.sharedcode.widgets.CustomButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Each bound view's binding tag is cleared once its view has been mapped. The RecyclerView
        // was found by id and is not in this list.
        this.addButton.setTag(null);
        this.shareCapitalLayout.setTag(null);
        this.reservesLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.clearButton = (com.stock.sharedcode.widgets.CustomButton) bindings[12];
        this.clearButton.setTag(null);
        this.submitButton = (com.stock.sharedcode.widgets.CustomButton) bindings[13];
        this.submitButton.setTag(null);
        this.yearInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[3];
        this.yearInput.setTag(null);
        this.shareCapitalInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[5];
        this.shareCapitalInput.setTag(null);
        this.reservesInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[7];
        this.reservesInput.setTag(null);
        this.totalDebtInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[9];
        this.totalDebtInput.setTag(null);
        this.clearSubmitLayout.setTag(null);
        this.totalDebtLayout.setTag(null);
        this.toolbar.setTag(null);
        this.yearLayout.setTag(null);
        // invalidateAll must run last. It sets only flag 11 (0x800), which every mask in
        // executeBindings includes, so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x800 alone. 0x800 is part of every mask in executeBindings
     * (0xdff, 0xc01 to 0xd00, 0xa00 and 0x800), so one pass rebinds all views, re-registers all
     * nine observables and reattaches the text watchers and click listeners. This also replaces
     * the all-ones starting value of mDirtyFlags during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. executeBindings zeroes the flags under the same lock at
     * its start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 takes a BalanceSheetController as loginItem and id 2 takes a
     * BalanceSheetViewModel as loginState. Any other id returns false and changes nothing. A
     * non-null object of the wrong type throws ClassCastException at the cast, while null is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setLoginItem((BalanceSheetController)variable);
        }
        else if (2 == variableId) {
            setLoginState((BalanceSheetViewModel)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model sets flag 10 (0x400), which is in every per-field mask, so the next pass
     * reads and re-registers all nine observables of the new model. notifyPropertyChanged(2)
     * announces the change to this binding's own property listeners.
     */
    @Override
    public void setLoginState(@Nullable BalanceSheetViewModel LoginState) {
        this.mLoginState = LoginState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 9 (0x200) appears only in mask 0xa00, so a new controller rebinds just the three click
     * listeners and leaves the model's views untouched.
     */
    @Override
    public void setLoginItem(@Nullable BalanceSheetController LoginItem) {
        this.mLoginItem = LoginItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable changes. localFieldId is the id given to
     * updateRegistration in executeBindings: 0 shareCapitalError, 1 reservesError, 2 year, 3
     * showResult, 4 totalDebtInput, 5 totalDebtError, 6 reservesInput, 7 shareCapitalInput, 8
     * yearError. Returning true asks ViewDataBinding for a rebind, and an unknown id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginStateShareCapitalError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginStateReservesError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginStateYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginStateShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoginStateTotalDebtInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginStateTotalDebtError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginStateReservesInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginStateShareCapitalInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoginStateYearError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set and ObservableBoolean.set report a change with fieldId 0, so only that
     * value marks bit 0 (0x1); any other property id is ignored. The eight handlers below follow
     * the same pattern with bits 0x2 to 0x100.
     */
    private boolean onChangeLoginStateShareCapitalError(androidx.databinding.ObservableField<java.lang.String> LoginStateShareCapitalError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateReservesError(androidx.databinding.ObservableField<java.lang.String> LoginStateReservesError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateYear(androidx.databinding.ObservableField<java.lang.String> LoginStateYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateShowResult(androidx.databinding.ObservableBoolean LoginStateShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateTotalDebtInput(androidx.databinding.ObservableField<java.lang.String> LoginStateTotalDebtInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateTotalDebtError(androidx.databinding.ObservableField<java.lang.String> LoginStateTotalDebtError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateReservesInput(androidx.databinding.ObservableField<java.lang.String> LoginStateReservesInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateShareCapitalInput(androidx.databinding.ObservableField<java.lang.String> LoginStateShareCapitalInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateYearError(androidx.databinding.ObservableField<java.lang.String> LoginStateYearError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so changes made during binding land in
     * mDirtyFlags and trigger another pass. Each section runs when its own bit, flag 10 (new
     * model) or flag 11 (full invalidate) is set. It reads the observable, re-registers it and
     * then writes the view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. With a null loginState, every input gets null text,
        // every error layout is bound with null, and showResult counts as false, so addButton
        // shows and clearSubmitLayout hides.
        java.lang.String loginStateShareCapitalErrorGet = null;
        androidx.databinding.ObservableBoolean loginStateShowResult = null;
        java.lang.String loginStateReservesErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginStateShareCapitalError = null;
        java.lang.String loginStateShareCapitalInputGet = null;
        int loginStateShowResultViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> loginStateReservesError = null;
        java.lang.String loginStateTotalDebtErrorGet = null;
        java.lang.String loginStateYearGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginStateShareCapitalInput = null;
        androidx.databinding.ObservableField<java.lang.String> loginStateReservesInput = null;
        java.lang.String loginStateYearErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginStateYear = null;
        int loginStateShowResultViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> loginStateTotalDebtInput = null;
        BalanceSheetController loginItem = mLoginItem;
        int appUtilsParseColorOrDefaultStatusBarBackground = 0;
        androidx.databinding.ObservableField<java.lang.String> loginStateTotalDebtError = null;
        BalanceSheetViewModel loginState = mLoginState;
        boolean loginStateShowResultGet = false;
        java.lang.String loginStateTotalDebtInputGet = null;
        java.lang.String loginStateReservesInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginStateYearError = null;
        AddClickListener loginItemAddClicked = null;
        ClearClickListener loginItemClearClicked = null;
        SubmitClickListener loginItemSubmitClicked = null;

        // 0xdff covers flags 0 to 8, 10 and 11 but not 9, so a change to loginItem alone skips
        // every read of the model.
        if ((dirtyFlags & 0xdffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                if (loginState != null) {
                    // read loginState.shareCapitalError
                    loginStateShareCapitalError = loginState.shareCapitalError;
                }
                // updateRegistration moves the listener for local id 0 onto the current
                // shareCapitalError object, or drops it when that object is null. Later sets then
                // reach onFieldChange, and a replaced model's fields stop triggering rebinds. The
                // same applies to ids 1 to 8 below.
                updateRegistration(0, loginStateShareCapitalError);


                if (loginStateShareCapitalError != null) {
                    // read loginState.shareCapitalError.get()
                    loginStateShareCapitalErrorGet = loginStateShareCapitalError.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (loginState != null) {
                    // read loginState.reservesError
                    loginStateReservesError = loginState.reservesError;
                }
                updateRegistration(1, loginStateReservesError);


                if (loginStateReservesError != null) {
                    // read loginState.reservesError.get()
                    loginStateReservesErrorGet = loginStateReservesError.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (loginState != null) {
                    // read loginState.year
                    loginStateYear = loginState.year;
                }
                updateRegistration(2, loginStateYear);


                if (loginStateYear != null) {
                    // read loginState.year.get()
                    loginStateYearGet = loginStateYear.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (loginState != null) {
                    // read loginState.showResult
                    loginStateShowResult = loginState.showResult;
                }
                // showResult is read as a plain boolean. A null model or a null field leaves it
                // false.
                updateRegistration(3, loginStateShowResult);


                if (loginStateShowResult != null) {
                    // read loginState.showResult.get()
                    loginStateShowResultGet = loginStateShowResult.get();
                }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(loginStateShowResultGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read loginState.showResult.get() ? View.GONE : View.VISIBLE
                loginStateShowResultViewGONEViewVISIBLE = ((loginStateShowResultGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read loginState.showResult.get() ? View.VISIBLE : View.GONE
                loginStateShowResultViewVISIBLEViewGONE = ((loginStateShowResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (loginState != null) {
                    // read loginState.totalDebtInput
                    loginStateTotalDebtInput = loginState.totalDebtInput;
                }
                updateRegistration(4, loginStateTotalDebtInput);


                if (loginStateTotalDebtInput != null) {
                    // read loginState.totalDebtInput.get()
                    loginStateTotalDebtInputGet = loginStateTotalDebtInput.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (loginState != null) {
                    // read loginState.totalDebtError
                    loginStateTotalDebtError = loginState.totalDebtError;
                }
                updateRegistration(5, loginStateTotalDebtError);


                if (loginStateTotalDebtError != null) {
                    // read loginState.totalDebtError.get()
                    loginStateTotalDebtErrorGet = loginStateTotalDebtError.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (loginState != null) {
                    // read loginState.reservesInput
                    loginStateReservesInput = loginState.reservesInput;
                }
                updateRegistration(6, loginStateReservesInput);


                if (loginStateReservesInput != null) {
                    // read loginState.reservesInput.get()
                    loginStateReservesInputGet = loginStateReservesInput.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (loginState != null) {
                    // read loginState.shareCapitalInput
                    loginStateShareCapitalInput = loginState.shareCapitalInput;
                }
                updateRegistration(7, loginStateShareCapitalInput);


                if (loginStateShareCapitalInput != null) {
                    // read loginState.shareCapitalInput.get()
                    loginStateShareCapitalInputGet = loginStateShareCapitalInput.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (loginState != null) {
                    // read loginState.yearError
                    loginStateYearError = loginState.yearError;
                }
                updateRegistration(8, loginStateYearError);


                if (loginStateYearError != null) {
                    // read loginState.yearError.get()
                    loginStateYearErrorGet = loginStateYearError.get();
                }
            }
        }
        // The toolbar color comes from the static StatusBarHelper.statusBarBackground through
        // AppUtils.parseColorOrDefault and is read only on full invalidation, so a later change to
        // that value shows only after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            // read AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground)
            appUtilsParseColorOrDefaultStatusBarBackground = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);

        }
        // Each listener is created on first use and reused afterwards; a rebind only points it at
        // the current loginItem. With a null loginItem the three locals stay null.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (loginItem != null) {
                    // reuse or create the click listeners bound to loginItem
                    loginItemAddClicked = (((addClickListener == null) ? (addClickListener =
                        new AddClickListener()
                        ) : (addClickListener)));
                    loginItemAddClicked.value = loginItem;
                    loginItemSubmitClicked = (((submitClickListener == null) ? (submitClickListener =
                        new SubmitClickListener()
                        ) : (submitClickListener)));
                    loginItemSubmitClicked.value = loginItem;
                    loginItemClearClicked = (((clearClickListener == null) ? (clearClickListener = new ClearClickListener()) : (clearClickListener)));
                    loginItemClearClicked.value = loginItem;
                }
        }
        // When loginItem is null, null listeners are passed, which removes any earlier click
        // handling from all three buttons.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.addButton.setOnClickListener(loginItemAddClicked);
            this.clearButton.setOnClickListener(loginItemClearClicked);
            this.submitButton.setOnClickListener(loginItemSubmitClicked);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // When showResult is true, addButton is hidden and clearSubmitLayout is shown. When it
            // is false, the reverse applies.
            this.addButton.setVisibility(loginStateShowResultViewGONEViewVISIBLE);
            this.clearSubmitLayout.setVisibility(loginStateShowResultViewVISIBLEViewGONE);
        }
        // Each error layout is rebound only when its own error bit, flag 10 or flag 11 is set.
        // bindErrorMessage receives null whenever the model or its error field is null.
        if ((dirtyFlags & 0xc01L) != 0) {

            AppUtils.bindErrorMessage(this.shareCapitalLayout, loginStateShareCapitalErrorGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            AppUtils.bindErrorMessage(this.reservesLayout, loginStateReservesErrorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // setText skips text equal to what is already shown, so an edit that echoes back
            // through the field does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearInput, loginStateYearGet);
        }
        // The four text watchers are attached only on full invalidation. Their
        // InverseBindingListener fields are instance initialisers, so they already exist before
        // the constructor's invalidateAll schedules this pass.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shareCapitalInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shareCapitalInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reservesInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reservesInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalDebtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalDebtInputandroidTextAttrChanged);
            // convertColorToDrawable wraps the int color in a ColorDrawable to use as the toolbar
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(appUtilsParseColorOrDefaultStatusBarBackground));
        }
        // The three amount boxes follow the same rule as the year box: setText runs only when the
        // box's input bit, flag 10 or flag 11 is set.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCapitalInput, loginStateShareCapitalInputGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservesInput, loginStateReservesInputGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDebtInput, loginStateTotalDebtInputGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            AppUtils.bindErrorMessage(this.totalDebtLayout, loginStateTotalDebtErrorGet);
        }
        // yearError uses mask 0xd00 (0x800, 0x400 and its own 0x100), the same shape as the other
        // sections.
        if ((dirtyFlags & 0xd00L) != 0) {

            AppUtils.bindErrorMessage(this.yearLayout, loginStateYearErrorGet);
        }
    }
    /**
     * Copies yearInput text into the year field and does nothing while no view model or year
     * field is set. The set marks bit 2, and the echoing setText is skipped because the text is
     * unchanged.
     */
    public androidx.databinding.InverseBindingListener yearInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginState.year.get()
            //         is loginState.year.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yearInput);
            // loginState != null
            boolean loginStateYearJavaLangObjectNull = false;
            // loginState.year
            androidx.databinding.ObservableField<java.lang.String> loginStateYear = null;
            // loginState
            BalanceSheetViewModel loginState = mLoginState;



            // loginState.year.set((java.lang.String) text)
            loginStateYearJavaLangObjectNull = (loginState) != (null);
            // With no model bound, the typed text is dropped, so typing before setLoginState
            // writes into no model.
            if (loginStateYearJavaLangObjectNull) {


                loginStateYear = loginState.year;

                boolean loginStateYearJavaLangObjectNull1 = (loginStateYear) != (null);
                if (loginStateYearJavaLangObjectNull1) {




                    loginStateYear.set(text);
                }
            }
        }
    };
    /**
     * Same two-way step, from the shareCapitalInput box into the view model's shareCapitalInput.
     */
    public androidx.databinding.InverseBindingListener shareCapitalInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginState.shareCapitalInput.get()
            //         is loginState.shareCapitalInput.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shareCapitalInput);
            // loginState != null
            boolean loginStateJavaLangObjectNull = false;
            // loginState
            BalanceSheetViewModel loginState = mLoginState;
            // loginState.shareCapitalInput
            androidx.databinding.ObservableField<java.lang.String> loginStateShareCapitalInput = null;
            // loginState.shareCapitalInput != null
            boolean loginStateShareCapitalInputJavaLangObjectNull = false;



            // The typed text is dropped while the model or its shareCapitalInput field is null. A
            // successful set marks bit 7 (0x80), and the next pass's setText sees identical text
            // and leaves the box alone.
            loginStateJavaLangObjectNull = (loginState) != (null);
            if (loginStateJavaLangObjectNull) {


                loginStateShareCapitalInput = loginState.shareCapitalInput;

                loginStateShareCapitalInputJavaLangObjectNull = (loginStateShareCapitalInput) != (null);
                if (loginStateShareCapitalInputJavaLangObjectNull) {




                    loginStateShareCapitalInput.set(text);
                }
            }
        }
    };
    /**
     * Same two-way step, from the reservesInput box into the view model's reservesInput.
     */
    public androidx.databinding.InverseBindingListener reservesInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginState.reservesInput.get()
            //         is loginState.reservesInput.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reservesInput);
            // loginState.reservesInput
            androidx.databinding.ObservableField<java.lang.String> loginStateReservesInput = null;
            // loginState
            BalanceSheetViewModel loginState = mLoginState;
            // loginState.reservesInput != null
            boolean loginStateReservesInputJavaLangObjectNull = false;
            // loginState != null
            boolean loginStateJavaLangObjectNull = false;



            // Same guards as the other inverse listeners. A successful set marks bit 6 (0x40) and
            // triggers a rebind that finds the text unchanged.
            loginStateJavaLangObjectNull = (loginState) != (null);
            if (loginStateJavaLangObjectNull) {


                loginStateReservesInput = loginState.reservesInput;

                loginStateReservesInputJavaLangObjectNull = (loginStateReservesInput) != (null);
                if (loginStateReservesInputJavaLangObjectNull) {




                    loginStateReservesInput.set(text);
                }
            }
        }
    };
    /**
     * Same two-way step, from the totalDebtInput box into the view model's totalDebtInput.
     */
    public androidx.databinding.InverseBindingListener totalDebtInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginState.totalDebtInput.get()
            //         is loginState.totalDebtInput.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(totalDebtInput);
            // loginState.totalDebtInput
            androidx.databinding.ObservableField<java.lang.String> loginStateTotalDebtInput = null;
            // loginState != null
            boolean loginStateJavaLangObjectNull = false;
            // loginState
            BalanceSheetViewModel loginState = mLoginState;
            // loginState.totalDebtInput != null
            boolean loginStateTotalDebtInputJavaLangObjectNull = false;



            // Same guards again. A successful set marks bit 4 (0x10), and the following setText on
            // totalDebtInput leaves the matching text as it is.
            loginStateJavaLangObjectNull = (loginState) != (null);
            if (loginStateJavaLangObjectNull) {


                loginStateTotalDebtInput = loginState.totalDebtInput;

                loginStateTotalDebtInputJavaLangObjectNull = (loginStateTotalDebtInput) != (null);
                if (loginStateTotalDebtInputJavaLangObjectNull) {




                    loginStateTotalDebtInput.set(text);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginState.shareCapitalError
        flag 1 (0x2L): loginState.reservesError
        flag 2 (0x4L): loginState.year
        flag 3 (0x8L): loginState.showResult
        flag 4 (0x10L): loginState.totalDebtInput
        flag 5 (0x20L): loginState.totalDebtError
        flag 6 (0x40L): loginState.reservesInput
        flag 7 (0x80L): loginState.shareCapitalInput
        flag 8 (0x100L): loginState.yearError
        flag 9 (0x200L): loginItem
        flag 10 (0x400L): loginState
        flag 11 (0x800L): null
        flags 12-15 (0x1000L-0x8000L): loginState.showResult.get() branches
    flag mapping end*/
}
