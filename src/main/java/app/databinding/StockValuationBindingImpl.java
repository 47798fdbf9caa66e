/*
 * Binds one valuation item to four text views and a clickable icon. The item's hint, name, unit
 * and value are observable fields registered as local ids 0 to 3, marking bits 0x1, 0x2, 0x4 and
 * 0x8; storing a new item marks 0x10 and invalidateAll marks 0x20. executeBindings combines each
 * field bit with 0x30, so a field change redraws only its own view, while a new item or an
 * invalidate redraws all of them. Clicking the icon pushes the item's fields into the view model
 * it references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.opengo.stockmonitor.R;

import c.g.a.n.evebitda.EvEbitdaItem;
import c.g.a.n.evebitda.EvEbitdaItemContract;
import c.g.a.n.evebitda.EvEbitdaViewModel;
import app.ui.util.StringUtils;

public class StockValuationBindingImpl extends StatsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The EV and EBITDA text views have ids but no expressions, so they sit at slots 6 and 7
        // and go only to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enterpriseValueText, 6);
        sViewsWithIds.put(R.id.ebitdaText, 7);
    }

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomImageView iconView;
    // listeners
    public app.databinding.StockValuationBindingImpl.SaveClickListener saveListener;

    public StockValuationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private StockValuationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable fields are tracked, one per string field of the item, matching the four
        // onFieldChange cases.
        super(bindingComponent, root, 4
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[4]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[7]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[3]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[6]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[5]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[1]
            );
        this.firstStatText.setTag(null);
        this.secondStatText.setTag(null);
        this.thirdStatText.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (com.stock.sharedcode.widgets.CustomImageView) bindings[2];
        this.iconView.setTag(null);
        this.fourthStatText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask below, so an invalidate rereads all four fields and
                // reinstalls the click listener.
                mDirtyFlags = 0x20L;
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
        // 3 is the id of the bound stats variable
        if (3 == variableId) {
            this.mStats = (EvEbitdaItem) variable;
            synchronized(this) {
                // 0x10 is also in every mask, since a new item means each field must be read from
                // it and re-registered.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the sender to the field type it was registered with at that index.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatsUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatsValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsHint(androidx.databinding.ObservableField<java.lang.String> StatsHint, int fieldId) {
        // A set on the field reports fieldId 0; returning true schedules a rebind for the hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsName(androidx.databinding.ObservableField<java.lang.String> StatsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsUnit(androidx.databinding.ObservableField<java.lang.String> StatsUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsValue(androidx.databinding.ObservableField<java.lang.String> StatsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear inside the lock, so a field set during this pass leaves a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvEbitdaItem stats = this.mStats;
        java.lang.String statsValueGet = null;
        java.lang.String statsHintGet;
        java.lang.String statsNameGet;
        java.lang.String statsUnitText;
        app.databinding.StockValuationBindingImpl.SaveClickListener statsSaveListener;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is hint, item or invalidate. Example: a new hint string marks 0x1 only, so this
            // block and the first text update run, while the other four blocks see none of their
            // bits.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> statsHint = null;
                if (stats != null) {
                    // read stats::hint
                    statsHint = stats.hint;
                }
                // Moves registration 0 to the current item's hint, or drops it when the item is
                // null.
                updateRegistration(0, statsHint);
                if (statsHint != null) {
                    statsHintGet = statsHint.get();
                } else {
                    statsHintGet = null;
                }
            } else {
                statsHintGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> statsName = null;
                if (stats != null) {
                    // read stats::name
                    statsName = stats.name;
                }
                updateRegistration(1, statsName);
                if (statsName != null) {
                    statsNameGet = statsName.get();
                } else {
                    statsNameGet = null;
                }
            } else {
                statsNameGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> statsUnit = null;
                if (stats != null) {
                    // read stats::unit
                    statsUnit = stats.unit;
                }
                updateRegistration(2, statsUnit);
                // The label and the unit's current value, or null when the unit field is null, are
                // passed to StringUtils.concatTwo for the third text view.
                statsUnitText = StringUtils.concatTwo("EV / EBITDA : ", statsUnit != null ? statsUnit.get() : null);
            } else {
                statsUnitText = null;
            }
            // The listener object is created once and re-pointed at the current item; a field
            // change alone skips this.
            if (((dirtyFlags & 0x30L) != 0) && stats != null) {
                statsSaveListener = saveListener;
                if (statsSaveListener == null) {
                    statsSaveListener = new app.databinding.StockValuationBindingImpl.SaveClickListener();
                    saveListener = statsSaveListener;
                }
                statsSaveListener.value = stats;
            } else {
                statsSaveListener = null;
            }
            // statsValueGet keeps its null start when the item or field is absent or when this
            // mask is clear.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> statsValue = null;
                if (stats != null) {
                    // read stats::value
                    statsValue = stats.value;
                }
                updateRegistration(3, statsValue);
                if (statsValue != null) {
                    statsValueGet = statsValue.get();
                }
            }
        } else {
            statsHintGet = null;
            statsNameGet = null;
            statsUnitText = null;
            statsSaveListener = null;
        }
        // The hint goes to the first text view, the value to the second, the unit label to the
        // third and the name to the fourth.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstStatText, statsHintGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondStatText, statsValueGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdStatText, statsUnitText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null item leaves statsSaveListener null, which removes the icon's click handler.
            this.iconView.setOnClickListener(statsSaveListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthStatText, statsNameGet);
        }
    }

    public static class SaveClickListener implements android.view.View.OnClickListener{
        /**
         * Must be non-null at click time, as onClick reads viewModel from it without a check.
         */
        public EvEbitdaItem value;

        @Override
        public void onClick(android.view.View view) {
            EvEbitdaItem item = this.value;
            EvEbitdaItemContract contract = item.viewModel;
            // An item with no view model makes the click do nothing.
            if (contract != null) {
                // copy the clicked item into the view model
                EvEbitdaViewModel viewModel = (EvEbitdaViewModel) contract;
                // The contract must be an EvEbitdaViewModel, or the cast above throws
                // ClassCastException; hasRows is set and evEbitdaEnabled is turned off before the
                // fields are copied.
                viewModel.hasRows = true;
                viewModel.evEbitdaEnabled.set(false);
                // name, value and hint land in yearLabel, enterpriseValue and ebitdaInput, so all
                // three item fields must be non-null.
                viewModel.yearLabel.set(item.name.get());
                viewModel.enterpriseValue.set(item.value.get());
                viewModel.ebitdaInput.set(item.hint.get());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stats.hint
        flag 1 (0x2L): stats.name
        flag 2 (0x4L): stats.unit
        flag 3 (0x8L): stats.value
        flag 4 (0x10L): stats
        flag 5 (0x20L): null
    flag mapping end*/
}
