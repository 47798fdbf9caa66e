/*
 * Binds a ten-year stock input screen to its two models: three numeric input fields, a year field,
 * add, clear and calculate buttons, a result footer, a list and a toolbar. Setters and observable
 * field changes set bits in mDirtyFlags and request a rebind. executeBindings takes those bits,
 * reads only the view model fields whose bits are set, and pushes them into the views, while three
 * inverse listeners copy edited text back into the view model inputs. The three click listener
 * classes hold the fragment model and act on its view model: add stores a year row and steps the
 * year back, clear resets the list, and calculate derives start and end averages and growth rates
 * before handing the view model on.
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

import app.pdf.NumberParser;
import app.tenyear.TenYearAdapter;
import app.tenyear.TenYearCalFragmentModel;
import app.tenyear.TenYearCalSingleton;
import app.tenyear.TenYearCalViewModel;
import app.tenyear.TenYearCompleteListener;
import app.tenyear.TenYearItem;
import app.ui.recycler.ListItem;
import app.ads.AppUtils;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;

/**
 * Extends FormRecyclerBinding, which supplies the addButton, epsLayout, dividendLayout, footer,
 * ppeLayout and toolbar views and the mFragmentModel and mViewModel fields used here.
 */
public class StockInputBindingImpl extends FormRecyclerBinding  {

    /**
     * Maps the two views that carry no binding expression to their slots in the array that
     * mapBindings fills, so the constructor can read them by index.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slot 13 is read in the constructor as a TextInputLayout and slot 14 as the RecyclerView.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.year, 13);
        sViewIds.put(R.id.recyclerView, 14);
    }
    // variables
    public AddClickListener addListener;
    /**
     * The three listener objects are built lazily in executeBindings and then reused; a new
     * fragment model only changes their value field.
     */
    public CalculateClickListener calculateListener;
    public ClearClickListener clearListener;
    // listeners
    public InverseBindingListener epsWatcher = new InverseBindingListener() {
        // Two-way binding: each edit of epsEdit writes the text back into viewModel.inputA. The
        // dividend and PP&E watchers do the same for inputB and inputC. With a null view model or
        // a null field the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputA
            //         is viewModel.inputA.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(epsEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.tenyear.TenYearCalViewModel viewModel = mViewModel;
            // viewModel.inputA != null
            boolean viewModelInputAJavaLangObjectNull = false;
            // viewModel.inputA
            androidx.databinding.ObservableField<java.lang.String> viewModelInputA = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputA = viewModel.inputA;

                viewModelInputAJavaLangObjectNull = (viewModelInputA) != (null);
                if (viewModelInputAJavaLangObjectNull) {




                    // Setting inputA notifies local field 7, so the next executeBindings writes
                    // the same text back into epsEdit; TextViewBindingAdapter.setText leaves the
                    // view alone when the text already matches, so this round trip does not loop.
                    viewModelInputA.set(text);
                }
            }
        }
    };
    /**
     * Attached to dividendEdit in executeBindings, and only on a full rebind.
     */
    public InverseBindingListener dividendWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputB
            //         is viewModel.inputB.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(dividendEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputB != null
            boolean viewModelInputBJavaLangObjectNull = false;
            // viewModel.inputB
            androidx.databinding.ObservableField<java.lang.String> viewModelInputB = null;
            // viewModel
            app.tenyear.TenYearCalViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputB = viewModel.inputB;

                viewModelInputBJavaLangObjectNull = (viewModelInputB) != (null);
                if (viewModelInputBJavaLangObjectNull) {




                    viewModelInputB.set(text);
                }
            }
        }
    };
    /**
     * Attached to ppeEdit in executeBindings, and only on a full rebind.
     */
    public InverseBindingListener ppeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputC
            //         is viewModel.inputC.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(ppeEdit);
            // viewModel
            app.tenyear.TenYearCalViewModel viewModel = mViewModel;
            // viewModel.inputC != null
            boolean viewModelInputCJavaLangObjectNull = false;
            // viewModel.inputC
            androidx.databinding.ObservableField<java.lang.String> viewModelInputC = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputC = viewModel.inputC;

                viewModelInputCJavaLangObjectNull = (viewModelInputC) != (null);
                if (viewModelInputCJavaLangObjectNull) {




                    viewModelInputC.set(text);
                }
            }
        }
    };
    // dirty flags: 0x1-0x80 view model fields, 0x100 fragment model, 0x200 view model, 0x400 all
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomButton clearButton;
    @NonNull
    public final CustomButton calculateButton;
    @NonNull
    public final CustomEditText yearEdit;
    @NonNull
    public final CustomEditText epsEdit;
    @NonNull
    public final CustomEditText dividendEdit;
    @NonNull
    public final CustomEditText ppeEdit;

    public StockInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array: views tagged in the layout land at their tag index,
        // and the two ids in sViewIds land at 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewIds));
    }
    private StockInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots, matching local field ids 0 through
        // 7 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
            , (CustomButton) bindings[9]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[10]
            , (TextInputLayout) bindings[7]
            , (Toolbar) bindings[1]
            , (TextInputLayout) bindings[13]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.addButton.setTag(null);
        this.epsLayout.setTag(null);
        this.dividendLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (CustomButton) bindings[11];
        this.clearButton.setTag(null);
        this.calculateButton = (CustomButton) bindings[12];
        this.calculateButton.setTag(null);
        this.yearEdit = (CustomEditText) bindings[2];
        this.yearEdit.setTag(null);
        this.epsEdit = (CustomEditText) bindings[4];
        this.epsEdit.setTag(null);
        this.dividendEdit = (CustomEditText) bindings[6];
        this.dividendEdit.setTag(null);
        this.ppeEdit = (CustomEditText) bindings[8];
        this.ppeEdit.setTag(null);
        this.footer.setTag(null);
        this.ppeLayout.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragmentModel((TenYearCalFragmentModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((TenYearCalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentModel(@Nullable TenYearCalFragmentModel FragmentModel) {
        this.mFragmentModel = FragmentModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TenYearCalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultA((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelResult((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelResultB((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputB((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelResultC((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelInputC((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelInputA((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultA(ObservableField<String> ViewModelResultA, int fieldId) {
        // ObservableField.set and ObservableBoolean.set report their change with field id 0; any
        // other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(ObservableField<String> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultB(ObservableField<String> ViewModelResultB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputB(ObservableField<String> ViewModelInputB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultC(ObservableField<String> ViewModelResultC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputC(ObservableField<String> ViewModelInputC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputA(ObservableField<String> ViewModelInputA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TenYearCalFragmentModel fragmentModel = mFragmentModel;
        TenYearCalViewModel viewModel = mViewModel;
        AddClickListener fragmentModelAddListener;
        CalculateClickListener fragmentModelCalculateListener;
        ClearClickListener fragmentModelClearClickListener;
        // 0x500 is fragment model changed or full rebind. With a null fragment model all three
        // listener locals stay null, and the apply step below then removes the buttons' click
        // listeners.
        if ((dirtyFlags & 0x500L) != 0L && fragmentModel != null) {
            fragmentModelAddListener = addListener;
            if (fragmentModelAddListener == null) {
                fragmentModelAddListener = new AddClickListener();
                addListener = fragmentModelAddListener;
            }
            fragmentModelAddListener.value = fragmentModel;
            fragmentModelCalculateListener = calculateListener;
            if (fragmentModelCalculateListener == null) {
                fragmentModelCalculateListener = new CalculateClickListener();
                calculateListener = fragmentModelCalculateListener;
            }
            fragmentModelCalculateListener.value = fragmentModel;
            fragmentModelClearClickListener = clearListener;
            if (fragmentModelClearClickListener == null) {
                fragmentModelClearClickListener = new ClearClickListener();
                clearListener = fragmentModelClearClickListener;
            }
            fragmentModelClearClickListener.value = fragmentModel;
        } else {
            fragmentModelAddListener = null;
            fragmentModelCalculateListener = null;
            fragmentModelClearClickListener = null;
        }
        String viewModelResultA;
        String viewModelResult;
        String viewModelResultB;
        String viewModelInputB;
        int addButtonVisibility;
        int resultLayoutVisibility;
        String viewModelInputC;
        String viewModelInputA;
        String viewModelResultC;
        // 0x6ff joins the view model bit, the full-rebind bit and the eight field bits; each block
        // below tests its own mask, for example 0x601 for view model, full rebind or resultA. When
        // a mask misses, the local keeps a null or 0 placeholder that is never written, because
        // the matching apply step uses the same mask.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<String> resultAField = viewModel != null ? viewModel.resultA : null;
                // Re-points slot 0 at the current resultA, so after a view model swap changes to
                // the new field reach onFieldChange; with a null view model the slot watches
                // nothing and the text becomes null.
                updateRegistration(0, resultAField);
                viewModelResultA = resultAField != null ? resultAField.get() : null;
            } else {
                viewModelResultA = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField<String> resultField = viewModel != null ? viewModel.result : null;
                updateRegistration(1, resultField);
                viewModelResult = resultField != null ? resultField.get() : null;
            } else {
                viewModelResult = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<String> resultBField = viewModel != null ? viewModel.resultB : null;
                updateRegistration(2, resultBField);
                viewModelResultB = resultBField != null ? resultBField.get() : null;
            } else {
                viewModelResultB = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<String> inputBField = viewModel != null ? viewModel.inputB : null;
                updateRegistration(3, inputBField);
                viewModelInputB = inputBField != null ? inputBField.get() : null;
            } else {
                viewModelInputB = null;
            }
            // A null view model or null flag counts as false, which gives a visible add button and
            // a gone footer; true gives the reverse.
            long flagDirty = dirtyFlags & 0x610L;
            if (flagDirty != 0L) {
                ObservableBoolean flagField = viewModel != null ? viewModel.flag : null;
                updateRegistration(4, flagField);
                boolean flag = flagField != null && flagField.get();
                if (flagDirty != 0L) {
                    if (flag) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                addButtonVisibility = flag ? View.GONE : View.VISIBLE;
                resultLayoutVisibility = flag ? View.VISIBLE : View.GONE;
            } else {
                addButtonVisibility = 0;
                resultLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<String> resultCField = viewModel != null ? viewModel.resultC : null;
                updateRegistration(5, resultCField);
                viewModelResultC = resultCField != null ? resultCField.get() : null;
            } else {
                viewModelResultC = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> inputCField = viewModel != null ? viewModel.inputC : null;
                updateRegistration(6, inputCField);
                viewModelInputC = inputCField != null ? inputCField.get() : null;
            } else {
                viewModelInputC = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> inputAField = viewModel != null ? viewModel.inputA : null;
                updateRegistration(7, inputAField);
                viewModelInputA = inputAField != null ? inputAField.get() : null;
            } else {
                viewModelInputA = null;
            }
        } else {
            viewModelResult = null;
            viewModelResultC = null;
            viewModelInputC = null;
            viewModelInputA = null;
            viewModelInputB = null;
            addButtonVisibility = 0;
            viewModelResultB = null;
            viewModelResultA = null;
            resultLayoutVisibility = 0;
        }
        long allDirty = dirtyFlags & 0x400L;
        // The toolbar color is worked out only on a full rebind, the same case in which it is
        // applied below.
        int statusBarColor = allDirty != 0L ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarColor) : 0;

        // Attaches the reused listeners, or null ones when there is no fragment model.
        if ((dirtyFlags & 0x500L) != 0L) {
            this.addButton.setOnClickListener(fragmentModelAddListener);
            this.clearButton.setOnClickListener(fragmentModelClearClickListener);
            this.calculateButton.setOnClickListener(fragmentModelCalculateListener);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.addButton.setVisibility(addButtonVisibility);
            this.footer.setVisibility(resultLayoutVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // resultA, resultB and resultC are shown as error messages on the input layouts, while
            // result is the text of yearEdit.
            AppUtils.bindErrorMessage(this.epsLayout, viewModelResultA);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            AppUtils.bindErrorMessage(this.dividendLayout, viewModelResultB);
        }
        // result, the current year text, is shown in yearEdit; the add and clear listeners rewrite
        // it.
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.yearEdit, viewModelResult);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.epsEdit, viewModelInputA);
        }
        // The inverse listeners and the toolbar background are set only on a full rebind, after
        // construction or invalidateAll, so a field change never attaches the watchers again.
        if (allDirty != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.epsEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, epsWatcher);
            TextViewBindingAdapter.setTextWatcher(this.dividendEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dividendWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ppeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ppeWatcher);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(statusBarColor));
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.dividendEdit, viewModelInputB);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.ppeEdit, viewModelInputC);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            AppUtils.bindErrorMessage(this.ppeLayout, viewModelResultC);
        }
    }
    // Listener Stub Implementations
    public static class ClearClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings before the listener is attached to a button; onClick reads
         * value.viewModel, so both must be non-null at click time.
         */
        public TenYearCalFragmentModel value;
        @Override
        public void onClick(android.view.View view) {
            TenYearCalViewModel viewModel = value.viewModel;
            // Resetting years to 9 restarts the countdown: result shows yearBefore(9), and each
            // add stores a row under that text before stepping to yearBefore of the decremented
            // count.
            viewModel.years = 9;
            viewModel.itemMap.clear();
            TenYearAdapter adapter = viewModel.adapter;
            Map items = viewModel.itemMap;
            Objects.requireNonNull(adapter);
            // The adapter gets a new list copied from the now-empty map, and notifyDataSetChanged
            // redraws it.
            adapter.items = new ArrayList<>(items.values());
            adapter.notifyDataSetChanged();
            // Appending to a builder turns the yearBefore value into the String that result holds.
            viewModel.result.set(StringUtils.newBuilderFrom("").append(viewModel.yearBefore(viewModel.years)).toString());
            // false makes the next bind show the add button and hide the footer.
            viewModel.flag.set(false);
        }
    }
    public static class CalculateClickListener implements android.view.View.OnClickListener{
        public TenYearCalFragmentModel value;
        @Override
        public void onClick(android.view.View view) {
            TenYearCalViewModel viewModel = value.viewModel;
            // With an empty map the calculation is skipped, but the view model is still handed on
            // below.
            if (viewModel.itemMap.size() > 0) {
                ArrayList<ListItem> allItems = new ArrayList<>(viewModel.itemMap.values());
                ArrayList<TenYearItem> yearItems = new ArrayList<>();
                // Only TenYearItem entries take part; other ListItem types in the map are dropped.
                for (ListItem listItem : allItems) {
                    if (listItem instanceof TenYearItem) {
                        yearItems.add((TenYearItem) listItem);
                    }
                }
                // Reads three items from each end of the filtered list, so it needs at least
                // three, and fewer makes get throw IndexOutOfBoundsException. With exactly three,
                // the start and end groups are the same items.
                int size = yearItems.size();
                TenYearItem first = yearItems.get(0);
                TenYearItem second = yearItems.get(1);
                TenYearItem third = yearItems.get(2);
                TenYearItem last = yearItems.get(size - 1);
                TenYearItem secondLast = yearItems.get(size - 2);
                TenYearItem thirdLast = yearItems.get(size - 3);
                // Each stored text goes through NumberParser.parseNumber, unlike the add path,
                // which uses Double.parseDouble for the previous row.
                double firstA = NumberParser.parseNumber(first.eps.get());
                double secondA = NumberParser.parseNumber(second.eps.get());
                double thirdA = NumberParser.parseNumber(third.eps.get());
                double firstB = NumberParser.parseNumber(first.dividend.get());
                double secondB = NumberParser.parseNumber(second.dividend.get());
                double thirdB = NumberParser.parseNumber(third.dividend.get());
                double firstC = NumberParser.parseNumber(first.ppe.get());
                double secondC = NumberParser.parseNumber(second.ppe.get());
                double thirdC = NumberParser.parseNumber(third.ppe.get());
                double lastA = NumberParser.parseNumber(last.eps.get());
                double secondLastA = NumberParser.parseNumber(secondLast.eps.get());
                double thirdLastA = NumberParser.parseNumber(thirdLast.eps.get());
                double lastB = NumberParser.parseNumber(last.dividend.get());
                double secondLastB = NumberParser.parseNumber(secondLast.dividend.get());
                double thirdLastB = NumberParser.parseNumber(thirdLast.dividend.get());
                double lastC = NumberParser.parseNumber(last.ppe.get());
                double secondLastC = NumberParser.parseNumber(secondLast.ppe.get());
                double thirdLastC = NumberParser.parseNumber(thirdLast.ppe.get());
                // Each group of three is combined by StringUtils.averageOfThree with 3.0 as its
                // last argument, giving start values from the first rows and end values from the
                // last.
                double firstAverageA = StringUtils.averageOfThree(firstA, secondA, thirdA, 3.0);
                double firstAverageB = StringUtils.averageOfThree(firstB, secondB, thirdB, 3.0);
                double firstAverageC = StringUtils.averageOfThree(firstC, secondC, thirdC, 3.0);
                double lastAverageA = StringUtils.averageOfThree(lastA, secondLastA, thirdLastA, 3.0);
                double lastAverageB = StringUtils.averageOfThree(lastB, secondLastB, thirdLastB, 3.0);
                double lastAverageC = StringUtils.averageOfThree(lastC, secondLastC, thirdLastC, 3.0);
                viewModel.startAverageEps.set(viewModel.decimalFormat.format(firstAverageA));
                viewModel.startAverageDividend.set(viewModel.decimalFormat.format(firstAverageB));
                viewModel.startAveragePpe.set(viewModel.decimalFormat.format(firstAverageC));
                viewModel.endAverageEps.set(viewModel.decimalFormat.format(lastAverageA));
                viewModel.endAverageDividend.set(viewModel.decimalFormat.format(lastAverageB));
                viewModel.endAveragePpe.set(viewModel.decimalFormat.format(lastAverageC));
                // Builds the formula as text from the formatted averages; with formatted end and
                // start values of "3" and "2" the text is "((3 - 2) / 2) * 100".
                viewModel.epsGrowthAbsolute.set(StringUtils.newBuilderFrom("((").append(viewModel.endAverageEps.get()).append(" - ").append(viewModel.startAverageEps.get()).append(") / ")
                        .append(viewModel.startAverageEps.get()).append(") * 100").toString());
                viewModel.dividendGrowthAbsolute.set(StringUtils.newBuilderFrom("((").append(viewModel.endAverageDividend.get()).append(" - ").append(viewModel.startAverageDividend.get()).append(") / ")
                        .append(viewModel.startAverageDividend.get()).append(") * 100").toString());
                viewModel.ppeGrowthAbsolute.set(StringUtils.newBuilderFrom("((").append(viewModel.endAveragePpe.get()).append(" - ").append(viewModel.startAveragePpe.get()).append(") / ")
                        .append(viewModel.startAveragePpe.get()).append(") * 100").toString());
                // The rates use the unformatted doubles: a start average of 2.0 and an end of 3.0
                // give (3.0 - 2.0) / 2.0 * 100.0 = 50.0, which decimalFormat then formats.
                viewModel.epsGrowthRate.set(viewModel.decimalFormat.format((lastAverageA - firstAverageA) / firstAverageA * 100.0));
                viewModel.dividendGrowthRate.set(viewModel.decimalFormat.format((lastAverageB - firstAverageB) / firstAverageB * 100.0));
                viewModel.ppeGrowthRate.set(viewModel.decimalFormat.format((lastAverageC - firstAverageC) / firstAverageC * 100.0));
            }
            // Publishes the view model through TenYearCalSingleton before showDelayedProgress runs
            // with 600 and a TenYearCompleteListener built on the same view model.
            TenYearCalSingleton.getInstance().container = viewModel;
            AppUtils.showDelayedProgress(viewModel.context, 600, new TenYearCompleteListener(viewModel));
        }
    }
    public static class AddClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings before the listener is attached to addButton.
         */
        public TenYearCalFragmentModel value;
        @Override
        public void onClick(android.view.View view) {
            TenYearCalViewModel viewModel = value.viewModel;
            // All three inputs must pass isDecimalNumber before any is parsed; if one fails, the
            // branch below sets error text instead.
            boolean inputAValid = AppUtils.isDecimalNumber(viewModel.inputA.get());
            boolean inputBValid = AppUtils.isDecimalNumber(viewModel.inputB.get());
            boolean inputCValid = AppUtils.isDecimalNumber(viewModel.inputC.get());
            String text;
            ObservableField<String> target;
            if (inputAValid && inputBValid && inputCValid) {
                double valueA = NumberParser.parseNumber(viewModel.inputA.get());
                double valueB = NumberParser.parseNumber(viewModel.inputB.get());
                double valueC = NumberParser.parseNumber(viewModel.inputC.get());
                TenYearItem item;
                // The first row has nothing to compare with, so its three changes are the literal
                // "0.0".
                if (viewModel.itemMap.size() > 0) {
                    ArrayList<ListItem> allItems = new ArrayList<>(viewModel.itemMap.values());
                    ArrayList<TenYearItem> yearItems = new ArrayList<>();
                    for (ListItem listItem : allItems) {
                        if (listItem instanceof TenYearItem) {
                            yearItems.add((TenYearItem) listItem);
                        }
                    }
                    // The previous row is the last TenYearItem in the map's iteration order. A
                    // stored field that is null makes requireNonNull throw NullPointerException.
                    int lastIndex = yearItems.size() - 1;
                    String previousAText = yearItems.get(lastIndex).eps.get();
                    Objects.requireNonNull(previousAText);
                    double previousA = Double.parseDouble(previousAText);
                    String previousBText = yearItems.get(lastIndex).dividend.get();
                    Objects.requireNonNull(previousBText);
                    double previousB = Double.parseDouble(previousBText);
                    String previousCText = yearItems.get(lastIndex).ppe.get();
                    Objects.requireNonNull(previousCText);
                    double previousC = Double.parseDouble(previousCText);
                    String year = viewModel.result.get();
                    String inputA = viewModel.inputA.get();
                    String inputB = viewModel.inputB.get();
                    String inputC = viewModel.inputC.get();
                    // Percent change from the previous row: a previous value of 2.0 and a new
                    // value of 2.5 give (2.5 - 2.0) / 2.0 * 100.0 = 25.0, then formatted.
                    String changeA = viewModel.decimalFormat.format((valueA - previousA) / previousA * 100.0);
                    String changeB = viewModel.decimalFormat.format((valueB - previousB) / previousB * 100.0);
                    String changeC = viewModel.decimalFormat.format((valueC - previousC) / previousC * 100.0);
                    item = new TenYearItem(year, inputA, inputB, inputC, changeA, changeB, changeC);
                } else {
                    String year = viewModel.result.get();
                    String inputA = viewModel.inputA.get();
                    String inputB = viewModel.inputB.get();
                    String inputC = viewModel.inputC.get();
                    item = new TenYearItem(year, inputA, inputB, inputC, "0.0", "0.0", "0.0");
                }
                // Rows are keyed by the year text, so adding under a year already present replaces
                // that row and leaves the map size unchanged.
                viewModel.itemMap.put(viewModel.result.get(), item);
                TenYearAdapter adapter = viewModel.adapter;
                Map<String, ListItem> items = viewModel.itemMap;
                Objects.requireNonNull(adapter);
                adapter.items = new ArrayList<>(items.values());
                adapter.notifyDataSetChanged();
                // text is "" so that the tenth-row path below clears result through target.
                text = "";
                viewModel.inputA.set("");
                viewModel.inputB.set("");
                viewModel.inputC.set("");
                // Pre-decrement: the row just stored used the old count, and result now shows
                // yearBefore of the new one. Ten adds after a clear use counts 9 down to 0 and
                // leave years at -1.
                viewModel.result.set(StringUtils.newBuilderFrom("").append(viewModel.yearBefore(--viewModel.years)).toString());
                // Until the map holds exactly ten rows the add ends here. On the tenth it hides
                // the keyboard, sets flag so the footer shows and the add button hides, and clears
                // result.
                if (viewModel.itemMap.size() != 10) {
                    return;
                }
                AppUtils.hideKeyboard(viewModel.context, view);
                viewModel.flag.set(true);
                target = viewModel.result;
            } else {
                // Each invalid input gets the error_not_valid string in its own result field,
                // which the binding shows as the error on its input layout.
                if (!inputAValid) {
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, viewModel.resultA);
                }
                if (!inputBValid) {
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, viewModel.resultB);
                }
                // When the third input is valid, nothing is left to set; otherwise resultC gets
                // the same error text through target.
                if (inputCValid) {
                    return;
                }
                target = viewModel.resultC;
                text = viewModel.context.getResources().getString(R.string.error_not_valid);
            }
            // One write serves both paths that reach it: clearing result after the tenth row, or
            // setting the error on resultC.
            target.set(text);
        }
    }
}
