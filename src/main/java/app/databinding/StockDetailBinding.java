/*
 * Binds a ten-year growth calculation screen: thirteen string fields of a TenYearCalViewModel
 * (filter) are shown in views, the company-name edit box writes back to filter.title, and two
 * click listeners forward taps to the controller (chart) and to a share action. setFilter,
 * setChart and onFieldChange set bits in a 16-bit dirty mask and ask for a rebind. executeBindings
 * then takes and clears the mask under the lock and updates only the views whose bits are set. Bit
 * 0x8000 marks a full bind and also runs the one-time setup of the text watcher and toolbar
 * background.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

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

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ShareUtils;
import app.ads.AppUtils;
import app.data.BaseActivity;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import app.tenyear.TenYearCalController;
import app.tenyear.TenYearCalViewModel;
import app.tenyear.TenYearPermissionHandler;

/**
 * Extends ChartFilterBinding, which supplies saveButton, toolbar and the filter and chart fields
 * that this class assigns and reads.
 */
public class StockDetailBinding extends app.databinding.ChartFilterBinding  {

    /**
     * Root layout from binding slot 0; every mboundView field is final and set once in the
     * constructor from the mapBindings array.
     */
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * Shows filter.dividendGrowthRate with a "%" suffix.
     */
    @NonNull
    public final CustomTextView mboundView10;
    /**
     * Shows filter.startAveragePpe as is.
     */
    @NonNull
    public final CustomTextView mboundView11;
    /**
     * Shows filter.endAveragePpe as is.
     */
    @NonNull
    public final CustomTextView mboundView12;
    /**
     * Shows filter.ppeGrowthAbsolute with a " = " suffix.
     */
    @NonNull
    public final CustomTextView mboundView13;
    /**
     * Shows filter.ppeGrowthRate with a "%" suffix.
     */
    @NonNull
    public final CustomTextView mboundView14;
    /**
     * Editable company name, two-way bound to filter.title through searchTextWatcher.
     */
    @NonNull
    public final CustomEditText mboundView15;
    /**
     * Image whose tap runs FetchClickListener when a chart is bound.
     */
    @NonNull
    public final CustomImageView mboundView2;
    /**
     * Shows filter.startAverageEps as is.
     */
    @NonNull
    public final CustomTextView mboundView3;
    /**
     * Shows filter.endAverageEps as is.
     */
    @NonNull
    public final CustomTextView mboundView4;
    /**
     * Shows filter.epsGrowthAbsolute with a " = " suffix.
     */
    @NonNull
    public final CustomTextView mboundView5;
    /**
     * Shows filter.epsGrowthRate with a "%" suffix.
     */
    @NonNull
    public final CustomTextView mboundView6;
    /**
     * Shows filter.startAverageDividend as is.
     */
    @NonNull
    public final CustomTextView mboundView7;
    /**
     * Shows filter.endAverageDividend as is.
     */
    @NonNull
    public final CustomTextView mboundView8;
    /**
     * Shows filter.dividendGrowthAbsolute with a " = " suffix.
     */
    @NonNull
    public final CustomTextView mboundView9;
    // listeners
    public ShareClickListener mFilterShareCalculationAndroidViewViewOnClickListener;
    /**
     * This listener and the share listener above are created lazily in executeBindings and then
     * reused; only their target reference is replaced on later rebinds.
     */
    public FetchClickListener mChartFetchAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        // Called by the text watcher attached to mboundView15 after the user edits the text.
        @Override
        public void onChange() {
            // Writes the edited company name back to filter.title
            String text = TextViewBindingAdapter.getTextString(mboundView15);
            // filter is read at the moment of the edit, so typed text always goes to the
            // currently bound view model. With no filter, or a null title field, the edit is
            // dropped.
            TenYearCalViewModel filter = StockDetailBinding.this.filter;
            if (filter != null) {
                ObservableField<String> filterTitle = filter.title;
                if (filterTitle != null) {
                    // ObservableField.set notifies its listeners when the value changes, so
                    // onFieldChange sets bit 0x80 and the next bind pushes this text back to
                    // mboundView15.
                    filterTitle.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root to fill 17 view slots (indices 0 to 16), with no include layouts and
     * no views found by id alone.
     */
    public StockDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }
    /**
     * Each slot is cast to the widget type the layout should hold there, so a layout that does not
     * match fails here with ClassCastException.
     */
    private StockDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable fields tracked. It must match localFieldIds 0 to 12 and
        // dirty bits 0x1 to 0x1000. The view at index 16 becomes saveButton and index 1 becomes
        // toolbar.
        super(bindingComponent, root, 13
            , (CustomButton) bindings[16]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the view's tag free once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CustomEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (CustomImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        saveButton.setTag(null);
        toolbar.setTag(null);
        // Records this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that with 0x8000, so the first pass is a full bind.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than OR-ing into it. Every mask that executeBindings tests includes
     * 0x8000, so this single bit refreshes all views and reruns the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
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
     * Maps variable ids to setters: 3 goes to chart and 2 goes to filter. Any other id returns
     * false, which tells the caller this layout has no such variable. A wrong object type for a
     * known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setChart((TenYearCalController) variable);
        }
        else if (2 == variableId) {
            setFilter((TenYearCalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 appears in every filter mask in executeBindings, so all thirteen fields are read
     * again and re-registered on the new object. notifyPropertyChanged(2) lets anyone observing
     * this binding see the change.
     */
    @Override
    public void setFilter(@Nullable TenYearCalViewModel Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 only reaches mask 0xa000, which covers the fetch listener and mboundView2's click
     * handler. It is left out of 0xdfff, so a chart change skips all filter work.
     */
    @Override
    public void setChart(@Nullable TenYearCalController Chart) {
        this.chart = Chart;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and slot n sets
     * dirty bit 1<<n; for example, slot 7 (title) sets 0x80. The case numbers, those calls and the
     * bits must stay in step. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterStartAveragePpe((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFilterEpsGrowthRate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFilterPpeGrowthRate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFilterStartAverageDividend((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFilterEndAverageDividend((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeFilterDividendGrowthRate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeFilterEndAveragePpe((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeFilterTitle((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeFilterEpsGrowthAbsolute((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeFilterEndAverageEps((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeFilterPpeGrowthAbsolute((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeFilterDividendGrowthAbsolute((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeFilterStartAverageEps((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the field
     * dirty. Returning true makes the base class schedule a rebind; false leaves the mask
     * unchanged. Bit 0x1 drives mboundView11.
     */
    private boolean onChangeFilterStartAveragePpe(ObservableField<String> FilterStartAveragePpe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives mboundView6 through mask 0xc002.
     */
    private boolean onChangeFilterEpsGrowthRate(ObservableField<String> FilterEpsGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives mboundView14 through mask 0xc004.
     */
    private boolean onChangeFilterPpeGrowthRate(ObservableField<String> FilterPpeGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView7 through mask 0xc008.
     */
    private boolean onChangeFilterStartAverageDividend(ObservableField<String> FilterStartAverageDividend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView8 through mask 0xc010.
     */
    private boolean onChangeFilterEndAverageDividend(ObservableField<String> FilterEndAverageDividend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView10 through mask 0xc020.
     */
    private boolean onChangeFilterDividendGrowthRate(ObservableField<String> FilterDividendGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives mboundView12 through mask 0xc040.
     */
    private boolean onChangeFilterEndAveragePpe(ObservableField<String> FilterEndAveragePpe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the editable mboundView15 through mask 0xc080.
     */
    private boolean onChangeFilterTitle(ObservableField<String> FilterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives mboundView5 through mask 0xc100.
     */
    private boolean onChangeFilterEpsGrowthAbsolute(ObservableField<String> FilterEpsGrowthAbsolute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives mboundView4 through mask 0xc200.
     */
    private boolean onChangeFilterEndAverageEps(ObservableField<String> FilterEndAverageEps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives mboundView13 through mask 0xc400.
     */
    private boolean onChangeFilterPpeGrowthAbsolute(ObservableField<String> FilterPpeGrowthAbsolute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives mboundView9 through mask 0xc800.
     */
    private boolean onChangeFilterDividendGrowthAbsolute(ObservableField<String> FilterDividendGrowthAbsolute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives mboundView3 through mask 0xd000.
     */
    private boolean onChangeFilterStartAverageEps(ObservableField<String> FilterStartAverageEps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost. The rest of the method reads only the
     * local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // chart and filter are read once into locals so the whole pass uses one consistent pair,
        // even if a setter runs meanwhile.
        TenYearCalController chart = this.chart;
        TenYearCalViewModel filter = this.filter;
        FetchClickListener chartFetchAndroidViewViewOnClickListener = null;
        ShareClickListener filterShareCalculationAndroidViewViewOnClickListener = null;
        // A local stays null when its block is skipped, and the matching setText is guarded by the
        // same mask. So null reaches a view only when the field or filter itself is null, and that
        // clears the view's text.
        String filterStartAveragePpeGet = null;
        String filterEpsGrowthRateText = null;
        String filterPpeGrowthRateText = null;
        String filterStartAverageDividendGet = null;
        String filterEndAverageDividendGet = null;
        String filterDividendGrowthRateText = null;
        String filterEndAveragePpeGet = null;
        String filterTitleGet = null;
        String filterEpsGrowthAbsoluteText = null;
        String filterEndAverageEpsGet = null;
        String filterPpeGrowthAbsoluteText = null;
        String filterDividendGrowthAbsoluteText = null;
        String filterStartAverageEpsGet = null;
        // Stays 0 unless the full-bind bit is set; it is used only under that bit.
        int statusBarBackgroundColor = 0;

        // Mask 0xa000 means a full bind or a chart change. With a null chart the local stays null,
        // and the later setOnClickListener(null) removes the tap handler from mboundView2.
        if ((dirtyFlags & 0xa000L) != 0 && chart != null) {
            chartFetchAndroidViewViewOnClickListener = mChartFetchAndroidViewViewOnClickListener;
            if (chartFetchAndroidViewViewOnClickListener == null) {
                chartFetchAndroidViewViewOnClickListener = new FetchClickListener();
                mChartFetchAndroidViewViewOnClickListener = chartFetchAndroidViewViewOnClickListener;
            }
            chartFetchAndroidViewViewOnClickListener.chart = chart;
        }

        // 0xdfff is every bit except chart's 0x2000. Example: a set on filter.epsGrowthRate alone
        // leaves the mask at 0x2. 0x2 & 0xdfff is nonzero, then only the 0xc002 block matches, so
        // only mboundView6 is recomputed and set.
        if ((dirtyFlags & 0xdfffL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> filterStartAveragePpe = filter != null ? filter.startAveragePpe : null;
                // updateRegistration moves slot 0's listener to the current field, or drops it
                // when the field is null, so a replaced filter stops reporting changes from its
                // old fields.
                updateRegistration(0, filterStartAveragePpe);
                if (filterStartAveragePpe != null) {
                    filterStartAveragePpeGet = filterStartAveragePpe.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> filterEpsGrowthRate = filter != null ? filter.epsGrowthRate : null;
                updateRegistration(1, filterEpsGrowthRate);
                // Growth-rate fields get a "%" suffix through StringUtils.concatTwo; the
                // absolute-growth fields below get " = " instead.
                filterEpsGrowthRateText = StringUtils.concatTwo(filterEpsGrowthRate != null ? filterEpsGrowthRate.get() : null, "%");
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> filterPpeGrowthRate = filter != null ? filter.ppeGrowthRate : null;
                updateRegistration(2, filterPpeGrowthRate);
                filterPpeGrowthRateText = StringUtils.concatTwo(filterPpeGrowthRate != null ? filterPpeGrowthRate.get() : null, "%");
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> filterStartAverageDividend = filter != null ? filter.startAverageDividend : null;
                updateRegistration(3, filterStartAverageDividend);
                if (filterStartAverageDividend != null) {
                    filterStartAverageDividendGet = filterStartAverageDividend.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> filterEndAverageDividend = filter != null ? filter.endAverageDividend : null;
                updateRegistration(4, filterEndAverageDividend);
                if (filterEndAverageDividend != null) {
                    filterEndAverageDividendGet = filterEndAverageDividend.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> filterDividendGrowthRate = filter != null ? filter.dividendGrowthRate : null;
                updateRegistration(5, filterDividendGrowthRate);
                filterDividendGrowthRateText = StringUtils.concatTwo(filterDividendGrowthRate != null ? filterDividendGrowthRate.get() : null, "%");
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> filterEndAveragePpe = filter != null ? filter.endAveragePpe : null;
                updateRegistration(6, filterEndAveragePpe);
                if (filterEndAveragePpe != null) {
                    filterEndAveragePpeGet = filterEndAveragePpe.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> filterTitle = filter != null ? filter.title : null;
                updateRegistration(7, filterTitle);
                if (filterTitle != null) {
                    filterTitleGet = filterTitle.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> filterEpsGrowthAbsolute = filter != null ? filter.epsGrowthAbsolute : null;
                updateRegistration(8, filterEpsGrowthAbsolute);
                filterEpsGrowthAbsoluteText = StringUtils.concatTwo(filterEpsGrowthAbsolute != null ? filterEpsGrowthAbsolute.get() : null, " = ");
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> filterEndAverageEps = filter != null ? filter.endAverageEps : null;
                updateRegistration(9, filterEndAverageEps);
                if (filterEndAverageEps != null) {
                    filterEndAverageEpsGet = filterEndAverageEps.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> filterPpeGrowthAbsolute = filter != null ? filter.ppeGrowthAbsolute : null;
                updateRegistration(10, filterPpeGrowthAbsolute);
                filterPpeGrowthAbsoluteText = StringUtils.concatTwo(filterPpeGrowthAbsolute != null ? filterPpeGrowthAbsolute.get() : null, " = ");
            }
            // Mask 0xc000 means a full bind or a filter change. The share listener is retargeted
            // only for a non-null filter; otherwise the local stays null and saveButton's tap
            // handler is cleared below.
            if ((dirtyFlags & 0xc000L) != 0 && filter != null) {
                filterShareCalculationAndroidViewViewOnClickListener = mFilterShareCalculationAndroidViewViewOnClickListener;
                if (filterShareCalculationAndroidViewViewOnClickListener == null) {
                    filterShareCalculationAndroidViewViewOnClickListener = new ShareClickListener();
                    mFilterShareCalculationAndroidViewViewOnClickListener = filterShareCalculationAndroidViewViewOnClickListener;
                }
                filterShareCalculationAndroidViewViewOnClickListener.filter = filter;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<String> filterDividendGrowthAbsolute = filter != null ? filter.dividendGrowthAbsolute : null;
                updateRegistration(11, filterDividendGrowthAbsolute);
                filterDividendGrowthAbsoluteText = StringUtils.concatTwo(filterDividendGrowthAbsolute != null ? filterDividendGrowthAbsolute.get() : null, " = ");
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> filterStartAverageEps = filter != null ? filter.startAverageEps : null;
                updateRegistration(12, filterStartAverageEps);
                if (filterStartAverageEps != null) {
                    filterStartAverageEpsGet = filterStartAverageEps.get();
                }
            }
        }
        // The color is parsed only on a full bind, so a later change to
        // StatusBarHelper.statusBarBackground reaches the toolbar only after invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
            statusBarBackgroundColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, filterDividendGrowthRateText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, filterStartAveragePpeGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, filterEndAveragePpeGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, filterPpeGrowthAbsoluteText);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, filterPpeGrowthRateText);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // The title is set before the watcher is attached below, so on the first bind the
            // initial value is not written back to filter.title.
            TextViewBindingAdapter.setText(this.mboundView15, filterTitleGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Attached only under bit 0x8000, so a new filter keeps the same watcher; that still
            // works because onChange reads the current filter when the edit happens.
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , searchTextWatcher);
            // The parsed color int is wrapped in a drawable and used as the toolbar background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(statusBarBackgroundColor));
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // This also runs for a null chart; the listener passed is then null, which clears the
            // handler.
            this.mboundView2.setOnClickListener(chartFetchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, filterStartAverageEpsGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, filterEndAverageEpsGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, filterEpsGrowthAbsoluteText);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, filterEpsGrowthRateText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, filterStartAverageDividendGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, filterEndAverageDividendGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, filterDividendGrowthAbsoluteText);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // A null filter likewise gives a null listener and clears saveButton's handler.
            this.saveButton.setOnClickListener(filterShareCalculationAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FetchClickListener implements View.OnClickListener{
        /**
         * Replaced on each chart rebind while the same listener instance is kept.
         */
        public TenYearCalController chart;

        @Override
        public void onClick(View arg0) {
            TenYearCalController chart = this.chart;
            AppUtils.requestStoragePermission((BaseActivity) chart.activity, 1, new TenYearPermissionHandler(chart));
        }
    }
    /**
     * On a saveButton tap, builds a plain-text summary of the calculation and passes it to
     * ShareUtils.shareText. A null or empty title, as TextUtils.isEmpty treats both, shows a long
     * toast instead.
     */
    public static class ShareClickListener implements View.OnClickListener{
        public TenYearCalViewModel filter;

        @Override
        public void onClick(View arg0) {
            TenYearCalViewModel filter = this.filter;
            if (!TextUtils.isEmpty(filter.title.get())) {
                AppUtils.hideKeyboard(filter.context, arg0);
                // Builds the shareable summary of the ten-year growth calculation
                StringBuilder builder = StringUtils.newBuilderPair(filter.title.get(), "\n");
                // Three sections follow the title: EPS, dividend, then property-plant-equipment.
                // Each gives a heading, the start and end averages, then the absolute growth
                // before "=" and the rate before "%". Example: start EPS "2", end "4", absolute
                // "2", rate "100" ends the EPS block "label: 2\nlabel: 4\n2 =\n100%\n\n".
                StringUtils.appendContextResourceText(filter.context, R.string.previous_ten_year_growth_result, builder, "\n");
                StringUtils.appendContextResourceText(filter.context, R.string.ten_year_absolute_eps_growth, builder, "\n");
                StringUtils.appendContextResourceText(filter.context, R.string.start_three_year_average, builder, ": ");
                builder.append(filter.startAverageEps.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(filter.context, R.string.end_three_year_average, builder, ": ");
                builder.append(filter.endAverageEps.get());
                builder.append("\n");
                builder.append(filter.epsGrowthAbsolute.get());
                builder.append(" =\n");
                builder.append(filter.epsGrowthRate.get());
                builder.append("%\n\n");
                StringUtils.appendContextResourceText(filter.context, R.string.ten_year_absolute_dividend_growth, builder, "\n");
                StringUtils.appendContextResourceText(filter.context, R.string.start_three_year_average, builder, ": ");
                builder.append(filter.startAverageDividend.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(filter.context, R.string.end_three_year_average, builder, ": ");
                builder.append(filter.endAverageDividend.get());
                builder.append("\n");
                builder.append(filter.dividendGrowthAbsolute.get());
                builder.append("=\n");
                builder.append(filter.dividendGrowthRate.get());
                builder.append("%\n\n");
                StringUtils.appendContextResourceText(filter.context, R.string.ten_year_absolute_property_plant_equipment_growth, builder, "\n");
                StringUtils.appendContextResourceText(filter.context, R.string.start_three_year_average, builder, ": ");
                builder.append(filter.startAveragePpe.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(filter.context, R.string.end_three_year_average, builder, ": ");
                // The PPE section chains the end average, absolute growth and "=\n" onto builder.
                // StringUtils.appendTwoStrings then adds the rate and "%" and returns the finished
                // String.
                String text = StringUtils.appendTwoStrings(builder.append(filter.endAveragePpe.get()).append("\n").append(filter.ppeGrowthAbsolute.get()).append("=\n"),
                        filter.ppeGrowthRate.get(), "%");
                ShareUtils.shareText(filter.context, text);
            } else {
                // The toast text is a literal rather than a string resource.
                AppUtils.showToast(filter.context, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.startAveragePpe
        flag 1 (0x2L): filter.epsGrowthRate
        flag 2 (0x4L): filter.ppeGrowthRate
        flag 3 (0x8L): filter.startAverageDividend
        flag 4 (0x10L): filter.endAverageDividend
        flag 5 (0x20L): filter.dividendGrowthRate
        flag 6 (0x40L): filter.endAveragePpe
        flag 7 (0x80L): filter.title
        flag 8 (0x100L): filter.epsGrowthAbsolute
        flag 9 (0x200L): filter.endAverageEps
        flag 10 (0x400L): filter.ppeGrowthAbsolute
        flag 11 (0x800L): filter.dividendGrowthAbsolute
        flag 12 (0x1000L): filter.startAverageEps
        flag 13 (0x2000L): chart
        flag 14 (0x4000L): filter
        flag 15 (0x8000L): null
    flag mapping end*/
}
