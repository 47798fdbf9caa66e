/*
 * Binds a form of fourteen text inputs and a calculate button to an ObmeNiaFields view state and a
 * ValuationStore item, keeping the texts and their error messages in step with the state in both
 * directions. Each observed field of the view state has a slot number and a bit in mDirtyFlags:
 * the onChangeViewState handlers set that bit, and executeBindings later re-reads every flagged
 * field, re-registers its observer and pushes the text or error into the views. Typing travels the
 * other way through the InverseBindingListener fields, which copy the edit text back into the
 * matching view state field, and that flags the slot again. setViewState, setItem and
 * invalidateAll set higher bits that force wider passes, and SubmitListener validates the inputs
 * on a click and either posts error messages or hands the inputs on to open the result screen.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;

import app.ads.AppUtils;
import app.obmenia.ui.InputHolder;
import app.obmenia.ui.ObmeNiaFields;
import app.obmenia.ui.ResultActivityOpener;
import app.obmenia.ui.ValuationStore;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;

/**
 * Observes 28 slots, numbered 0 to 27 in onFieldChange, and shares one dirty mask among the
 * handlers, the setters and executeBindings. Bit n of mDirtyFlags, for n from 0 to 27, belongs to
 * slot n. Bit 28 (0x10000000) marks a new item, bit 29 (0x20000000) a new view state and bit 30
 * (0x40000000) a full refresh from invalidateAll. Most masks in executeBindings therefore join one
 * slot bit with 0x60000000, so a field block also runs whenever the view state is replaced or
 * everything is invalidated.
 */
public class FundamentalsBinding extends AddressFormBinding  {

    /**
     * Lets mapBindings place views that it finds by resource id rather than by a binding tag. The
     * guideline is stored at index 31 of the bindings array, and the private constructor casts
     * that entry to Guideline before passing it to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 31);
    }
    /**
     * Created in executeBindings the first time a pass sees an item, and kept after that.
     * calculateButton therefore receives the same instance on later passes, while its viewModel is
     * pointed at whichever item is current.
     */
    public SubmitListener submitListener;
    // listeners
    public InverseBindingListener netProfitBeginningListener = new InverseBindingListener() {
        // Runs after each text change of mboundView11, once executeBindings has installed this
        // listener on a full refresh. It reads the current text as a String and writes it into
        // viewState.netProfitBeginning. When mViewState or that field is null, the edit is dropped
        // and only the view holds it. The set call notifies slot 7, which raises bit 0x80, and the
        // next pass calls setText on mboundView11 with the same text.
        @Override
        public void onChange() {
            // Inverse of viewState.netProfitBeginning.get()
            //         is viewState.netProfitBeginning.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> netProfitBeginning = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.netProfitBeginning.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);

            // mViewState is read once into a local, so both null checks and the write below all
            // use the same reference.
            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                netProfitBeginning = viewState.netProfitBeginning;

                // The flag is reused for the second check: it now tells whether the view state has
                // a netProfitBeginning field to write to.
                viewStateJavaLangObjectNull = (netProfitBeginning) != (null);
                if (viewStateJavaLangObjectNull) {

                    // The text is stored exactly as typed, an empty string included; parsing and
                    // validation wait until SubmitListener.onClick.
                    netProfitBeginning.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView13 and viewState.netProfitEnding. A write notifies slot 16 and
     * raises bit 0x10000, which makes the next pass refresh mboundView13.
     */
    public InverseBindingListener netProfitEndingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.netProfitEnding.get()
            //         is viewState.netProfitEnding.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> netProfitEnding = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.netProfitEnding.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                netProfitEnding = viewState.netProfitEnding;

                viewStateJavaLangObjectNull = (netProfitEnding) != (null);
                if (viewStateJavaLangObjectNull) {

                    netProfitEnding.set(text);
                }
            }
        }
    };
    /**
     * Copies mboundView15 into viewState.pe. A write notifies slot 3 and raises bit 0x8; the pass
     * then calls setText on mboundView15 with the value it just held.
     */
    public InverseBindingListener peRatioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.pe.get()
            //         is viewState.pe.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> pe = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.pe.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                pe = viewState.pe;

                viewStateJavaLangObjectNull = (pe) != (null);
                if (viewStateJavaLangObjectNull) {

                    pe.set(text);
                }
            }
        }
    };
    /**
     * Copies mboundView17 into viewState.industryPe. Slot 15, bit 0x8000.
     */
    public InverseBindingListener industryPeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.industryPe.get()
            //         is viewState.industryPe.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> industryPe = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.industryPe.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                industryPe = viewState.industryPe;

                viewStateJavaLangObjectNull = (industryPe) != (null);
                if (viewStateJavaLangObjectNull) {

                    industryPe.set(text);
                }
            }
        }
    };
    /**
     * Copies mboundView19 into viewState.oneYearIndexReturn. Slot 17, bit 0x20000.
     */
    public InverseBindingListener oneYearIndexReturnListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.oneYearIndexReturn.get()
            //         is viewState.oneYearIndexReturn.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> oneYearIndexReturn = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.oneYearIndexReturn.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                oneYearIndexReturn = viewState.oneYearIndexReturn;

                viewStateJavaLangObjectNull = (oneYearIndexReturn) != (null);
                if (viewStateJavaLangObjectNull) {

                    oneYearIndexReturn.set(text);
                }
            }
        }
    };
    /**
     * Despite its name, this listener writes mboundView21 into viewState.ratioQ, the field whose
     * error text executeBindings shows on marketCapLayout. Slot 9, bit 0x200.
     */
    public InverseBindingListener marketCapListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.ratioQ.get()
            //         is viewState.ratioQ.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> ratioQ = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.ratioQ.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                ratioQ = viewState.ratioQ;

                viewStateJavaLangObjectNull = (ratioQ) != (null);
                if (viewStateJavaLangObjectNull) {

                    ratioQ.set(text);
                }
            }
        }
    };
    /**
     * Writes mboundView23 into viewState.ratioS, whose error is shown on epsGrowthLayout. Slot 25,
     * bit 0x2000000. An empty value here is accepted by onClick.
     */
    public InverseBindingListener epsGrowthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.ratioS.get()
            //         is viewState.ratioS.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> ratioS = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.ratioS.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                ratioS = viewState.ratioS;

                viewStateJavaLangObjectNull = (ratioS) != (null);
                if (viewStateJavaLangObjectNull) {

                    ratioS.set(text);
                }
            }
        }
    };
    /**
     * Writes mboundView25 into viewState.ratioU, whose error is shown on negativeEpsGrowthLayout.
     * Slot 18, bit 0x40000.
     */
    public InverseBindingListener negativeEpsGrowthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.ratioU.get()
            //         is viewState.ratioU.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> ratioU = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.ratioU.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                ratioU = viewState.ratioU;

                viewStateJavaLangObjectNull = (ratioU) != (null);
                if (viewStateJavaLangObjectNull) {

                    ratioU.set(text);
                }
            }
        }
    };
    /**
     * Writes mboundView27 into viewState.ratioW, whose error is shown on profitGrowthLayout. Slot
     * 8, bit 0x100.
     */
    public InverseBindingListener profitGrowthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.ratioW.get()
            //         is viewState.ratioW.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> ratioW = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.ratioW.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView27);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                ratioW = viewState.ratioW;

                viewStateJavaLangObjectNull = (ratioW) != (null);
                if (viewStateJavaLangObjectNull) {

                    ratioW.set(text);
                }
            }
        }
    };
    /**
     * Writes mboundView29 into viewState.ratioY, whose error is shown on
     * negativeProfitGrowthLayout. Slot 11, bit 0x800.
     */
    public InverseBindingListener negativeProfitGrowthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.ratioY.get()
            //         is viewState.ratioY.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> ratioY = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.ratioY.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                ratioY = viewState.ratioY;

                viewStateJavaLangObjectNull = (ratioY) != (null);
                if (viewStateJavaLangObjectNull) {

                    ratioY.set(text);
                }
            }
        }
    };
    /**
     * Writes mboundView3 into viewState.years. Slot 0, bit 0x1. The text is kept as a String here;
     * onClick later checks it with AppUtils.isDigitsOnly rather than the decimal test used for the
     * other inputs.
     */
    public InverseBindingListener yearsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.years.get()
            //         is viewState.years.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> years = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.years.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                years = viewState.years;

                viewStateJavaLangObjectNull = (years) != (null);
                if (viewStateJavaLangObjectNull) {

                    years.set(text);
                }
            }

        }
    };
    /**
     * Writes mboundView5 into viewState.ratioA, whose error is shown on sharesLayout. Slot 27, bit
     * 0x8000000, the highest slot bit.
     */
    public InverseBindingListener sharesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.ratioA.get()
            //         is viewState.ratioA.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> ratioA = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.ratioA.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                ratioA = viewState.ratioA;

                viewStateJavaLangObjectNull = (ratioA) != (null);
                if (viewStateJavaLangObjectNull) {

                    ratioA.set(text);
                }
            }


        }
    };
    /**
     * Writes mboundView7 into viewState.epsBeginning. Slot 21, bit 0x200000.
     */
    public InverseBindingListener epsBeginningListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.epsBeginning.get()
            //         is viewState.epsBeginning.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> epsBeginning = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.epsBeginning.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                epsBeginning = viewState.epsBeginning;

                viewStateJavaLangObjectNull = (epsBeginning) != (null);
                if (viewStateJavaLangObjectNull) {

                    epsBeginning.set(text);
                }
            }
        }
    };
    /**
     * Writes mboundView9 into viewState.epsEnding. Slot 10, bit 0x400.
     */
    public InverseBindingListener epsEndingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.epsEnding.get()
            //         is viewState.epsEnding.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> epsEnding = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            app.obmenia.ui.ObmeNiaFields viewState = mViewState;
            // viewState.epsEnding.set((java.lang.String) callbackArg_0)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {

                epsEnding = viewState.epsEnding;

                viewStateJavaLangObjectNull = (epsEnding) != (null);
                if (viewStateJavaLangObjectNull) {

                    epsEnding.set(text);
                }
            }
        }
    };
    /**
     * Pending-work mask, read and written only inside synchronized(this). It starts as -1L, every
     * bit set, but the constructor's invalidateAll replaces it with 0x40000000 before any pass
     * runs. executeBindings copies and clears it in one locked step, so a change that arrives
     * during a pass sets a bit in the cleared mask and is handled by a later pass instead of being
     * lost.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The fourteen CustomEditText fields keep the odd index they have in the bindings array, from
     * 3 to 29. Each is paired with one InverseBindingListener and one view state field, for
     * example mboundView11 with netProfitBeginning and mboundView21 with ratioQ.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView11;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView13;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView15;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView17;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView19;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView21;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView23;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView25;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView27;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView29;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView3;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView5;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView7;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText mboundView9;

    /**
     * Collects the layout's views into an array of 32 entries with ViewDataBinding.mapBindings,
     * covering indices 0 to 31, and uses sViewsWithIds to place the guideline. No included layouts
     * are passed, hence the null argument. The array then goes to the private constructor.
     */
    public FundamentalsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    /**
     * Tells the superclass there are 28 local field slots, matching slots 0 to 27 of
     * onFieldChange. It also hands over the views the superclass keeps: index 30 as the
     * CustomButton, 31 as the Guideline, 1 as the Toolbar, and the even indices from 2 to 28 as
     * the fourteen TextInputLayouts. Index 0, the CoordinatorLayout, and the odd-indexed edit
     * texts are stored in this class.
     */
    private FundamentalsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 28, (CustomButton) bindings[30], (TextInputLayout) bindings[20], (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[8], (TextInputLayout) bindings[22], (TextInputLayout) bindings[6], (Guideline) bindings[31],
                (TextInputLayout) bindings[16], (TextInputLayout) bindings[24], (TextInputLayout) bindings[28], (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[10], (TextInputLayout) bindings[18], (TextInputLayout) bindings[26], (TextInputLayout) bindings[4],
                (Toolbar) bindings[1], (TextInputLayout) bindings[2]);
        // Clears the binding tags that mapBindings used to find each view, so that these views no
        // longer carry those markers.
        this.calculateButton.setTag(null);
        this.marketCapLayout.setTag(null);
        this.peRatioLayout.setTag(null);
        this.epsEndingLayout.setTag(null);
        this.epsGrowthLayout.setTag(null);
        this.epsBeginningLayout.setTag(null);
        this.industryPeLayout.setTag(null);
        // Index 0 is the root CoordinatorLayout; it needs no binding of its own but has its tag
        // cleared like the others.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each edit text is stored before any pass runs, because the inverse listeners and the
        // setText calls in executeBindings refer to these fields.
        this.mboundView11 = (com.stock.sharedcode.widgets.CustomEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.stock.sharedcode.widgets.CustomEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.stock.sharedcode.widgets.CustomEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.stock.sharedcode.widgets.CustomEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.stock.sharedcode.widgets.CustomEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.stock.sharedcode.widgets.CustomEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.stock.sharedcode.widgets.CustomEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.stock.sharedcode.widgets.CustomEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.stock.sharedcode.widgets.CustomEditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (com.stock.sharedcode.widgets.CustomEditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.stock.sharedcode.widgets.CustomEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.stock.sharedcode.widgets.CustomEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.stock.sharedcode.widgets.CustomEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.stock.sharedcode.widgets.CustomEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.negativeEpsGrowthLayout.setTag(null);
        this.negativeProfitGrowthLayout.setTag(null);
        this.netProfitEndingLayout.setTag(null);
        this.netProfitBeginningLayout.setTag(null);
        this.oneYearIndexReturnLayout.setTag(null);
        this.profitGrowthLayout.setTag(null);
        this.sharesLayout.setTag(null);
        this.toolbar.setTag(null);
        this.yearsLayout.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // Sets the mask to exactly bit 30 and schedules the first executeBindings. That pass
        // installs the text watchers, sets the hints and the toolbar background, and reads every
        // slot, finding nothing to read while mViewState is still null.
        invalidateAll();
    }

    /**
     * Called by the superclass when an observed field notifies. localFieldId is the slot number
     * that executeBindings gave to updateRegistration, so this switch must keep the same
     * slot-to-field pairing. An id outside 0 to 27 returns false and flags nothing. A true return
     * tells the superclass that the binding is now dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Value fields and error fields are interleaved here in slot order; for example, slot 0 is
        // years and slot 1 is yearsError, and they map to bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateYears(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewStateYearsError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewStateRatioWError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewStatePe(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewStateEpsBeginningError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewStatePeError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeViewStateRatioQError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 7 :
                return onChangeViewStateNetProfitBeginning(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 8 :
                return onChangeViewStateRatioW(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 9 :
                return onChangeViewStateRatioQ(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 10 :
                return onChangeViewStateEpsEnding(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 11 :
                return onChangeViewStateRatioY(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 12 :
                return onChangeViewStateIndustryPeError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 13 :
                return onChangeViewStateOneYearIndexReturnError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 14 :
                return onChangeViewStateNetProfitBeginningError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 15 :
                return onChangeViewStateIndustryPe(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 16 :
                return onChangeViewStateNetProfitEnding(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 17 :
                return onChangeViewStateOneYearIndexReturn(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 18 :
                return onChangeViewStateRatioU(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 19 :
                return onChangeViewStateNetProfitEndingError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 20 :
                return onChangeViewStateEpsEndingError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 21 :
                return onChangeViewStateEpsBeginning(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 22 :
                return onChangeViewStateRatioUError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 23 :
                return onChangeViewStateRatioSError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 24 :
                return onChangeViewStateRatioAError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 25 :
                return onChangeViewStateRatioS(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 26 :
                return onChangeViewStateRatioYError(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 27 :
                return onChangeViewStateRatioA(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the field changed
    private boolean onChangeViewStateYears(androidx.databinding.ObservableField<java.lang.String> ViewStateYears, int fieldId) {
        // Only fieldId 0 is acted on, which is the id an ObservableField sends from set. Every
        // handler below follows bit = 1 << slot, so slot 0 gives 0x1 and slot 13 gives 0x2000.
        if (fieldId == 0) {
            // The lock keeps this OR from racing with the read-and-clear in executeBindings.
            // Without it, a bit set between that read and the clear could be lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the superclass schedule a rebind; the bit set above decides
            // which blocks that rebind runs.
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateYearsError(androidx.databinding.ObservableField<java.lang.String> ViewStateYearsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: ratioWError, shown on profitGrowthLayout.
     */
    private boolean onChangeViewStateRatioWError(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioWError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: pe, whose text goes to mboundView15.
     */
    private boolean onChangeViewStatePe(androidx.databinding.ObservableField<java.lang.String> ViewStatePe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateEpsBeginningError(androidx.databinding.ObservableField<java.lang.String> ViewStateEpsBeginningError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatePeError(androidx.databinding.ObservableField<java.lang.String> ViewStatePeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: ratioQError, shown on marketCapLayout.
     */
    private boolean onChangeViewStateRatioQError(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioQError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNetProfitBeginning(androidx.databinding.ObservableField<java.lang.String> ViewStateNetProfitBeginning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRatioW(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioW, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRatioQ(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioQ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateEpsEnding(androidx.databinding.ObservableField<java.lang.String> ViewStateEpsEnding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRatioY(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIndustryPeError(androidx.databinding.ObservableField<java.lang.String> ViewStateIndustryPeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateOneYearIndexReturnError(androidx.databinding.ObservableField<java.lang.String> ViewStateOneYearIndexReturnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: netProfitBeginningError, shown on netProfitBeginningLayout.
     */
    private boolean onChangeViewStateNetProfitBeginningError(androidx.databinding.ObservableField<java.lang.String> ViewStateNetProfitBeginningError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIndustryPe(androidx.databinding.ObservableField<java.lang.String> ViewStateIndustryPe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNetProfitEnding(androidx.databinding.ObservableField<java.lang.String> ViewStateNetProfitEnding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateOneYearIndexReturn(androidx.databinding.ObservableField<java.lang.String> ViewStateOneYearIndexReturn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRatioU(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioU, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNetProfitEndingError(androidx.databinding.ObservableField<java.lang.String> ViewStateNetProfitEndingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateEpsEndingError(androidx.databinding.ObservableField<java.lang.String> ViewStateEpsEndingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateEpsBeginning(androidx.databinding.ObservableField<java.lang.String> ViewStateEpsBeginning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: ratioUError, shown on negativeEpsGrowthLayout.
     */
    private boolean onChangeViewStateRatioUError(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioUError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRatioSError(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioSError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRatioAError(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioAError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRatioS(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRatioYError(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioYError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 uses bit 0x8000000, the last slot bit below 0x10000000, which belongs to the item.
     * Adding a slot would collide with the item bit unless the higher bits were renumbered
     * throughout the class.
     */
    private boolean onChangeViewStateRatioA(androidx.databinding.ObservableField<java.lang.String> ViewStateRatioA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs one pass of view updates driven by the dirty mask. It snapshots and clears the
     * flags, then for every flagged slot re-reads the field from the current view state,
     * re-registers it under its slot and keeps the value in a local. Only after all the reads does
     * it write the locals into the views. A missing view state or field leaves the local null, and
     * that null is still passed on to the view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so no bit set by a handler can fall
        // between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem and mViewState are read once, so the whole pass works on one pair. A setter that
        // runs meanwhile also sets its own bit, which the cleared mask keeps for the next pass.
        ValuationStore item = mItem;
        ObmeNiaFields viewState = mViewState;
        SubmitListener itemOnClick = null;
        // Each local starts as null, and stays null when its block does not run; the matching view
        // update below is then skipped by the same mask.
        java.lang.String viewStateYears = null;
        java.lang.String viewStateYearsError = null;
        java.lang.String viewStateRatioWError = null;
        java.lang.String viewStatePe = null;
        java.lang.String viewStateEpsBeginningError = null;
        java.lang.String viewStatePeError = null;
        java.lang.String viewStateRatioQError = null;
        java.lang.String viewStateNetProfitBeginning = null;
        java.lang.String viewStateRatioW = null;
        java.lang.String viewStateRatioQ = null;
        java.lang.String viewStateEpsEnding = null;
        java.lang.String viewStateRatioY = null;
        java.lang.String viewStateIndustryPeError = null;
        java.lang.String viewStateOneYearIndexReturnError = null;
        java.lang.String viewStateNetProfitBeginningError = null;
        java.lang.String viewStateIndustryPe = null;
        java.lang.String viewStateNetProfitEnding = null;
        java.lang.String viewStateOneYearIndexReturn = null;
        java.lang.String viewStateRatioU = null;
        java.lang.String viewStateNetProfitEndingError = null;
        java.lang.String viewStateEpsEndingError = null;
        java.lang.String viewStateEpsBeginning = null;
        java.lang.String viewStateRatioUError = null;
        java.lang.String viewStateRatioSError = null;
        java.lang.String viewStateRatioAError = null;
        java.lang.String viewStateRatioS = null;
        java.lang.String viewStateRatioYError = null;
        java.lang.String viewStateRatioA = null;

        // Bit 28 (setItem) or bit 30 (invalidateAll) refreshes the click listener. With a null
        // item, itemOnClick stays null, and the update further down hands calculateButton a null
        // listener.
        if ((dirtyFlags & 0x50000000L) != 0 && item != null) {
            // reuse the click listener and point it at the current item
            itemOnClick = submitListener;
            if (itemOnClick == null) {
                itemOnClick = new SubmitListener();
                submitListener = itemOnClick;
            }
            // Only the target changes on the shared instance, so a click after setItem validates
            // the new item's inputs.
            itemOnClick.viewModel = item;
        }
        // 0x6fffffff is the union of all 28 slot bits with bits 29 and 30. It leaves out only bit
        // 28, so a pass caused by setItem alone skips every field read.
        if ((dirtyFlags & 0x6fffffffL) != 0) {

                // Example: typing in mboundView3 sets bit 0x1, and 0x1 & 0x60000001 is non-zero,
                // so years is read again while the other 27 blocks are skipped. After
                // setViewState, bit 0x20000000 matches every mask in this group, so all 28 fields
                // are read from the new object.
                if ((dirtyFlags & 0x60000001L) != 0) {
                    ObservableField<String> viewStateYears1 = null;
                    if (viewState != null) {
                        // read viewState.years
                        viewStateYears1 = viewState.years;
                    }
                    // This runs even when the field is null: a null ends whatever slot 0 was
                    // watching, and a non-null field replaces the previous observer. After a view
                    // state swap, the old object's fields therefore stop reaching onFieldChange.
                    updateRegistration(0, viewStateYears1);
                    if (viewStateYears1 != null) {
                        // read viewState.years.get()
                        viewStateYears = viewStateYears1.get();
                    }
                }
                // yearsError is slot 1, and its value is later shown on yearsLayout through
                // AppUtils.bindErrorMessage.
                if ((dirtyFlags & 0x60000002L) != 0) {
                    ObservableField<String> viewStateYearsError1 = null;
                    if (viewState != null) {
                        // read viewState.yearsError
                        viewStateYearsError1 = viewState.yearsError;
                    }
                    updateRegistration(1, viewStateYearsError1);
                    if (viewStateYearsError1 != null) {
                        // read viewState.yearsError.get()
                        viewStateYearsError = viewStateYearsError1.get();
                    }
                }
                if ((dirtyFlags & 0x60000004L) != 0) {
                    ObservableField<String> viewStateRatioWError1 = null;
                    if (viewState != null) {
                        // read viewState.ratioWError
                        viewStateRatioWError1 = viewState.ratioWError;
                    }
                    updateRegistration(2, viewStateRatioWError1);
                    if (viewStateRatioWError1 != null) {
                        // read viewState.ratioWError.get()
                        viewStateRatioWError = viewStateRatioWError1.get();
                    }
                }
                if ((dirtyFlags & 0x60000008L) != 0) {
                    ObservableField<String> viewStatePe1 = null;
                    if (viewState != null) {
                        // read viewState.pe
                        viewStatePe1 = viewState.pe;
                    }
                    updateRegistration(3, viewStatePe1);
                    if (viewStatePe1 != null) {
                        // read viewState.pe.get()
                        viewStatePe = viewStatePe1.get();
                    }
                }
                if ((dirtyFlags & 0x60000010L) != 0) {
                    ObservableField<String> viewStateEpsBeginningError1 = null;
                    if (viewState != null) {
                        // read viewState.epsBeginningError
                        viewStateEpsBeginningError1 = viewState.epsBeginningError;
                    }
                    updateRegistration(4, viewStateEpsBeginningError1);
                    if (viewStateEpsBeginningError1 != null) {
                        // read viewState.epsBeginningError.get()
                        viewStateEpsBeginningError = viewStateEpsBeginningError1.get();
                    }
                }
                if ((dirtyFlags & 0x60000020L) != 0) {
                    ObservableField<String> viewStatePeError1 = null;
                    if (viewState != null) {
                        // read viewState.peError
                        viewStatePeError1 = viewState.peError;
                    }
                    updateRegistration(5, viewStatePeError1);
                    if (viewStatePeError1 != null) {
                        // read viewState.peError.get()
                        viewStatePeError = viewStatePeError1.get();
                    }
                }
                if ((dirtyFlags & 0x60000040L) != 0) {
                    ObservableField<String> viewStateRatioQError1 = null;
                    if (viewState != null) {
                        // read viewState.ratioQError
                        viewStateRatioQError1 = viewState.ratioQError;
                    }
                    updateRegistration(6, viewStateRatioQError1);
                    if (viewStateRatioQError1 != null) {
                        // read viewState.ratioQError.get()
                        viewStateRatioQError = viewStateRatioQError1.get();
                    }
                }
                // netProfitBeginning is slot 7; its value later goes to mboundView11, the same
                // view that netProfitBeginningListener reads.
                if ((dirtyFlags & 0x60000080L) != 0) {
                    ObservableField<String> viewStateNetProfitBeginning1 = null;
                    if (viewState != null) {
                        // read viewState.netProfitBeginning
                        viewStateNetProfitBeginning1 = viewState.netProfitBeginning;
                    }
                    updateRegistration(7, viewStateNetProfitBeginning1);
                    if (viewStateNetProfitBeginning1 != null) {
                        // read viewState.netProfitBeginning.get()
                        viewStateNetProfitBeginning = viewStateNetProfitBeginning1.get();
                    }
                }
                if ((dirtyFlags & 0x60000100L) != 0) {
                    ObservableField<String> viewStateRatioW1 = null;
                    if (viewState != null) {
                        // read viewState.ratioW
                        viewStateRatioW1 = viewState.ratioW;
                    }
                    updateRegistration(8, viewStateRatioW1);
                    if (viewStateRatioW1 != null) {
                        // read viewState.ratioW.get()
                        viewStateRatioW = viewStateRatioW1.get();
                    }
                }
                if ((dirtyFlags & 0x60000200L) != 0) {
                    ObservableField<String> viewStateRatioQ1 = null;
                    if (viewState != null) {
                        // read viewState.ratioQ
                        viewStateRatioQ1 = viewState.ratioQ;
                    }
                    updateRegistration(9, viewStateRatioQ1);
                    if (viewStateRatioQ1 != null) {
                        // read viewState.ratioQ.get()
                        viewStateRatioQ = viewStateRatioQ1.get();
                    }
                }
                if ((dirtyFlags & 0x60000400L) != 0) {
                    ObservableField<String> viewStateEpsEnding1 = null;
                    if (viewState != null) {
                        // read viewState.epsEnding
                        viewStateEpsEnding1 = viewState.epsEnding;
                    }
                    updateRegistration(10, viewStateEpsEnding1);
                    if (viewStateEpsEnding1 != null) {
                        // read viewState.epsEnding.get()
                        viewStateEpsEnding = viewStateEpsEnding1.get();
                    }
                }
                // ratioY is slot 11 and feeds mboundView29, the view behind
                // negativeProfitGrowthListener.
                if ((dirtyFlags & 0x60000800L) != 0) {
                    ObservableField<String> viewStateRatioY1 = null;
                    if (viewState != null) {
                        // read viewState.ratioY
                        viewStateRatioY1 = viewState.ratioY;
                    }
                    updateRegistration(11, viewStateRatioY1);
                    if (viewStateRatioY1 != null) {
                        // read viewState.ratioY.get()
                        viewStateRatioY = viewStateRatioY1.get();
                    }
                }
                if ((dirtyFlags & 0x60001000L) != 0) {
                    ObservableField<String> viewStateIndustryPeError1 = null;
                    if (viewState != null) {
                        // read viewState.industryPeError
                        viewStateIndustryPeError1 = viewState.industryPeError;
                    }
                    updateRegistration(12, viewStateIndustryPeError1);
                    if (viewStateIndustryPeError1 != null) {
                        // read viewState.industryPeError.get()
                        viewStateIndustryPeError = viewStateIndustryPeError1.get();
                    }
                }
                if ((dirtyFlags & 0x60002000L) != 0) {
                    ObservableField<String> viewStateOneYearIndexReturnError1 = null;
                    if (viewState != null) {
                        // read viewState.oneYearIndexReturnError
                        viewStateOneYearIndexReturnError1 = viewState.oneYearIndexReturnError;
                    }
                    updateRegistration(13, viewStateOneYearIndexReturnError1);
                    if (viewStateOneYearIndexReturnError1 != null) {
                        // read viewState.oneYearIndexReturnError.get()
                        viewStateOneYearIndexReturnError = viewStateOneYearIndexReturnError1.get();
                    }
                }
                if ((dirtyFlags & 0x60004000L) != 0) {
                    ObservableField<String> viewStateNetProfitBeginningError1 = null;
                    if (viewState != null) {
                        // read viewState.netProfitBeginningError
                        viewStateNetProfitBeginningError1 = viewState.netProfitBeginningError;
                    }
                    updateRegistration(14, viewStateNetProfitBeginningError1);
                    if (viewStateNetProfitBeginningError1 != null) {
                        // read viewState.netProfitBeginningError.get()
                        viewStateNetProfitBeginningError = viewStateNetProfitBeginningError1.get();
                    }
                }
                if ((dirtyFlags & 0x60008000L) != 0) {
                    ObservableField<String> viewStateIndustryPe1 = null;
                    if (viewState != null) {
                        // read viewState.industryPe
                        viewStateIndustryPe1 = viewState.industryPe;
                    }
                    updateRegistration(15, viewStateIndustryPe1);
                    if (viewStateIndustryPe1 != null) {
                        // read viewState.industryPe.get()
                        viewStateIndustryPe = viewStateIndustryPe1.get();
                    }
                }
                if ((dirtyFlags & 0x60010000L) != 0) {
                    ObservableField<String> viewStateNetProfitEnding1 = null;
                    if (viewState != null) {
                        // read viewState.netProfitEnding
                        viewStateNetProfitEnding1 = viewState.netProfitEnding;
                    }
                    updateRegistration(16, viewStateNetProfitEnding1);
                    if (viewStateNetProfitEnding1 != null) {
                        // read viewState.netProfitEnding.get()
                        viewStateNetProfitEnding = viewStateNetProfitEnding1.get();
                    }
                }
                if ((dirtyFlags & 0x60020000L) != 0) {
                    ObservableField<String> viewStateOneYearIndexReturn1 = null;
                    if (viewState != null) {
                        // read viewState.oneYearIndexReturn
                        viewStateOneYearIndexReturn1 = viewState.oneYearIndexReturn;
                    }
                    updateRegistration(17, viewStateOneYearIndexReturn1);
                    if (viewStateOneYearIndexReturn1 != null) {
                        // read viewState.oneYearIndexReturn.get()
                        viewStateOneYearIndexReturn = viewStateOneYearIndexReturn1.get();
                    }
                }
                if ((dirtyFlags & 0x60040000L) != 0) {
                    ObservableField<String> viewStateRatioU1 = null;
                    if (viewState != null) {
                        // read viewState.ratioU
                        viewStateRatioU1 = viewState.ratioU;
                    }
                    updateRegistration(18, viewStateRatioU1);
                    if (viewStateRatioU1 != null) {
                        // read viewState.ratioU.get()
                        viewStateRatioU = viewStateRatioU1.get();
                    }
                }
                if ((dirtyFlags & 0x60080000L) != 0) {
                    ObservableField<String> viewStateNetProfitEndingError1 = null;
                    if (viewState != null) {
                        // read viewState.netProfitEndingError
                        viewStateNetProfitEndingError1 = viewState.netProfitEndingError;
                    }
                    updateRegistration(19, viewStateNetProfitEndingError1);
                    if (viewStateNetProfitEndingError1 != null) {
                        // read viewState.netProfitEndingError.get()
                        viewStateNetProfitEndingError = viewStateNetProfitEndingError1.get();
                    }
                }
                if ((dirtyFlags & 0x60100000L) != 0) {
                    ObservableField<String> viewStateEpsEndingError1 = null;
                    if (viewState != null) {
                        // read viewState.epsEndingError
                        viewStateEpsEndingError1 = viewState.epsEndingError;
                    }
                    updateRegistration(20, viewStateEpsEndingError1);
                    if (viewStateEpsEndingError1 != null) {
                        // read viewState.epsEndingError.get()
                        viewStateEpsEndingError = viewStateEpsEndingError1.get();
                    }
                }
                if ((dirtyFlags & 0x60200000L) != 0) {
                    ObservableField<String> viewStateEpsBeginning1 = null;
                    if (viewState != null) {
                        // read viewState.epsBeginning
                        viewStateEpsBeginning1 = viewState.epsBeginning;
                    }
                    updateRegistration(21, viewStateEpsBeginning1);
                    if (viewStateEpsBeginning1 != null) {
                        // read viewState.epsBeginning.get()
                        viewStateEpsBeginning = viewStateEpsBeginning1.get();
                    }
                }
                if ((dirtyFlags & 0x60400000L) != 0) {
                    ObservableField<String> viewStateRatioUError1 = null;
                    if (viewState != null) {
                        // read viewState.ratioUError
                        viewStateRatioUError1 = viewState.ratioUError;
                    }
                    updateRegistration(22, viewStateRatioUError1);
                    if (viewStateRatioUError1 != null) {
                        // read viewState.ratioUError.get()
                        viewStateRatioUError = viewStateRatioUError1.get();
                    }
                }
                if ((dirtyFlags & 0x60800000L) != 0) {
                    ObservableField<String> viewStateRatioSError1 = null;
                    if (viewState != null) {
                        // read viewState.ratioSError
                        viewStateRatioSError1 = viewState.ratioSError;
                    }
                    updateRegistration(23, viewStateRatioSError1);
                    if (viewStateRatioSError1 != null) {
                        // read viewState.ratioSError.get()
                        viewStateRatioSError = viewStateRatioSError1.get();
                    }
                }
                // ratioAError is slot 24, and its text ends up on sharesLayout.
                if ((dirtyFlags & 0x61000000L) != 0) {
                    ObservableField<String> viewStateRatioAError1 = null;
                    if (viewState != null) {
                        // read viewState.ratioAError
                        viewStateRatioAError1 = viewState.ratioAError;
                    }
                    updateRegistration(24, viewStateRatioAError1);
                    if (viewStateRatioAError1 != null) {
                        // read viewState.ratioAError.get()
                        viewStateRatioAError = viewStateRatioAError1.get();
                    }
                }
                if ((dirtyFlags & 0x62000000L) != 0) {
                    ObservableField<String> viewStateRatioS1 = null;
                    if (viewState != null) {
                        // read viewState.ratioS
                        viewStateRatioS1 = viewState.ratioS;
                    }
                    updateRegistration(25, viewStateRatioS1);
                    if (viewStateRatioS1 != null) {
                        // read viewState.ratioS.get()
                        viewStateRatioS = viewStateRatioS1.get();
                    }
                }
                if ((dirtyFlags & 0x64000000L) != 0) {
                    ObservableField<String> viewStateRatioYError1 = null;
                    if (viewState != null) {
                        // read viewState.ratioYError
                        viewStateRatioYError1 = viewState.ratioYError;
                    }
                    updateRegistration(26, viewStateRatioYError1);
                    if (viewStateRatioYError1 != null) {
                        // read viewState.ratioYError.get()
                        viewStateRatioYError = viewStateRatioYError1.get();
                    }
                }
                // ratioA is slot 27, the last slot, and its value feeds mboundView5.
                if ((dirtyFlags & 0x68000000L) != 0) {
                    ObservableField<String> viewStateRatioA1 = null;
                    if (viewState != null) {
                        // read viewState.ratioA
                        viewStateRatioA1 = viewState.ratioA;
                    }
                    updateRegistration(27, viewStateRatioA1);
                    if (viewStateRatioA1 != null) {
                        // read viewState.ratioA.get()
                        viewStateRatioA = viewStateRatioA1.get();
                    }
                }
        }
        // batch finished
        int toolbarBackgroundColor = (dirtyFlags & 0x40000000L) != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // This uses the same 0x50000000 test as the block that chose itemOnClick, so the listener
        // is only applied in a pass that has just computed it.
        if ((dirtyFlags & 0x50000000L) != 0) {
            this.calculateButton.setOnClickListener(itemOnClick);
        }
        // The ratioQ error goes to marketCapLayout. AppUtils.bindErrorMessage receives null when
        // the view state or the error field is absent.
        if ((dirtyFlags & 0x60000040L) != 0) {
            AppUtils.bindErrorMessage(this.marketCapLayout, viewStateRatioQError);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            AppUtils.bindErrorMessage(this.peRatioLayout, viewStatePeError);
        }
        // These steps run only on a full refresh (bit 30). The hints are fixed text built from a
        // string resource plus a literal suffix, such as the R.string.eps text followed by "
        // Ending". The watchers need to be installed only once for each text change to reach its
        // listener.
        if ((dirtyFlags & 0x40000000L) != 0) {
            this.epsEndingLayout.setHint(this.epsEndingLayout.getResources().getString(R.string.eps) + " Ending");
            this.epsGrowthLayout.setHint(this.epsGrowthLayout.getResources().getString(R.string.eps_growth_rate) + "(Optional)");
            this.epsBeginningLayout.setHint(this.epsBeginningLayout.getResources().getString(R.string.eps) + " Beginning");
            // Only the after-change callback is given, so each edit calls onChange of the matching
            // InverseBindingListener once the text has been updated. A later invalidateAll
            // installs the watcher again, and TextViewBindingAdapter swaps out the watcher it
            // added before instead of stacking a second one.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, netProfitBeginningListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, netProfitEndingListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, peRatioListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, null, null, null, industryPeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, null, null, null, oneYearIndexReturnListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, marketCapListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, null, null, null, epsGrowthListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView25, null, null, null, negativeEpsGrowthListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView27, null, null, null, profitGrowthListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView29, null, null, null, negativeProfitGrowthListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, yearsListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, sharesListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, epsBeginningListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, epsEndingListener);
            // The "(Optional)" suffix appears on exactly the four layouts whose fields, ratioU,
            // ratioY, ratioW and ratioS, onClick accepts when empty.
            this.negativeEpsGrowthLayout.setHint(this.negativeEpsGrowthLayout.getResources().getString(R.string.negative_eps_growth_rate)
                    + "(Optional)");
            this.negativeProfitGrowthLayout.setHint(this.negativeProfitGrowthLayout.getResources().getString(R.string.negative_profit_growth_rate)
                    + "(Optional)");
            this.netProfitEndingLayout.setHint(this.netProfitEndingLayout.getResources().getString(R.string.net_profit) + " Ending");
            this.netProfitBeginningLayout.setHint(this.netProfitBeginningLayout.getResources().getString(R.string.net_profit) + " Beginning");
            this.profitGrowthLayout.setHint(this.profitGrowthLayout.getResources().getString(R.string.profit_growth_rate)
                    + "(Optional)");
            // toolbarBackgroundColor holds a parsed color only when bit 30 is set, and only that
            // case reaches this line, so the fallback of 0 is never applied to the toolbar.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        // The epsEnding error uses bit 0x100000 (slot 20), while the epsEnding text uses bit 0x400
        // (slot 10). A change to one therefore does not redraw the other.
        if ((dirtyFlags & 0x60100000L) != 0) {
            AppUtils.bindErrorMessage(this.epsEndingLayout, viewStateEpsEndingError);
        }
        // ratioS's error has its own slot, 23, separate from slot 25, which carries the ratioS
        // text.
        if ((dirtyFlags & 0x60800000L) != 0) {
            // ratioS holds the EPS growth rate. Likewise ratioU holds the negative EPS growth
            // rate, ratioW the profit growth rate and ratioY the negative profit growth rate.
            AppUtils.bindErrorMessage(this.epsGrowthLayout, viewStateRatioSError);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            AppUtils.bindErrorMessage(this.epsBeginningLayout, viewStateEpsBeginningError);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {
            AppUtils.bindErrorMessage(this.industryPeLayout, viewStateIndustryPeError);
        }
        // Each text update runs only for its own slot bit or for bits 29 and 30.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
        // keeps the cursor in place when the value being pushed is the one an inverse listener has
        // just copied from the same view.
        if ((dirtyFlags & 0x60000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewStateNetProfitBeginning);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewStateNetProfitEnding);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewStatePe);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewStateIndustryPe);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewStateOneYearIndexReturn);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewStateRatioQ);
        }
        // ratioS text goes to mboundView23, the view that epsGrowthListener reads, so this pair
        // forms the two-way binding for that input.
        if ((dirtyFlags & 0x62000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewStateRatioS);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewStateRatioU);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, viewStateRatioW);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, viewStateRatioY);
        }
        // years text goes to mboundView3 under bit 0x1, closing the loop started by yearsListener.
        if ((dirtyFlags & 0x60000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewStateYears);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewStateRatioA);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewStateEpsBeginning);
        }
        if ((dirtyFlags & 0x60000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewStateEpsEnding);
        }
        // ratioUError is shown on negativeEpsGrowthLayout through slot 22, bit 0x400000.
        if ((dirtyFlags & 0x60400000L) != 0) {
            AppUtils.bindErrorMessage(this.negativeEpsGrowthLayout, viewStateRatioUError);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {
            AppUtils.bindErrorMessage(this.negativeProfitGrowthLayout, viewStateRatioYError);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {
            AppUtils.bindErrorMessage(this.netProfitEndingLayout, viewStateNetProfitEndingError);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {
            AppUtils.bindErrorMessage(this.netProfitBeginningLayout, viewStateNetProfitBeginningError);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {
            AppUtils.bindErrorMessage(this.oneYearIndexReturnLayout, viewStateOneYearIndexReturnError);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {
            AppUtils.bindErrorMessage(this.profitGrowthLayout, viewStateRatioWError);
        }
        // ratioAError is slot 24, bit 0x1000000, the error counterpart of the ratioA text in
        // mboundView5.
        if ((dirtyFlags & 0x61000000L) != 0) {
            AppUtils.bindErrorMessage(this.sharesLayout, viewStateRatioAError);
        }
        // yearsError is slot 1, bit 0x2; onClick writes it when years fails AppUtils.isDigitsOnly.
        if ((dirtyFlags & 0x60000002L) != 0) {
            AppUtils.bindErrorMessage(this.yearsLayout, viewStateYearsError);
        }
    }

    /**
     * Replaces the view state without touching the observers at once. Bit 29 makes the next pass
     * re-read every field and move each slot's registration onto the new object.
     * notifyPropertyChanged(2) uses the same variable id that setVariable maps to this setter, and
     * requestRebind schedules the pass.
     */
    @Override
    public void setViewState(@Nullable ObmeNiaFields viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 29 is OR'ed in rather than assigned, so slot bits that are already pending stay
            // set until the pass clears them.
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets bit 28, which only refreshes calculateButton's listener. No field is re-read, because
     * in this layout the form text comes from the view state and not from the item. Variable id 3
     * matches the one setVariable routes here.
     */
    @Override
    public void setItem(@Nullable ValuationStore item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Any set bit counts as pending, including the item bit on its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs: the mask becomes exactly bit 30. Every block in executeBindings
     * tests that bit, so any earlier bits that are dropped add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000000L;
        }
        // Called on the constructor path too, which is what starts the first pass.
        requestRebind();
    }

    /**
     * Dispatches by variable id: 3 goes to setItem and 2 to setViewState. Any other id returns
     * false to tell the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setItem((ValuationStore) variable);
        }
        else {
            if (2 != variableId) {
                return false;
            }
            setViewState((ObmeNiaFields) variable);
        }
        return true;
    }

    // callback impls
    public static class SubmitListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to calculateButton; onClick reads
         * its inputs and context.
         */
        public ValuationStore viewModel;

        /**
         * Validates the fourteen inputs held in viewModel.inputs, which is the item's field rather
         * than the binding's view state, and then takes one of two paths. If any check fails, it
         * writes an error message into the error field of each failing input. If every check
         * passes, it publishes the inputs and starts the result screen.
         */
        @Override
        public void onClick(android.view.View arg0) {
            ValuationStore viewModel = this.viewModel;
            ObmeNiaFields viewModelInputs = viewModel.inputs;
            // years is checked with AppUtils.isDigitsOnly, while every other input uses
            // AppUtils.isDecimalNumber.
            boolean appUtilsIsDigitsOnlyViewModelInputsYearsGet = AppUtils.isDigitsOnly(viewModelInputs.years.get());
            // ratioA is required, like the eight decimal inputs that follow, so years plus these
            // make ten inputs that must pass.
            boolean appUtilsIsDecimalNumberViewModelInputsRatioAGet = AppUtils.isDecimalNumber(viewModelInputs.ratioA.get());
            boolean appUtilsIsDecimalNumberViewModelInputsEpsBeginningGet = AppUtils.isDecimalNumber(viewModelInputs.epsBeginning.get());
            boolean appUtilsIsDecimalNumberViewModelInputsEpsEndingGet = AppUtils.isDecimalNumber(viewModelInputs.epsEnding.get());
            boolean appUtilsIsDecimalNumberViewModelInputsNetProfitBeginningGet = AppUtils.isDecimalNumber(viewModelInputs.netProfitBeginning.get());
            boolean appUtilsIsDecimalNumberViewModelInputsNetProfitEndingGet = AppUtils.isDecimalNumber(viewModelInputs.netProfitEnding.get());
            boolean appUtilsIsDecimalNumberViewModelInputsPeGet = AppUtils.isDecimalNumber(viewModelInputs.pe.get());
            boolean appUtilsIsDecimalNumberViewModelInputsIndustryPeGet = AppUtils.isDecimalNumber(viewModelInputs.industryPe.get());
            boolean appUtilsIsDecimalNumberViewModelInputsOneYearIndexReturnGet = AppUtils.isDecimalNumber(viewModelInputs.oneYearIndexReturn.get());
            // ratioQ is the last of the required inputs; unlike the four below, it gets no
            // empty-value exemption.
            boolean appUtilsIsDecimalNumberViewModelInputsRatioQGet = AppUtils.isDecimalNumber(viewModelInputs.ratioQ.get());
            // the remaining four inputs are optional: an empty value counts as valid
            boolean appUtilsIsDecimalNumberViewModelInputsRatioSGet = TextUtils.isEmpty(viewModelInputs.ratioS.get()) ? true : AppUtils.isDecimalNumber(viewModelInputs.ratioS.get());
            // Example: a blank ratioU gives true through TextUtils.isEmpty, which treats null as
            // empty too, so isDecimalNumber is never called for it; a ratioU holding text is
            // passed on to isDecimalNumber.
            boolean appUtilsIsDecimalNumberViewModelInputsRatioUGet = TextUtils.isEmpty(viewModelInputs.ratioU.get()) ? true : AppUtils.isDecimalNumber(viewModelInputs.ratioU.get());
            boolean appUtilsIsDecimalNumberViewModelInputsRatioWGet = TextUtils.isEmpty(viewModelInputs.ratioW.get()) ? true : AppUtils.isDecimalNumber(viewModelInputs.ratioW.get());
            boolean appUtilsIsDecimalNumberViewModelInputsRatioYGet = TextUtils.isEmpty(viewModelInputs.ratioY.get()) ? true : AppUtils.isDecimalNumber(viewModelInputs.ratioY.get());
            // True only when all fourteen checks hold. Every check has already run above, so one
            // failing input does not stop the later ones from being evaluated, and every bad field
            // can be marked in a single click.
            boolean viewModelResultsJavaLangObjectNull = appUtilsIsDigitsOnlyViewModelInputsYearsGet && appUtilsIsDecimalNumberViewModelInputsEpsBeginningGet && appUtilsIsDecimalNumberViewModelInputsEpsEndingGet && appUtilsIsDecimalNumberViewModelInputsNetProfitBeginningGet && appUtilsIsDecimalNumberViewModelInputsNetProfitEndingGet && appUtilsIsDecimalNumberViewModelInputsPeGet && appUtilsIsDecimalNumberViewModelInputsIndustryPeGet && appUtilsIsDecimalNumberViewModelInputsOneYearIndexReturnGet && appUtilsIsDecimalNumberViewModelInputsRatioQGet && appUtilsIsDecimalNumberViewModelInputsRatioSGet && appUtilsIsDecimalNumberViewModelInputsRatioUGet && appUtilsIsDecimalNumberViewModelInputsRatioAGet && appUtilsIsDecimalNumberViewModelInputsRatioWGet && appUtilsIsDecimalNumberViewModelInputsRatioYGet;

            // The failure path writes error messages only; it neither reads nor changes the input
            // values.
            if (!viewModelResultsJavaLangObjectNull) {
                // mark every invalid input with an error message
                if (!appUtilsIsDigitsOnlyViewModelInputsYearsGet) {
                    // Setting an error field fires its slot, for example yearsError is slot 1 with
                    // bit 0x2. The next pass then shows the message on yearsLayout.
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.yearsError);
                }
                // Every failing input gets the same R.string.error_not_valid message through
                // StringUtils.setContextResourceText, written into its own error field.
                // ratioAError, for example, is slot 24 and appears on sharesLayout.
                if (!appUtilsIsDecimalNumberViewModelInputsRatioAGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.ratioAError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsEpsBeginningGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.epsBeginningError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsEpsEndingGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.epsEndingError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsNetProfitBeginningGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.netProfitBeginningError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsNetProfitEndingGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.netProfitEndingError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsPeGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.peError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsIndustryPeGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.industryPeError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsOneYearIndexReturnGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.oneYearIndexReturnError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsRatioQGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.ratioQError);
                }
                // ratioS can only fail here if it holds text that isDecimalNumber rejects, because
                // an empty ratioS was already counted as valid.
                if (!appUtilsIsDecimalNumberViewModelInputsRatioSGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.ratioSError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsRatioUGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.ratioUError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsRatioWGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.ratioWError);
                }
                if (!appUtilsIsDecimalNumberViewModelInputsRatioYGet) {
                    StringUtils.setContextResourceText(viewModelInputs.context, R.string.error_not_valid, viewModelInputs.ratioYError);
                }
            }
            else {
                // Success path: the inputs object goes into the InputHolder singleton before
                // showDelayedProgress is called, so it is already stored when the
                // ResultActivityOpener is handed over.
                InputHolder.getInstance().inputs = viewModel.inputs;
                // Uses viewModel.context, the item's context, not the one held by the inputs, and
                // builds the ResultActivityOpener from the same viewModel that was validated.
                AppUtils.showDelayedProgress(viewModel.context, 400, new ResultActivityOpener(viewModel));
            }
        }
    }

}
