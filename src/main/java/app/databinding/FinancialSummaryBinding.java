/*
 * Binds a CapExItem to a summary card: capEx, present value, revenue and year become four texts,
 * and a tap on the image hands the item's values to its host. Setting the item, or a change in one
 * of its four observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, re-registers each field it recomputes and writes only the matching
 * views. One SummaryClickListener is created lazily, kept in clickHandler and re-pointed at each
 * new item. Bits 0x1 to 0x8 track the four fields, 0x10 the item and 0x20 a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.capex.CapExHost;
import app.capex.CapExItem;
import app.capex.CapExModel;
import app.ui.util.StringUtils;

public class FinancialSummaryBinding extends QuadTextBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomImageView imageView;
    public SummaryClickListener clickHandler;

    public FinancialSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Indexes 5, 3, 4 and 1 go to the superclass text views, 0 is the
        // root and 2 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FinancialSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                    Object[] bindings) {
        // The 4 equals the number of listener slots (0 to 3) used by updateRegistration below.
        super(bindingComponent, root, 4
                , (CustomTextView) bindings[5], (CustomTextView) bindings[3], (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]);
        titleText.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (CustomImageView) bindings[2];
        imageView.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        footerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces pending bits with 0x20, which every mask in
                // executeBindings contains.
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
        // Only variable id 3 is accepted. Bit 0x10 is part of every field mask and of the listener
        // mask 0x30, so a new item recomputes all texts and re-points the click listener.
        if (3 == variableId) {
            this.mItem = (CapExItem) variable;
            synchronized(this) {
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
        // Slots 0 to 3 are capEx, year, revenue and presentValue, in the order executeBindings
        // registers them.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCapEx((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemYear((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemRevenue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemPresentValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCapEx(ObservableField<String> ItemCapEx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemYear(ObservableField<String> ItemYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRevenue(ObservableField<String> ItemRevenue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresentValue(ObservableField<String> ItemPresentValue, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The locked read-and-clear means a change during the bind sets new bits for a later
            // pass.
            mDirtyFlags = 0L;
        }
        CapExItem Item = this.mItem;
        String presentValueText = null;
        String capExText;
        String yearText;
        String revenueText;
        SummaryClickListener clickListener;
        // 0x3f covers all six bits. When none is set, every view keeps its current content.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 is capEx (0x1), item (0x10) and refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<String> ItemCapEx;
                if (Item != null) {
                    ItemCapEx = Item.capEx;
                } else {
                    ItemCapEx = null;
                }
                updateRegistration(0, ItemCapEx);
                // The "CapEx : " prefix is added here, so titleText carries both the label and the
                // value.
                capExText = StringUtils.concatTwo("CapEx : ", ItemCapEx != null ? ItemCapEx.get() : null);
            } else {
                capExText = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<String> ItemYear;
                if (Item != null) {
                    ItemYear = Item.year;
                } else {
                    ItemYear = null;
                }
                updateRegistration(1, ItemYear);
                if (ItemYear != null) {
                    yearText = ItemYear.get();
                } else {
                    yearText = null;
                }
            } else {
                yearText = null;
            }
            // 0x34 is revenue, item and refresh. A capEx-only change (0x1) leaves the revenue text
            // alone.
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> ItemRevenue;
                if (Item != null) {
                    ItemRevenue = Item.revenue;
                } else {
                    ItemRevenue = null;
                }
                updateRegistration(2, ItemRevenue);
                String itemRevenueGet = ItemRevenue != null ? ItemRevenue.get() : null;
                // Java string concatenation turns a null revenue into the word "null", so a
                // missing item or field shows the revenue label followed by " : null".
                revenueText = valueText.getResources().getString(R.string.revenue) + " : " + itemRevenueGet;
            } else {
                revenueText = null;
            }
            // 0x30 is item plus refresh only. Field changes do not replace the listener, because
            // it reads the item's fields when clicked.
            if ((dirtyFlags & 0x30L) != 0L && Item != null) {
                // reuse one listener instance and point it at the current item
                clickListener = this.clickHandler;
                if (clickListener == null) {
                    clickListener = new SummaryClickListener();
                    this.clickHandler = clickListener;
                }
                clickListener.viewModel = Item;
            } else {
                // A null item leaves the listener null, so setOnClickListener below removes the
                // image's click handler.
                clickListener = null;
            }
            // 0x38 is presentValue, item and refresh.
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> ItemPresentValue;
                if (Item != null) {
                    ItemPresentValue = Item.presentValue;
                } else {
                    ItemPresentValue = null;
                }
                updateRegistration(3, ItemPresentValue);
                if (ItemPresentValue != null) {
                    presentValueText = ItemPresentValue.get();
                }
                // As with revenue, a null present value is rendered as "null" after the label,
                // because of string concatenation.
                presentValueText = subtitleText.getResources().getString(R.string.property_plant_equipment)
                        + " : " + presentValueText;
            }
        } else {
            presentValueText = null;
            capExText = null;
            yearText = null;
            revenueText = null;
            clickListener = null;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, capExText);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The listener is only replaced under the 0x30 mask, matching the block that builds
            // it.
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, presentValueText);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, revenueText);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, yearText);
        }
    }

    /**
     * On click, marks the host CapExModel as showing a result, sets hasItems to false and copies
     * the item's year, presentValue and revenue into the host's summary, startYear and endYear.
     * The cast means a host of any other CapExHost type throws ClassCastException.
     */
    public static class SummaryClickListener implements View.OnClickListener {
        public CapExItem viewModel;

        @Override
        public void onClick(View view) {
            CapExHost viewModel1 = this.viewModel.host;
            // A null host makes the click do nothing.
            if (viewModel1 != null) {

                CapExModel host = (CapExModel) viewModel1;
                host.resultShown = true;
                host.hasItems.set(false);

                host.summary.set(this.viewModel.year.get());
                host.startYear.set(this.viewModel.presentValue.get());
                host.endYear.set(this.viewModel.revenue.get());
            }
        }
    }

    /**
     * Every bit starts set, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.capEx
        flag 1 (0x2L): item.year
        flag 2 (0x4L): item.revenue
        flag 3 (0x8L): item.presentValue
        flag 4 (0x10L): item
        flag 5 (0x20L): invalidate all
    */
}
