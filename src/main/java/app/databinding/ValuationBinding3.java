/*
 * Binds a forecast form's views to a ForecastViewModel and a ForecastScreen in both directions
 * using androidx data binding. Fifty ObservableField<String> slots of the model are registered by
 * slot number. A change in slot N sets bit N of dirtyFlags through onFieldChange, and setScreen,
 * setForecast and invalidateAll set bits 50, 51 and 52. executeBindings takes and clears those
 * bits under the instance lock, re-reads only the dirty fields and pushes them into 25 text inputs
 * and 25 error layouts. Inverse listeners, attached on a full rebind, write typed text back into
 * the same fields, and two cached click listeners route the calculate button and the save image to
 * the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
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
import app.calculator.benjamin.growth.ExportPermissionHandler;
import app.calculator.benjamin.growth.ForecastScreen;
import app.calculator.benjamin.growth.ForecastViewModel;
import app.calculator.benjamin.growth.GrowthCompletionListener;
import app.data.BaseActivity;
import app.valuation.StatusBarHelper;

public class ValuationBinding3 extends SettingsFormBinding
{
	/**
	 * Maps the view ids of the six input cards, their texts and the recycler view to indices 54-66
	 * of the array that mapBindings builds. The constructor reads these exact indices, so a
	 * changed number here must be matched there. Each number must also stay below the array size
	 * of 67 passed to mapBindings.
	 */
	@Nullable
	public static final SparseIntArray viewIdToIndex;

	static
	{
		// Filled once when the class loads, before any instance exists. Entries come in card and
		// text pairs, with each text one index after its card; for example epsInputCard is at 54
		// and epsText at 55.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(R.id.epsInputCard , 54);
		viewIdToIndex.put(R.id.epsText , 55);
		viewIdToIndex.put(R.id.fcfInputCard , 56);
		viewIdToIndex.put(R.id.fcfText , 57);
		viewIdToIndex.put(R.id.profitInputCard , 58);
		viewIdToIndex.put(R.id.profitText , 59);
		viewIdToIndex.put(R.id.saleInputCard , 60);
		viewIdToIndex.put(R.id.saleText , 61);
		viewIdToIndex.put(R.id.assetsInputCard , 62);
		viewIdToIndex.put(R.id.assetsText , 63);
		viewIdToIndex.put(R.id.reservesInputCard , 64);
		viewIdToIndex.put(R.id.reservesText , 65);
		// The recycler view takes the last index, 66, which is why mapBindings is asked for 67
		// entries.
		viewIdToIndex.put(R.id.recyclerView , 66);
	}

	// Bits 0-49: view-model fields, bit 50: screen, bit 51: forecast, bit 52: full rebind
	public long dirtyFlags = -1L;
	/**
	 * Created on the first pass that binds a non-null screen and then kept. withItem only swaps
	 * its target screen, so one instance serves for the life of the binding.
	 */
	public ConfirmClickListener confirmListener;
	/**
	 * Cached the same way as confirmListener and handed to savePdfImage instead of
	 * calculateButton.
	 */
	public RequestClickListener requestListener;
	/**
	 * Taken from index 0 of the bindings array; its tag is cleared in the constructor before
	 * setRootTag runs.
	 */
	@NonNull
	public final CoordinatorLayout rootLayout;
	/**
	 * Its text is bound both ways to slot 24, and its edits arrive through
	 * repoRateInputandroidTextAttrChanged.
	 */
	@NonNull
	public final CustomEditText repoRateInput;
	/**
	 * Text bound both ways to slot 29, forecast.terminalValue; bondYieldLayout shows slot 11,
	 * terminalValueResult.
	 */
	@NonNull
	public final CustomEditText bondYieldInput;
	/**
	 * Text bound to slot 4, forecast.projectionYears; the errors for it go to yearsLayout from
	 * slot 9.
	 */
	@NonNull
	public final CustomEditText yearsInput;
	/**
	 * Text bound to slot 35, forecast.sharesValue; marginOfSafetyLayout shows slot 23,
	 * sharesValueResult.
	 */
	@NonNull
	public final CustomEditText marginOfSafetyInput;
	/**
	 * Its error text comes from slot 46, initialEpsResult, while the input inside it uses slot 10.
	 */
	@NonNull
	public final TextInputLayout initialEpsLayout;
	@NonNull
	public final CustomEditText initialEpsInput;
	@NonNull
	public final TextInputLayout endingEpsLayout;
	/**
	 * Taken from index 2 of the bindings array. Its click listener is replaced on every pass where
	 * the screen bit or the full-rebind bit is set.
	 */
	@NonNull
	public final CustomImageView savePdfImage;
	@NonNull
	public final CustomEditText endingEpsInput;
	@NonNull
	public final TextInputLayout epsGrowthLayout;
	@NonNull
	public final CustomEditText epsGrowthInput;
	@NonNull
	public final TextInputLayout initialFcfLayout;
	@NonNull
	public final CustomEditText initialFcfInput;
	@NonNull
	public final TextInputLayout endingFcfLayout;
	@NonNull
	public final CustomEditText endingFcfInput;
	@NonNull
	public final TextInputLayout fcfGrowthLayout;
	@NonNull
	public final CustomEditText fcfGrowthInput;
	@NonNull
	public final TextInputLayout initialProfitLayout;
	@NonNull
	public final CustomEditText initialProfitInput;
	@NonNull
	public final TextInputLayout endingProfitLayout;
	@NonNull
	public final CustomEditText endingProfitInput;
	@NonNull
	public final TextInputLayout profitGrowthLayout;
	@NonNull
	public final CustomEditText profitGrowthInput;
	@NonNull
	public final TextInputLayout initialSalesLayout;
	@NonNull
	public final CustomEditText initialSalesInput;
	@NonNull
	public final TextInputLayout endingSalesLayout;
	@NonNull
	public final CustomEditText endingSalesInput;
	@NonNull
	public final TextInputLayout salesGrowthLayout;
	/**
	 * Text bound both ways to slot 45, forecast.baseValue; epsTtmLayout shows slot 6,
	 * baseValueResult.
	 */
	@NonNull
	public final CustomEditText epsTtmInput;
	@NonNull
	public final CustomEditText salesGrowthInput;
	@NonNull
	public final TextInputLayout initialAssetsLayout;
	@NonNull
	public final CustomEditText initialAssetsInput;
	@NonNull
	public final TextInputLayout endingAssetsLayout;
	@NonNull
	public final CustomEditText endingAssetsInput;
	@NonNull
	public final TextInputLayout assetsGrowthLayout;
	@NonNull
	public final CustomEditText assetsGrowthInput;
	@NonNull
	public final TextInputLayout initialReservesLayout;
	@NonNull
	public final CustomEditText initialReservesInput;
	@NonNull
	public final TextInputLayout endingReservesLayout;
	@NonNull
	public final CustomEditText endingReservesInput;
	@NonNull
	public final TextInputLayout reservesGrowthLayout;
	@NonNull
	public final CustomEditText reservesGrowthInput;
	/**
	 * Text bound both ways to slot 22, forecast.periodValue; zeroGrowthPeLayout shows slot 15.
	 */
	@NonNull
	public final CustomEditText zeroGrowthPeInput;
	/**
	 * Text bound both ways to slot 1, forecast.rateValue; growthMultiplierLayout shows slot 18,
	 * rateValueResult.
	 */
	@NonNull
	public final CustomEditText growthMultiplierInput;

	/**
	 * mapBindings walks root once and returns a 67-entry array. The ids in viewIdToIndex fill
	 * indices 54-66, and the rest come from the views' binding tags. The private constructor then
	 * unpacks that array into the final fields.
	 */
	public ValuationBinding3(@Nullable DataBindingComponent bindingComponent , @NonNull View root)
	{
		this(bindingComponent , root , mapBindings(bindingComponent , root , 67 , null , viewIdToIndex));
	}

	/**
	 * Takes the array as a parameter so the final fields can be assigned from it after the public
	 * constructor builds it inside this(...). The 50 passed to the superclass is the number of
	 * observable slots, 0 through 49, that updateRegistration and onFieldChange use. Every cast
	 * must match the view type at its index, or construction fails with a ClassCastException.
	 */
	private ValuationBinding3(DataBindingComponent bindingComponent , View root , Object[] bindings)
	{
		super(bindingComponent , root , 50 , (CardView) bindings [62] , (CustomTextView) bindings [63] , (CardView) bindings [54] , (CustomTextView) bindings [55] , (TextInputLayout) bindings [3] , (CardView) bindings [56] , (CustomTextView) bindings [57] , (TextInputLayout) bindings [11] , (TextInputLayout) bindings [7] , (TextInputLayout) bindings [15] , (TextInputLayout) bindings [13] , (TextInputLayout) bindings [5] , (CardView) bindings [58] , (CustomTextView) bindings [59] , (RecyclerView) bindings [66] , (TextInputLayout) bindings [9] , (CardView) bindings [64] , (CustomTextView) bindings [65] , (CustomButton) bindings [53] , (CardView) bindings [60] , (CustomTextView) bindings [61] , (Toolbar) bindings [1]);
		// epsTtmLayout and the three layouts after it were set by the superclass from the same
		// array, so they can be used as soon as super returns. Each bound view's tag is cleared
		// once the view has been found, so the tag used for lookup does not stay on the view.
		this.epsTtmLayout.setTag(null);
		this.bondYieldLayout.setTag(null);
		this.growthMultiplierLayout.setTag(null);
		this.marginOfSafetyLayout.setTag(null);
		// Index 0 is the root CoordinatorLayout. Indices 3 to 53 are split between these fields
		// and the views passed to super.
		this.rootLayout = (CoordinatorLayout) bindings [0];
		this.rootLayout.setTag(null);
		this.repoRateInput = (CustomEditText) bindings [10];
		this.repoRateInput.setTag(null);
		this.bondYieldInput = (CustomEditText) bindings [12];
		this.bondYieldInput.setTag(null);
		this.yearsInput = (CustomEditText) bindings [14];
		this.yearsInput.setTag(null);
		this.marginOfSafetyInput = (CustomEditText) bindings [16];
		this.marginOfSafetyInput.setTag(null);
		this.initialEpsLayout = (TextInputLayout) bindings [17];
		this.initialEpsLayout.setTag(null);
		this.initialEpsInput = (CustomEditText) bindings [18];
		this.initialEpsInput.setTag(null);
		this.endingEpsLayout = (TextInputLayout) bindings [19];
		this.endingEpsLayout.setTag(null);
		this.savePdfImage = (CustomImageView) bindings [2];
		this.savePdfImage.setTag(null);
		this.endingEpsInput = (CustomEditText) bindings [20];
		this.endingEpsInput.setTag(null);
		this.epsGrowthLayout = (TextInputLayout) bindings [21];
		this.epsGrowthLayout.setTag(null);
		this.epsGrowthInput = (CustomEditText) bindings [22];
		this.epsGrowthInput.setTag(null);
		this.initialFcfLayout = (TextInputLayout) bindings [23];
		this.initialFcfLayout.setTag(null);
		this.initialFcfInput = (CustomEditText) bindings [24];
		this.initialFcfInput.setTag(null);
		this.endingFcfLayout = (TextInputLayout) bindings [25];
		this.endingFcfLayout.setTag(null);
		this.endingFcfInput = (CustomEditText) bindings [26];
		this.endingFcfInput.setTag(null);
		this.fcfGrowthLayout = (TextInputLayout) bindings [27];
		this.fcfGrowthLayout.setTag(null);
		this.fcfGrowthInput = (CustomEditText) bindings [28];
		this.fcfGrowthInput.setTag(null);
		this.initialProfitLayout = (TextInputLayout) bindings [29];
		this.initialProfitLayout.setTag(null);
		this.initialProfitInput = (CustomEditText) bindings [30];
		this.initialProfitInput.setTag(null);
		this.endingProfitLayout = (TextInputLayout) bindings [31];
		this.endingProfitLayout.setTag(null);
		this.endingProfitInput = (CustomEditText) bindings [32];
		this.endingProfitInput.setTag(null);
		this.profitGrowthLayout = (TextInputLayout) bindings [33];
		this.profitGrowthLayout.setTag(null);
		this.profitGrowthInput = (CustomEditText) bindings [34];
		this.profitGrowthInput.setTag(null);
		this.initialSalesLayout = (TextInputLayout) bindings [35];
		this.initialSalesLayout.setTag(null);
		this.initialSalesInput = (CustomEditText) bindings [36];
		this.initialSalesInput.setTag(null);
		this.endingSalesLayout = (TextInputLayout) bindings [37];
		this.endingSalesLayout.setTag(null);
		this.endingSalesInput = (CustomEditText) bindings [38];
		this.endingSalesInput.setTag(null);
		this.salesGrowthLayout = (TextInputLayout) bindings [39];
		this.salesGrowthLayout.setTag(null);
		this.epsTtmInput = (CustomEditText) bindings [4];
		this.epsTtmInput.setTag(null);
		this.salesGrowthInput = (CustomEditText) bindings [40];
		this.salesGrowthInput.setTag(null);
		this.initialAssetsLayout = (TextInputLayout) bindings [41];
		this.initialAssetsLayout.setTag(null);
		this.initialAssetsInput = (CustomEditText) bindings [42];
		this.initialAssetsInput.setTag(null);
		this.endingAssetsLayout = (TextInputLayout) bindings [43];
		this.endingAssetsLayout.setTag(null);
		this.endingAssetsInput = (CustomEditText) bindings [44];
		this.endingAssetsInput.setTag(null);
		this.assetsGrowthLayout = (TextInputLayout) bindings [45];
		this.assetsGrowthLayout.setTag(null);
		this.assetsGrowthInput = (CustomEditText) bindings [46];
		this.assetsGrowthInput.setTag(null);
		this.initialReservesLayout = (TextInputLayout) bindings [47];
		this.initialReservesLayout.setTag(null);
		this.initialReservesInput = (CustomEditText) bindings [48];
		this.initialReservesInput.setTag(null);
		this.endingReservesLayout = (TextInputLayout) bindings [49];
		this.endingReservesLayout.setTag(null);
		this.endingReservesInput = (CustomEditText) bindings [50];
		this.endingReservesInput.setTag(null);
		this.reservesGrowthLayout = (TextInputLayout) bindings [51];
		this.reservesGrowthLayout.setTag(null);
		this.reservesGrowthInput = (CustomEditText) bindings [52];
		this.reservesGrowthInput.setTag(null);
		this.zeroGrowthPeInput = (CustomEditText) bindings [6];
		this.zeroGrowthPeInput.setTag(null);
		this.growthMultiplierInput = (CustomEditText) bindings [8];
		this.growthMultiplierInput.setTag(null);
		// yearsLayout, zeroGrowthPeLayout, repoRateLayout, calculateButton and toolbar are not
		// declared here; they came up through super(...), and their tags are cleared with the
		// rest.
		this.yearsLayout.setTag(null);
		this.zeroGrowthPeLayout.setTag(null);
		this.repoRateLayout.setTag(null);
		this.calculateButton.setTag(null);
		this.toolbar.setTag(null);
		// Links root to this binding, so the binding can later be found from the view.
		setRootTag(root);
		// Must come last, after every field is assigned, because the pass it schedules reads them
		// all. It replaces the all-ones starting value of dirtyFlags with bit 52 alone. The first
		// pass then reads all 50 slots, attaches the text watchers, sets both click listeners and
		// paints the toolbar.
		invalidateAll();
	}

	/**
	 * Called by the base class when a registered field reports a change; localFieldId is the slot
	 * number given to updateRegistration. The case for slot N passes the field to a handler that
	 * sets bit 1 << N. The cast to ObservableField<String> holds because every updateRegistration
	 * call here passes such a field or null.
	 */
	@Override
	public boolean onFieldChange(int localFieldId , Object object , int fieldId)
	{
		switch (localFieldId)
		{
			// Cases follow slot numbers, not form order, so slot 0 is endingSalesResult and slot 1
			// is rateValue; the bit layout depends on this numbering.
			case 0 :
			{
				return onChangeForecastEndingSalesResult((ObservableField<String>) object , fieldId);
			}
			case 1 :
			{
				return onChangeForecastRateValue((ObservableField<String>) object , fieldId);
			}
			case 2 :
			{
				return onChangeForecastEndingEpsResult((ObservableField<String>) object , fieldId);
			}
			case 3 :
			{
				return onChangeForecastEpsGrowth((ObservableField<String>) object , fieldId);
			}
			case 4 :
			{
				return onChangeForecastProjectionYears((ObservableField<String>) object , fieldId);
			}
			case 5 :
			{
				return onChangeForecastEndingSales((ObservableField<String>) object , fieldId);
			}
			case 6 :
			{
				return onChangeForecastBaseValueResult((ObservableField<String>) object , fieldId);
			}
			case 7 :
			{
				return onChangeForecastAssetsGrowth((ObservableField<String>) object , fieldId);
			}
			case 8 :
			{
				return onChangeForecastReservesGrowth((ObservableField<String>) object , fieldId);
			}
			case 9 :
			{
				return onChangeForecastProjectionYearsResult((ObservableField<String>) object , fieldId);
			}
			case 10 :
			{
				return onChangeForecastInitialEps((ObservableField<String>) object , fieldId);
			}
			case 11 :
			{
				return onChangeForecastTerminalValueResult((ObservableField<String>) object , fieldId);
			}
			case 12 :
			{
				return onChangeForecastEndingFcfResult((ObservableField<String>) object , fieldId);
			}
			case 13 :
			{
				return onChangeForecastProfitGrowth((ObservableField<String>) object , fieldId);
			}
			case 14 :
			{
				return onChangeForecastAssetsGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 15 :
			{
				return onChangeForecastPeriodValueResult((ObservableField<String>) object , fieldId);
			}
			case 16 :
			{
				return onChangeForecastInitialAssets((ObservableField<String>) object , fieldId);
			}
			case 17 :
			{
				return onChangeForecastInitialProfit((ObservableField<String>) object , fieldId);
			}
			case 18 :
			{
				return onChangeForecastRateValueResult((ObservableField<String>) object , fieldId);
			}
			case 19 :
			{
				return onChangeForecastProfitGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 20 :
			{
				return onChangeForecastEndingProfitResult((ObservableField<String>) object , fieldId);
			}
			case 21 :
			{
				return onChangeForecastFcfGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 22 :
			{
				return onChangeForecastPeriodValue((ObservableField<String>) object , fieldId);
			}
			case 23 :
			{
				return onChangeForecastSharesValueResult((ObservableField<String>) object , fieldId);
			}
			case 24 :
			{
				return onChangeForecastDividendValue((ObservableField<String>) object , fieldId);
			}
			case 25 :
			{
				return onChangeForecastEndingAssets((ObservableField<String>) object , fieldId);
			}
			case 26 :
			{
				return onChangeForecastEndingProfit((ObservableField<String>) object , fieldId);
			}
			case 27 :
			{
				return onChangeForecastEndingEps((ObservableField<String>) object , fieldId);
			}
			case 28 :
			{
				return onChangeForecastReservesGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 29 :
			{
				return onChangeForecastTerminalValue((ObservableField<String>) object , fieldId);
			}
			case 30 :
			{
				return onChangeForecastEpsGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 31 :
			{
				return onChangeForecastInitialReserves((ObservableField<String>) object , fieldId);
			}
			case 32 :
			{
				return onChangeForecastEndingFcf((ObservableField<String>) object , fieldId);
			}
			case 33 :
			{
				return onChangeForecastInitialSales((ObservableField<String>) object , fieldId);
			}
			case 34 :
			{
				return onChangeForecastEndingReserves((ObservableField<String>) object , fieldId);
			}
			case 35 :
			{
				return onChangeForecastSharesValue((ObservableField<String>) object , fieldId);
			}
			case 36 :
			{
				return onChangeForecastSalesGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 37 :
			{
				return onChangeForecastInitialSalesResult((ObservableField<String>) object , fieldId);
			}
			case 38 :
			{
				return onChangeForecastEndingAssetsResult((ObservableField<String>) object , fieldId);
			}
			case 39 :
			{
				return onChangeForecastInitialReservesResult((ObservableField<String>) object , fieldId);
			}
			case 40 :
			{
				return onChangeForecastInitialFcf((ObservableField<String>) object , fieldId);
			}
			case 41 :
			{
				return onChangeForecastInitialProfitResult((ObservableField<String>) object , fieldId);
			}
			case 42 :
			{
				return onChangeForecastInitialAssetsResult((ObservableField<String>) object , fieldId);
			}
			case 43 :
			{
				return onChangeForecastEndingReservesResult((ObservableField<String>) object , fieldId);
			}
			case 44 :
			{
				return onChangeForecastSalesGrowth((ObservableField<String>) object , fieldId);
			}
			case 45 :
			{
				return onChangeForecastBaseValue((ObservableField<String>) object , fieldId);
			}
			case 46 :
			{
				return onChangeForecastInitialEpsResult((ObservableField<String>) object , fieldId);
			}
			case 47 :
			{
				return onChangeForecastDividendValueResult((ObservableField<String>) object , fieldId);
			}
			case 48 :
			{
				return onChangeForecastFcfGrowth((ObservableField<String>) object , fieldId);
			}
			case 49 :
			{
				return onChangeForecastInitialFcfResult((ObservableField<String>) object , fieldId);
			}
		}
		// Reached only for a slot outside 0-49. No bit is set and the base class schedules no
		// rebind.
		return false;
	}

	/**
	 * Slot 0, bit 0x1. fieldId 0 is the library's all-properties id, which ObservableField.set
	 * reports, and any other id returns false. The bit is set under the same lock executeBindings
	 * uses. Returning true lets the base class schedule a pass, which refreshes
	 * endingSalesLayout's error.
	 */
	private boolean onChangeForecastEndingSalesResult(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 1, bit 0x2, which is 1 << 1: a rateValue change, written on the next pass into
	 * growthMultiplierInput.
	 */
	private boolean onChangeForecastRateValue(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 2, bit 0x4 = 4: endingEpsResult, which feeds endingEpsLayout's error.
	 */
	private boolean onChangeForecastEndingEpsResult(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 3, bit 0x8 = 8: epsGrowth, written into epsGrowthInput.
	 */
	private boolean onChangeForecastEpsGrowth(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 4, bit 0x10 = 16: projectionYears, written into yearsInput.
	 */
	private boolean onChangeForecastProjectionYears(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 5, bit 0x20 = 32: endingSales, written into endingSalesInput.
	 */
	private boolean onChangeForecastEndingSales(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 6, bit 0x40 = 64: baseValueResult, which feeds epsTtmLayout's error, not a layout named
	 * after base value.
	 */
	private boolean onChangeForecastBaseValueResult(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 7, bit 0x80 = 128: assetsGrowth, written into assetsGrowthInput.
	 */
	private boolean onChangeForecastAssetsGrowth(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 8, bit 0x100 = 256: reservesGrowth, written into reservesGrowthInput.
	 */
	private boolean onChangeForecastReservesGrowth(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 9, bit 0x200 = 512: projectionYearsResult, which feeds yearsLayout's error.
	 */
	private boolean onChangeForecastProjectionYearsResult(ObservableField<String> ObservableField , int fieldId)
	{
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

	/**
	 * Slot 10, bit 0x400 = 1024: initialEps, written into initialEpsInput.
	 */
	private boolean onChangeForecastInitialEps(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 11, bit 0x800: terminalValueResult, which feeds bondYieldLayout's error.
	 */
	private boolean onChangeForecastTerminalValueResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 12, bit 0x1000: endingFcfResult, which feeds endingFcfLayout's error.
	 */
	private boolean onChangeForecastEndingFcfResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 13, bit 0x2000: profitGrowth, written into profitGrowthInput.
	 */
	private boolean onChangeForecastProfitGrowth(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 14, bit 0x4000: assetsGrowthResult, which feeds assetsGrowthLayout's error.
	 */
	private boolean onChangeForecastAssetsGrowthResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 15, bit 0x8000: periodValueResult, which feeds zeroGrowthPeLayout's error.
	 */
	private boolean onChangeForecastPeriodValueResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 16, bit 0x10000 = 65536: initialAssets, written into initialAssetsInput.
	 */
	private boolean onChangeForecastInitialAssets(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 17, bit 0x20000: initialProfit, written into initialProfitInput.
	 */
	private boolean onChangeForecastInitialProfit(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 18, bit 0x40000: rateValueResult, which feeds growthMultiplierLayout's error.
	 */
	private boolean onChangeForecastRateValueResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 19, bit 0x80000: profitGrowthResult, which feeds profitGrowthLayout's error.
	 */
	private boolean onChangeForecastProfitGrowthResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 20, bit 0x100000: endingProfitResult, which feeds endingProfitLayout's error.
	 */
	private boolean onChangeForecastEndingProfitResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x100000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 21, bit 0x200000: fcfGrowthResult, which feeds fcfGrowthLayout's error.
	 */
	private boolean onChangeForecastFcfGrowthResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x200000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 22, bit 0x400000: periodValue, written into zeroGrowthPeInput.
	 */
	private boolean onChangeForecastPeriodValue(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x400000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 23, bit 0x800000: sharesValueResult, which feeds marginOfSafetyLayout's error.
	 */
	private boolean onChangeForecastSharesValueResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x800000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 24, bit 0x1000000: dividendValue, written into repoRateInput.
	 */
	private boolean onChangeForecastDividendValue(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x1000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 25, bit 0x2000000: endingAssets, written into endingAssetsInput.
	 */
	private boolean onChangeForecastEndingAssets(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x2000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 26, bit 0x4000000: endingProfit, written into endingProfitInput.
	 */
	private boolean onChangeForecastEndingProfit(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x4000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 27, bit 0x8000000: endingEps, written into endingEpsInput.
	 */
	private boolean onChangeForecastEndingEps(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x8000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 28, bit 0x10000000: reservesGrowthResult, which feeds reservesGrowthLayout's error.
	 */
	private boolean onChangeForecastReservesGrowthResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x10000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 29, bit 0x20000000: terminalValue, written into bondYieldInput.
	 */
	private boolean onChangeForecastTerminalValue(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x20000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 30, bit 0x40000000: epsGrowthResult, which feeds epsGrowthLayout's error.
	 */
	private boolean onChangeForecastEpsGrowthResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x40000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 31, bit 0x80000000: initialReserves, written into initialReservesInput.
	 */
	private boolean onChangeForecastInitialReserves(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				// The L suffix matters from this slot upward. As an int, 0x80000000 is negative,
				// and widening it to long would set bits 31 through 63, marking every slot and the
				// screen, forecast and full-rebind bits at once.
				dirtyFlags |= 0x80000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 32, bit 0x100000000: endingFcf, written into endingFcfInput; this is the first bit
	 * outside the low 32.
	 */
	private boolean onChangeForecastEndingFcf(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x100000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 33, bit 0x200000000: initialSales, written into initialSalesInput.
	 */
	private boolean onChangeForecastInitialSales(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x200000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 34, bit 0x400000000: endingReserves, written into endingReservesInput.
	 */
	private boolean onChangeForecastEndingReserves(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x400000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 35, bit 0x800000000: sharesValue, written into marginOfSafetyInput.
	 */
	private boolean onChangeForecastSharesValue(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x800000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 36, bit 0x1000000000: salesGrowthResult, which feeds salesGrowthLayout's error.
	 */
	private boolean onChangeForecastSalesGrowthResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x1000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 37, bit 0x2000000000: initialSalesResult, which feeds initialSalesLayout's error.
	 */
	private boolean onChangeForecastInitialSalesResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x2000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 38, bit 0x4000000000: endingAssetsResult, which feeds endingAssetsLayout's error.
	 */
	private boolean onChangeForecastEndingAssetsResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x4000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 39, bit 0x8000000000: initialReservesResult, which feeds initialReservesLayout's error.
	 */
	private boolean onChangeForecastInitialReservesResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x8000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 40, bit 0x10000000000: initialFcf, written into initialFcfInput.
	 */
	private boolean onChangeForecastInitialFcf(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x10000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 41, bit 0x20000000000: initialProfitResult, which feeds initialProfitLayout's error.
	 */
	private boolean onChangeForecastInitialProfitResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x20000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 42, bit 0x40000000000: initialAssetsResult, which feeds initialAssetsLayout's error.
	 */
	private boolean onChangeForecastInitialAssetsResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x40000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 43, bit 0x80000000000: endingReservesResult, which feeds endingReservesLayout's error.
	 */
	private boolean onChangeForecastEndingReservesResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x80000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 44, bit 0x100000000000: salesGrowth, written into salesGrowthInput.
	 */
	private boolean onChangeForecastSalesGrowth(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x100000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 45, bit 0x200000000000: baseValue, written into epsTtmInput.
	 */
	private boolean onChangeForecastBaseValue(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x200000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 46, bit 0x400000000000: initialEpsResult, which feeds initialEpsLayout's error.
	 */
	private boolean onChangeForecastInitialEpsResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x400000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 47, bit 0x800000000000: dividendValueResult, which feeds repoRateLayout's error.
	 */
	private boolean onChangeForecastDividendValueResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x800000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 48, bit 0x1000000000000 = 1 << 48: fcfGrowth, written into fcfGrowthInput.
	 */
	private boolean onChangeForecastFcfGrowth(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x1000000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 49, bit 0x2000000000000, is the last one for ObservableFields. The next bit, 50,
	 * belongs to screen.
	 */
	private boolean onChangeForecastInitialFcfResult(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x2000000000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Stores the model first, then sets bit 51 under the lock and schedules a pass. That pass
	 * reruns all 50 field blocks against the new model, and each updateRegistration moves its slot
	 * from the old model's field to the new one. Until the pass runs, the old fields stay
	 * registered and can still set bits.
	 */
	@Override
	public void setForecast(@Nullable ForecastViewModel forecast)
	{
		this.forecast = forecast;
		synchronized (this)
		{
			dirtyFlags |= 0x8000000000000L;
		}
		// Id 2 is the one setVariable routes to this setter; it notifies observers of this
		// binding's own properties.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	/**
	 * Bit 50 alone reaches only the listener branches of executeBindings. No field is re-read and
	 * no text or error changes.
	 */
	@Override
	public void setScreen(@Nullable ForecastScreen screen)
	{
		this.screen = screen;
		synchronized (this)
		{
			dirtyFlags |= 0x4000000000000L;
		}
		// Id 3 is the one setVariable routes to this setter.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	/**
	 * A pass has three stages: rebuild the click listeners, re-read the dirty fields, then push
	 * the values into the views. With dirtyFlags at zero, every test below fails and the pass
	 * changes nothing.
	 */
	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		// Copying and clearing happen in one synchronized step. A field change that lands while
		// this pass runs sets its bit in the cleared field and is picked up by a later pass, not
		// lost.
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Every value starts as null and is filled only when its block runs. Each view below is
		// updated under the same mask as the value it reads, so a skipped block never pushes a
		// null onto a view. When forecast itself is null, every value stays null and the
		// views are cleared.
		java.lang.String forecastEndingSalesResult = null;
		java.lang.String forecastRateValue = null;
		java.lang.String forecastEndingEpsResult = null;
		java.lang.String forecastEpsGrowth = null;
		java.lang.String forecastProjectionYears = null;
		java.lang.String forecastEndingSales = null;
		java.lang.String forecastBaseValueResult = null;
		java.lang.String forecastAssetsGrowth = null;
		java.lang.String forecastReservesGrowth = null;
		java.lang.String forecastProjectionYearsResult = null;
		java.lang.String forecastInitialEps = null;
		java.lang.String forecastTerminalValueResult = null;
		java.lang.String forecastEndingFcfResult = null;
		java.lang.String forecastProfitGrowth = null;
		java.lang.String forecastAssetsGrowthResult = null;
		java.lang.String forecastPeriodValueResult = null;
		java.lang.String forecastInitialAssets = null;
		java.lang.String forecastInitialProfit = null;
		java.lang.String forecastRateValueResult = null;
		java.lang.String forecastProfitGrowthResult = null;
		java.lang.String forecastEndingProfitResult = null;
		java.lang.String forecastFcfGrowthResult = null;
		java.lang.String forecastPeriodValue = null;
		java.lang.String forecastSharesValueResult = null;
		java.lang.String forecastDividendValue = null;
		java.lang.String forecastEndingAssets = null;
		java.lang.String forecastEndingProfit = null;
		java.lang.String forecastEndingEps = null;
		java.lang.String forecastReservesGrowthResult = null;
		java.lang.String forecastTerminalValue = null;
		java.lang.String forecastEpsGrowthResult = null;
		java.lang.String forecastInitialReserves = null;
		java.lang.String forecastEndingFcf = null;
		java.lang.String forecastInitialSales = null;
		java.lang.String forecastEndingReserves = null;
		java.lang.String forecastSharesValue = null;
		java.lang.String forecastSalesGrowthResult = null;
		java.lang.String forecastInitialSalesResult = null;
		java.lang.String forecastEndingAssetsResult = null;
		java.lang.String forecastInitialReservesResult = null;
		java.lang.String forecastInitialFcf = null;
		// Read once, like forecast below, so the branch that builds the listeners and the branch
		// that attaches them see the same screen.
		ForecastScreen screen = this.screen;
		java.lang.String forecastInitialProfitResult = null;
		java.lang.String forecastInitialAssetsResult = null;
		java.lang.String forecastEndingReservesResult = null;
		java.lang.String forecastSalesGrowth = null;
		java.lang.String forecastBaseValue = null;
		java.lang.String forecastInitialEpsResult = null;
		java.lang.String forecastDividendValueResult = null;
		java.lang.String forecastFcfGrowth = null;
		java.lang.String forecastInitialFcfResult = null;

		// The view model is read once into a local so every block in this pass sees the same
		// model, even if setForecast runs meanwhile.
		ForecastViewModel forecast = this.forecast;

		// full rebind or screen changed
		long screenDirty = dirtyFlags & 0x14000000000000L;
		// These stay null unless the branch below runs; screenDirty alone decides whether they are
		// then applied to the views.
		ConfirmClickListener screenConfirmListener = null;
		RequestClickListener screenRequestListener = null;
		// The listeners are built only for a non-null screen. When it is dirty but null, the
		// views below get null listeners.
		if (screenDirty != 0 && screen != null)
		{
			// The listener is created on first use and then only retargeted, so binding a new
			// screen allocates nothing.
			ConfirmClickListener confirmListener = this.confirmListener;
			if (confirmListener == null)
			{
				confirmListener = new ConfirmClickListener();
				this.confirmListener = confirmListener;
			}
			// withItem returns the cached object itself, so screenConfirmListener and
			// this.confirmListener are one instance.
			screenConfirmListener = confirmListener.withItem(screen);
			RequestClickListener requestListener = this.requestListener;
			if (requestListener == null)
			{
				requestListener = new RequestClickListener();
				this.requestListener = requestListener;
			}
			// Built the same way from the same screen, for savePdfImage.
			screenRequestListener = requestListener.withItem(screen);
		}
		// The mask 0x1bffffffffffff covers bits 0-49, 51 and 52 but leaves out bit 50. A change of
		// screen alone therefore skips every ObservableField read and only rewires the two
		// click listeners.
		if ((dirtyFlags & 0x1bffffffffffffL) != 0)
		{
			// Each field block runs when its own bit, bit 51 (a new forecast) or bit 52 (a
			// full rebind) is set. For example, 0x18000000000001 is bits 52, 51 and 0, and slot 0
			// holds endingSalesResult. Bits 0-49 are all taken, so another observable field means
			// moving bits 50-52 up and rewriting every mask in this method, in the setters and in
			// invalidateAll.
			if ((dirtyFlags & 0x18000000000001L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingSalesResultField = null;
				if (forecast != null)
				{
					forecastEndingSalesResultField = forecast.endingSalesResult;
				}
				// The slot number given to updateRegistration must equal the bit set by the
				// matching onFieldChange handler, here slot 0 and bit 0x1. Passing null, when
				// forecast is null, drops the listener on the previous model's field so that
				// model no longer triggers rebinds.
				updateRegistration(0, forecastEndingSalesResultField);
				if (forecastEndingSalesResultField != null)
				{
					forecastEndingSalesResult = forecastEndingSalesResultField.get();
				}
			}
			// Mask 0x18000000000002 is bits 52, 51 and 1. This block reruns on a full rebind, on a
			// new forecast, or when rateValue changes.
			if ((dirtyFlags & 0x18000000000002L) != 0)
			{
				ObservableField<java.lang.String> forecastRateValueField = null;
				if (forecast != null)
				{
					forecastRateValueField = forecast.rateValue;
				}
				// Slot 1 here must match case 1 in onFieldChange and the bit 0x2 of
				// onChangeForecastRateValue; otherwise a change would mark the wrong block.
				updateRegistration(1, forecastRateValueField);
				if (forecastRateValueField != null)
				{
					// A null held inside the field is kept as null and reaches
					// growthMultiplierInput as it is.
					forecastRateValue = forecastRateValueField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000004L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingEpsResultField = null;
				if (forecast != null)
				{
					forecastEndingEpsResultField = forecast.endingEpsResult;
				}
				updateRegistration(2, forecastEndingEpsResultField);
				if (forecastEndingEpsResultField != null)
				{
					forecastEndingEpsResult = forecastEndingEpsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000008L) != 0)
			{
				ObservableField<java.lang.String> forecastEpsGrowthField = null;
				if (forecast != null)
				{
					forecastEpsGrowthField = forecast.epsGrowth;
				}
				updateRegistration(3, forecastEpsGrowthField);
				if (forecastEpsGrowthField != null)
				{
					forecastEpsGrowth = forecastEpsGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000010L) != 0)
			{
				ObservableField<java.lang.String> forecastProjectionYearsField = null;
				if (forecast != null)
				{
					forecastProjectionYearsField = forecast.projectionYears;
				}
				updateRegistration(4, forecastProjectionYearsField);
				if (forecastProjectionYearsField != null)
				{
					forecastProjectionYears = forecastProjectionYearsField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000020L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingSalesField = null;
				if (forecast != null)
				{
					forecastEndingSalesField = forecast.endingSales;
				}
				updateRegistration(5, forecastEndingSalesField);
				if (forecastEndingSalesField != null)
				{
					forecastEndingSales = forecastEndingSalesField.get();
				}
			}
			// Bits 52, 51 and 6: baseValueResult is read here for epsTtmLayout.
			if ((dirtyFlags & 0x18000000000040L) != 0)
			{
				ObservableField<java.lang.String> forecastBaseValueResultField = null;
				if (forecast != null)
				{
					forecastBaseValueResultField = forecast.baseValueResult;
				}
				updateRegistration(6, forecastBaseValueResultField);
				if (forecastBaseValueResultField != null)
				{
					forecastBaseValueResult = forecastBaseValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000080L) != 0)
			{
				ObservableField<java.lang.String> forecastAssetsGrowthField = null;
				if (forecast != null)
				{
					forecastAssetsGrowthField = forecast.assetsGrowth;
				}
				updateRegistration(7, forecastAssetsGrowthField);
				if (forecastAssetsGrowthField != null)
				{
					forecastAssetsGrowth = forecastAssetsGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000100L) != 0)
			{
				ObservableField<java.lang.String> forecastReservesGrowthField = null;
				if (forecast != null)
				{
					forecastReservesGrowthField = forecast.reservesGrowth;
				}
				updateRegistration(8, forecastReservesGrowthField);
				if (forecastReservesGrowthField != null)
				{
					forecastReservesGrowth = forecastReservesGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000200L) != 0)
			{
				ObservableField<java.lang.String> forecastProjectionYearsResultField = null;
				if (forecast != null)
				{
					forecastProjectionYearsResultField = forecast.projectionYearsResult;
				}
				updateRegistration(9, forecastProjectionYearsResultField);
				if (forecastProjectionYearsResultField != null)
				{
					forecastProjectionYearsResult = forecastProjectionYearsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000400L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialEpsField = null;
				if (forecast != null)
				{
					forecastInitialEpsField = forecast.initialEps;
				}
				updateRegistration(10, forecastInitialEpsField);
				if (forecastInitialEpsField != null)
				{
					forecastInitialEps = forecastInitialEpsField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000800L) != 0)
			{
				ObservableField<java.lang.String> forecastTerminalValueResultField = null;
				if (forecast != null)
				{
					forecastTerminalValueResultField = forecast.terminalValueResult;
				}
				updateRegistration(11, forecastTerminalValueResultField);
				if (forecastTerminalValueResultField != null)
				{
					forecastTerminalValueResult = forecastTerminalValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000001000L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingFcfResultField = null;
				if (forecast != null)
				{
					forecastEndingFcfResultField = forecast.endingFcfResult;
				}
				updateRegistration(12, forecastEndingFcfResultField);
				if (forecastEndingFcfResultField != null)
				{
					forecastEndingFcfResult = forecastEndingFcfResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000002000L) != 0)
			{
				ObservableField<java.lang.String> forecastProfitGrowthField = null;
				if (forecast != null)
				{
					forecastProfitGrowthField = forecast.profitGrowth;
				}
				updateRegistration(13, forecastProfitGrowthField);
				if (forecastProfitGrowthField != null)
				{
					forecastProfitGrowth = forecastProfitGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18000000004000L) != 0)
			{
				ObservableField<java.lang.String> forecastAssetsGrowthResultField = null;
				if (forecast != null)
				{
					forecastAssetsGrowthResultField = forecast.assetsGrowthResult;
				}
				updateRegistration(14, forecastAssetsGrowthResultField);
				if (forecastAssetsGrowthResultField != null)
				{
					forecastAssetsGrowthResult = forecastAssetsGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000008000L) != 0)
			{
				ObservableField<java.lang.String> forecastPeriodValueResultField = null;
				if (forecast != null)
				{
					forecastPeriodValueResultField = forecast.periodValueResult;
				}
				updateRegistration(15, forecastPeriodValueResultField);
				if (forecastPeriodValueResultField != null)
				{
					forecastPeriodValueResult = forecastPeriodValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000010000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialAssetsField = null;
				if (forecast != null)
				{
					forecastInitialAssetsField = forecast.initialAssets;
				}
				updateRegistration(16, forecastInitialAssetsField);
				if (forecastInitialAssetsField != null)
				{
					forecastInitialAssets = forecastInitialAssetsField.get();
				}
			}
			if ((dirtyFlags & 0x18000000020000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialProfitField = null;
				if (forecast != null)
				{
					forecastInitialProfitField = forecast.initialProfit;
				}
				updateRegistration(17, forecastInitialProfitField);
				if (forecastInitialProfitField != null)
				{
					forecastInitialProfit = forecastInitialProfitField.get();
				}
			}
			if ((dirtyFlags & 0x18000000040000L) != 0)
			{
				ObservableField<java.lang.String> forecastRateValueResultField = null;
				if (forecast != null)
				{
					forecastRateValueResultField = forecast.rateValueResult;
				}
				updateRegistration(18, forecastRateValueResultField);
				if (forecastRateValueResultField != null)
				{
					forecastRateValueResult = forecastRateValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000080000L) != 0)
			{
				ObservableField<java.lang.String> forecastProfitGrowthResultField = null;
				if (forecast != null)
				{
					forecastProfitGrowthResultField = forecast.profitGrowthResult;
				}
				updateRegistration(19, forecastProfitGrowthResultField);
				if (forecastProfitGrowthResultField != null)
				{
					forecastProfitGrowthResult = forecastProfitGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000100000L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingProfitResultField = null;
				if (forecast != null)
				{
					forecastEndingProfitResultField = forecast.endingProfitResult;
				}
				updateRegistration(20, forecastEndingProfitResultField);
				if (forecastEndingProfitResultField != null)
				{
					forecastEndingProfitResult = forecastEndingProfitResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000200000L) != 0)
			{
				ObservableField<java.lang.String> forecastFcfGrowthResultField = null;
				if (forecast != null)
				{
					forecastFcfGrowthResultField = forecast.fcfGrowthResult;
				}
				updateRegistration(21, forecastFcfGrowthResultField);
				if (forecastFcfGrowthResultField != null)
				{
					forecastFcfGrowthResult = forecastFcfGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000400000L) != 0)
			{
				ObservableField<java.lang.String> forecastPeriodValueField = null;
				if (forecast != null)
				{
					forecastPeriodValueField = forecast.periodValue;
				}
				updateRegistration(22, forecastPeriodValueField);
				if (forecastPeriodValueField != null)
				{
					forecastPeriodValue = forecastPeriodValueField.get();
				}
			}
			if ((dirtyFlags & 0x18000000800000L) != 0)
			{
				ObservableField<java.lang.String> forecastSharesValueResultField = null;
				if (forecast != null)
				{
					forecastSharesValueResultField = forecast.sharesValueResult;
				}
				updateRegistration(23, forecastSharesValueResultField);
				if (forecastSharesValueResultField != null)
				{
					forecastSharesValueResult = forecastSharesValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000001000000L) != 0)
			{
				ObservableField<java.lang.String> forecastDividendValueField = null;
				if (forecast != null)
				{
					forecastDividendValueField = forecast.dividendValue;
				}
				updateRegistration(24, forecastDividendValueField);
				if (forecastDividendValueField != null)
				{
					forecastDividendValue = forecastDividendValueField.get();
				}
			}
			if ((dirtyFlags & 0x18000002000000L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingAssetsField = null;
				if (forecast != null)
				{
					forecastEndingAssetsField = forecast.endingAssets;
				}
				updateRegistration(25, forecastEndingAssetsField);
				if (forecastEndingAssetsField != null)
				{
					forecastEndingAssets = forecastEndingAssetsField.get();
				}
			}
			if ((dirtyFlags & 0x18000004000000L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingProfitField = null;
				if (forecast != null)
				{
					forecastEndingProfitField = forecast.endingProfit;
				}
				updateRegistration(26, forecastEndingProfitField);
				if (forecastEndingProfitField != null)
				{
					forecastEndingProfit = forecastEndingProfitField.get();
				}
			}
			if ((dirtyFlags & 0x18000008000000L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingEpsField = null;
				if (forecast != null)
				{
					forecastEndingEpsField = forecast.endingEps;
				}
				updateRegistration(27, forecastEndingEpsField);
				if (forecastEndingEpsField != null)
				{
					forecastEndingEps = forecastEndingEpsField.get();
				}
			}
			if ((dirtyFlags & 0x18000010000000L) != 0)
			{
				ObservableField<java.lang.String> forecastReservesGrowthResultField = null;
				if (forecast != null)
				{
					forecastReservesGrowthResultField = forecast.reservesGrowthResult;
				}
				updateRegistration(28, forecastReservesGrowthResultField);
				if (forecastReservesGrowthResultField != null)
				{
					forecastReservesGrowthResult = forecastReservesGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000020000000L) != 0)
			{
				ObservableField<java.lang.String> forecastTerminalValueField = null;
				if (forecast != null)
				{
					forecastTerminalValueField = forecast.terminalValue;
				}
				updateRegistration(29, forecastTerminalValueField);
				if (forecastTerminalValueField != null)
				{
					forecastTerminalValue = forecastTerminalValueField.get();
				}
			}
			if ((dirtyFlags & 0x18000040000000L) != 0)
			{
				ObservableField<java.lang.String> forecastEpsGrowthResultField = null;
				if (forecast != null)
				{
					forecastEpsGrowthResultField = forecast.epsGrowthResult;
				}
				updateRegistration(30, forecastEpsGrowthResultField);
				if (forecastEpsGrowthResultField != null)
				{
					forecastEpsGrowthResult = forecastEpsGrowthResultField.get();
				}
			}
			// Bits 52, 51 and 31: the first mask whose slot bit lies above the int range; all
			// masks are long literals.
			if ((dirtyFlags & 0x18000080000000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialReservesField = null;
				if (forecast != null)
				{
					forecastInitialReservesField = forecast.initialReserves;
				}
				updateRegistration(31, forecastInitialReservesField);
				if (forecastInitialReservesField != null)
				{
					forecastInitialReserves = forecastInitialReservesField.get();
				}
			}
			if ((dirtyFlags & 0x18000100000000L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingFcfField = null;
				if (forecast != null)
				{
					forecastEndingFcfField = forecast.endingFcf;
				}
				updateRegistration(32, forecastEndingFcfField);
				if (forecastEndingFcfField != null)
				{
					forecastEndingFcf = forecastEndingFcfField.get();
				}
			}
			if ((dirtyFlags & 0x18000200000000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialSalesField = null;
				if (forecast != null)
				{
					forecastInitialSalesField = forecast.initialSales;
				}
				updateRegistration(33, forecastInitialSalesField);
				if (forecastInitialSalesField != null)
				{
					forecastInitialSales = forecastInitialSalesField.get();
				}
			}
			if ((dirtyFlags & 0x18000400000000L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingReservesField = null;
				if (forecast != null)
				{
					forecastEndingReservesField = forecast.endingReserves;
				}
				updateRegistration(34, forecastEndingReservesField);
				if (forecastEndingReservesField != null)
				{
					forecastEndingReserves = forecastEndingReservesField.get();
				}
			}
			if ((dirtyFlags & 0x18000800000000L) != 0)
			{
				ObservableField<java.lang.String> forecastSharesValueField = null;
				if (forecast != null)
				{
					forecastSharesValueField = forecast.sharesValue;
				}
				updateRegistration(35, forecastSharesValueField);
				if (forecastSharesValueField != null)
				{
					forecastSharesValue = forecastSharesValueField.get();
				}
			}
			if ((dirtyFlags & 0x18001000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastSalesGrowthResultField = null;
				if (forecast != null)
				{
					forecastSalesGrowthResultField = forecast.salesGrowthResult;
				}
				updateRegistration(36, forecastSalesGrowthResultField);
				if (forecastSalesGrowthResultField != null)
				{
					forecastSalesGrowthResult = forecastSalesGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18002000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialSalesResultField = null;
				if (forecast != null)
				{
					forecastInitialSalesResultField = forecast.initialSalesResult;
				}
				updateRegistration(37, forecastInitialSalesResultField);
				if (forecastInitialSalesResultField != null)
				{
					forecastInitialSalesResult = forecastInitialSalesResultField.get();
				}
			}
			if ((dirtyFlags & 0x18004000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingAssetsResultField = null;
				if (forecast != null)
				{
					forecastEndingAssetsResultField = forecast.endingAssetsResult;
				}
				updateRegistration(38, forecastEndingAssetsResultField);
				if (forecastEndingAssetsResultField != null)
				{
					forecastEndingAssetsResult = forecastEndingAssetsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18008000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialReservesResultField = null;
				if (forecast != null)
				{
					forecastInitialReservesResultField = forecast.initialReservesResult;
				}
				updateRegistration(39, forecastInitialReservesResultField);
				if (forecastInitialReservesResultField != null)
				{
					forecastInitialReservesResult = forecastInitialReservesResultField.get();
				}
			}
			if ((dirtyFlags & 0x18010000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialFcfField = null;
				if (forecast != null)
				{
					forecastInitialFcfField = forecast.initialFcf;
				}
				updateRegistration(40, forecastInitialFcfField);
				if (forecastInitialFcfField != null)
				{
					forecastInitialFcf = forecastInitialFcfField.get();
				}
			}
			if ((dirtyFlags & 0x18020000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialProfitResultField = null;
				if (forecast != null)
				{
					forecastInitialProfitResultField = forecast.initialProfitResult;
				}
				updateRegistration(41, forecastInitialProfitResultField);
				if (forecastInitialProfitResultField != null)
				{
					forecastInitialProfitResult = forecastInitialProfitResultField.get();
				}
			}
			if ((dirtyFlags & 0x18040000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialAssetsResultField = null;
				if (forecast != null)
				{
					forecastInitialAssetsResultField = forecast.initialAssetsResult;
				}
				updateRegistration(42, forecastInitialAssetsResultField);
				if (forecastInitialAssetsResultField != null)
				{
					forecastInitialAssetsResult = forecastInitialAssetsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18080000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastEndingReservesResultField = null;
				if (forecast != null)
				{
					forecastEndingReservesResultField = forecast.endingReservesResult;
				}
				updateRegistration(43, forecastEndingReservesResultField);
				if (forecastEndingReservesResultField != null)
				{
					forecastEndingReservesResult = forecastEndingReservesResultField.get();
				}
			}
			if ((dirtyFlags & 0x18100000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastSalesGrowthField = null;
				if (forecast != null)
				{
					forecastSalesGrowthField = forecast.salesGrowth;
				}
				updateRegistration(44, forecastSalesGrowthField);
				if (forecastSalesGrowthField != null)
				{
					forecastSalesGrowth = forecastSalesGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18200000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastBaseValueField = null;
				if (forecast != null)
				{
					forecastBaseValueField = forecast.baseValue;
				}
				updateRegistration(45, forecastBaseValueField);
				if (forecastBaseValueField != null)
				{
					forecastBaseValue = forecastBaseValueField.get();
				}
			}
			if ((dirtyFlags & 0x18400000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialEpsResultField = null;
				if (forecast != null)
				{
					forecastInitialEpsResultField = forecast.initialEpsResult;
				}
				updateRegistration(46, forecastInitialEpsResultField);
				if (forecastInitialEpsResultField != null)
				{
					forecastInitialEpsResult = forecastInitialEpsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18800000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastDividendValueResultField = null;
				if (forecast != null)
				{
					forecastDividendValueResultField = forecast.dividendValueResult;
				}
				updateRegistration(47, forecastDividendValueResultField);
				if (forecastDividendValueResultField != null)
				{
					forecastDividendValueResult = forecastDividendValueResultField.get();
				}
			}
			// Mask 0x19000000000000 is 0x18000000000000 plus 0x1000000000000, that is bits 52, 51
			// and 48. From here the slot bit shares a hex digit with bits 51 and 52, so the masks
			// stop reading as 0x18 followed by the slot bit.
			if ((dirtyFlags & 0x19000000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastFcfGrowthField = null;
				if (forecast != null)
				{
					forecastFcfGrowthField = forecast.fcfGrowth;
				}
				updateRegistration(48, forecastFcfGrowthField);
				if (forecastFcfGrowthField != null)
				{
					forecastFcfGrowth = forecastFcfGrowthField.get();
				}
			}
			// Mask 0x1a000000000000 is 0x18000000000000 plus 0x2000000000000, that is bits 52, 51
			// and 49, the last slot.
			if ((dirtyFlags & 0x1a000000000000L) != 0)
			{
				ObservableField<java.lang.String> forecastInitialFcfResultField = null;
				if (forecast != null)
				{
					forecastInitialFcfResultField = forecast.initialFcfResult;
				}
				updateRegistration(49, forecastInitialFcfResultField);
				if (forecastInitialFcfResultField != null)
				{
					forecastInitialFcfResult = forecastInitialFcfResultField.get();
				}
			}
		}
		// Bit 52 alone; it is set only by invalidateAll, including the call at the end of the
		// constructor.
		long fullRebind = dirtyFlags & 0x10000000000000L;
		// The status bar colour is parsed only on a full rebind, and 0 is stored otherwise. That 0
		// is never applied, as the only use sits inside the full-rebind block below.
		int toolbarBackgroundColor = fullRebind != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
		// Shares slot 6's mask, so baseValueResult goes into epsTtmLayout. The view updates from
		// here on are not in slot order; order does not matter, because each view is written once
		// per pass.
		if ((dirtyFlags & 0x18000000000040L) != 0)
		{
			AppUtils.bindErrorMessage(this.epsTtmLayout, forecastBaseValueResult);
		}
		// Slot 11's mask: terminalValueResult goes to bondYieldLayout.
		if ((dirtyFlags & 0x18000000000800L) != 0)
		{
			AppUtils.bindErrorMessage(this.bondYieldLayout, forecastTerminalValueResult);
		}
		// Slot 18's mask: rateValueResult goes to growthMultiplierLayout.
		if ((dirtyFlags & 0x18000000040000L) != 0)
		{
			AppUtils.bindErrorMessage(this.growthMultiplierLayout, forecastRateValueResult);
		}
		// Nothing in this block reads a model value. The hint, the 25 text watchers and the
		// toolbar background are set on the first pass and again after each invalidateAll.
		if (fullRebind != 0)
		{
			// The hint is the margin_of_safety string with " %" appended, looked up through the
			// layout's own resources, so it follows the current configuration.
			this.marginOfSafetyLayout.setHint(this.marginOfSafetyLayout.getResources().getString(R.string.margin_of_safety) + " %");
			// setForecast alone does not reach this block, because bit 51 is outside fullRebind's
			// mask. The watchers therefore stay attached across model swaps and are not added
			// twice.
			TextViewBindingAdapter.setTextWatcher(this.repoRateInput, null, null, null, repoRateInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.bondYieldInput, null, null, null, bondYieldInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.yearsInput, null, null, null, yearsInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.marginOfSafetyInput, null, null, null, marginOfSafetyInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.initialEpsInput, null, null, null, initialEpsInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.endingEpsInput, null, null, null, endingEpsInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.epsGrowthInput, null, null, null, epsGrowthInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.initialFcfInput, null, null, null, initialFcfInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.endingFcfInput, null, null, null, endingFcfInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.fcfGrowthInput, null, null, null, fcfGrowthInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.initialProfitInput, null, null, null, initialProfitInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.endingProfitInput, null, null, null, endingProfitInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.profitGrowthInput, null, null, null, profitGrowthInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.initialSalesInput, null, null, null, initialSalesInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.endingSalesInput, null, null, null, endingSalesInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.epsTtmInput, null, null, null, epsTtmInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.salesGrowthInput, null, null, null, salesGrowthInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.initialAssetsInput, null, null, null, initialAssetsInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.endingAssetsInput, null, null, null, endingAssetsInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.assetsGrowthInput, null, null, null, assetsGrowthInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.initialReservesInput, null, null, null, initialReservesInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.endingReservesInput, null, null, null, endingReservesInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.reservesGrowthInput, null, null, null, reservesGrowthInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.zeroGrowthPeInput, null, null, null, zeroGrowthPeInputandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.growthMultiplierInput, null, null, null, growthMultiplierInputandroidTextAttrChanged);
			// convertColorToDrawable wraps the parsed colour in a drawable so setBackground can
			// take it.
			ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
		}
		// Slot 23's mask: sharesValueResult goes to marginOfSafetyLayout, while the text beside it
		// comes from slot 35.
		if ((dirtyFlags & 0x18000000800000L) != 0)
		{
			AppUtils.bindErrorMessage(this.marginOfSafetyLayout, forecastSharesValueResult);
		}
		if ((dirtyFlags & 0x18000001000000L) != 0)
		{
			// The model's field names do not say what they hold: repoRateInput shows
			// forecast.dividendValue, and its watcher writes back to that same field. Each
			// pairing is fixed by the shared bit, not by the names, so renaming either side must
			// keep the bit the same.
			TextViewBindingAdapter.setText(this.repoRateInput, forecastDividendValue);
		}
		// Slot 29, bit 0x20000000: terminalValue into bondYieldInput.
		if ((dirtyFlags & 0x18000020000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.bondYieldInput, forecastTerminalValue);
		}
		// Slot 4, bit 0x10: projectionYears into yearsInput.
		if ((dirtyFlags & 0x18000000000010L) != 0)
		{
			TextViewBindingAdapter.setText(this.yearsInput, forecastProjectionYears);
		}
		// Slot 35, bit 0x800000000: sharesValue into marginOfSafetyInput.
		if ((dirtyFlags & 0x18000800000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.marginOfSafetyInput, forecastSharesValue);
		}
		// Slot 46, bit 0x400000000000: initialEpsResult into initialEpsLayout.
		if ((dirtyFlags & 0x18400000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialEpsLayout, forecastInitialEpsResult);
		}
		if ((dirtyFlags & 0x18000000000400L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialEpsInput, forecastInitialEps);
		}
		// Slot 2, bit 0x4: endingEpsResult into endingEpsLayout.
		if ((dirtyFlags & 0x18000000000004L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingEpsLayout, forecastEndingEpsResult);
		}
		// This runs on an screen change or a full rebind. A null screen leaves both
		// listeners null here, which removes the click handlers from savePdfImage and
		// calculateButton.
		if (screenDirty != 0)
		{
			// savePdfImage gets the permission request listener and calculateButton the confirm
			// listener. Both are null when screen is null.
			this.savePdfImage.setOnClickListener(screenRequestListener);
			this.calculateButton.setOnClickListener(screenConfirmListener);
		}
		// Slot 27, bit 0x8000000: endingEps into endingEpsInput.
		if ((dirtyFlags & 0x18000008000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingEpsInput, forecastEndingEps);
		}
		// Slot 30, bit 0x40000000: epsGrowthResult into epsGrowthLayout.
		if ((dirtyFlags & 0x18000040000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.epsGrowthLayout, forecastEpsGrowthResult);
		}
		// Slot 3, bit 0x8: epsGrowth into epsGrowthInput.
		if ((dirtyFlags & 0x18000000000008L) != 0)
		{
			TextViewBindingAdapter.setText(this.epsGrowthInput, forecastEpsGrowth);
		}
		// initialFcfLayout shows the error from initialFcfResult, under the same mask used to read
		// that value in slot 49's block.
		if ((dirtyFlags & 0x1a000000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialFcfLayout, forecastInitialFcfResult);
		}
		// Slot 40, bit 0x10000000000: initialFcf into initialFcfInput.
		if ((dirtyFlags & 0x18010000000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialFcfInput, forecastInitialFcf);
		}
		if ((dirtyFlags & 0x18000000001000L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingFcfLayout, forecastEndingFcfResult);
		}
		if ((dirtyFlags & 0x18000100000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingFcfInput, forecastEndingFcf);
		}
		if ((dirtyFlags & 0x18000000200000L) != 0)
		{
			AppUtils.bindErrorMessage(this.fcfGrowthLayout, forecastFcfGrowthResult);
		}
		// Same mask as slot 48's read block, bits 52, 51 and 48, so fcfGrowthInput is written
		// exactly when fcfGrowth was read.
		if ((dirtyFlags & 0x19000000000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.fcfGrowthInput, forecastFcfGrowth);
		}
		if ((dirtyFlags & 0x18020000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialProfitLayout, forecastInitialProfitResult);
		}
		if ((dirtyFlags & 0x18000000020000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialProfitInput, forecastInitialProfit);
		}
		if ((dirtyFlags & 0x18000000100000L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingProfitLayout, forecastEndingProfitResult);
		}
		if ((dirtyFlags & 0x18000004000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingProfitInput, forecastEndingProfit);
		}
		if ((dirtyFlags & 0x18000000080000L) != 0)
		{
			AppUtils.bindErrorMessage(this.profitGrowthLayout, forecastProfitGrowthResult);
		}
		if ((dirtyFlags & 0x18000000002000L) != 0)
		{
			TextViewBindingAdapter.setText(this.profitGrowthInput, forecastProfitGrowth);
		}
		// Slot 37: initialSalesResult into initialSalesLayout.
		if ((dirtyFlags & 0x18002000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialSalesLayout, forecastInitialSalesResult);
		}
		if ((dirtyFlags & 0x18000200000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialSalesInput, forecastInitialSales);
		}
		// Slot 0, bit 0x1: endingSalesResult into endingSalesLayout.
		if ((dirtyFlags & 0x18000000000001L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingSalesLayout, forecastEndingSalesResult);
		}
		if ((dirtyFlags & 0x18000000000020L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingSalesInput, forecastEndingSales);
		}
		if ((dirtyFlags & 0x18001000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.salesGrowthLayout, forecastSalesGrowthResult);
		}
		// Slot 45, bit 0x200000000000: baseValue into epsTtmInput, the partner of slot 6 above.
		if ((dirtyFlags & 0x18200000000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.epsTtmInput, forecastBaseValue);
		}
		if ((dirtyFlags & 0x18100000000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.salesGrowthInput, forecastSalesGrowth);
		}
		if ((dirtyFlags & 0x18040000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialAssetsLayout, forecastInitialAssetsResult);
		}
		if ((dirtyFlags & 0x18000000010000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialAssetsInput, forecastInitialAssets);
		}
		if ((dirtyFlags & 0x18004000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingAssetsLayout, forecastEndingAssetsResult);
		}
		if ((dirtyFlags & 0x18000002000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingAssetsInput, forecastEndingAssets);
		}
		if ((dirtyFlags & 0x18000000004000L) != 0)
		{
			AppUtils.bindErrorMessage(this.assetsGrowthLayout, forecastAssetsGrowthResult);
		}
		if ((dirtyFlags & 0x18000000000080L) != 0)
		{
			TextViewBindingAdapter.setText(this.assetsGrowthInput, forecastAssetsGrowth);
		}
		// Slot 39: initialReservesResult into initialReservesLayout.
		if ((dirtyFlags & 0x18008000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialReservesLayout, forecastInitialReservesResult);
		}
		if ((dirtyFlags & 0x18000080000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialReservesInput, forecastInitialReserves);
		}
		if ((dirtyFlags & 0x18080000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingReservesLayout, forecastEndingReservesResult);
		}
		if ((dirtyFlags & 0x18000400000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingReservesInput, forecastEndingReserves);
		}
		if ((dirtyFlags & 0x18000010000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.reservesGrowthLayout, forecastReservesGrowthResult);
		}
		if ((dirtyFlags & 0x18000000000100L) != 0)
		{
			TextViewBindingAdapter.setText(this.reservesGrowthInput, forecastReservesGrowth);
		}
		// Slot 22, bit 0x400000: periodValue into zeroGrowthPeInput.
		if ((dirtyFlags & 0x18000000400000L) != 0)
		{
			TextViewBindingAdapter.setText(this.zeroGrowthPeInput, forecastPeriodValue);
		}
		// Slot 1, bit 0x2: rateValue into growthMultiplierInput.
		if ((dirtyFlags & 0x18000000000002L) != 0)
		{
			TextViewBindingAdapter.setText(this.growthMultiplierInput, forecastRateValue);
		}
		// Slot 9, bit 0x200: projectionYearsResult into yearsLayout, next to the yearsInput text
		// from slot 4.
		if ((dirtyFlags & 0x18000000000200L) != 0)
		{
			AppUtils.bindErrorMessage(this.yearsLayout, forecastProjectionYearsResult);
		}
		// Slot 15, bit 0x8000: periodValueResult into zeroGrowthPeLayout.
		if ((dirtyFlags & 0x18000000008000L) != 0)
		{
			AppUtils.bindErrorMessage(this.zeroGrowthPeLayout, forecastPeriodValueResult);
		}
		// Mask 0x18800000000000 is bits 52, 51 and 47: dividendValueResult into repoRateLayout,
		// the last view written in a pass.
		if ((dirtyFlags & 0x18800000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.repoRateLayout, forecastDividendValueResult);
		}
	}

	/**
	 * Public so the full-rebind pass can hand it to setTextWatcher. It is created as a field
	 * initializer, before the constructor body runs, and it reads repoRateInput only when onChange
	 * fires, after that field is set.
	 */
	public InverseBindingListener repoRateInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.dividendValue
			java.lang.String text = TextViewBindingAdapter.getTextString(repoRateInput);
			// The model is looked up at the time of each edit, so once setForecast has run,
			// typed text goes to the new model.
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			// An edit made while forecast or its field is null is not stored anywhere; the
			// view keeps the text until a later bind overwrites it. Storing it otherwise fires
			// onFieldChange for the slot, and the resulting setText finds the text unchanged.
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastDividendValue = forecast.dividendValue;
				if (forecastDividendValue != null)
				{
					forecastDividendValue.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 29 only. The error shown in bondYieldLayout comes from slot 11, which none of
	 * these listeners writes.
	 */
	public InverseBindingListener bondYieldInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.terminalValue
			java.lang.String text = TextViewBindingAdapter.getTextString(bondYieldInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastTerminalValue = forecast.terminalValue;
				if (forecastTerminalValue != null)
				{
					forecastTerminalValue.set(text);
				}
			}
		}
	};
	/**
	 * Its set() fires onChangeForecastProjectionYears, bit 0x10, so the next pass reads the text
	 * back for yearsInput.
	 */
	public InverseBindingListener yearsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.projectionYears
			java.lang.String text = TextViewBindingAdapter.getTextString(yearsInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastProjectionYears = forecast.projectionYears;
				if (forecastProjectionYears != null)
				{
					forecastProjectionYears.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 35. The text typed under the " %" hint is stored as entered; no parsing happens
	 * here.
	 */
	public InverseBindingListener marginOfSafetyInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.sharesValue
			java.lang.String text = TextViewBindingAdapter.getTextString(marginOfSafetyInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastSharesValue = forecast.sharesValue;
				if (forecastSharesValue != null)
				{
					forecastSharesValue.set(text);
				}
			}
		}
	};
	/**
	 * getTextString reads the view's current text as a String, which is stored in slot 10
	 * unchanged.
	 */
	public InverseBindingListener initialEpsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.initialEps
			java.lang.String text = TextViewBindingAdapter.getTextString(initialEpsInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastInitialEps = forecast.initialEps;
				if (forecastInitialEps != null)
				{
					forecastInitialEps.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 27, bit 0x8000000, paired with endingEpsLayout's slot 2.
	 */
	public InverseBindingListener endingEpsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.endingEps
			java.lang.String text = TextViewBindingAdapter.getTextString(endingEpsInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastEndingEps = forecast.endingEps;
				if (forecastEndingEps != null)
				{
					forecastEndingEps.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 3, bit 0x8; epsGrowthLayout's error comes from slot 30.
	 */
	public InverseBindingListener epsGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.epsGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(epsGrowthInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastEpsGrowth = forecast.epsGrowth;
				if (forecastEpsGrowth != null)
				{
					forecastEpsGrowth.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 40; initialFcfLayout's error comes from slot 49.
	 */
	public InverseBindingListener initialFcfInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.initialFcf
			java.lang.String text = TextViewBindingAdapter.getTextString(initialFcfInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastInitialFcf = forecast.initialFcf;
				if (forecastInitialFcf != null)
				{
					forecastInitialFcf.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 32, the first slot whose bit is above the low 32.
	 */
	public InverseBindingListener endingFcfInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.endingFcf
			java.lang.String text = TextViewBindingAdapter.getTextString(endingFcfInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastEndingFcf = forecast.endingFcf;
				if (forecastEndingFcf != null)
				{
					forecastEndingFcf.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 48, whose read block uses mask 0x19000000000000.
	 */
	public InverseBindingListener fcfGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.fcfGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(fcfGrowthInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastFcfGrowth = forecast.fcfGrowth;
				if (forecastFcfGrowth != null)
				{
					forecastFcfGrowth.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 17, bit 0x20000; initialProfitLayout reads slot 41.
	 */
	public InverseBindingListener initialProfitInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.initialProfit
			java.lang.String text = TextViewBindingAdapter.getTextString(initialProfitInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastInitialProfit = forecast.initialProfit;
				if (forecastInitialProfit != null)
				{
					forecastInitialProfit.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 26, bit 0x4000000; endingProfitLayout reads slot 20.
	 */
	public InverseBindingListener endingProfitInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.endingProfit
			java.lang.String text = TextViewBindingAdapter.getTextString(endingProfitInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastEndingProfit = forecast.endingProfit;
				if (forecastEndingProfit != null)
				{
					forecastEndingProfit.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 13, bit 0x2000; profitGrowthLayout reads slot 19.
	 */
	public InverseBindingListener profitGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.profitGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(profitGrowthInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastProfitGrowth = forecast.profitGrowth;
				if (forecastProfitGrowth != null)
				{
					forecastProfitGrowth.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 33; initialSalesLayout reads slot 37.
	 */
	public InverseBindingListener initialSalesInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.initialSales
			java.lang.String text = TextViewBindingAdapter.getTextString(initialSalesInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastInitialSales = forecast.initialSales;
				if (forecastInitialSales != null)
				{
					forecastInitialSales.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 5, bit 0x20; endingSalesLayout reads slot 0.
	 */
	public InverseBindingListener endingSalesInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.endingSales
			java.lang.String text = TextViewBindingAdapter.getTextString(endingSalesInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastEndingSales = forecast.endingSales;
				if (forecastEndingSales != null)
				{
					forecastEndingSales.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 45 from epsTtmInput; its error partner is slot 6 in epsTtmLayout.
	 */
	public InverseBindingListener epsTtmInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.baseValue
			java.lang.String text = TextViewBindingAdapter.getTextString(epsTtmInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastBaseValue = forecast.baseValue;
				if (forecastBaseValue != null)
				{
					forecastBaseValue.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 44; salesGrowthLayout reads slot 36.
	 */
	public InverseBindingListener salesGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.salesGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(salesGrowthInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastSalesGrowth = forecast.salesGrowth;
				if (forecastSalesGrowth != null)
				{
					forecastSalesGrowth.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 16, bit 0x10000; initialAssetsLayout reads slot 42.
	 */
	public InverseBindingListener initialAssetsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.initialAssets
			java.lang.String text = TextViewBindingAdapter.getTextString(initialAssetsInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastInitialAssets = forecast.initialAssets;
				if (forecastInitialAssets != null)
				{
					forecastInitialAssets.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 25, bit 0x2000000; endingAssetsLayout reads slot 38.
	 */
	public InverseBindingListener endingAssetsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.endingAssets
			java.lang.String text = TextViewBindingAdapter.getTextString(endingAssetsInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastEndingAssets = forecast.endingAssets;
				if (forecastEndingAssets != null)
				{
					forecastEndingAssets.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 7, bit 0x80; assetsGrowthLayout reads slot 14.
	 */
	public InverseBindingListener assetsGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.assetsGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(assetsGrowthInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastAssetsGrowth = forecast.assetsGrowth;
				if (forecastAssetsGrowth != null)
				{
					forecastAssetsGrowth.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 31, bit 0x80000000, the slot where the long suffix first matters.
	 */
	public InverseBindingListener initialReservesInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.initialReserves
			java.lang.String text = TextViewBindingAdapter.getTextString(initialReservesInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastInitialReserves = forecast.initialReserves;
				if (forecastInitialReserves != null)
				{
					forecastInitialReserves.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 34; endingReservesLayout reads slot 43.
	 */
	public InverseBindingListener endingReservesInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.endingReserves
			java.lang.String text = TextViewBindingAdapter.getTextString(endingReservesInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastEndingReserves = forecast.endingReserves;
				if (forecastEndingReserves != null)
				{
					forecastEndingReserves.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 8, bit 0x100; reservesGrowthLayout reads slot 28.
	 */
	public InverseBindingListener reservesGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.reservesGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(reservesGrowthInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastReservesGrowth = forecast.reservesGrowth;
				if (forecastReservesGrowth != null)
				{
					forecastReservesGrowth.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 22, bit 0x400000; zeroGrowthPeLayout reads slot 15.
	 */
	public InverseBindingListener zeroGrowthPeInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.periodValue
			java.lang.String text = TextViewBindingAdapter.getTextString(zeroGrowthPeInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastPeriodValue = forecast.periodValue;
				if (forecastPeriodValue != null)
				{
					forecastPeriodValue.set(text);
				}
			}
		}
	};
	/**
	 * Writes slot 1, bit 0x2; growthMultiplierLayout reads slot 18. This is the last of the 25
	 * watchers attached on a full rebind.
	 */
	public InverseBindingListener growthMultiplierInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of forecast.rateValue
			java.lang.String text = TextViewBindingAdapter.getTextString(growthMultiplierInput);
			ForecastViewModel forecast = ValuationBinding3.this.forecast;
			if (forecast != null)
			{
				ObservableField<java.lang.String> forecastRateValue = forecast.rateValue;
				if (forecastRateValue != null)
				{
					forecastRateValue.set(text);
				}
			}
		}
	};

	/**
	 * True while any bit is set, including the bit 52 left by the constructor until the first pass
	 * clears it. The read is locked like the writes to dirtyFlags.
	 */
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Any other id returns false and changes nothing. A value of the wrong type fails the cast
	 * with a ClassCastException, while null passes the cast and goes to the setter as is.
	 */
	@Override
	public boolean setVariable(int variableId , @Nullable Object variable)
	{
		boolean variableSet = true;
		if (3 == variableId)
		{
			setScreen((ForecastScreen) variable);
		}
		else if (2 == variableId)
		{
			setForecast((ForecastViewModel) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Assigns rather than ORs, so any pending bits are replaced by bit 52 alone. Nothing is lost,
	 * because bit 52 is in every mask executeBindings tests, so the next pass redoes all the work.
	 */
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 0x10000000000000L;
		}
		requestRebind();
	}

	/**
	 * Click handler for calculateButton. item is set only through withItem, and executeBindings
	 * attaches this listener only for a non-null screen.
	 */
	public static class ConfirmClickListener implements View.OnClickListener
	{
		/**
		 * Holds the last screen given to withItem; it is swapped in place rather than the listener
		 * being replaced.
		 */
		public ForecastScreen item;

		/**
		 * Reads the model and its activity from item at click time, so a screen swapped in by a
		 * later pass takes effect without a new listener.
		 */
		@Override
		public void onClick(View v)
		{
			// This reads the model from item.forecast, not the binding's forecast variable.
			// The two are set through separate setters and need not be the same object.
			ForecastViewModel forecast = item.forecast;
			// The GrowthCompletionListener is built from the same model and the clicked view, and
			// is passed with the model's activity.
			AppUtils.showDelayedProgress(forecast.activity, 400 , new GrowthCompletionListener(forecast , v));
		}

		/**
		 * Sets item and returns this instance, so executeBindings can retarget the cached listener
		 * and pass it on in one expression.
		 */
		public ConfirmClickListener withItem(ForecastScreen item)
		{
			this.item = item;
			return this;
		}
	}

	/**
	 * Click handler for savePdfImage. It is attached under the same non-null screen rule as
	 * ConfirmClickListener.
	 */
	public static class RequestClickListener implements View.OnClickListener
	{
		/**
		 * Holds the last screen given to withItem, swapped in place on each screen or full-rebind
		 * pass.
		 */
		public ForecastScreen item;

		@Override
		public void onClick(View v)
		{
			ForecastScreen screen = item;
			// The screen's activity is cast to BaseActivity, so an activity of another type fails
			// here with a ClassCastException. An ExportPermissionHandler built from the same
			// screen is passed along with the request.
			AppUtils.requestStoragePermission((BaseActivity) screen.activity , 1 , new ExportPermissionHandler(screen));
		}

		/**
		 * Sets item and returns the same instance, as in ConfirmClickListener.withItem.
		 */
		public RequestClickListener withItem(ForecastScreen item)
		{
			this.item = item;
			return this;
		}
	}
}
