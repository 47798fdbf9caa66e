/*
 * Keeps a three-field rate calculator form and a CagrInputModel in step in both directions. Typing
 * in an edit text fires one of the inverse listeners, which copies the text into the matching
 * ObservableField. Each watched field is registered under a local index, and its change callback
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits
 * under the lock, re-reads only the dirty fields, and pushes them into the edit texts, error
 * layouts and result text. The calculate button runs CalculateClickListenerImpl, which checks the
 * three inputs and then either appends a formatted rate to the result field or sets error fields;
 * both reach the views by the same route.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import java.text.DecimalFormat;

import app.ads.AppUtils;
import app.pdf.NumberParser;
import app.valuation.StatusBarHelper;
import app.cagr.CagrInputModel;

public class CalculatorBinding2 extends InputFormBinding2  {

  /**
   * Maps views that are found by resource id rather than by binding tag to their slot in the
   * bindings array; the banner container lands in slot 10, which the constructor passes to the
   * base as a FrameLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Runs after the end-value edit text changes and copies its text into viewModel.endingValue; if
   * the model or field is null, the text is dropped. Setting the field raises its change callback,
   * and the rebind writes the same text back, but TextViewBindingAdapter.setText leaves equal text
   * alone, so the round trip ends there.
   */
  public InverseBindingListener endValueWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.endingValue.get()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(endValueEdit);
      CagrInputModel viewModel = CalculatorBinding2.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelEndingValue = viewModel.endingValue;
        if (viewModelEndingValue != null) {
          viewModelEndingValue.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same as endValueWatcher, writing into viewModel.grossInvestment.
   */
  public InverseBindingListener startValueWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.grossInvestment.get()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(startValueEdit);
      CagrInputModel viewModel = CalculatorBinding2.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelBeginningValue = viewModel.grossInvestment;
        if (viewModelBeginningValue != null) {
          viewModelBeginningValue.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Works the same way for the years field; the text is stored as a plain string with no number
   * check, which is left to the click handler.
   */
  public InverseBindingListener yearWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.years.get()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(yearEdit);
      CagrInputModel viewModel = CalculatorBinding2.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelYears = viewModel.years;
        if (viewModelYears != null) {
          viewModelYears.set(callbackArg_0);
        }
      }
    }
  };
  // views
  @NonNull
  public final CoordinatorLayout rootLayout;
  @NonNull
  public final CustomEditText startValueEdit;
  @NonNull
  public final CustomEditText endValueEdit;
  @NonNull
  public final CustomEditText yearEdit;
  @NonNull
  public final CustomTextView resultText;
  /**
   * Built on the first pass that has a view model and reused afterwards; executeBindings points
   * its value at each new model instead of making a new listener.
   */
  public CalculateClickListenerImpl calculateHandler;
  // 0x1 beginningValueError, 0x2 years, 0x4 endingValueError, 0x8 result,
  // 0x10 endingValue, 0x20 beginningValue, 0x40 yearsError, 0x80 viewModel, 0x100 all
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 10 is the index the constructor reads for the banner container; the array has 11 slots,
    // numbered 0 to 10.
    sViewsWithIds.put(R.id.bannerAdContainer, 10);
  }

  public CalculatorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills the 11-slot array from layout tags and
    // sViewsWithIds; the private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CalculatorBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observable fields this binding watches, which matches the local indices 0
    // to 6 used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 7, (FrameLayout) bindings[10],
        (TextInputLayout) bindings[2],
        (CustomButton) bindings[8],
        (TextInputLayout) bindings[4],
        (TextInputLayout) bindings[6],
        (Toolbar) bindings[1]
    );
    // The tags that mapBindings used to find each view are cleared once the reference is held.
    this.firstInputLayout.setTag(null);
    this.actionButton.setTag(null);
    this.secondInputLayout.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.startValueEdit = (CustomEditText) bindings[3];
    this.startValueEdit.setTag(null);
    this.endValueEdit = (CustomEditText) bindings[5];
    this.endValueEdit.setTag(null);
    this.yearEdit = (CustomEditText) bindings[7];
    this.yearEdit.setTag(null);
    this.resultText = (CustomTextView) bindings[9];
    this.resultText.setTag(null);
    this.thirdInputLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // The first pass must be a full one, because only the 0x100 bit installs the text watchers and
    // the toolbar background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than ORed: every mask that executeBindings tests includes
      // 0x100, so that bit alone refreshes every view.
      mDirtyFlags = 0x100L;
    }
    // Schedules a later executeBindings pass instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means a change has not yet reached the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 3 is the id of the viewModel variable, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false, telling the caller it was not
        // handled.
        if (3 == variableId) {
      setViewModel((CagrInputModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CagrInputModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Each field mask includes 0x80, so the next pass re-reads every field of the new model,
      // moves the listeners onto them and repoints the click handler.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    // index is the slot that was passed to updateRegistration, so case n must match the nth
    // registration in executeBindings. Each handler sets the single dirty bit for its slot; for
    // example, slot 4 (endingValue) sets 0x10.
    switch (index) {
        case 0 :
            return onChangeViewModelBeginningValueError((ObservableField<String>) localFieldObject, fieldId);
        case 1 :
            return onChangeViewModelYears((ObservableField<String>) localFieldObject, fieldId);
        case 2 :
            return onChangeViewModelEndingValueError((ObservableField<String>) localFieldObject, fieldId);
        case 3 :
            return onChangeViewModelResult((ObservableField<String>) localFieldObject, fieldId);
        case 4 :
            return onChangeViewModelEndingValue((ObservableField<String>) localFieldObject, fieldId);
        case 5 :
            return onChangeViewModelBeginningValue((ObservableField<String>) localFieldObject, fieldId);
        case 6 :
            return onChangeViewModelYearsError((ObservableField<String>) localFieldObject, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBeginningValueError(ObservableField<String> ViewModelBeginningValueError, int fieldId) {
    // ObservableField.set reports field id 0 for a whole-value change; any other id is ignored and
    // returns false, so no rebind is requested.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelYears(ObservableField<String> ViewModelYears, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEndingValueError(ObservableField<String> ViewModelEndingValueError, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelResult(ObservableField<String> ViewModelResult, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEndingValue(ObservableField<String> ViewModelEndingValue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelBeginningValue(ObservableField<String> ViewModelBeginningValue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelYearsError(ObservableField<String> ViewModelYearsError, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a change that arrives while views are
    // being updated sets new bits and causes another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        CagrInputModel viewModel = this.viewModel;
        String viewModelBeginningValueErrorGet = null;
        String viewModelYearsGet = null;
        String viewModelEndingValueErrorGet = null;
        String viewModelResultGet = null;
        String viewModelEndingValueGet = null;
        CalculateClickListenerImpl calculateHandler = null;
        String viewModelBeginningValueGet = null;
        String viewModelYearsErrorGet = null;

        // 0x1ff covers every bit, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

                    // Each block tests its own bit plus 0x80 and 0x100, so a new model or a full
                    // refresh re-reads every field. Example: when only endingValue changes, only
                    // 0x10 is set; it meets 0x190 and 0x1ff but no other mask, so only
                    // endValueEdit is updated.
                    if ((dirtyFlags & 0x181L) != 0) {
                        ObservableField<String> viewModelBeginningValueError = null;
                        if (viewModel != null) {
                            viewModelBeginningValueError = viewModel.grossInvestmentError;
                        }
                        // Moves the slot-0 listener onto the current model's field and drops any
                        // listener left on a previous model's field; passing null only
                        // unregisters.
                        updateRegistration(0, viewModelBeginningValueError);
                        if (viewModelBeginningValueError != null) {
                            viewModelBeginningValueErrorGet = viewModelBeginningValueError.get();
                        }
                    }
                    if ((dirtyFlags & 0x182L) != 0) {
                        ObservableField<String> viewModelYears = null;
                        if (viewModel != null) {
                            viewModelYears = viewModel.years;
                        }
                        updateRegistration(1, viewModelYears);
                        if (viewModelYears != null) {
                            viewModelYearsGet = viewModelYears.get();
                        }
                    }
                    if ((dirtyFlags & 0x184L) != 0) {
                        ObservableField<String> viewModelEndingValueError = null;
                        if (viewModel != null) {
                            viewModelEndingValueError = viewModel.endingValueError;
                        }
                        updateRegistration(2, viewModelEndingValueError);
                        if (viewModelEndingValueError != null) {
                            viewModelEndingValueErrorGet = viewModelEndingValueError.get();
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        ObservableField<String> viewModelResult = null;
                        if (viewModel != null) {
                            viewModelResult = viewModel.result;
                        }
                        updateRegistration(3, viewModelResult);
                        if (viewModelResult != null) {
                            viewModelResultGet = viewModelResult.get();
                        }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<String> viewModelEndingValue = null;
                        if (viewModel != null) {
                            viewModelEndingValue = viewModel.endingValue;
                        }
                        updateRegistration(4, viewModelEndingValue);
                        if (viewModelEndingValue != null) {
                            viewModelEndingValueGet = viewModelEndingValue.get();
                        }
                    }
                    // With a null model this block is skipped, calculateHandler stays null, and
                    // the button's click listener is cleared further down.
                    if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                        // reuse one click listener and point it at the current view model
                        calculateHandler = this.calculateHandler;
                        if (calculateHandler == null) {
                            calculateHandler = new CalculateClickListenerImpl();
                            this.calculateHandler = calculateHandler;
                        }
                        calculateHandler.value = viewModel;
                    }
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableField<String> viewModelBeginningValue = null;
                        if (viewModel != null) {
                            viewModelBeginningValue = viewModel.grossInvestment;
                        }
                        updateRegistration(5, viewModelBeginningValue);
                        if (viewModelBeginningValue != null) {
                            viewModelBeginningValueGet = viewModelBeginningValue.get();
                        }
                    }
                    if ((dirtyFlags & 0x1c0L) != 0) {
                        ObservableField<String> viewModelYearsError = null;
                        if (viewModel != null) {
                            viewModelYearsError = viewModel.yearsError;
                        }
                        updateRegistration(6, viewModelYearsError);
                        if (viewModelYearsError != null) {
                            viewModelYearsErrorGet = viewModelYearsError.get();
                        }
                    }
        }
        // 0x100 comes from invalidateAll, so the status bar colour is parsed only on full passes;
        // on other passes toolbarColor stays 0 and is never used.
        long dirtyAll = dirtyFlags & 0x100L;
        int toolbarColor = dirtyAll != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            AppUtils.bindErrorMessage(this.firstInputLayout, viewModelBeginningValueErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // With no model this passes null, which removes any earlier click listener.
            this.actionButton.setOnClickListener(calculateHandler);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            AppUtils.bindErrorMessage(this.secondInputLayout, viewModelEndingValueErrorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.startValueEdit, viewModelBeginningValueGet);
        }
        if (dirtyAll != 0) {
            // The watchers are attached only on full passes; setTextWatcher replaces the watcher
            // it stored earlier on the view, so repeated full passes do not stack them.
            TextViewBindingAdapter.setTextWatcher(this.startValueEdit, null, null, null, startValueWatcher);
            TextViewBindingAdapter.setTextWatcher(this.endValueEdit, null, null, null, endValueWatcher);
            TextViewBindingAdapter.setTextWatcher(this.yearEdit, null, null, null, yearWatcher);
            // The parsed colour int is wrapped in a ColorDrawable to become the toolbar
            // background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.endValueEdit, viewModelEndingValueGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.yearEdit, viewModelYearsGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.resultText, viewModelResultGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            AppUtils.bindErrorMessage(this.thirdInputLayout, viewModelYearsErrorGet);
        }
    }
    // Listener Stub Implementations
    public static class CalculateClickListenerImpl implements View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached and read at click time, so a
         * click acts on whichever model was bound last.
         */
        public CagrInputModel value;

                @Override
                public void onClick(View arg0) {
                    CagrInputModel viewModel = value;

                    // All three inputs are checked before any parsing, so parseNumber only sees
                    // strings that isDecimalNumber accepted.
                    boolean endingValueValid = AppUtils.isDecimalNumber(viewModel.endingValue.get());
                    boolean beginningValueValid = AppUtils.isDecimalNumber(viewModel.grossInvestment.get());
                    boolean yearsValid = AppUtils.isDecimalNumber(viewModel.years.get());

                    if (endingValueValid && beginningValueValid && yearsValid) {

                        // The keyboard is hidden only when every input is valid; on errors it
                        // stays open.
                        AppUtils.hideKeyboard(viewModel.context, arg0);

                        double beginningValue = NumberParser.parseNumber(viewModel.grossInvestment.get());
                        double endingValue = NumberParser.parseNumber(viewModel.endingValue.get());
                        double multiplier = NumberParser.parseNumber(viewModel.years.get());

                        // The arguments are passed as beginning value, ending value, then years.
                        double dcaRate = AppUtils.calculateCagr(beginningValue, endingValue,multiplier);

                        // The pattern prints at most two decimals and drops trailing zeros, using
                        // the default locale's separator: 12.3456 becomes "12.35" and 8.0 becomes
                        // "8".
                        DecimalFormat newFormat = new DecimalFormat("##.##");
                        String formattedDca = newFormat.format(dcaRate);

                        // Results build up over clicks: an empty result takes the first rate, and
                        // later clicks add a new line, so "12.35%" becomes "12.35%\n8%".
                        if (TextUtils.isEmpty(viewModel.result.get()))
                            viewModel.result.set(formattedDca+"%" );
                        else {
                            String finalLabel = viewModel.result.get() + "\n" +formattedDca + "%";
                            viewModel.result.set(finalLabel);
                        }

                    } else {

                        // Each failing input gets its own message, so every problem shows at once;
                        // this method sets errors but never clears them.
                        if (!endingValueValid)
                            viewModel.endingValueError.set("Please enter valid ending value");

                        if (!beginningValueValid)
                            viewModel.grossInvestmentError.set("Please enter valid beginning value");

                        if (!yearsValid)
                            viewModel.yearsError.set("Year not valid");

                    }
                }
    }
}
