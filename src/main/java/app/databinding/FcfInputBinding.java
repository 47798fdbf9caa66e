/*
 * Binds a ten-field valuation form to a CalcViewModel (the "view state") and a CalcScreen (the
 * "item"), and runs the calculation behind its buttons. Edit-text changes flow into the view
 * model's observable fields through the inverse listeners, and changes to those fields set bits in
 * dirtyFlags through onFieldChange. executeBindings then pushes only the dirty values back into
 * the inputs, the error layouts, the growth-rate label and the visibility of the calculate button
 * and footer. The item's click listeners are shared holders that are reused across rebinds, and
 * only their target screen changes. The calculate listener fills the view model's result fields
 * and the list adapter and sets isCalculated, which in turn switches the form to its results
 * state.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import app.calc.pabrai.CalcItem;
import app.calc.pabrai.CalcItemAdapter;
import app.calc.pabrai.CalcScreen;
import app.calc.pabrai.CalcSingleton;
import app.ui.recycler.ListItem;
import app.calc.pabrai.CalcViewModel;
import app.calc.pabrai.ResultNavigationListener;
import app.pdf.NumberParser;
import app.ui.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/**
 * Data binding for the FCF valuation form: ten inputs with their error layouts, a results list and
 * calculate, reset and show-results buttons.
 */
public class FcfInputBinding extends ProfileFormBinding  {
	/**
	 * Views that have ids but no binding expressions, mapped to their slots in the bindings array;
	 * slots 29 to 33 fill the top of the 34-entry array that mapBindings builds in the public
	 * constructor.
	 */
	@Nullable
	public static final SparseIntArray viewIdIndex = new SparseIntArray();
	static {
		viewIdIndex.put(R.id.fcfInputCard, 29);
		viewIdIndex.put(R.id.fcfText, 30);
		viewIdIndex.put(R.id.fcfGrowthCard, 31);
		viewIdIndex.put(R.id.fcfGrowthLayout, 32);
		viewIdIndex.put(R.id.recyclerView, 33);
	}
	/**
	 * Click-listener holders created lazily in executeBindings the first time a non-null item is
	 * bound, then kept and only retargeted, so repeated rebinds do not allocate new listeners.
	 */
	public CalculateOnCalcAndroidViewViewOnClickListene calculateOnCalcAndroidViewViewOnClickListene;
	public ShowResultsOnClickListener showResultsOnClickListener;
	public ResetOnClickListener resetOnClickListener;
	/**
	 * Two-way binding: typed text is written back to the view model field of the same input, and
	 * nothing happens while no view model or field is set. The listeners below do the same for
	 * their own input.
	 */
	public InverseBindingListener year1To3GrowthInputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.year1To3GrowthInput);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				// Typed growth for years 1 to 3 goes to estimateFiveCopy, the same field
				// executeBindings reads back into this input and the calculation uses as the first
				// growth rate. It is not estimateFive, which only feeds the max-growth label.
				ObservableField<String> field = viewState.estimateFiveCopy;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	public InverseBindingListener year4To6GrowthInputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.year4To6GrowthInput);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				// Stored in estimateSix, which the calculation reads as the growth rate for years
				// 4 to 6.
				ObservableField<String> field = viewState.estimateSix;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	public InverseBindingListener year7To10GrowthInputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.year7To10GrowthInput);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				// Stored in estimateSeven, which the calculation reads as the growth rate for
				// years 7 to 10.
				ObservableField<String> field = viewState.estimateSeven;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	public InverseBindingListener exitMultipleInputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.exitMultipleInput);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				// The exit multiple goes to watchedN, which the calculation multiplies by the
				// year-10 FCF.
				ObservableField<String> field = viewState.watchedN;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	public InverseBindingListener sharesOutstandingInputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.sharesOutstandingInput);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				ObservableField<String> field = viewState.sharesOutstanding;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	public InverseBindingListener discountRateInputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.discountRateInput);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				// The discount rate goes to watchedR, which is read as a percentage: 10 becomes a
				// yearly factor of 1.10.
				ObservableField<String> field = viewState.watchedR;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	public InverseBindingListener dividendPayoutRatioInputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.dividendPayoutRatioInput);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				// The dividend payout ratio is kept in watchedT; validation checks it, but the
				// calculation below does not use its parsed value.
				ObservableField<String> field = viewState.watchedT;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	public InverseBindingListener fcf1InputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.fcf1Input);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				// The three FCF inputs map to inputA, inputB and inputC, and the calculation
				// averages these three fields.
				ObservableField<String> field = viewState.inputA;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	public InverseBindingListener fcf2InputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.fcf2Input);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				ObservableField<String> field = viewState.inputB;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	public InverseBindingListener fcf3InputAndroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(FcfInputBinding.this.fcf3Input);
			CalcViewModel viewState = FcfInputBinding.this.mViewState;
			if (viewState != null) {
				ObservableField<String> field = viewState.inputC;
				if (field != null) {
					field.set(textString);
				}
			}
		}
	};
	/**
	 * Bit set of pending updates, guarded by synchronized(this). Bits 0 to 21 match the local
	 * field ids in onFieldChange, bit 22 is setItem, bit 23 is setViewState and bit 24 is
	 * invalidateAll. Starting at -1 marks every bit dirty until the constructor's invalidateAll
	 * narrows it to bit 24.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final CoordinatorLayout rootLayout;
	@NonNull
	public final TextInputLayout year1To3GrowthLayout;
	@NonNull
	public final CustomEditText year1To3GrowthInput;
	@NonNull
	public final TextInputLayout year4To6GrowthLayout;
	@NonNull
	public final CustomEditText year4To6GrowthInput;
	@NonNull
	public final TextInputLayout year7To10GrowthLayout;
	@NonNull
	public final CustomEditText year7To10GrowthInput;
	/**
	 * Shows the max FCF growth rate from estimateFive, and is set to GONE while that value is
	 * empty.
	 */
	@NonNull
	public final CustomTextView growthRateText;
	@NonNull
	public final CustomEditText exitMultipleInput;
	@NonNull
	public final CustomTextView valuationLabel;
	@NonNull
	public final CustomEditText sharesOutstandingInput;
	@NonNull
	public final CustomEditText discountRateInput;
	@NonNull
	public final CustomEditText dividendPayoutRatioInput;
	@NonNull
	public final CustomButton clearButton;
	@NonNull
	public final CustomButton viewResultButton;
	@NonNull
	public final TextInputLayout fcf1Layout;
	@NonNull
	public final CustomEditText fcf1Input;
	@NonNull
	public final TextInputLayout fcf2Layout;
	@NonNull
	public final CustomEditText fcf2Input;
	@NonNull
	public final TextInputLayout fcf3Layout;
	@NonNull
	public final CustomEditText fcf3Input;

	/**
	 * Lets mapBindings walk the inflated hierarchy and fill a 34-slot array, using the tags on
	 * bound views and viewIdIndex for the others, before the private constructor picks views out
	 * by slot.
	 */
	public FcfInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIdIndex));
	}

	/**
	 * The 22 passed up matches local field ids 0 to 21, one per observable that executeBindings
	 * registers. The super call takes the views the base class holds, and this class assigns the
	 * rest; the slot numbers must stay in step with viewIdIndex and the layout.
	 */
	private FcfInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 22,
				(CustomButton) bindings[25],
				(TextInputLayout) bindings[21],
				(TextInputLayout) bindings[17],
				(CardView) bindings[31],
				(LinearLayout) bindings[32],
				(CustomTextView) bindings[9],
				(CardView) bindings[29],
				(CustomTextView) bindings[30],
				(TextInputLayout) bindings[23],
				(RecyclerView) bindings[33],
				(LinearLayout) bindings[26],
				(TextInputLayout) bindings[19],
				(Toolbar) bindings[1]
		);
		// Clearing each bound view's tag removes the marker mapBindings used to find it, so the
		// tag is free for other use once binding is set up.
		this.calculateButton.setTag(null);
		this.discountRateLayout.setTag(null);
		this.exitMultipleLayout.setTag(null);
		this.fcfGrowthRateLabel.setTag(null);
		this.dividendPayoutRatioLayout.setTag(null);
		// Slot 0 is the root of the layout, a CoordinatorLayout.
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.year1To3GrowthLayout = (TextInputLayout) bindings[10];
		this.year1To3GrowthLayout.setTag(null);
		this.year1To3GrowthInput = (CustomEditText) bindings[11];
		this.year1To3GrowthInput.setTag(null);
		this.year4To6GrowthLayout = (TextInputLayout) bindings[12];
		this.year4To6GrowthLayout.setTag(null);
		this.year4To6GrowthInput = (CustomEditText) bindings[13];
		this.year4To6GrowthInput.setTag(null);
		this.year7To10GrowthLayout = (TextInputLayout) bindings[14];
		this.year7To10GrowthLayout.setTag(null);
		this.year7To10GrowthInput = (CustomEditText) bindings[15];
		this.year7To10GrowthInput.setTag(null);
		this.growthRateText = (CustomTextView) bindings[16];
		this.growthRateText.setTag(null);
		this.exitMultipleInput = (CustomEditText) bindings[18];
		this.exitMultipleInput.setTag(null);
		this.valuationLabel = (CustomTextView) bindings[2];
		this.valuationLabel.setTag(null);
		this.sharesOutstandingInput = (CustomEditText) bindings[20];
		this.sharesOutstandingInput.setTag(null);
		this.discountRateInput = (CustomEditText) bindings[22];
		this.discountRateInput.setTag(null);
		this.dividendPayoutRatioInput = (CustomEditText) bindings[24];
		this.dividendPayoutRatioInput.setTag(null);
		this.clearButton = (CustomButton) bindings[27];
		this.clearButton.setTag(null);
		this.viewResultButton = (CustomButton) bindings[28];
		this.viewResultButton.setTag(null);
		this.fcf1Layout = (TextInputLayout) bindings[3];
		this.fcf1Layout.setTag(null);
		this.fcf1Input = (CustomEditText) bindings[4];
		this.fcf1Input.setTag(null);
		this.fcf2Layout = (TextInputLayout) bindings[5];
		this.fcf2Layout.setTag(null);
		this.fcf2Input = (CustomEditText) bindings[6];
		this.fcf2Input.setTag(null);
		this.fcf3Layout = (TextInputLayout) bindings[7];
		this.fcf3Layout.setTag(null);
		this.fcf3Input = (CustomEditText) bindings[8];
		this.fcf3Input.setTag(null);
		this.footerLayout.setTag(null);
		this.sharesOutstandingLayout.setTag(null);
		this.toolbar.setTag(null);
		// setRootTag links the root view back to this binding. invalidateAll then marks everything
		// dirty so the first executeBindings applies all values, watchers and the toolbar color.
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Taking and zeroing the bits under the lock means a field that changes while the views
		// are being updated sets a new bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		CalcScreen itemPresenter = this.mItem;
		CalcViewModel viewModelViewState = this.mViewState;
		CalculateOnCalcAndroidViewViewOnClickListene calculateListener = null;
		ShowResultsOnClickListener showResultsListener = null;
		ResetOnClickListener resetListener = null;
		// Mask 0x1400000 is setItem's bit 22 or invalidateAll's bit 24. With a null item the three
		// listeners stay null and the buttons lose their click handlers below.
		if ((dirtyFlags & 0x1400000L) != 0 && itemPresenter != null) {
			calculateListener = this.calculateOnCalcAndroidViewViewOnClickListene;
			if (calculateListener == null) {
				calculateListener = new CalculateOnCalcAndroidViewViewOnClickListene();
				this.calculateOnCalcAndroidViewViewOnClickListene = calculateListener;
			}
			calculateListener.value = itemPresenter;
			showResultsListener = this.showResultsOnClickListener;
			if (showResultsListener == null) {
				showResultsListener = new ShowResultsOnClickListener();
				this.showResultsOnClickListener = showResultsListener;
			}
			showResultsListener.value = itemPresenter;
			resetListener = this.resetOnClickListener;
			if (resetListener == null) {
				resetListener = new ResetOnClickListener();
				this.resetOnClickListener = resetListener;
			}
			resetListener.value = itemPresenter;
		}
		// Locals default to null, 0 or false, so a missing view model or a null field clears the
		// matching view rather than keeping stale text.
		String viewStateInputD = null;
		String viewStateErrorF = null;
		int growthRateVisibility = 0;
		String viewStateErrorP = null;
		int resultsVisibility = 0;
		String viewStateInputC = null;
		String viewStateInputI = null;
		String viewStateResultC = null;
		String viewStateInputB = null;
		String viewStateErrorJ = null;
		String viewStateErrorE = null;
		int formVisibility = 0;
		String viewStateErrorI = null;
		String viewStateResultB = null;
		String viewStateErrorG = null;
		String viewStateInputJ = null;
		String viewStateInputA = null;
		String viewStateErrorD = null;
		String viewStateInputG = null;
		String viewStateInputE = null;
		String viewStateResultA = null;
		String viewStateSharesOutstanding = null;
		String viewStateInputF = null;
		String formattedMaxGrowthRate = null;
		// The guard 0x1bfffff covers bits 0 to 21, 23 and 24, and leaves out bit 22 only. A change
		// to the item alone therefore skips all view-state reads.
		if ((dirtyFlags & 0x1bfffffL) != 0) {
			if ((dirtyFlags & 0x1800001L) != 0) {
				ObservableField<String> viewStateResultCObservableField = viewModelViewState != null ? viewModelViewState.resultC : null;
				// updateRegistration ties local id 0 to this observable, or drops the old one when
				// the view model is null. Later changes arrive in onFieldChange with this id and
				// set bit 0x1, which later sets fcf3Layout's error below. Each block below follows
				// the same pattern with its own id and bit.
				this.updateRegistration(0, viewStateResultCObservableField);
				viewStateResultC = viewStateResultCObservableField != null ? viewStateResultCObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1800002L) != 0) {
				ObservableField<String> viewStateInputCObservableField = viewModelViewState != null ? viewModelViewState.inputC : null;
				this.updateRegistration(1, viewStateInputCObservableField);
				viewStateInputC = viewStateInputCObservableField != null ? viewStateInputCObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1800004L) != 0) {
				ObservableField<String> viewStateInputDObservableField = viewModelViewState != null ? viewModelViewState.estimateFiveCopy : null;
				this.updateRegistration(2, viewStateInputDObservableField);
				viewStateInputD = viewStateInputDObservableField != null ? viewStateInputDObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1800008L) != 0) {
				ObservableField<String> viewStateErrorGObservableField = viewModelViewState != null ? viewModelViewState.resultG : null;
				this.updateRegistration(3, viewStateErrorGObservableField);
				viewStateErrorG = viewStateErrorGObservableField != null ? viewStateErrorGObservableField.get() : null;
			}
			// Builds the max-growth label from estimateFive with a prefix and a percent sign
			// through StringUtils.concatTwo, and hides growthRateText when the value is null or
			// empty. So "" gives GONE, and any non-empty text gives VISIBLE.
			long maxGrowthRateDirty = dirtyFlags & 0x1800010L;
			if (maxGrowthRateDirty != 0) {
				ObservableField<String> viewStateMaxGrowthRate = viewModelViewState != null ? viewModelViewState.estimateFive : null;
				this.updateRegistration(4, viewStateMaxGrowthRate);
				String maxGrowthRate = viewStateMaxGrowthRate != null ? viewStateMaxGrowthRate.get() : null;
				String maxGrowthRateLabel = StringUtils.concatTwo("Max FCF Growth Rate:  ", maxGrowthRate);
				boolean maxGrowthRateEmpty = TextUtils.isEmpty(maxGrowthRate);
				// Bits 25 and 26 record which branch was taken. They are set only in the local
				// copy and nothing below reads them.
				if (maxGrowthRateDirty != 0) {
					dirtyFlags |= maxGrowthRateEmpty ? 0x4000000L : 0x2000000L;
				}
				formattedMaxGrowthRate = StringUtils.concatTwo(maxGrowthRateLabel, "%");
				growthRateVisibility = maxGrowthRateEmpty ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 0x1800020L) != 0) {
				ObservableField<String> viewStateErrorFObservableField = viewModelViewState != null ? viewModelViewState.resultF : null;
				this.updateRegistration(5, viewStateErrorFObservableField);
				viewStateErrorF = viewStateErrorFObservableField != null ? viewStateErrorFObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1800040L) != 0) {
				ObservableField<String> viewStateInputIObservableField = viewModelViewState != null ? viewModelViewState.watchedR : null;
				this.updateRegistration(6, viewStateInputIObservableField);
				viewStateInputI = viewStateInputIObservableField != null ? viewStateInputIObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1800080L) != 0) {
				ObservableField<String> viewStateInputBObservableField = viewModelViewState != null ? viewModelViewState.inputB : null;
				this.updateRegistration(7, viewStateInputBObservableField);
				viewStateInputB = viewStateInputBObservableField != null ? viewStateInputBObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1800100L) != 0) {
				ObservableField<String> viewStateErrorJObservableField = viewModelViewState != null ? viewModelViewState.resultI : null;
				this.updateRegistration(8, viewStateErrorJObservableField);
				viewStateErrorJ = viewStateErrorJObservableField != null ? viewStateErrorJObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1800200L) != 0) {
				ObservableField<String> viewStateInputJObservableField = viewModelViewState != null ? viewModelViewState.watchedT : null;
				this.updateRegistration(9, viewStateInputJObservableField);
				viewStateInputJ = viewStateInputJObservableField != null ? viewStateInputJObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1800400L) != 0) {
				ObservableField<String> viewStateInputEObservableField = viewModelViewState != null ? viewModelViewState.estimateSix : null;
				this.updateRegistration(10, viewStateInputEObservableField);
				viewStateInputE = viewStateInputEObservableField != null ? viewStateInputEObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1800800L) != 0) {
				ObservableField<String> viewStateErrorEObservableField = viewModelViewState != null ? viewModelViewState.resultE : null;
				this.updateRegistration(11, viewStateErrorEObservableField);
				viewStateErrorE = viewStateErrorEObservableField != null ? viewStateErrorEObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1801000L) != 0) {
				ObservableField<String> viewStateResultAObservableField = viewModelViewState != null ? viewModelViewState.resultA : null;
				this.updateRegistration(12, viewStateResultAObservableField);
				viewStateResultA = viewStateResultAObservableField != null ? viewStateResultAObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1802000L) != 0) {
				ObservableField<String> viewStateInputAObservableField = viewModelViewState != null ? viewModelViewState.inputA : null;
				this.updateRegistration(13, viewStateInputAObservableField);
				viewStateInputA = viewStateInputAObservableField != null ? viewStateInputAObservableField.get() : null;
			}
			// isCalculated decides which state is shown. When true, the footer (results) is
			// VISIBLE and the calculate button is GONE; when false, or when no view model is
			// bound, the button is shown and the footer is hidden.
			long resultVisibleDirty = dirtyFlags & 0x1804000L;
			if (resultVisibleDirty != 0) {
				ObservableBoolean viewStateResultVisibleObservableBoolean = viewModelViewState != null ? viewModelViewState.isCalculated : null;
				// Local id 14 is the only ObservableBoolean here; its changes set bit 0x4000,
				// which is part of mask 0x1804000 used for both visibilities.
				this.updateRegistration(14, viewStateResultVisibleObservableBoolean);
				boolean viewStateResultVisible = viewStateResultVisibleObservableBoolean != null ? viewStateResultVisibleObservableBoolean.get() : false;
				if (resultVisibleDirty != 0) {
					dirtyFlags |= viewStateResultVisible ? 0x10000000L | 0x40000000L : 0x8000000L | 0x20000000L;
				}
				resultsVisibility = viewStateResultVisible ? View.VISIBLE : View.GONE;
				formVisibility = viewStateResultVisible ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 0x1808000L) != 0) {
				ObservableField<String> viewStateErrorIObservableField = viewModelViewState != null ? viewModelViewState.resultH : null;
				this.updateRegistration(15, viewStateErrorIObservableField);
				viewStateErrorI = viewStateErrorIObservableField != null ? viewStateErrorIObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1810000L) != 0) {
				ObservableField<String> viewStateInputFObservableField = viewModelViewState != null ? viewModelViewState.estimateSeven : null;
				this.updateRegistration(16, viewStateInputFObservableField);
				viewStateInputF = viewStateInputFObservableField != null ? viewStateInputFObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1820000L) != 0) {
				ObservableField<String> viewStateErrorDObservableField = viewModelViewState != null ? viewModelViewState.resultD : null;
				this.updateRegistration(17, viewStateErrorDObservableField);
				viewStateErrorD = viewStateErrorDObservableField != null ? viewStateErrorDObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1840000L) != 0) {
				ObservableField<String> viewStateResultBObservableField = viewModelViewState != null ? viewModelViewState.resultB : null;
				this.updateRegistration(18, viewStateResultBObservableField);
				viewStateResultB = viewStateResultBObservableField != null ? viewStateResultBObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1880000L) != 0) {
				ObservableField<String> viewStateInputGObservableField = viewModelViewState != null ? viewModelViewState.watchedN : null;
				this.updateRegistration(19, viewStateInputGObservableField);
				viewStateInputG = viewStateInputGObservableField != null ? viewStateInputGObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1900000L) != 0) {
				ObservableField<String> viewStateErrorPObservableField = viewModelViewState != null ? viewModelViewState.resultSharesOutstanding : null;
				this.updateRegistration(20, viewStateErrorPObservableField);
				viewStateErrorP = viewStateErrorPObservableField != null ? viewStateErrorPObservableField.get() : null;
			}
			if ((dirtyFlags & 0x1a00000L) != 0) {
				ObservableField<String> viewStateSharesOutstandingObservableField = viewModelViewState != null ? viewModelViewState.sharesOutstanding : null;
				this.updateRegistration(21, viewStateSharesOutstandingObservableField);
				viewStateSharesOutstanding = viewStateSharesOutstandingObservableField != null ? viewStateSharesOutstandingObservableField.get() : null;
			}
		}
		// The toolbar color is read from StatusBarHelper.statusBarColor only on a full
		// invalidation, so a later change to that value shows only after invalidateAll.
		long invalidateAllDirty = dirtyFlags & 0x1000000L;
		int toolbarColor = invalidateAllDirty != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarColor) : 0;
		// Applied even when the listeners are null, so binding a null item detaches the buttons'
		// click handlers.
		if ((dirtyFlags & 0x1400000L) != 0) {
			this.calculateButton.setOnClickListener(calculateListener);
			this.clearButton.setOnClickListener(resetListener);
			this.viewResultButton.setOnClickListener(showResultsListener);
		}
		// Uses the two visibilities computed from isCalculated; both views must update together so
		// exactly one of them is visible.
		if ((dirtyFlags & 0x1804000L) != 0) {
			this.calculateButton.setVisibility(formVisibility);
			this.footerLayout.setVisibility(resultsVisibility);
		}
		// Each error layout takes its message from a result field: resultH for discount rate,
		// resultG for exit multiple, resultI for dividend payout ratio, resultD/E/F for the three
		// growth ranges, resultA/B/C for the three FCF values and resultSharesOutstanding for
		// shares outstanding.
		if ((dirtyFlags & 0x1808000L) != 0) {
			AppUtils.bindErrorMessage(this.discountRateLayout, viewStateErrorI);
		}
		if ((dirtyFlags & 0x1800008L) != 0) {
			AppUtils.bindErrorMessage(this.exitMultipleLayout, viewStateErrorG);
		}
		// The one-time setup is done only on invalidateAll: the static labels, the text watchers
		// for two-way binding and the toolbar background.
		if (invalidateAllDirty != 0) {
			CustomTextView fcfGrowthRateLabelView = this.fcfGrowthRateLabel;
			StringBuilder fcfGrowthRateLabelBuilder = new StringBuilder();
			// Builds the growth-rate label from the fcf_growth_rate string with the " (%)" suffix
			// through StringUtils.appendAndSetText.
			StringUtils.appendAndSetText(this.fcfGrowthRateLabel, R.string.fcf_growth_rate, fcfGrowthRateLabelBuilder, " (%)", fcfGrowthRateLabelView);
			// Each watcher calls the matching inverse listener after every text change, which
			// writes the text into the view model. That field change then sets a dirty bit and
			// rebinds the same input.
			TextViewBindingAdapter.setTextWatcher(this.year1To3GrowthInput, null, null, null, year1To3GrowthInputAndroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.year4To6GrowthInput, null, null, null, year4To6GrowthInputAndroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.year7To10GrowthInput, null, null, null, year7To10GrowthInputAndroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.exitMultipleInput, null, null, null, exitMultipleInputAndroidTextAttrChanged);
			CustomTextView valuationTextView = this.valuationLabel;
			StringBuilder valuationBuilder = new StringBuilder();
			StringUtils.appendAndSetText(this.valuationLabel, R.string.oblavel_pabrai, valuationBuilder, " Valuation", valuationTextView);
			TextViewBindingAdapter.setTextWatcher(this.sharesOutstandingInput, null, null, null, sharesOutstandingInputAndroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.discountRateInput, null, null, null, discountRateInputAndroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.dividendPayoutRatioInput, null, null, null, dividendPayoutRatioInputAndroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.fcf1Input, null, null, null, fcf1InputAndroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.fcf2Input, null, null, null, fcf2InputAndroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.fcf3Input, null, null, null, fcf3InputAndroidTextAttrChanged);
			// A color of 0 is passed only when bit 24 is clear, and that cannot happen inside this
			// block, so the background always comes from the parsed status bar color.
			ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
		}
		if ((dirtyFlags & 0x1800100L) != 0) {
			AppUtils.bindErrorMessage(this.dividendPayoutRatioLayout, viewStateErrorJ);
		}
		if ((dirtyFlags & 0x1820000L) != 0) {
			AppUtils.bindErrorMessage(this.year1To3GrowthLayout, viewStateErrorD);
		}
		// TextViewBindingAdapter.setText skips text equal to what the view already holds. This
		// keeps the watcher-to-field-to-setText round trip from looping or moving the cursor while
		// the user types.
		if ((dirtyFlags & 0x1800004L) != 0) {
			TextViewBindingAdapter.setText(this.year1To3GrowthInput, viewStateInputD);
		}
		if ((dirtyFlags & 0x1800800L) != 0) {
			AppUtils.bindErrorMessage(this.year4To6GrowthLayout, viewStateErrorE);
		}
		if ((dirtyFlags & 0x1800400L) != 0) {
			TextViewBindingAdapter.setText(this.year4To6GrowthInput, viewStateInputE);
		}
		if ((dirtyFlags & 0x1800020L) != 0) {
			AppUtils.bindErrorMessage(this.year7To10GrowthLayout, viewStateErrorF);
		}
		if ((dirtyFlags & 0x1810000L) != 0) {
			TextViewBindingAdapter.setText(this.year7To10GrowthInput, viewStateInputF);
		}
		// Label and visibility share bit 0x10 and change together. An empty estimateFive hides the
		// view, whatever label text was built.
		if ((dirtyFlags & 0x1800010L) != 0) {
			TextViewBindingAdapter.setText(this.growthRateText, formattedMaxGrowthRate);
			this.growthRateText.setVisibility(growthRateVisibility);
		}
		if ((dirtyFlags & 0x1880000L) != 0) {
			TextViewBindingAdapter.setText(this.exitMultipleInput, viewStateInputG);
		}
		if ((dirtyFlags & 0x1a00000L) != 0) {
			TextViewBindingAdapter.setText(this.sharesOutstandingInput, viewStateSharesOutstanding);
		}
		if ((dirtyFlags & 0x1800040L) != 0) {
			TextViewBindingAdapter.setText(this.discountRateInput, viewStateInputI);
		}
		if ((dirtyFlags & 0x1800200L) != 0) {
			TextViewBindingAdapter.setText(this.dividendPayoutRatioInput, viewStateInputJ);
		}
		if ((dirtyFlags & 0x1801000L) != 0) {
			AppUtils.bindErrorMessage(this.fcf1Layout, viewStateResultA);
		}
		if ((dirtyFlags & 0x1802000L) != 0) {
			TextViewBindingAdapter.setText(this.fcf1Input, viewStateInputA);
		}
		if ((dirtyFlags & 0x1840000L) != 0) {
			AppUtils.bindErrorMessage(this.fcf2Layout, viewStateResultB);
		}
		if ((dirtyFlags & 0x1800080L) != 0) {
			TextViewBindingAdapter.setText(this.fcf2Input, viewStateInputB);
		}
		if ((dirtyFlags & 0x1800001L) != 0) {
			AppUtils.bindErrorMessage(this.fcf3Layout, viewStateResultC);
		}
		if ((dirtyFlags & 0x1800002L) != 0) {
			TextViewBindingAdapter.setText(this.fcf3Input, viewStateInputC);
		}
		if ((dirtyFlags & 0x1900000L) != 0) {
			AppUtils.bindErrorMessage(this.sharesOutstandingLayout, viewStateErrorP);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			case 1:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x2L;
					}
					return true;
				}
				return false;
			case 2:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
			case 3:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x8L;
					}
					return true;
				}
				return false;
			case 4:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x10L;
					}
					return true;
				}
				return false;
			case 5:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x20L;
					}
					return true;
				}
				return false;
			case 6:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x40L;
					}
					return true;
				}
				return false;
			case 7:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x80L;
					}
					return true;
				}
				return false;
			case 8:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x100L;
					}
					return true;
				}
				return false;
			case 9:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x200L;
					}
					return true;
				}
				return false;
			case 10:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x400L;
					}
					return true;
				}
				return false;
			case 11:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x800L;
					}
					return true;
				}
				return false;
			case 12:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1000L;
					}
					return true;
				}
				return false;
			case 13:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x2000L;
					}
					return true;
				}
				return false;
			case 14:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x4000L;
					}
					return true;
				}
				return false;
			case 15:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x8000L;
					}
					return true;
				}
				return false;
			case 16:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x10000L;
					}
					return true;
				}
				return false;
			case 17:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x20000L;
					}
					return true;
				}
				return false;
			case 18:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x40000L;
					}
					return true;
				}
				return false;
			case 19:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x80000L;
					}
					return true;
				}
				return false;
			case 20:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x100000L;
					}
					return true;
				}
				return false;
			case 21:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x200000L;
					}
					return true;
				}
				return false;
			// Ids outside 0 to 21 are never registered by executeBindings, so they are reported as
			// not handled.
			default:
				return false;
		}
	}

	@Override
	public void setViewState(@Nullable CalcViewModel viewState) {
		this.mViewState = viewState;
		synchronized (this) {
			this.dirtyFlags |= 0x800000L;
		}
		this.notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setItem(@Nullable CalcScreen item) {
		this.mItem = item;
		synchronized (this) {
			this.dirtyFlags |= 0x400000L;
		}
		this.notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1000000L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (3 == variableId) {
			setItem((CalcScreen) variable);
		} else {
			if (2 != variableId) {
				return false;
			}
			setViewState((CalcViewModel) variable);
		}
		return true;
	}

	/** Clears all inputs and hides the results. */
	public static class ResetOnClickListener implements View.OnClickListener {
		/**
		 * The screen set by executeBindings; onClick reads value.calc without a null check, so the
		 * listener is attached only when the item was non-null.
		 */
		public CalcScreen value;

		@Override
		public void onClick(View view) {
			// Emptying each input field rebinds the edit texts to empty text through
			// executeBindings, because each field's change sets its dirty bit.
			CalcViewModel viewState = value.calc;
			viewState.inputA.set("");
			viewState.inputB.set("");
			viewState.inputC.set("");
			viewState.estimateFiveCopy.set("");
			viewState.estimateSix.set("");
			viewState.estimateSeven.set("");
			viewState.watchedN.set("");
			viewState.sharesOutstanding.set("");
			viewState.watchedR.set("");
			viewState.watchedT.set("");
			// Clearing items and then rebuilding adapter.items from the empty map's values leaves
			// the list empty. notifyDataSetChanged is needed because the adapter's list object is
			// replaced, not changed in place.
			viewState.items.clear();
			// Setting isCalculated to false brings back the calculate button and hides the footer
			// on the next binding pass.
			viewState.isCalculated.set(false);
			CalcItemAdapter adapter = viewState.calcItemAdapter;
			Map<String, ListItem> map = viewState.items;
			adapter.items = new ArrayList<>(map.values());
			adapter.notifyDataSetChanged();
		}
	}

	/** Hands the current state to the shared singleton and opens the results after a short delay. */
	public static class ShowResultsOnClickListener implements View.OnClickListener {
		public CalcScreen value;

		@Override
		public void onClick(View view) {
			CalcScreen screen = value;
			// The singleton keeps the same view model object, so the results screen reads the
			// values this form computed.
			CalcSingleton.getInstance().calc = screen.calc;
			// Passes the activity, the value 400 and a ResultNavigationListener built from this
			// screen to AppUtils.showDelayedProgress, which handles the move to the results.
			AppUtils.showDelayedProgress(screen.activity, 400, new ResultNavigationListener(screen));
		}
	}

	/**
	 * Validates the inputs, then projects the average of the three FCF values over ten years,
	 * discounts each year and adds the discounted exit value.
	 */
	public static class CalculateOnCalcAndroidViewViewOnClickListene implements View.OnClickListener {
		/**
		 * The screen set by executeBindings; its calc view model supplies the inputs, the error
		 * fields, the results and the adapter.
		 */
		public CalcScreen value;

		@Override
		public void onClick(View view) {
			CalcViewModel viewState = value.calc;
			// Every one of the ten fields is checked with AppUtils.isDecimalNumber before anything
			// is parsed, so parsing below runs only when all ten pass.
			boolean inputAValid = AppUtils.isDecimalNumber(viewState.inputA.get());
			boolean inputBValid = AppUtils.isDecimalNumber(viewState.inputB.get());
			boolean inputCValid = AppUtils.isDecimalNumber(viewState.inputC.get());
			boolean inputDValid = AppUtils.isDecimalNumber(viewState.estimateFiveCopy.get());
			boolean inputEValid = AppUtils.isDecimalNumber(viewState.estimateSix.get());
			boolean inputFValid = AppUtils.isDecimalNumber(viewState.estimateSeven.get());
			boolean inputGValid = AppUtils.isDecimalNumber(viewState.watchedN.get());
			boolean sharesOutstandingValid = AppUtils.isDecimalNumber(viewState.sharesOutstanding.get());
			boolean inputIValid = AppUtils.isDecimalNumber(viewState.watchedR.get());
			boolean inputJValid = AppUtils.isDecimalNumber(viewState.watchedT.get());
			boolean allValid;
			// A single invalid field blocks the whole calculation, and the previous results and
			// list stay as they were.
			if (inputAValid && inputBValid && inputCValid && inputDValid && inputEValid && inputFValid
					&& inputGValid && sharesOutstandingValid && inputIValid && inputJValid) {
				allValid = true;
			} else {
				// Each failing input gets the error_not_valid string in the result field that its
				// layout shows as an error. Discount rate maps to resultH and dividend payout
				// ratio to resultI, not to letters that match the input names.
				if (!inputAValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultA);
				}
				if (!inputBValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultB);
				}
				if (!inputCValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultC);
				}
				if (!inputDValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultD);
				}
				if (!inputEValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultE);
				}
				if (!inputFValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultF);
				}
				if (!inputGValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultG);
				}
				if (!sharesOutstandingValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultSharesOutstanding);
				}
				if (!inputIValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultH);
				}
				if (!inputJValid) {
					StringUtils.setContextResourceText(viewState.activity, R.string.error_not_valid, viewState.resultI);
				}
				allValid = false;
			}
			if (allValid) {
				double fcf1 = NumberParser.parseNumber(viewState.inputA.get());
				double fcf2 = NumberParser.parseNumber(viewState.inputB.get());
				double fcf3 = NumberParser.parseNumber(viewState.inputC.get());
				double growthRate1 = NumberParser.parseNumber(viewState.estimateFiveCopy.get());
				double growthRate2 = NumberParser.parseNumber(viewState.estimateSix.get());
				double growthRate3 = NumberParser.parseNumber(viewState.estimateSeven.get());
				double exitMultiple = NumberParser.parseNumber(viewState.watchedN.get());
				NumberParser.parseNumber(viewState.sharesOutstanding.get());
				double discountRate = NumberParser.parseNumber(viewState.watchedR.get());
				NumberParser.parseNumber(viewState.watchedT.get());
				// The starting FCF is the plain mean of the three inputs; 100, 110 and 120 give
				// 110. It is also published as fcfAverage through the view model's decimalFormat.
				double fcf = (fcf1 + fcf2 + fcf3) / 3.0;
				viewState.fcfAverage.set(viewState.decimalFormat.format(fcf));
				double sumPv = 0.0;
				// Each of the ten years grows the running FCF, discounts it by (1 + rate) raised
				// to the year number and adds the result to sumPv. Year 10 also adds the
				// discounted exit value.
				for (int year = 1; year <= 10; year++) {
					// The list label for each row is the current calendar year plus the loop year,
					// so loop year 1 is next year.
					Calendar calendar = Calendar.getInstance();
					calendar.add(Calendar.YEAR, year);
					int calendarYear = calendar.get(Calendar.YEAR);
					double growth;
					// Years 1-3, 4-6 and 7-10 each use their own growth rate
					switch (year) {
						case 1:
						case 2:
						case 3:
							growth = growthRate1 / 100.0;
							break;
						case 4:
						case 5:
						case 6:
							growth = growthRate2 / 100.0;
							break;
						case 7:
						case 8:
						case 9:
						case 10:
							growth = growthRate3 / 100.0;
							break;
						default:
							growth = 0.0;
							break;
					}
					// Growth compounds on the running value. With an average of 110 and 10% for
					// years 1 to 3, year 1 gives 121, year 2 gives 133.1 and year 3 gives 146.41,
					// and then the year 4 to 6 rate applies to 146.41.
					fcf *= growth + 1.0;
					// The exponent is the year number, so a 10% rate divides year 1 by 1.1 and
					// year 2 by 1.21. Year 1's 121 has a present value of 110.
					double discountFactor = Math.pow(discountRate / 100.0 + 1.0, year);
					double presentValue = fcf / discountFactor;
					sumPv += presentValue;
					// The exit value is the year-10 FCF times the exit multiple. With a year-10
					// FCF of 300 and a multiple of 15 it is 4500, and the discount factor used for
					// it is year 10's.
					if (year == 10) {
						double exitValue = fcf * exitMultiple;
						ObservableField<String> exitValueField = viewState.exitValueFcf;
						// StringUtils.setFormattedRatio gets the exit value, the exitValueFcf
						// field and the year-10 discount factor. Its returned number is taken as
						// the exit value's present value, which is shown and then added to the
						// sum.
						double exitValuePv = StringUtils.setFormattedRatio(viewState.decimalFormat, exitValue, exitValueField, exitValue, discountFactor);
						viewState.exitValuePv.set(viewState.decimalFormat.format(exitValuePv));
						sumPv += exitValuePv;
						// sumPv is published only in year 10, after the exit value is added, so
						// the shown total includes all ten yearly present values and the
						// discounted exit value.
						viewState.sumPv.set(viewState.decimalFormat.format(sumPv));
					}
					// Rows are keyed by the calendar year string. A later calculation over the
					// same years replaces the rows through put instead of adding duplicates.
					CalcItem calcItem = new CalcItem(String.valueOf(calendarYear), viewState.decimalFormat.format(fcf), viewState.decimalFormat.format(presentValue));
					viewState.items.put(String.valueOf(calendarYear), calcItem);
				}
				CalcItemAdapter adapter = viewState.calcItemAdapter;
				Map<String, ListItem> map = viewState.items;
				// The adapter gets a new list built from the map's values, and the rows appear in
				// the order the map returns them.
				adapter.items = new ArrayList<>(map.values());
				adapter.notifyDataSetChanged();
				// Setting isCalculated triggers the binding to hide the calculate button and show
				// the footer.
				viewState.isCalculated.set(true);
				// The keyboard is closed last, after the results are in place, using the activity
				// and the clicked view.
				AppUtils.hideKeyboard(viewState.activity, view);
			}
		}
	}
}
