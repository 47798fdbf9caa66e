/*
 * Binds a discounted-cash-flow form to a DcfResultState and a ResultScreen, moving values both
 * ways between the state's observable fields and the layout's views. The binding is asked to
 * rebind whenever the detail or screen is set, or a registered observable changes, and each of
 * these sets bits in mDirtyFlags. executeBindings then takes and clears those bits, re-reads only
 * the dirty fields, re-registers them and writes the matching views. Typing in an edit field flows
 * the other way, through an InverseBindingListener into the same observable. Three nested click
 * listeners act on the screen's state: Calculate validates the inputs and projects ten years of
 * cash flow into the row adapter, Reset clears the inputs, and Export passes the state on to open
 * a result.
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
import app.dcf.ui.DcfAdapter;
import app.dcf.ui.DcfResultState;
import app.dcf.ui.DcfRow;
import app.dcf.ui.OpenResultListener;
import app.dcf.ui.ResultScreen;
import app.dcf.ui.ResultSingleton;
import app.pdf.NumberParser;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Extends ProfileDetailBinding, which receives the views with ids through the super call. It also
 * holds the detail and screen variables that this class reads as this.detail and this.screen
 * without declaring them.
 */
public class FcfBinding extends ProfileDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the layout ids of views that carry no binding expression to fixed slots of the
        // bindings array, so mapBindings can place them there. For example R.id.recyclerView lands
        // in slot 35, which the private constructor casts to RecyclerView and hands to the
        // superclass. Only slots 29 to 35 come from this table; slots 0 to 28 hold the views the
        // constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcfInputCard, 29);
        sViewsWithIds.put(R.id.fcfText, 30);
        sViewsWithIds.put(R.id.fcfGrowthCard, 31);
        sViewsWithIds.put(R.id.fcfGrowthLayout, 32);
        sViewsWithIds.put(R.id.terminalGrowthMessage, 33);
        sViewsWithIds.put(R.id.discountRateMessage, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
    }

    /**
     * The click listeners are created on the first pass that sees a non-null screen and are reused
     * after that. Later passes only replace their value field. Each field stays null until a
     * screen has been bound.
     */
    public CalculateClickListener mCalculateListener;
    public ExportClickListener mExportListener;
    public ResetClickListener mResetListener;
    /**
     * Views without an id are kept under the index of their slot in the bindings array, so
     * mboundView11 is bindings[11] and mboundView27 is bindings[27].
     */
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final TextInputLayout mboundView10;
    @NonNull
    public final CustomEditText mboundView11;
    @NonNull
    public final TextInputLayout mboundView12;
    @NonNull
    public final CustomEditText mboundView13;
    @NonNull
    public final TextInputLayout mboundView14;
    @NonNull
    public final CustomEditText mboundView15;
    @NonNull
    public final CustomTextView mboundView16;
    @NonNull
    public final CustomEditText mboundView18;
    @NonNull
    public final CustomTextView mboundView2;
    @NonNull
    public final CustomEditText mboundView20;
    @NonNull
    public final CustomEditText mboundView22;
    @NonNull
    public final CustomEditText mboundView24;
    @NonNull
    public final CustomButton mboundView27;
    @NonNull
    public final CustomButton mboundView28;
    @NonNull
    public final TextInputLayout mboundView3;
    @NonNull
    public final CustomEditText mboundView4;
    @NonNull
    public final TextInputLayout mboundView5;
    @NonNull
    public final CustomEditText mboundView6;
    @NonNull
    public final TextInputLayout mboundView7;
    @NonNull
    public final CustomEditText mboundView8;
    /**
     * Bits 0x1 to 0x200000 each belong to one observable of the detail, in the same order as the
     * updateRegistration ids 0 to 21. 0x400000 marks a new screen, 0x800000 a new detail, and
     * 0x1000000 a full rebind. Every mask below includes the detail and full-rebind bits, so
     * either one refreshes every view that depends on the detail.
     */
    public long mDirtyFlags;
    /**
     * Each inverse listener copies one edit field's text into one observable of the detail. They
     * are attached to their edit fields only during a full rebind, in the allFlags block of
     * executeBindings, so they are inactive before the first pass.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged;
    public InverseBindingListener mboundView20androidTextAttrChanged;
    public InverseBindingListener mboundView11androidTextAttrChanged;
    public InverseBindingListener mboundView18androidTextAttrChanged;
    public InverseBindingListener mboundView6androidTextAttrChanged;
    public InverseBindingListener mboundView13androidTextAttrChanged;
    public InverseBindingListener mboundView24androidTextAttrChanged;
    public InverseBindingListener mboundView22androidTextAttrChanged;
    public InverseBindingListener mboundView8androidTextAttrChanged;
    public InverseBindingListener mboundView15androidTextAttrChanged;

    /**
     * mapBindings walks the inflated view tree and fills an array of 36 slots, indices 0 to 35,
     * using sViewsWithIds for the views found by id. The array is then split between the
     * superclass arguments and this class's own fields.
     */
    public FcfBinding(@Nullable DataBindingComponent dcomp, @NonNull View root) {
        this(dcomp, root, mapBindings(dcomp, root, 36, null, sViewsWithIds));
    }

    private FcfBinding(DataBindingComponent dcomp, @NonNull View root, Object[] bindings) {
        // The 22 passed to super is the count of local observable ids, matching updateRegistration
        // ids 0 to 21 and the cases of onFieldChange; the remaining arguments are the views the
        // superclass names, taken from fixed slots.
        super(dcomp, root, 22, (CustomButton) bindings[25], (TextInputLayout) bindings[21], (CustomTextView) bindings[34], (TextInputLayout) bindings[17], (CardView) bindings[31], (LinearLayout) bindings[32], (CustomTextView) bindings[9], (CardView) bindings[29], (CustomTextView) bindings[30], (TextInputLayout) bindings[23], (RecyclerView) bindings[35], (LinearLayout) bindings[26], (TextInputLayout) bindings[19], (CustomTextView) bindings[33], (Toolbar) bindings[1]);
        // Typing in mboundView11 stores the text in detail.estimateMid. A null detail or a null
        // field drops the edit silently. The set fires onFieldChange with id 2, which sets bit
        // 0x4, so the next pass writes estimateMid back into this same field.
        mboundView11androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailEstimateMid = detail.estimateMid;

                    if (detailEstimateMid != null) {
                        detailEstimateMid.set(callbackArg_0);
                    }
                }
            }
        };
        // mboundView13 feeds detail.estimateHigh, registered under id 10 with dirty bit 0x400;
        // CalculateClickListener applies it as the growth rate for years 4 to 6.
        mboundView13androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailEstimateHigh = detail.estimateHigh;

                    if (detailEstimateHigh != null) {
                        detailEstimateHigh.set(callbackArg_0);
                    }
                }
            }
        };
        // mboundView15 feeds detail.estimateTop, registered under id 17 with dirty bit 0x20000;
        // CalculateClickListener applies it for years 7 to 10.
        mboundView15androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailEstimateTop = detail.estimateTop;

                    if (detailEstimateTop != null) {
                        detailEstimateTop.set(callbackArg_0);
                    }
                }
            }
        };
        // mboundView18 feeds detail.yearsInput, id 5 and bit 0x20, the one field
        // ResetClickListener sets back to "2" rather than to an empty string.
        mboundView18androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailYearsInput = detail.yearsInput;

                    if (detailYearsInput != null) {
                        detailYearsInput.set(callbackArg_0);
                    }
                }
            }
        };
        // mboundView20 feeds detail.sharesOutstanding, id 21 and bit 0x200000, the highest of the
        // observable bits.
        mboundView20androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailSharesOutstanding = detail.sharesOutstanding;

                    if (detailSharesOutstanding != null) {
                        detailSharesOutstanding.set(callbackArg_0);
                    }
                }
            }
        };
        // mboundView22 feeds detail.terminalRate, id 6 and bit 0x40; CalculateClickListener uses
        // this value as the yearly discount rate for every projected year.
        mboundView22androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailTerminalRate = detail.terminalRate;

                    if (detailTerminalRate != null) {
                        detailTerminalRate.set(callbackArg_0);
                    }
                }
            }
        };
        // mboundView24 feeds detail.payoutRate, id 9 and bit 0x200; its error field is registered
        // separately under id 8.
        mboundView24androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView24);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailPayoutRate = detail.payoutRate;

                    if (detailPayoutRate != null) {
                        detailPayoutRate.set(callbackArg_0);
                    }
                }
            }
        };
        // mboundView4 feeds detail.baseFcf, id 14 and bit 0x4000, one of the three values
        // CalculateClickListener averages into the starting cash flow.
        mboundView4androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailBaseFcf = detail.baseFcf;

                    if (detailBaseFcf != null) {
                        detailBaseFcf.set(callbackArg_0);
                    }
                }
            }
        };
        // mboundView6 feeds detail.growthInput, id 7 and bit 0x80, which CalculateClickListener
        // also adds into that starting average.
        mboundView6androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailGrowthInput = detail.growthInput;

                    if (detailGrowthInput != null) {
                        detailGrowthInput.set(callbackArg_0);
                    }
                }
            }
        };
        // mboundView8 feeds detail.discountInput, id 1 and bit 0x2, the third term of the starting
        // average.
        mboundView8androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
                DcfResultState detail = FcfBinding.this.detail;

                if (detail != null) {
                    ObservableField<String> detailDiscountInput = detail.discountInput;

                    if (detailDiscountInput != null) {
                        detailDiscountInput.set(callbackArg_0);
                    }
                }
            }
        };
        // Marks every bit dirty while the views are being assigned. The invalidateAll call at the
        // end replaces this with the full-rebind bit alone and schedules the first
        // executeBindings.
        this.mDirtyFlags = -1;
        // Tags are cleared once each view has been found, here for the views held by the
        // superclass and below for this class's own fields.
        this.calculateButton.setTag(null);
        this.discountRateLayout.setTag(null);
        this.terminalGrowthRateLayout.setTag(null);
        this.fcfGrowthRateLabel.setTag(null);
        this.dividendPayoutRatioLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CustomEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CustomEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (CustomEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (CustomEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (CustomEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (CustomEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (CustomButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (CustomButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.footerLayout.setTag(null);
        this.sharesOutstandingLayout.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view, so the root can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads the observable values marked dirty and pushes them into the views.
     */
    @Override
    public void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being wiped out
        // by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with the same screen
        // and detail even if a setter replaces them meanwhile.
        ResultScreen screen = this.screen;
        DcfResultState detail = this.detail;
        // Every local starts at null or 0 and is filled only under its own mask. The view write
        // further down uses that same mask, so a default value reaches a view only when the
        // detail, or the field itself, is null.
        CalculateClickListener calculateListener = null;
        ExportClickListener exportListener = null;
        ResetClickListener resetListener = null;
        String sharesOutstandingError = null;
        String discountInput = null;
        String discountInputError = null;
        String growthInput = null;
        int calculateVisibility = 0;
        String terminalRateError = null;
        String estimateTop = null;
        String estimateTopError = null;
        String estimateMidError = null;
        int resultVisibility = 0;
        String estimateHighError = null;
        String payoutRate = null;
        String baseFcf = null;
        String yearsInput = null;
        int maxGrowthVisibility = 0;
        String yearsInputError = null;
        String terminalRate = null;
        String estimateHigh = null;
        String baseFcfError = null;
        String sharesOutstanding = null;
        String estimateMid = null;
        String payoutRateError = null;
        String growthInputError = null;
        String maxGrowthText = null;

        // The screen bit or a full rebind refreshes the click listeners. Each listener is created
        // once and only its value is swapped, so the buttons keep the same instance across
        // screens.
        if ((dirtyFlags & 0x1400000L) != 0L && screen != null) {
            calculateListener = mCalculateListener;
            if (calculateListener == null) {
                calculateListener = new CalculateClickListener();
                mCalculateListener = calculateListener;
            }
            calculateListener.value = screen;
            exportListener = mExportListener;
            if (exportListener == null) {
                exportListener = new ExportClickListener();
                mExportListener = exportListener;
            }
            exportListener.value = screen;
            resetListener = mResetListener;
            if (resetListener == null) {
                resetListener = new ResetClickListener();
                mResetListener = resetListener;
            }
            resetListener.value = screen;
        }

        // 0x1bfffff covers all field bits plus the detail and full-rebind bits, but not the
        // screen bit. A screen-only change therefore skips every read from the detail.
        if ((dirtyFlags & 0x1bfffffL) != 0L) {
            // Each read block pairs one field bit with the detail and full-rebind bits. A new
            // detail sets 0x800000, and 0x800000 & 0x1800001 is non-zero, so this block runs
            // again. updateRegistration(0, field) then moves the id 0 listener onto the new
            // detail's field, or drops it when the field or detail is null, leaving
            // discountInputError null.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                ObservableField<String> field = detail != null ? detail.discountInputError : null;
                updateRegistration(0, field);
                if (field != null) {
                    discountInputError = field.get();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                ObservableField<String> field = detail != null ? detail.discountInput : null;
                updateRegistration(1, field);
                if (field != null) {
                    discountInput = field.get();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                ObservableField<String> field = detail != null ? detail.estimateMid : null;
                updateRegistration(2, field);
                if (field != null) {
                    estimateMid = field.get();
                }
            }
            // Id 3 tracks detail.estimateLow and drives the max growth line in mboundView16. With
            // a value of "12" the text becomes "Max FCF Growth Rate:  12%" and the view is shown.
            // With null or an empty value the text is still built, as "...null%" for null, but
            // TextUtils.isEmpty makes the view GONE.
            long maxGrowthFlags = dirtyFlags & 0x1800008L;
            if (maxGrowthFlags != 0L) {
                ObservableField<String> field = detail != null ? detail.estimateLow : null;
                updateRegistration(3, field);
                String maxGrowthRate = field != null ? field.get() : null;
                String maxGrowthPrefix = "Max FCF Growth Rate:  " + maxGrowthRate;
                boolean empty = TextUtils.isEmpty(maxGrowthRate);
                if (maxGrowthFlags != 0L) {
                    dirtyFlags |= empty ? 0x4000000L : 0x2000000L;
                }
                maxGrowthText = maxGrowthPrefix + "%";
                maxGrowthVisibility = empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                ObservableField<String> field = detail != null ? detail.estimateTopError : null;
                updateRegistration(4, field);
                if (field != null) {
                    estimateTopError = field.get();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                ObservableField<String> field = detail != null ? detail.yearsInput : null;
                updateRegistration(5, field);
                if (field != null) {
                    yearsInput = field.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                ObservableField<String> field = detail != null ? detail.terminalRate : null;
                updateRegistration(6, field);
                if (field != null) {
                    terminalRate = field.get();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0L) {
                ObservableField<String> field = detail != null ? detail.growthInput : null;
                updateRegistration(7, field);
                if (field != null) {
                    growthInput = field.get();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                ObservableField<String> field = detail != null ? detail.payoutRateError : null;
                updateRegistration(8, field);
                if (field != null) {
                    payoutRateError = field.get();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                ObservableField<String> field = detail != null ? detail.payoutRate : null;
                updateRegistration(9, field);
                if (field != null) {
                    payoutRate = field.get();
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0L) {
                ObservableField<String> field = detail != null ? detail.estimateHigh : null;
                updateRegistration(10, field);
                if (field != null) {
                    estimateHigh = field.get();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                ObservableField<String> field = detail != null ? detail.estimateHighError : null;
                updateRegistration(11, field);
                if (field != null) {
                    estimateHighError = field.get();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                ObservableField<String> field = detail != null ? detail.yearsInputError : null;
                updateRegistration(12, field);
                if (field != null) {
                    yearsInputError = field.get();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                ObservableField<String> field = detail != null ? detail.baseFcfError : null;
                updateRegistration(13, field);
                if (field != null) {
                    baseFcfError = field.get();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                ObservableField<String> field = detail != null ? detail.baseFcf : null;
                updateRegistration(14, field);
                if (field != null) {
                    baseFcf = field.get();
                }
            }
            // Id 15 is the only ObservableBoolean registered. A null detail or null field counts
            // as not ready, so the form then shows the calculate button and hides the result
            // footer.
            long readyFlags = dirtyFlags & 0x1808000L;
            if (readyFlags != 0L) {
                ObservableBoolean readyField = detail != null ? detail.ready : null;
                updateRegistration(15, readyField);
                boolean ready = readyField != null ? readyField.get() : false;
                if (readyFlags != 0L) {
                    if (ready) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x20000000L;
                    }
                }
                // Results are shown once calculated; the calculate button is hidden then
                resultVisibility = ready ? View.VISIBLE : View.GONE;
                calculateVisibility = ready ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                ObservableField<String> field = detail != null ? detail.terminalRateError : null;
                updateRegistration(16, field);
                if (field != null) {
                    terminalRateError = field.get();
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                ObservableField<String> field = detail != null ? detail.estimateTop : null;
                updateRegistration(17, field);
                if (field != null) {
                    estimateTop = field.get();
                }
            }
            // Id 18 follows detail.estimateLowError, the field CalculateClickListener sets when
            // estimateMid fails validation. Its message is written to mboundView10 further down.
            if ((dirtyFlags & 0x1840000L) != 0L) {
                ObservableField<String> field = detail != null ? detail.estimateLowError : null;
                updateRegistration(18, field);
                if (field != null) {
                    estimateMidError = field.get();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                ObservableField<String> field = detail != null ? detail.growthInputError : null;
                updateRegistration(19, field);
                if (field != null) {
                    growthInputError = field.get();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                ObservableField<String> field = detail != null ? detail.sharesOutstandingError : null;
                updateRegistration(20, field);
                if (field != null) {
                    sharesOutstandingError = field.get();
                }
            }
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                ObservableField<String> field = detail != null ? detail.sharesOutstanding : null;
                updateRegistration(21, field);
                if (field != null) {
                    sharesOutstanding = field.get();
                }
            }
        }
        // Only the full-rebind bit selects the toolbar colour, the fixed label texts and the text
        // watchers, since none of them depends on an observable. The colour comes from parsing
        // StatusBarHelper.statusBarBackground through AppUtils.parseColorOrDefault. Outside a full
        // rebind it stays 0 and is not applied.
        long allFlags = dirtyFlags & 0x1000000L;
        int toolbarColor = allFlags != 0L ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // When screen is null the three listener locals stay null, so these calls clear the click
        // handlers on all three buttons.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            this.calculateButton.setOnClickListener(calculateListener);
            this.mboundView27.setOnClickListener(resetListener);
            this.mboundView28.setOnClickListener(exportListener);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            // The calculate button swaps visibility with the result footer, so only one of them
            // shows at a time.
            this.calculateButton.setVisibility(calculateVisibility);
            this.footerLayout.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            AppUtils.bindErrorMessage(this.discountRateLayout, terminalRateError);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            AppUtils.bindErrorMessage(this.terminalGrowthRateLayout, yearsInputError);
        }
        if (allFlags != 0L) {
            this.fcfGrowthRateLabel.setText(this.fcfGrowthRateLabel.getResources().getString(R.string.fcf_growth_rate) + " (%)");
            // Because this block runs only on a full rebind, each edit field gets its inverse
            // listener on the first pass and again on any later invalidateAll. It is not attached
            // on field or detail changes.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, mboundView18androidTextAttrChanged);
            this.mboundView2.setText(this.mboundView2.getResources().getString(R.string.oblavel_pabrai) + " DCF");
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, null, null, null, mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, mboundView22androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, null, null, null, mboundView24androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            // Converters.convertColorToDrawable wraps the parsed colour in a ColorDrawable, which
            // becomes the toolbar background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        // From here on each view write uses exactly the mask of the read block that filled its
        // local, so a field change touches only its own view. A change to payoutRateError, bit
        // 0x100, reaches only this call and its read block.
        if ((dirtyFlags & 0x1800100L) != 0L) {
            AppUtils.bindErrorMessage(this.dividendPayoutRatioLayout, payoutRateError);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            AppUtils.bindErrorMessage(this.mboundView10, estimateMidError);
        }
        // Bit 0x4 is set both when code changes estimateMid and when the user types in this field,
        // since the inverse listener writes to the same observable.
        if ((dirtyFlags & 0x1800004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, estimateMid);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            AppUtils.bindErrorMessage(this.mboundView12, estimateHighError);
        }
        if ((dirtyFlags & 0x1800400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, estimateHigh);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            AppUtils.bindErrorMessage(this.mboundView14, estimateTopError);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, estimateTop);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            // Text and visibility of the max growth line always change together, both derived from
            // the one estimateLow read.
            TextViewBindingAdapter.setText(this.mboundView16, maxGrowthText);
            this.mboundView16.setVisibility(maxGrowthVisibility);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView18, yearsInput);
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, sharesOutstanding);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView22, terminalRate);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView24, payoutRate);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            AppUtils.bindErrorMessage(this.mboundView3, baseFcfError);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, baseFcf);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            AppUtils.bindErrorMessage(this.mboundView5, growthInputError);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, growthInput);
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            AppUtils.bindErrorMessage(this.mboundView7, discountInputError);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, discountInput);
        }
        // This is the last write, for id 20. The sharesOutstanding text itself, id 21, was set
        // earlier under mask 0x1a00000.
        if ((dirtyFlags & 0x1900000L) != 0L) {
            AppUtils.bindErrorMessage(this.sharesOutstandingLayout, sharesOutstandingError);
        }
    }

    /**
     * Reads the flags under the same lock the setters use. Any set bit, including the full-rebind
     * bit from invalidateAll, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the full-rebind bit rather than adding it. Any field bits already pending are
     * covered anyway, because every mask in executeBindings includes 0x1000000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A variable of the wrong type for its id fails with a ClassCastException in the casts
        // below, not with a false return.
        boolean variableSet = true;
        // Variable id 3 is the screen and id 2 the detail, matching the ids passed to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (3 == variableId) {
            setScreen((ResultScreen) variable);
        }
        else if (2 == variableId) {
            setDetail((DcfResultState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only marks the detail bit and asks for a rebind. The new detail's observables are registered
     * during the next executeBindings, so until then the registrations still point at the previous
     * detail's fields.
     */
    @Override
    public void setDetail(@Nullable DcfResultState Detail) {
        this.detail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The stored screen is read only in the listener block of executeBindings. The three listener
     * objects keep the previous screen in their value field until that pass runs.
     */
    @Override
    public void setScreen(@Nullable ResultScreen Screen) {
        this.screen = Screen;
        synchronized (this) {
            // Only the click listeners depend on the screen, so only their mask (0x1400000)
            // reacts to this bit.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Marks the binding dirty for the observable registered under the given local field id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeDetailDiscountInputError((ObservableField<String>) object, i);
                }
            case 1 :
                {
                    return onChangeDetailDiscountInput((ObservableField<String>) object, i);
                }
            case 2 :
                {
                    return onChangeDetailEstimateMid((ObservableField<String>) object, i);
                }
            case 3 :
                {
                    return onChangeDetailMaxGrowthRate((ObservableField<String>) object, i);
                }
            case 4 :
                {
                    return onChangeDetailEstimateTopError((ObservableField<String>) object, i);
                }
            case 5 :
                {
                    return onChangeDetailYearsInput((ObservableField<String>) object, i);
                }
            case 6 :
                {
                    return onChangeDetailTerminalRate((ObservableField<String>) object, i);
                }
            case 7 :
                {
                    return onChangeDetailGrowthInput((ObservableField<String>) object, i);
                }
            case 8 :
                {
                    return onChangeDetailPayoutRateError((ObservableField<String>) object, i);
                }
            case 9 :
                {
                    return onChangeDetailPayoutRate((ObservableField<String>) object, i);
                }
            case 10 :
                {
                    return onChangeDetailEstimateHigh((ObservableField<String>) object, i);
                }
            case 11 :
                {
                    return onChangeDetailEstimateHighError((ObservableField<String>) object, i);
                }
            case 12 :
                {
                    return onChangeDetailYearsInputError((ObservableField<String>) object, i);
                }
            case 13 :
                {
                    return onChangeDetailBaseFcfError((ObservableField<String>) object, i);
                }
            case 14 :
                {
                    return onChangeDetailBaseFcf((ObservableField<String>) object, i);
                }
            case 15 :
                {
                    return onChangeDetailReady((ObservableBoolean) object, i);
                }
            case 16 :
                {
                    return onChangeDetailTerminalRateError((ObservableField<String>) object, i);
                }
            case 17 :
                {
                    return onChangeDetailEstimateTop((ObservableField<String>) object, i);
                }
            case 18 :
                {
                    return onChangeDetailEstimateMidError((ObservableField<String>) object, i);
                }
            case 19 :
                {
                    return onChangeDetailGrowthInputError((ObservableField<String>) object, i);
                }
            case 20 :
                {
                    return onChangeDetailSharesOutstandingError((ObservableField<String>) object, i);
                }
            case 21 :
                {
                    return onChangeDetailSharesOutstanding((ObservableField<String>) object, i);
                }
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with property id 0, so only that id marks bit 0x1.
     * Any other id returns false and causes no rebind; the handlers below follow the same rule
     * with their own bit.
     */
    private boolean onChangeDetailDiscountInputError(ObservableField<String> DetailDiscountInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDiscountInput(ObservableField<String> DetailDiscountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailEstimateMid(ObservableField<String> DetailEstimateMid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is registered on detail.estimateLow, so its changes set bit 0x8 and refresh both the
     * text and visibility of the max growth line.
     */
    private boolean onChangeDetailMaxGrowthRate(ObservableField<String> DetailMaxGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailEstimateTopError(ObservableField<String> DetailEstimateTopError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailYearsInput(ObservableField<String> DetailYearsInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTerminalRate(ObservableField<String> DetailTerminalRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailGrowthInput(ObservableField<String> DetailGrowthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailPayoutRateError(ObservableField<String> DetailPayoutRateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailPayoutRate(ObservableField<String> DetailPayoutRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailEstimateHigh(ObservableField<String> DetailEstimateHigh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailEstimateHighError(ObservableField<String> DetailEstimateHighError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailYearsInputError(ObservableField<String> DetailYearsInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailBaseFcfError(ObservableField<String> DetailBaseFcfError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailBaseFcf(ObservableField<String> DetailBaseFcf, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean also notifies with id 0. Bit 0x8000 re-evaluates which of the calculate
     * button and the result footer is visible.
     */
    private boolean onChangeDetailReady(ObservableBoolean DetailReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTerminalRateError(ObservableField<String> DetailTerminalRateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailEstimateTop(ObservableField<String> DetailEstimateTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 18, the estimateLowError field. Bit 0x40000 updates the error message on
     * mboundView10.
     */
    private boolean onChangeDetailEstimateMidError(ObservableField<String> DetailEstimateMidError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailGrowthInputError(ObservableField<String> DetailGrowthInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailSharesOutstandingError(ObservableField<String> DetailSharesOutstandingError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 is the highest field bit. The next bit up, 0x400000, belongs to the screen.
     */
    private boolean onChangeDetailSharesOutstanding(ObservableField<String> DetailSharesOutstanding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the screen's state in the ResultSingleton instance before scheduling an
     * OpenResultListener for the same screen through AppUtils.showDelayedProgress, so the state is
     * stored before that listener is created.
     */
    public static class ExportClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings assigns this only from a non-null screen, and a null screen detaches the
         * listener from its button, so a click from that path never reads a null value.
         */
        public ResultScreen value;

        @Override
        public void onClick(View arg0) {
            ResultScreen presenter = this.value;
            ResultSingleton.getInstance().state = presenter.state;
            AppUtils.showDelayedProgress(presenter.activity, 400, new OpenResultListener(presenter));
        }
    }
    /**
     * Empties nine inputs, resets yearsInput to "2", clears the rows and sets ready to false. The
     * ready change marks bit 0x8000, so the next pass shows the calculate button and hides the
     * result footer again.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        public ResultScreen value;

        @Override
        public void onClick(View arg0) {
            DcfResultState detail = this.value.state;
            detail.baseFcf.set("");
            detail.growthInput.set("");
            detail.discountInput.set("");
            detail.estimateMid.set("");
            detail.estimateHigh.set("");
            detail.estimateTop.set("");
            detail.yearsInput.set("2");
            detail.sharesOutstanding.set("");
            detail.terminalRate.set("");
            detail.payoutRate.set("");
            detail.rows.clear();
            detail.ready.set(false);
            DcfAdapter adapter = detail.adapter;
            // The adapter gets a new list copied from the now empty rows, so it shows nothing
            // after notifyDataSetChanged.
            adapter.items = new ArrayList<>(detail.rows.values());
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * On click, checks every input with AppUtils.isDecimalNumber. If any check fails, each failing
     * field gets the error_not_valid message and nothing is computed or shown.
     */
    public static class CalculateClickListener implements android.view.View.OnClickListener{
        public ResultScreen value;

        @Override
        public void onClick(View arg0) {
            DcfResultState detail = this.value.state;
            // All ten checks run before any decision, so one click reports every bad field rather
            // than stopping at the first.
            boolean baseFcfValid = AppUtils.isDecimalNumber(detail.baseFcf.get());
            boolean growthInputValid = AppUtils.isDecimalNumber(detail.growthInput.get());
            boolean discountInputValid = AppUtils.isDecimalNumber(detail.discountInput.get());
            boolean estimateMidValid = AppUtils.isDecimalNumber(detail.estimateMid.get());
            boolean estimateHighValid = AppUtils.isDecimalNumber(detail.estimateHigh.get());
            boolean estimateTopValid = AppUtils.isDecimalNumber(detail.estimateTop.get());
            boolean yearsInputValid = AppUtils.isDecimalNumber(detail.yearsInput.get());
            boolean sharesOutstandingValid = AppUtils.isDecimalNumber(detail.sharesOutstanding.get());
            boolean terminalRateValid = AppUtils.isDecimalNumber(detail.terminalRate.get());
            boolean payoutRateValid = AppUtils.isDecimalNumber(detail.payoutRate.get());
            boolean valid;
            if (baseFcfValid && growthInputValid && discountInputValid && estimateMidValid && estimateHighValid
                    && estimateTopValid && yearsInputValid && sharesOutstandingValid && terminalRateValid && payoutRateValid) {
                valid = true;
            } else {
                if (!baseFcfValid) {
                    detail.baseFcfError.set(detail.activity.getString(R.string.error_not_valid));
                }
                if (!growthInputValid) {
                    detail.growthInputError.set(detail.activity.getString(R.string.error_not_valid));
                }
                if (!discountInputValid) {
                    detail.discountInputError.set(detail.activity.getString(R.string.error_not_valid));
                }
                if (!estimateMidValid) {
                    detail.estimateLowError.set(detail.activity.getString(R.string.error_not_valid));
                }
                if (!estimateHighValid) {
                    detail.estimateHighError.set(detail.activity.getString(R.string.error_not_valid));
                }
                if (!estimateTopValid) {
                    detail.estimateTopError.set(detail.activity.getString(R.string.error_not_valid));
                }
                if (!yearsInputValid) {
                    detail.yearsInputError.set(detail.activity.getString(R.string.error_not_valid));
                }
                if (!sharesOutstandingValid) {
                    detail.sharesOutstandingError.set(detail.activity.getString(R.string.error_not_valid));
                }
                if (!terminalRateValid) {
                    detail.terminalRateError.set(detail.activity.getString(R.string.error_not_valid));
                }
                if (!payoutRateValid) {
                    detail.payoutRateError.set(detail.activity.getString(R.string.error_not_valid));
                }
                valid = false;
            }
            if (valid) {
                double baseFcf = NumberParser.parseNumber(detail.baseFcf.get());
                double growthInput = NumberParser.parseNumber(detail.growthInput.get());
                double discountInput = NumberParser.parseNumber(detail.discountInput.get());
                double estimateMid = NumberParser.parseNumber(detail.estimateMid.get());
                double estimateHigh = NumberParser.parseNumber(detail.estimateHigh.get());
                double estimateTop = NumberParser.parseNumber(detail.estimateTop.get());
                NumberParser.parseNumber(detail.yearsInput.get());
                NumberParser.parseNumber(detail.sharesOutstanding.get());
                double terminalRate = NumberParser.parseNumber(detail.terminalRate.get());
                NumberParser.parseNumber(detail.payoutRate.get());
                // Start from the average of the three entered FCF values
                double fcf = (baseFcf + growthInput + discountInput) / 3.0;
                // avgFcf3Year shows the starting value before any growth, formatted with the
                // state's decimalFormat.
                detail.avgFcf3Year.set(detail.decimalFormat.format(fcf));
                // Accumulates the discounted value of each projected year.
                double presentValueSum = 0.0;
                // Projects ten years. Each row is labelled with the current calendar year plus the
                // loop year, read from a fresh Calendar on each iteration.
                for (int year = 1; year <= 10; year++) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.YEAR, year);
                    int calendarYear = calendar.get(Calendar.YEAR);
                    // Growth rate applied per period: years 1-3, 4-6 and 7-10
                    double growth;
                    // Worked example: a start of 100 with estimateMid 10 gives 110 in year 1 and
                    // 121 in year 2. Years 4 to 6 then switch to estimateHigh and 7 to 10 to
                    // estimateTop, each compounding on the previous year's value.
                    switch (year) {
                        case 1:
                        case 2:
                        case 3:
                            growth = estimateMid / 100.0;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            growth = estimateHigh / 100.0;
                            break;
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            growth = estimateTop / 100.0;
                            break;
                        default:
                            growth = 0.0;
                            break;
                    }
                    fcf = growth * fcf + fcf;
                    // Each year is discounted by terminalRate compounded over its year count. With
                    // terminalRate 10, year 1's 110 becomes 110 / 1.1 = 100, and year 2's 121
                    // becomes 121 / 1.21 = 100.
                    double presentValue = fcf / Math.pow(terminalRate / 100.0 + 1.0, year);
                    presentValueSum += presentValue;
                    // sumPv is rewritten every year, so after the loop it holds the total of all
                    // ten present values.
                    detail.sumPv.set(detail.decimalFormat.format(presentValueSum));
                    if (year == 10) {
                        // fcfYear10 takes the cash flow of the final year only, before
                        // discounting.
                        detail.fcfYear10.set(detail.decimalFormat.format(fcf));
                    }
                    DcfRow row = new DcfRow(String.valueOf(calendarYear), detail.decimalFormat.format(fcf), detail.decimalFormat.format(presentValue));
                    // Rows are keyed by the calendar year string, so calculating again within the
                    // same year replaces the ten entries instead of adding more.
                    detail.rows.put(String.valueOf(calendarYear), row);
                }
                // The adapter receives a fresh copy of the row values and redraws its whole list.
                DcfAdapter adapter = detail.adapter;
                adapter.items = new ArrayList<>(detail.rows.values());
                adapter.notifyDataSetChanged();
                // Setting ready fires id 15, so the next pass swaps the calculate button for the
                // result footer. The keyboard is then hidden using the clicked view.
                detail.ready.set(true);
                AppUtils.hideKeyboard(detail.activity, arg0);
            }
        }
    }
}
