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
	@Nullable
	public static final SparseIntArray viewIdToIndex;

	/**
	 * Every index here must be unique and below 67, the size passed to mapBindings, and must not
	 * clash with indices 0-53 used in the constructor.
	 */
	static
	{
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
		viewIdToIndex.put(R.id.recyclerView , 66);
	}

	// Bits 0-49: view-model fields, bit 50: accountState, bit 51: settingsState, bit 52: full rebind
	public long dirtyFlags = -1L;
	public ConfirmClickListener confirmListener;
	public RequestClickListener requestListener;
	@NonNull
	public final CoordinatorLayout rootLayout;
	@NonNull
	public final CustomEditText repoRateInput;
	@NonNull
	public final CustomEditText bondYieldInput;
	@NonNull
	public final CustomEditText yearsInput;
	@NonNull
	public final CustomEditText marginOfSafetyInput;
	@NonNull
	public final TextInputLayout initialEpsLayout;
	@NonNull
	public final CustomEditText initialEpsInput;
	@NonNull
	public final TextInputLayout endingEpsLayout;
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
	@NonNull
	public final CustomEditText zeroGrowthPeInput;
	@NonNull
	public final CustomEditText growthMultiplierInput;

	/**
	 * The bindings array has 67 slots, indices 0-66. Views 54-66 are found by id through
	 * viewIdToIndex, and the rest by their binding index.
	 */
	public ValuationBinding3(@Nullable DataBindingComponent bindingComponent , @NonNull View root)
	{
		this(bindingComponent , root , mapBindings(bindingComponent , root , 67 , null , viewIdToIndex));
	}

	/**
	 * The 50 passed to super is the number of observable slots, which matches localFieldIds 0-49.
	 * Each cast must agree with the layout's view type, or construction throws ClassCastException.
	 */
	private ValuationBinding3(DataBindingComponent bindingComponent , View root , Object[] bindings)
	{
		super(bindingComponent , root , 50 , (CardView) bindings [62] , (CustomTextView) bindings [63] , (CardView) bindings [54] , (CustomTextView) bindings [55] , (TextInputLayout) bindings [3] , (CardView) bindings [56] , (CustomTextView) bindings [57] , (TextInputLayout) bindings [11] , (TextInputLayout) bindings [7] , (TextInputLayout) bindings [15] , (TextInputLayout) bindings [13] , (TextInputLayout) bindings [5] , (CardView) bindings [58] , (CustomTextView) bindings [59] , (RecyclerView) bindings [66] , (TextInputLayout) bindings [9] , (CardView) bindings [64] , (CustomTextView) bindings [65] , (CustomButton) bindings [53] , (CardView) bindings [60] , (CustomTextView) bindings [61] , (Toolbar) bindings [1]);
		// These tags are cleared only after mapBindings has used them to find the views.
		this.epsTtmLayout.setTag(null);
		this.bondYieldLayout.setTag(null);
		this.growthMultiplierLayout.setTag(null);
		this.marginOfSafetyLayout.setTag(null);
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
		this.yearsLayout.setTag(null);
		this.zeroGrowthPeLayout.setTag(null);
		this.repoRateLayout.setTag(null);
		this.calculateButton.setTag(null);
		this.toolbar.setTag(null);
		// setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
		// starting value with just the full-rebind bit, so the first executeBindings fills every
		// view and attaches the watchers.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * This maps a registration slot, 0-49 and the same number passed to updateRegistration, to its
	 * handler. The cast to ObservableField<String> relies on each slot only ever being registered
	 * with a String field. Any id outside 0-49 returns false, so no rebind is requested.
	 */
	@Override
	public boolean onFieldChange(int localFieldId , Object object , int fieldId)
	{
		switch (localFieldId)
		{
			case 0 :
			{
				return onChangeSettingsStateEndingSalesResult((ObservableField<String>) object , fieldId);
			}
			case 1 :
			{
				return onChangeSettingsStateRateValue((ObservableField<String>) object , fieldId);
			}
			case 2 :
			{
				return onChangeSettingsStateEndingEpsResult((ObservableField<String>) object , fieldId);
			}
			case 3 :
			{
				return onChangeSettingsStateEpsGrowth((ObservableField<String>) object , fieldId);
			}
			case 4 :
			{
				return onChangeSettingsStateProjectionYears((ObservableField<String>) object , fieldId);
			}
			case 5 :
			{
				return onChangeSettingsStateEndingSales((ObservableField<String>) object , fieldId);
			}
			case 6 :
			{
				return onChangeSettingsStateBaseValueResult((ObservableField<String>) object , fieldId);
			}
			case 7 :
			{
				return onChangeSettingsStateAssetsGrowth((ObservableField<String>) object , fieldId);
			}
			case 8 :
			{
				return onChangeSettingsStateReservesGrowth((ObservableField<String>) object , fieldId);
			}
			case 9 :
			{
				return onChangeSettingsStateProjectionYearsResult((ObservableField<String>) object , fieldId);
			}
			case 10 :
			{
				return onChangeSettingsStateInitialEps((ObservableField<String>) object , fieldId);
			}
			case 11 :
			{
				return onChangeSettingsStateTerminalValueResult((ObservableField<String>) object , fieldId);
			}
			case 12 :
			{
				return onChangeSettingsStateEndingFcfResult((ObservableField<String>) object , fieldId);
			}
			case 13 :
			{
				return onChangeSettingsStateProfitGrowth((ObservableField<String>) object , fieldId);
			}
			case 14 :
			{
				return onChangeSettingsStateAssetsGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 15 :
			{
				return onChangeSettingsStatePeriodValueResult((ObservableField<String>) object , fieldId);
			}
			case 16 :
			{
				return onChangeSettingsStateInitialAssets((ObservableField<String>) object , fieldId);
			}
			case 17 :
			{
				return onChangeSettingsStateInitialProfit((ObservableField<String>) object , fieldId);
			}
			case 18 :
			{
				return onChangeSettingsStateRateValueResult((ObservableField<String>) object , fieldId);
			}
			case 19 :
			{
				return onChangeSettingsStateProfitGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 20 :
			{
				return onChangeSettingsStateEndingProfitResult((ObservableField<String>) object , fieldId);
			}
			case 21 :
			{
				return onChangeSettingsStateFcfGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 22 :
			{
				return onChangeSettingsStatePeriodValue((ObservableField<String>) object , fieldId);
			}
			case 23 :
			{
				return onChangeSettingsStateSharesValueResult((ObservableField<String>) object , fieldId);
			}
			case 24 :
			{
				return onChangeSettingsStateDividendValue((ObservableField<String>) object , fieldId);
			}
			case 25 :
			{
				return onChangeSettingsStateEndingAssets((ObservableField<String>) object , fieldId);
			}
			case 26 :
			{
				return onChangeSettingsStateEndingProfit((ObservableField<String>) object , fieldId);
			}
			case 27 :
			{
				return onChangeSettingsStateEndingEps((ObservableField<String>) object , fieldId);
			}
			case 28 :
			{
				return onChangeSettingsStateReservesGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 29 :
			{
				return onChangeSettingsStateTerminalValue((ObservableField<String>) object , fieldId);
			}
			case 30 :
			{
				return onChangeSettingsStateEpsGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 31 :
			{
				return onChangeSettingsStateInitialReserves((ObservableField<String>) object , fieldId);
			}
			case 32 :
			{
				return onChangeSettingsStateEndingFcf((ObservableField<String>) object , fieldId);
			}
			case 33 :
			{
				return onChangeSettingsStateInitialSales((ObservableField<String>) object , fieldId);
			}
			case 34 :
			{
				return onChangeSettingsStateEndingReserves((ObservableField<String>) object , fieldId);
			}
			case 35 :
			{
				return onChangeSettingsStateSharesValue((ObservableField<String>) object , fieldId);
			}
			case 36 :
			{
				return onChangeSettingsStateSalesGrowthResult((ObservableField<String>) object , fieldId);
			}
			case 37 :
			{
				return onChangeSettingsStateInitialSalesResult((ObservableField<String>) object , fieldId);
			}
			case 38 :
			{
				return onChangeSettingsStateEndingAssetsResult((ObservableField<String>) object , fieldId);
			}
			case 39 :
			{
				return onChangeSettingsStateInitialReservesResult((ObservableField<String>) object , fieldId);
			}
			case 40 :
			{
				return onChangeSettingsStateInitialFcf((ObservableField<String>) object , fieldId);
			}
			case 41 :
			{
				return onChangeSettingsStateInitialProfitResult((ObservableField<String>) object , fieldId);
			}
			case 42 :
			{
				return onChangeSettingsStateInitialAssetsResult((ObservableField<String>) object , fieldId);
			}
			case 43 :
			{
				return onChangeSettingsStateEndingReservesResult((ObservableField<String>) object , fieldId);
			}
			case 44 :
			{
				return onChangeSettingsStateSalesGrowth((ObservableField<String>) object , fieldId);
			}
			case 45 :
			{
				return onChangeSettingsStateBaseValue((ObservableField<String>) object , fieldId);
			}
			case 46 :
			{
				return onChangeSettingsStateInitialEpsResult((ObservableField<String>) object , fieldId);
			}
			case 47 :
			{
				return onChangeSettingsStateDividendValueResult((ObservableField<String>) object , fieldId);
			}
			case 48 :
			{
				return onChangeSettingsStateFcfGrowth((ObservableField<String>) object , fieldId);
			}
			case 49 :
			{
				return onChangeSettingsStateInitialFcfResult((ObservableField<String>) object , fieldId);
			}
		}
		return false;
	}

	/**
	 * This is the handler for slot 0, bit 0x1. Every handler below follows the same pattern: slot
	 * n sets bit 1L << n, and returning true asks for a rebind.
	 */
	private boolean onChangeSettingsStateEndingSalesResult(ObservableField<String> ObservableField , int fieldId)
	{
		// ObservableField.set reports a value change with field id 0. Any other id is ignored, and
		// false tells the caller there is nothing to rebind.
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

	private boolean onChangeSettingsStateRateValue(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingEpsResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEpsGrowth(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateProjectionYears(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingSales(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateBaseValueResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateAssetsGrowth(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateReservesGrowth(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateProjectionYearsResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialEps(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateTerminalValueResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingFcfResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateProfitGrowth(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateAssetsGrowthResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStatePeriodValueResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialAssets(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialProfit(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateRateValueResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateProfitGrowthResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingProfitResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateFcfGrowthResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStatePeriodValue(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateSharesValueResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateDividendValue(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingAssets(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingProfit(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingEps(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateReservesGrowthResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateTerminalValue(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEpsGrowthResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialReserves(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				// The L suffix matters here. Without it, 0x80000000 is a negative int that widens
				// to a long with bits 31 through 63 set. That would mark every field, both
				// variables and the full-rebind bit dirty at once.
				dirtyFlags |= 0x80000000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSettingsStateEndingFcf(ObservableField<String> ObservableField , int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				// From bit 32 on, the constants lie beyond int range and must remain long
				// literals. The bit number still equals the slot passed to updateRegistration.
				dirtyFlags |= 0x100000000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSettingsStateInitialSales(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingReserves(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateSharesValue(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateSalesGrowthResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialSalesResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingAssetsResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialReservesResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialFcf(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialProfitResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialAssetsResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateEndingReservesResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateSalesGrowth(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateBaseValue(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateInitialEpsResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateDividendValueResult(ObservableField<String> ObservableField , int fieldId)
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

	private boolean onChangeSettingsStateFcfGrowth(ObservableField<String> ObservableField , int fieldId)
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
	 * belongs to accountState.
	 */
	private boolean onChangeSettingsStateInitialFcfResult(ObservableField<String> ObservableField , int fieldId)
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
	 * The field is assigned before bit 51 is set, so the pass this triggers reads the new model.
	 * Bit 51 makes every one of the 50 field blocks re-register against the new model's fields.
	 */
	@Override
	public void setSettingsState(@Nullable ForecastViewModel settingsState)
	{
		this.settingsState = settingsState;
		synchronized (this)
		{
			dirtyFlags |= 0x8000000000000L;
		}
		// Variable id 2 is the same id setVariable routes to this setter.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	/**
	 * Bit 50 only reaches the listener block in executeBindings, not the field reads. Variable id
	 * 3 matches setVariable.
	 */
	@Override
	public void setAccountState(@Nullable ForecastScreen accountState)
	{
		this.accountState = accountState;
		synchronized (this)
		{
			dirtyFlags |= 0x4000000000000L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			// The flags are copied and cleared under the same lock the setters and field handlers
			// use. A change that lands while views are being updated sets its bit again and is
			// picked up by the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Every value starts as null and is filled only when its block runs. Each view below is
		// updated under the same mask as the value it reads, so a skipped block never pushes a
		// null onto a view. When settingsState itself is null, every value stays null and the
		// views are cleared.
		java.lang.String settingsStateEndingSalesResult = null;
		java.lang.String settingsStateRateValue = null;
		java.lang.String settingsStateEndingEpsResult = null;
		java.lang.String settingsStateEpsGrowth = null;
		java.lang.String settingsStateProjectionYears = null;
		java.lang.String settingsStateEndingSales = null;
		java.lang.String settingsStateBaseValueResult = null;
		java.lang.String settingsStateAssetsGrowth = null;
		java.lang.String settingsStateReservesGrowth = null;
		java.lang.String settingsStateProjectionYearsResult = null;
		java.lang.String settingsStateInitialEps = null;
		java.lang.String settingsStateTerminalValueResult = null;
		java.lang.String settingsStateEndingFcfResult = null;
		java.lang.String settingsStateProfitGrowth = null;
		java.lang.String settingsStateAssetsGrowthResult = null;
		java.lang.String settingsStatePeriodValueResult = null;
		java.lang.String settingsStateInitialAssets = null;
		java.lang.String settingsStateInitialProfit = null;
		java.lang.String settingsStateRateValueResult = null;
		java.lang.String settingsStateProfitGrowthResult = null;
		java.lang.String settingsStateEndingProfitResult = null;
		java.lang.String settingsStateFcfGrowthResult = null;
		java.lang.String settingsStatePeriodValue = null;
		java.lang.String settingsStateSharesValueResult = null;
		java.lang.String settingsStateDividendValue = null;
		java.lang.String settingsStateEndingAssets = null;
		java.lang.String settingsStateEndingProfit = null;
		java.lang.String settingsStateEndingEps = null;
		java.lang.String settingsStateReservesGrowthResult = null;
		java.lang.String settingsStateTerminalValue = null;
		java.lang.String settingsStateEpsGrowthResult = null;
		java.lang.String settingsStateInitialReserves = null;
		java.lang.String settingsStateEndingFcf = null;
		java.lang.String settingsStateInitialSales = null;
		java.lang.String settingsStateEndingReserves = null;
		java.lang.String settingsStateSharesValue = null;
		java.lang.String settingsStateSalesGrowthResult = null;
		java.lang.String settingsStateInitialSalesResult = null;
		java.lang.String settingsStateEndingAssetsResult = null;
		java.lang.String settingsStateInitialReservesResult = null;
		java.lang.String settingsStateInitialFcf = null;
		ForecastScreen accountState = this.accountState;
		java.lang.String settingsStateInitialProfitResult = null;
		java.lang.String settingsStateInitialAssetsResult = null;
		java.lang.String settingsStateEndingReservesResult = null;
		java.lang.String settingsStateSalesGrowth = null;
		java.lang.String settingsStateBaseValue = null;
		java.lang.String settingsStateInitialEpsResult = null;
		java.lang.String settingsStateDividendValueResult = null;
		java.lang.String settingsStateFcfGrowth = null;
		java.lang.String settingsStateInitialFcfResult = null;

		// The view model is read once into a local so every block in this pass sees the same
		// model, even if setSettingsState runs meanwhile.
		ForecastViewModel settingsState = this.settingsState;

		// full rebind or accountState changed
		long accountStateDirty = dirtyFlags & 0x14000000000000L;
		ConfirmClickListener accountStateConfirmListener = null;
		RequestClickListener accountStateRequestListener = null;
		// The listeners are built only for a non-null accountState. When it is dirty but null, the
		// views below get null listeners.
		if (accountStateDirty != 0 && accountState != null)
		{
			// Each listener object is created once and then reused. withItem only swaps the
			// ForecastScreen it points at, so the views keep the same listener instance across
			// rebinds.
			ConfirmClickListener confirmListener = this.confirmListener;
			if (confirmListener == null)
			{
				confirmListener = new ConfirmClickListener();
				this.confirmListener = confirmListener;
			}
			accountStateConfirmListener = confirmListener.withItem(accountState);
			RequestClickListener requestListener = this.requestListener;
			if (requestListener == null)
			{
				requestListener = new RequestClickListener();
				this.requestListener = requestListener;
			}
			accountStateRequestListener = requestListener.withItem(accountState);
		}
		// The mask 0x1bffffffffffff covers bits 0-49, 51 and 52 but leaves out bit 50. A change of
		// accountState alone therefore skips every ObservableField read and only rewires the two
		// click listeners.
		if ((dirtyFlags & 0x1bffffffffffffL) != 0)
		{
			// Each field block runs when its own bit, bit 51 (a new settingsState) or bit 52 (a
			// full rebind) is set. For example, 0x18000000000001 is bits 52, 51 and 0, and slot 0
			// holds endingSalesResult. Bits 0-49 are all taken, so another observable field means
			// moving bits 50-52 up and rewriting every mask in this method, in the setters and in
			// invalidateAll.
			if ((dirtyFlags & 0x18000000000001L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingSalesResultField = null;
				if (settingsState != null)
				{
					settingsStateEndingSalesResultField = settingsState.endingSalesResult;
				}
				// The slot number given to updateRegistration must equal the bit set by the
				// matching onFieldChange handler, here slot 0 and bit 0x1. Passing null, when
				// settingsState is null, drops the listener on the previous model's field so that
				// model no longer triggers rebinds.
				updateRegistration(0, settingsStateEndingSalesResultField);
				if (settingsStateEndingSalesResultField != null)
				{
					// The value is read after the listener is registered, so a change arriving
					// between the two steps still sets bit 0 and schedules another pass.
					settingsStateEndingSalesResult = settingsStateEndingSalesResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000002L) != 0)
			{
				ObservableField<java.lang.String> settingsStateRateValueField = null;
				if (settingsState != null)
				{
					settingsStateRateValueField = settingsState.rateValue;
				}
				updateRegistration(1, settingsStateRateValueField);
				if (settingsStateRateValueField != null)
				{
					settingsStateRateValue = settingsStateRateValueField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000004L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingEpsResultField = null;
				if (settingsState != null)
				{
					settingsStateEndingEpsResultField = settingsState.endingEpsResult;
				}
				updateRegistration(2, settingsStateEndingEpsResultField);
				if (settingsStateEndingEpsResultField != null)
				{
					settingsStateEndingEpsResult = settingsStateEndingEpsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000008L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEpsGrowthField = null;
				if (settingsState != null)
				{
					settingsStateEpsGrowthField = settingsState.epsGrowth;
				}
				updateRegistration(3, settingsStateEpsGrowthField);
				if (settingsStateEpsGrowthField != null)
				{
					settingsStateEpsGrowth = settingsStateEpsGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000010L) != 0)
			{
				ObservableField<java.lang.String> settingsStateProjectionYearsField = null;
				if (settingsState != null)
				{
					settingsStateProjectionYearsField = settingsState.projectionYears;
				}
				updateRegistration(4, settingsStateProjectionYearsField);
				if (settingsStateProjectionYearsField != null)
				{
					settingsStateProjectionYears = settingsStateProjectionYearsField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000020L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingSalesField = null;
				if (settingsState != null)
				{
					settingsStateEndingSalesField = settingsState.endingSales;
				}
				updateRegistration(5, settingsStateEndingSalesField);
				if (settingsStateEndingSalesField != null)
				{
					settingsStateEndingSales = settingsStateEndingSalesField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000040L) != 0)
			{
				ObservableField<java.lang.String> settingsStateBaseValueResultField = null;
				if (settingsState != null)
				{
					settingsStateBaseValueResultField = settingsState.baseValueResult;
				}
				updateRegistration(6, settingsStateBaseValueResultField);
				if (settingsStateBaseValueResultField != null)
				{
					settingsStateBaseValueResult = settingsStateBaseValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000080L) != 0)
			{
				ObservableField<java.lang.String> settingsStateAssetsGrowthField = null;
				if (settingsState != null)
				{
					settingsStateAssetsGrowthField = settingsState.assetsGrowth;
				}
				updateRegistration(7, settingsStateAssetsGrowthField);
				if (settingsStateAssetsGrowthField != null)
				{
					settingsStateAssetsGrowth = settingsStateAssetsGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000100L) != 0)
			{
				ObservableField<java.lang.String> settingsStateReservesGrowthField = null;
				if (settingsState != null)
				{
					settingsStateReservesGrowthField = settingsState.reservesGrowth;
				}
				updateRegistration(8, settingsStateReservesGrowthField);
				if (settingsStateReservesGrowthField != null)
				{
					settingsStateReservesGrowth = settingsStateReservesGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000200L) != 0)
			{
				ObservableField<java.lang.String> settingsStateProjectionYearsResultField = null;
				if (settingsState != null)
				{
					settingsStateProjectionYearsResultField = settingsState.projectionYearsResult;
				}
				updateRegistration(9, settingsStateProjectionYearsResultField);
				if (settingsStateProjectionYearsResultField != null)
				{
					settingsStateProjectionYearsResult = settingsStateProjectionYearsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000400L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialEpsField = null;
				if (settingsState != null)
				{
					settingsStateInitialEpsField = settingsState.initialEps;
				}
				updateRegistration(10, settingsStateInitialEpsField);
				if (settingsStateInitialEpsField != null)
				{
					settingsStateInitialEps = settingsStateInitialEpsField.get();
				}
			}
			if ((dirtyFlags & 0x18000000000800L) != 0)
			{
				ObservableField<java.lang.String> settingsStateTerminalValueResultField = null;
				if (settingsState != null)
				{
					settingsStateTerminalValueResultField = settingsState.terminalValueResult;
				}
				updateRegistration(11, settingsStateTerminalValueResultField);
				if (settingsStateTerminalValueResultField != null)
				{
					settingsStateTerminalValueResult = settingsStateTerminalValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000001000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingFcfResultField = null;
				if (settingsState != null)
				{
					settingsStateEndingFcfResultField = settingsState.endingFcfResult;
				}
				updateRegistration(12, settingsStateEndingFcfResultField);
				if (settingsStateEndingFcfResultField != null)
				{
					settingsStateEndingFcfResult = settingsStateEndingFcfResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000002000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateProfitGrowthField = null;
				if (settingsState != null)
				{
					settingsStateProfitGrowthField = settingsState.profitGrowth;
				}
				updateRegistration(13, settingsStateProfitGrowthField);
				if (settingsStateProfitGrowthField != null)
				{
					settingsStateProfitGrowth = settingsStateProfitGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18000000004000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateAssetsGrowthResultField = null;
				if (settingsState != null)
				{
					settingsStateAssetsGrowthResultField = settingsState.assetsGrowthResult;
				}
				updateRegistration(14, settingsStateAssetsGrowthResultField);
				if (settingsStateAssetsGrowthResultField != null)
				{
					settingsStateAssetsGrowthResult = settingsStateAssetsGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000008000L) != 0)
			{
				ObservableField<java.lang.String> settingsStatePeriodValueResultField = null;
				if (settingsState != null)
				{
					settingsStatePeriodValueResultField = settingsState.periodValueResult;
				}
				updateRegistration(15, settingsStatePeriodValueResultField);
				if (settingsStatePeriodValueResultField != null)
				{
					settingsStatePeriodValueResult = settingsStatePeriodValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000010000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialAssetsField = null;
				if (settingsState != null)
				{
					settingsStateInitialAssetsField = settingsState.initialAssets;
				}
				updateRegistration(16, settingsStateInitialAssetsField);
				if (settingsStateInitialAssetsField != null)
				{
					settingsStateInitialAssets = settingsStateInitialAssetsField.get();
				}
			}
			if ((dirtyFlags & 0x18000000020000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialProfitField = null;
				if (settingsState != null)
				{
					settingsStateInitialProfitField = settingsState.initialProfit;
				}
				updateRegistration(17, settingsStateInitialProfitField);
				if (settingsStateInitialProfitField != null)
				{
					settingsStateInitialProfit = settingsStateInitialProfitField.get();
				}
			}
			if ((dirtyFlags & 0x18000000040000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateRateValueResultField = null;
				if (settingsState != null)
				{
					settingsStateRateValueResultField = settingsState.rateValueResult;
				}
				updateRegistration(18, settingsStateRateValueResultField);
				if (settingsStateRateValueResultField != null)
				{
					settingsStateRateValueResult = settingsStateRateValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000080000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateProfitGrowthResultField = null;
				if (settingsState != null)
				{
					settingsStateProfitGrowthResultField = settingsState.profitGrowthResult;
				}
				updateRegistration(19, settingsStateProfitGrowthResultField);
				if (settingsStateProfitGrowthResultField != null)
				{
					settingsStateProfitGrowthResult = settingsStateProfitGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000100000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingProfitResultField = null;
				if (settingsState != null)
				{
					settingsStateEndingProfitResultField = settingsState.endingProfitResult;
				}
				updateRegistration(20, settingsStateEndingProfitResultField);
				if (settingsStateEndingProfitResultField != null)
				{
					settingsStateEndingProfitResult = settingsStateEndingProfitResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000200000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateFcfGrowthResultField = null;
				if (settingsState != null)
				{
					settingsStateFcfGrowthResultField = settingsState.fcfGrowthResult;
				}
				updateRegistration(21, settingsStateFcfGrowthResultField);
				if (settingsStateFcfGrowthResultField != null)
				{
					settingsStateFcfGrowthResult = settingsStateFcfGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000000400000L) != 0)
			{
				ObservableField<java.lang.String> settingsStatePeriodValueField = null;
				if (settingsState != null)
				{
					settingsStatePeriodValueField = settingsState.periodValue;
				}
				updateRegistration(22, settingsStatePeriodValueField);
				if (settingsStatePeriodValueField != null)
				{
					settingsStatePeriodValue = settingsStatePeriodValueField.get();
				}
			}
			if ((dirtyFlags & 0x18000000800000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateSharesValueResultField = null;
				if (settingsState != null)
				{
					settingsStateSharesValueResultField = settingsState.sharesValueResult;
				}
				updateRegistration(23, settingsStateSharesValueResultField);
				if (settingsStateSharesValueResultField != null)
				{
					settingsStateSharesValueResult = settingsStateSharesValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000001000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateDividendValueField = null;
				if (settingsState != null)
				{
					settingsStateDividendValueField = settingsState.dividendValue;
				}
				updateRegistration(24, settingsStateDividendValueField);
				if (settingsStateDividendValueField != null)
				{
					settingsStateDividendValue = settingsStateDividendValueField.get();
				}
			}
			if ((dirtyFlags & 0x18000002000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingAssetsField = null;
				if (settingsState != null)
				{
					settingsStateEndingAssetsField = settingsState.endingAssets;
				}
				updateRegistration(25, settingsStateEndingAssetsField);
				if (settingsStateEndingAssetsField != null)
				{
					settingsStateEndingAssets = settingsStateEndingAssetsField.get();
				}
			}
			if ((dirtyFlags & 0x18000004000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingProfitField = null;
				if (settingsState != null)
				{
					settingsStateEndingProfitField = settingsState.endingProfit;
				}
				updateRegistration(26, settingsStateEndingProfitField);
				if (settingsStateEndingProfitField != null)
				{
					settingsStateEndingProfit = settingsStateEndingProfitField.get();
				}
			}
			if ((dirtyFlags & 0x18000008000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingEpsField = null;
				if (settingsState != null)
				{
					settingsStateEndingEpsField = settingsState.endingEps;
				}
				updateRegistration(27, settingsStateEndingEpsField);
				if (settingsStateEndingEpsField != null)
				{
					settingsStateEndingEps = settingsStateEndingEpsField.get();
				}
			}
			if ((dirtyFlags & 0x18000010000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateReservesGrowthResultField = null;
				if (settingsState != null)
				{
					settingsStateReservesGrowthResultField = settingsState.reservesGrowthResult;
				}
				updateRegistration(28, settingsStateReservesGrowthResultField);
				if (settingsStateReservesGrowthResultField != null)
				{
					settingsStateReservesGrowthResult = settingsStateReservesGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000020000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateTerminalValueField = null;
				if (settingsState != null)
				{
					settingsStateTerminalValueField = settingsState.terminalValue;
				}
				updateRegistration(29, settingsStateTerminalValueField);
				if (settingsStateTerminalValueField != null)
				{
					settingsStateTerminalValue = settingsStateTerminalValueField.get();
				}
			}
			if ((dirtyFlags & 0x18000040000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEpsGrowthResultField = null;
				if (settingsState != null)
				{
					settingsStateEpsGrowthResultField = settingsState.epsGrowthResult;
				}
				updateRegistration(30, settingsStateEpsGrowthResultField);
				if (settingsStateEpsGrowthResultField != null)
				{
					settingsStateEpsGrowthResult = settingsStateEpsGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18000080000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialReservesField = null;
				if (settingsState != null)
				{
					settingsStateInitialReservesField = settingsState.initialReserves;
				}
				updateRegistration(31, settingsStateInitialReservesField);
				if (settingsStateInitialReservesField != null)
				{
					settingsStateInitialReserves = settingsStateInitialReservesField.get();
				}
			}
			if ((dirtyFlags & 0x18000100000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingFcfField = null;
				if (settingsState != null)
				{
					settingsStateEndingFcfField = settingsState.endingFcf;
				}
				updateRegistration(32, settingsStateEndingFcfField);
				if (settingsStateEndingFcfField != null)
				{
					settingsStateEndingFcf = settingsStateEndingFcfField.get();
				}
			}
			if ((dirtyFlags & 0x18000200000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialSalesField = null;
				if (settingsState != null)
				{
					settingsStateInitialSalesField = settingsState.initialSales;
				}
				updateRegistration(33, settingsStateInitialSalesField);
				if (settingsStateInitialSalesField != null)
				{
					settingsStateInitialSales = settingsStateInitialSalesField.get();
				}
			}
			if ((dirtyFlags & 0x18000400000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingReservesField = null;
				if (settingsState != null)
				{
					settingsStateEndingReservesField = settingsState.endingReserves;
				}
				updateRegistration(34, settingsStateEndingReservesField);
				if (settingsStateEndingReservesField != null)
				{
					settingsStateEndingReserves = settingsStateEndingReservesField.get();
				}
			}
			if ((dirtyFlags & 0x18000800000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateSharesValueField = null;
				if (settingsState != null)
				{
					settingsStateSharesValueField = settingsState.sharesValue;
				}
				updateRegistration(35, settingsStateSharesValueField);
				if (settingsStateSharesValueField != null)
				{
					settingsStateSharesValue = settingsStateSharesValueField.get();
				}
			}
			if ((dirtyFlags & 0x18001000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateSalesGrowthResultField = null;
				if (settingsState != null)
				{
					settingsStateSalesGrowthResultField = settingsState.salesGrowthResult;
				}
				updateRegistration(36, settingsStateSalesGrowthResultField);
				if (settingsStateSalesGrowthResultField != null)
				{
					settingsStateSalesGrowthResult = settingsStateSalesGrowthResultField.get();
				}
			}
			if ((dirtyFlags & 0x18002000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialSalesResultField = null;
				if (settingsState != null)
				{
					settingsStateInitialSalesResultField = settingsState.initialSalesResult;
				}
				updateRegistration(37, settingsStateInitialSalesResultField);
				if (settingsStateInitialSalesResultField != null)
				{
					settingsStateInitialSalesResult = settingsStateInitialSalesResultField.get();
				}
			}
			if ((dirtyFlags & 0x18004000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingAssetsResultField = null;
				if (settingsState != null)
				{
					settingsStateEndingAssetsResultField = settingsState.endingAssetsResult;
				}
				updateRegistration(38, settingsStateEndingAssetsResultField);
				if (settingsStateEndingAssetsResultField != null)
				{
					settingsStateEndingAssetsResult = settingsStateEndingAssetsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18008000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialReservesResultField = null;
				if (settingsState != null)
				{
					settingsStateInitialReservesResultField = settingsState.initialReservesResult;
				}
				updateRegistration(39, settingsStateInitialReservesResultField);
				if (settingsStateInitialReservesResultField != null)
				{
					settingsStateInitialReservesResult = settingsStateInitialReservesResultField.get();
				}
			}
			if ((dirtyFlags & 0x18010000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialFcfField = null;
				if (settingsState != null)
				{
					settingsStateInitialFcfField = settingsState.initialFcf;
				}
				updateRegistration(40, settingsStateInitialFcfField);
				if (settingsStateInitialFcfField != null)
				{
					settingsStateInitialFcf = settingsStateInitialFcfField.get();
				}
			}
			if ((dirtyFlags & 0x18020000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialProfitResultField = null;
				if (settingsState != null)
				{
					settingsStateInitialProfitResultField = settingsState.initialProfitResult;
				}
				updateRegistration(41, settingsStateInitialProfitResultField);
				if (settingsStateInitialProfitResultField != null)
				{
					settingsStateInitialProfitResult = settingsStateInitialProfitResultField.get();
				}
			}
			if ((dirtyFlags & 0x18040000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialAssetsResultField = null;
				if (settingsState != null)
				{
					settingsStateInitialAssetsResultField = settingsState.initialAssetsResult;
				}
				updateRegistration(42, settingsStateInitialAssetsResultField);
				if (settingsStateInitialAssetsResultField != null)
				{
					settingsStateInitialAssetsResult = settingsStateInitialAssetsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18080000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateEndingReservesResultField = null;
				if (settingsState != null)
				{
					settingsStateEndingReservesResultField = settingsState.endingReservesResult;
				}
				updateRegistration(43, settingsStateEndingReservesResultField);
				if (settingsStateEndingReservesResultField != null)
				{
					settingsStateEndingReservesResult = settingsStateEndingReservesResultField.get();
				}
			}
			if ((dirtyFlags & 0x18100000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateSalesGrowthField = null;
				if (settingsState != null)
				{
					settingsStateSalesGrowthField = settingsState.salesGrowth;
				}
				updateRegistration(44, settingsStateSalesGrowthField);
				if (settingsStateSalesGrowthField != null)
				{
					settingsStateSalesGrowth = settingsStateSalesGrowthField.get();
				}
			}
			if ((dirtyFlags & 0x18200000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateBaseValueField = null;
				if (settingsState != null)
				{
					settingsStateBaseValueField = settingsState.baseValue;
				}
				updateRegistration(45, settingsStateBaseValueField);
				if (settingsStateBaseValueField != null)
				{
					settingsStateBaseValue = settingsStateBaseValueField.get();
				}
			}
			if ((dirtyFlags & 0x18400000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialEpsResultField = null;
				if (settingsState != null)
				{
					settingsStateInitialEpsResultField = settingsState.initialEpsResult;
				}
				updateRegistration(46, settingsStateInitialEpsResultField);
				if (settingsStateInitialEpsResultField != null)
				{
					settingsStateInitialEpsResult = settingsStateInitialEpsResultField.get();
				}
			}
			if ((dirtyFlags & 0x18800000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateDividendValueResultField = null;
				if (settingsState != null)
				{
					settingsStateDividendValueResultField = settingsState.dividendValueResult;
				}
				updateRegistration(47, settingsStateDividendValueResultField);
				if (settingsStateDividendValueResultField != null)
				{
					settingsStateDividendValueResult = settingsStateDividendValueResultField.get();
				}
			}
			if ((dirtyFlags & 0x19000000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateFcfGrowthField = null;
				if (settingsState != null)
				{
					settingsStateFcfGrowthField = settingsState.fcfGrowth;
				}
				updateRegistration(48, settingsStateFcfGrowthField);
				if (settingsStateFcfGrowthField != null)
				{
					settingsStateFcfGrowth = settingsStateFcfGrowthField.get();
				}
			}
			// Slot 49 is the last field block. Its mask, 0x1a000000000000, is bit 49 together with
			// bits 51 and 52.
			if ((dirtyFlags & 0x1a000000000000L) != 0)
			{
				ObservableField<java.lang.String> settingsStateInitialFcfResultField = null;
				if (settingsState != null)
				{
					settingsStateInitialFcfResultField = settingsState.initialFcfResult;
				}
				updateRegistration(49, settingsStateInitialFcfResultField);
				if (settingsStateInitialFcfResultField != null)
				{
					settingsStateInitialFcfResult = settingsStateInitialFcfResultField.get();
				}
			}
		}
		// Bit 52 is set only by invalidateAll and is part of every mask in this method. That is
		// why invalidateAll can overwrite the flags instead of OR-ing into them.
		long fullRebind = dirtyFlags & 0x10000000000000L;
		// The colour is resolved only on a full rebind. The 0 used otherwise is never applied,
		// because the toolbar background is set only inside the full-rebind block below.
		int toolbarBackgroundColor = fullRebind != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
		if ((dirtyFlags & 0x18000000000040L) != 0)
		{
			// The four layouts declared in SettingsFormBinding get error messages the same way as
			// the layouts declared here. They receive null when the model or field is null.
			AppUtils.bindErrorMessage(this.epsTtmLayout, settingsStateBaseValueResult);
		}
		if ((dirtyFlags & 0x18000000000800L) != 0)
		{
			AppUtils.bindErrorMessage(this.bondYieldLayout, settingsStateTerminalValueResult);
		}
		if ((dirtyFlags & 0x18000000040000L) != 0)
		{
			AppUtils.bindErrorMessage(this.growthMultiplierLayout, settingsStateRateValueResult);
		}
		// Text watchers, the hint and the toolbar background are set once per full rebind, never
		// on field changes. The watchers stay attached and push every edit back through the
		// matching InverseBindingListener.
		if (fullRebind != 0)
		{
			// The hint is the margin_of_safety string followed by a space and a percent sign. It
			// is read from resources only on a full rebind.
			this.marginOfSafetyLayout.setHint(this.marginOfSafetyLayout.getResources().getString(R.string.margin_of_safety) + " %");
			// TextViewBindingAdapter.setText skips a write whose text equals what the view already
			// shows. An edit that goes into the model and comes back through onFieldChange
			// therefore does not loop or reset the cursor.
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
			ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
		}
		if ((dirtyFlags & 0x18000000800000L) != 0)
		{
			AppUtils.bindErrorMessage(this.marginOfSafetyLayout, settingsStateSharesValueResult);
		}
		if ((dirtyFlags & 0x18000001000000L) != 0)
		{
			// The model's field names do not say what they hold: repoRateInput shows
			// settingsState.dividendValue, and its watcher writes back to that same field. Each
			// pairing is fixed by the shared bit, not by the names, so renaming either side must
			// keep the bit the same.
			TextViewBindingAdapter.setText(this.repoRateInput, settingsStateDividendValue);
		}
		if ((dirtyFlags & 0x18000020000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.bondYieldInput, settingsStateTerminalValue);
		}
		if ((dirtyFlags & 0x18000000000010L) != 0)
		{
			TextViewBindingAdapter.setText(this.yearsInput, settingsStateProjectionYears);
		}
		if ((dirtyFlags & 0x18000800000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.marginOfSafetyInput, settingsStateSharesValue);
		}
		if ((dirtyFlags & 0x18400000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialEpsLayout, settingsStateInitialEpsResult);
		}
		if ((dirtyFlags & 0x18000000000400L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialEpsInput, settingsStateInitialEps);
		}
		if ((dirtyFlags & 0x18000000000004L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingEpsLayout, settingsStateEndingEpsResult);
		}
		// This runs on an accountState change or a full rebind. A null accountState leaves both
		// listeners null here, which removes the click handlers from savePdfImage and
		// calculateButton.
		if (accountStateDirty != 0)
		{
			// savePdfImage gets the permission request listener and calculateButton the confirm
			// listener. Both are null when accountState is null.
			this.savePdfImage.setOnClickListener(accountStateRequestListener);
			this.calculateButton.setOnClickListener(accountStateConfirmListener);
		}
		if ((dirtyFlags & 0x18000008000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingEpsInput, settingsStateEndingEps);
		}
		if ((dirtyFlags & 0x18000040000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.epsGrowthLayout, settingsStateEpsGrowthResult);
		}
		if ((dirtyFlags & 0x18000000000008L) != 0)
		{
			TextViewBindingAdapter.setText(this.epsGrowthInput, settingsStateEpsGrowth);
		}
		// initialFcfLayout shows the error from initialFcfResult, under the same mask used to read
		// that value in slot 49's block.
		if ((dirtyFlags & 0x1a000000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialFcfLayout, settingsStateInitialFcfResult);
		}
		if ((dirtyFlags & 0x18010000000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialFcfInput, settingsStateInitialFcf);
		}
		if ((dirtyFlags & 0x18000000001000L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingFcfLayout, settingsStateEndingFcfResult);
		}
		if ((dirtyFlags & 0x18000100000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingFcfInput, settingsStateEndingFcf);
		}
		if ((dirtyFlags & 0x18000000200000L) != 0)
		{
			AppUtils.bindErrorMessage(this.fcfGrowthLayout, settingsStateFcfGrowthResult);
		}
		if ((dirtyFlags & 0x19000000000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.fcfGrowthInput, settingsStateFcfGrowth);
		}
		if ((dirtyFlags & 0x18020000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialProfitLayout, settingsStateInitialProfitResult);
		}
		if ((dirtyFlags & 0x18000000020000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialProfitInput, settingsStateInitialProfit);
		}
		if ((dirtyFlags & 0x18000000100000L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingProfitLayout, settingsStateEndingProfitResult);
		}
		if ((dirtyFlags & 0x18000004000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingProfitInput, settingsStateEndingProfit);
		}
		if ((dirtyFlags & 0x18000000080000L) != 0)
		{
			AppUtils.bindErrorMessage(this.profitGrowthLayout, settingsStateProfitGrowthResult);
		}
		if ((dirtyFlags & 0x18000000002000L) != 0)
		{
			TextViewBindingAdapter.setText(this.profitGrowthInput, settingsStateProfitGrowth);
		}
		if ((dirtyFlags & 0x18002000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialSalesLayout, settingsStateInitialSalesResult);
		}
		if ((dirtyFlags & 0x18000200000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialSalesInput, settingsStateInitialSales);
		}
		if ((dirtyFlags & 0x18000000000001L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingSalesLayout, settingsStateEndingSalesResult);
		}
		if ((dirtyFlags & 0x18000000000020L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingSalesInput, settingsStateEndingSales);
		}
		if ((dirtyFlags & 0x18001000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.salesGrowthLayout, settingsStateSalesGrowthResult);
		}
		if ((dirtyFlags & 0x18200000000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.epsTtmInput, settingsStateBaseValue);
		}
		if ((dirtyFlags & 0x18100000000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.salesGrowthInput, settingsStateSalesGrowth);
		}
		if ((dirtyFlags & 0x18040000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialAssetsLayout, settingsStateInitialAssetsResult);
		}
		if ((dirtyFlags & 0x18000000010000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialAssetsInput, settingsStateInitialAssets);
		}
		if ((dirtyFlags & 0x18004000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingAssetsLayout, settingsStateEndingAssetsResult);
		}
		if ((dirtyFlags & 0x18000002000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingAssetsInput, settingsStateEndingAssets);
		}
		if ((dirtyFlags & 0x18000000004000L) != 0)
		{
			AppUtils.bindErrorMessage(this.assetsGrowthLayout, settingsStateAssetsGrowthResult);
		}
		if ((dirtyFlags & 0x18000000000080L) != 0)
		{
			TextViewBindingAdapter.setText(this.assetsGrowthInput, settingsStateAssetsGrowth);
		}
		if ((dirtyFlags & 0x18008000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.initialReservesLayout, settingsStateInitialReservesResult);
		}
		if ((dirtyFlags & 0x18000080000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.initialReservesInput, settingsStateInitialReserves);
		}
		if ((dirtyFlags & 0x18080000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.endingReservesLayout, settingsStateEndingReservesResult);
		}
		if ((dirtyFlags & 0x18000400000000L) != 0)
		{
			TextViewBindingAdapter.setText(this.endingReservesInput, settingsStateEndingReserves);
		}
		if ((dirtyFlags & 0x18000010000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.reservesGrowthLayout, settingsStateReservesGrowthResult);
		}
		if ((dirtyFlags & 0x18000000000100L) != 0)
		{
			TextViewBindingAdapter.setText(this.reservesGrowthInput, settingsStateReservesGrowth);
		}
		if ((dirtyFlags & 0x18000000400000L) != 0)
		{
			TextViewBindingAdapter.setText(this.zeroGrowthPeInput, settingsStatePeriodValue);
		}
		if ((dirtyFlags & 0x18000000000002L) != 0)
		{
			TextViewBindingAdapter.setText(this.growthMultiplierInput, settingsStateRateValue);
		}
		if ((dirtyFlags & 0x18000000000200L) != 0)
		{
			AppUtils.bindErrorMessage(this.yearsLayout, settingsStateProjectionYearsResult);
		}
		if ((dirtyFlags & 0x18000000008000L) != 0)
		{
			AppUtils.bindErrorMessage(this.zeroGrowthPeLayout, settingsStatePeriodValueResult);
		}
		if ((dirtyFlags & 0x18800000000000L) != 0)
		{
			AppUtils.bindErrorMessage(this.repoRateLayout, settingsStateDividendValueResult);
		}
	}

	public InverseBindingListener repoRateInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.dividendValue
			java.lang.String text = TextViewBindingAdapter.getTextString(repoRateInput);
			// The model is looked up at the time of each edit, so once setSettingsState has run,
			// typed text goes to the new model.
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			// An edit made while settingsState or its field is null is not stored anywhere; the
			// view keeps the text until a later bind overwrites it. Storing it otherwise fires
			// onFieldChange for the slot, and the resulting setText finds the text unchanged.
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateDividendValue = settingsState.dividendValue;
				if (settingsStateDividendValue != null)
				{
					settingsStateDividendValue.set(text);
				}
			}
		}
	};
	public InverseBindingListener bondYieldInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.terminalValue
			java.lang.String text = TextViewBindingAdapter.getTextString(bondYieldInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateTerminalValue = settingsState.terminalValue;
				if (settingsStateTerminalValue != null)
				{
					settingsStateTerminalValue.set(text);
				}
			}
		}
	};
	public InverseBindingListener yearsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.projectionYears
			java.lang.String text = TextViewBindingAdapter.getTextString(yearsInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateProjectionYears = settingsState.projectionYears;
				if (settingsStateProjectionYears != null)
				{
					settingsStateProjectionYears.set(text);
				}
			}
		}
	};
	public InverseBindingListener marginOfSafetyInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.sharesValue
			java.lang.String text = TextViewBindingAdapter.getTextString(marginOfSafetyInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateSharesValue = settingsState.sharesValue;
				if (settingsStateSharesValue != null)
				{
					settingsStateSharesValue.set(text);
				}
			}
		}
	};
	public InverseBindingListener initialEpsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.initialEps
			java.lang.String text = TextViewBindingAdapter.getTextString(initialEpsInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateInitialEps = settingsState.initialEps;
				if (settingsStateInitialEps != null)
				{
					settingsStateInitialEps.set(text);
				}
			}
		}
	};
	public InverseBindingListener endingEpsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.endingEps
			java.lang.String text = TextViewBindingAdapter.getTextString(endingEpsInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateEndingEps = settingsState.endingEps;
				if (settingsStateEndingEps != null)
				{
					settingsStateEndingEps.set(text);
				}
			}
		}
	};
	public InverseBindingListener epsGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.epsGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(epsGrowthInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateEpsGrowth = settingsState.epsGrowth;
				if (settingsStateEpsGrowth != null)
				{
					settingsStateEpsGrowth.set(text);
				}
			}
		}
	};
	public InverseBindingListener initialFcfInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.initialFcf
			java.lang.String text = TextViewBindingAdapter.getTextString(initialFcfInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateInitialFcf = settingsState.initialFcf;
				if (settingsStateInitialFcf != null)
				{
					settingsStateInitialFcf.set(text);
				}
			}
		}
	};
	public InverseBindingListener endingFcfInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.endingFcf
			java.lang.String text = TextViewBindingAdapter.getTextString(endingFcfInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateEndingFcf = settingsState.endingFcf;
				if (settingsStateEndingFcf != null)
				{
					settingsStateEndingFcf.set(text);
				}
			}
		}
	};
	public InverseBindingListener fcfGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.fcfGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(fcfGrowthInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateFcfGrowth = settingsState.fcfGrowth;
				if (settingsStateFcfGrowth != null)
				{
					settingsStateFcfGrowth.set(text);
				}
			}
		}
	};
	public InverseBindingListener initialProfitInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.initialProfit
			java.lang.String text = TextViewBindingAdapter.getTextString(initialProfitInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateInitialProfit = settingsState.initialProfit;
				if (settingsStateInitialProfit != null)
				{
					settingsStateInitialProfit.set(text);
				}
			}
		}
	};
	public InverseBindingListener endingProfitInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.endingProfit
			java.lang.String text = TextViewBindingAdapter.getTextString(endingProfitInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateEndingProfit = settingsState.endingProfit;
				if (settingsStateEndingProfit != null)
				{
					settingsStateEndingProfit.set(text);
				}
			}
		}
	};
	public InverseBindingListener profitGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.profitGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(profitGrowthInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateProfitGrowth = settingsState.profitGrowth;
				if (settingsStateProfitGrowth != null)
				{
					settingsStateProfitGrowth.set(text);
				}
			}
		}
	};
	public InverseBindingListener initialSalesInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.initialSales
			java.lang.String text = TextViewBindingAdapter.getTextString(initialSalesInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateInitialSales = settingsState.initialSales;
				if (settingsStateInitialSales != null)
				{
					settingsStateInitialSales.set(text);
				}
			}
		}
	};
	public InverseBindingListener endingSalesInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.endingSales
			java.lang.String text = TextViewBindingAdapter.getTextString(endingSalesInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateEndingSales = settingsState.endingSales;
				if (settingsStateEndingSales != null)
				{
					settingsStateEndingSales.set(text);
				}
			}
		}
	};
	public InverseBindingListener epsTtmInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.baseValue
			java.lang.String text = TextViewBindingAdapter.getTextString(epsTtmInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateBaseValue = settingsState.baseValue;
				if (settingsStateBaseValue != null)
				{
					settingsStateBaseValue.set(text);
				}
			}
		}
	};
	public InverseBindingListener salesGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.salesGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(salesGrowthInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateSalesGrowth = settingsState.salesGrowth;
				if (settingsStateSalesGrowth != null)
				{
					settingsStateSalesGrowth.set(text);
				}
			}
		}
	};
	public InverseBindingListener initialAssetsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.initialAssets
			java.lang.String text = TextViewBindingAdapter.getTextString(initialAssetsInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateInitialAssets = settingsState.initialAssets;
				if (settingsStateInitialAssets != null)
				{
					settingsStateInitialAssets.set(text);
				}
			}
		}
	};
	public InverseBindingListener endingAssetsInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.endingAssets
			java.lang.String text = TextViewBindingAdapter.getTextString(endingAssetsInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateEndingAssets = settingsState.endingAssets;
				if (settingsStateEndingAssets != null)
				{
					settingsStateEndingAssets.set(text);
				}
			}
		}
	};
	public InverseBindingListener assetsGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.assetsGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(assetsGrowthInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateAssetsGrowth = settingsState.assetsGrowth;
				if (settingsStateAssetsGrowth != null)
				{
					settingsStateAssetsGrowth.set(text);
				}
			}
		}
	};
	public InverseBindingListener initialReservesInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.initialReserves
			java.lang.String text = TextViewBindingAdapter.getTextString(initialReservesInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateInitialReserves = settingsState.initialReserves;
				if (settingsStateInitialReserves != null)
				{
					settingsStateInitialReserves.set(text);
				}
			}
		}
	};
	public InverseBindingListener endingReservesInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.endingReserves
			java.lang.String text = TextViewBindingAdapter.getTextString(endingReservesInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateEndingReserves = settingsState.endingReserves;
				if (settingsStateEndingReserves != null)
				{
					settingsStateEndingReserves.set(text);
				}
			}
		}
	};
	public InverseBindingListener reservesGrowthInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.reservesGrowth
			java.lang.String text = TextViewBindingAdapter.getTextString(reservesGrowthInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateReservesGrowth = settingsState.reservesGrowth;
				if (settingsStateReservesGrowth != null)
				{
					settingsStateReservesGrowth.set(text);
				}
			}
		}
	};
	public InverseBindingListener zeroGrowthPeInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.periodValue
			java.lang.String text = TextViewBindingAdapter.getTextString(zeroGrowthPeInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStatePeriodValue = settingsState.periodValue;
				if (settingsStatePeriodValue != null)
				{
					settingsStatePeriodValue.set(text);
				}
			}
		}
	};
	public InverseBindingListener growthMultiplierInputandroidTextAttrChanged = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of settingsState.rateValue
			java.lang.String text = TextViewBindingAdapter.getTextString(growthMultiplierInput);
			ForecastViewModel settingsState = ValuationBinding3.this.settingsState;
			if (settingsState != null)
			{
				ObservableField<java.lang.String> settingsStateRateValue = settingsState.rateValue;
				if (settingsStateRateValue != null)
				{
					settingsStateRateValue.set(text);
				}
			}
		}
	};

	@Override
	public boolean hasPendingBindings()
	{
		// Any set bit counts as pending, including the full-rebind bit the constructor sets
		// through invalidateAll.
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
	 * Unknown ids return false so the caller can tell this layout has no such variable. A value of
	 * the wrong type throws ClassCastException at the cast, while null is accepted and clears the
	 * variable.
	 */
	@Override
	public boolean setVariable(int variableId , @Nullable Object variable)
	{
		boolean variableSet = true;
		if (3 == variableId)
		{
			setAccountState((ForecastScreen) variable);
		}
		else if (2 == variableId)
		{
			setSettingsState((ForecastViewModel) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * This assigns rather than ORs, which also discards the all-ones starting value. Bit 52 alone
	 * is enough because every mask in executeBindings includes it.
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
	 * attaches this listener only for a non-null accountState.
	 */
	public static class ConfirmClickListener implements View.OnClickListener
	{
		public ForecastScreen item;

		@Override
		public void onClick(View v)
		{
			// This reads the model from item.forecast, not the binding's settingsState variable.
			// The two are set through separate setters and need not be the same object.
			ForecastViewModel settingsState = item.forecast;
			// The clicked view is handed to GrowthCompletionListener together with the model.
			AppUtils.showDelayedProgress(settingsState.activity, 400 , new GrowthCompletionListener(settingsState , v));
		}

		/**
		 * withItem changes this instance in place and returns it, so executeBindings can cache one
		 * listener. Any view already holding it sees the new item.
		 */
		public ConfirmClickListener withItem(ForecastScreen item)
		{
			this.item = item;
			return this;
		}
	}

	/**
	 * Click handler for savePdfImage. It is attached under the same non-null accountState rule as
	 * ConfirmClickListener.
	 */
	public static class RequestClickListener implements View.OnClickListener
	{
		public ForecastScreen item;

		@Override
		public void onClick(View v)
		{
			ForecastScreen screen = item;
			// screen.activity must be a BaseActivity; any other activity type throws
			// ClassCastException on click. Request code 1 is passed together with the
			// ExportPermissionHandler.
			AppUtils.requestStoragePermission((BaseActivity) screen.activity , 1 , new ExportPermissionHandler(screen));
		}

		/**
		 * Like ConfirmClickListener.withItem, this changes and returns the cached instance.
		 */
		public RequestClickListener withItem(ForecastScreen item)
		{
			this.item = item;
			return this;
		}
	}
}
