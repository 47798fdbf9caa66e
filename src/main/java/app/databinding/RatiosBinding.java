/*
 * Shows four string fields of a PegItem in four text views and writes three fixed labels. Each
 * field has its own dirty bit (0x1 first, 0x2 third, 0x4 second, 0x8 fourth), with 0x10 for a new
 * model and 0x20 for invalidate all. A field's read and its view write share one mask made of its
 * own bit plus 0x10 and 0x20. The fourth field is passed through StringUtils.concatTwo with "%"
 * before display, and the labels are written only on full invalidation.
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
import com.stock.sharedcode.widgets.CustomTextView;

import c.g.a.n.peg.PegItem;
import app.ui.util.StringUtils;

public class RatiosBinding extends TextGroupBinding  {

    // bits 0-3: statsModel.first, third, second, fourth; bit 4: statsModel; bit 5: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    /**
     * No id map is given, so mapBindings fills all eight slots from binding tags alone.
     */
    public RatiosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private RatiosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Four local fields, one per observed string, numbered first, third, second, fourth as in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[1]
        );
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 to 3 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsModelFirst((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStatsModelThird((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStatsModelSecond((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStatsModelFourth((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsModelFirst(ObservableField<String> statsModelFirst, int fieldId) {
        // fieldId 0 is the whole-value change id sent by set(); it marks the field's own bit and
        // returns true so a rebind follows. The three handlers below do the same with 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsModelThird(ObservableField<String> statsModelThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsModelSecond(ObservableField<String> statsModelSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsModelFourth(ObservableField<String> statsModelFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            this.statsModel = (PegItem) variable;
            synchronized(this) {
                // Marks 0x10, which is part of all four field masks, so a new model re-reads and
                // rewrites every field but not the static labels.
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PegItem statsModel = this.statsModel;
        String statsModelFourthGetStringPercent = null;
        String statsModelFirstGet;
        String statsModelThirdGet;
        String statsModelSecondGet;

        // Worked example: statsModel.second.set(...) sets only 0x4; 0x4 & 0x31, 0x32 and 0x38 are
        // each 0 while 0x34 matches, so only the second field is re-read and only valueText is
        // written.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // The first field feeds dateText.
            if ((dirtyFlags & 0x31L) != 0L) {
                // read statsModel.first
                ObservableField<String> statsModelFirst;
                if (statsModel != null) {
                    statsModelFirst = statsModel.first;
                } else {
                    statsModelFirst = null;
                }
                // Moves observation slot 0 to the current model's field and drops the old model's;
                // each field below does the same with its own slot.
                updateRegistration(0, statsModelFirst);
                if (statsModelFirst != null) {
                    statsModelFirstGet = statsModelFirst.get();
                } else {
                    statsModelFirstGet = null;
                }
            } else {
                statsModelFirstGet = null;
            }
            // The third field feeds statusText.
            if ((dirtyFlags & 0x32L) != 0L) {
                // read statsModel.third
                ObservableField<String> statsModelThird;
                if (statsModel != null) {
                    statsModelThird = statsModel.third;
                } else {
                    statsModelThird = null;
                }
                updateRegistration(1, statsModelThird);
                if (statsModelThird != null) {
                    statsModelThirdGet = statsModelThird.get();
                } else {
                    statsModelThirdGet = null;
                }
            } else {
                statsModelThirdGet = null;
            }
            // The second field feeds valueText.
            if ((dirtyFlags & 0x34L) != 0L) {
                // read statsModel.second
                ObservableField<String> statsModelSecond;
                if (statsModel != null) {
                    statsModelSecond = statsModel.second;
                } else {
                    statsModelSecond = null;
                }
                updateRegistration(2, statsModelSecond);
                if (statsModelSecond != null) {
                    statsModelSecondGet = statsModelSecond.get();
                } else {
                    statsModelSecondGet = null;
                }
            } else {
                statsModelSecondGet = null;
            }
            // The fourth field feeds titleText. Its local starts as null and has no else branch,
            // so with no model or field, concatTwo still receives null together with "%".
            if ((dirtyFlags & 0x38L) != 0L) {
                // read statsModel.fourth
                ObservableField<String> statsModelFourth;
                if (statsModel != null) {
                    statsModelFourth = statsModel.fourth;
                } else {
                    statsModelFourth = null;
                }
                updateRegistration(3, statsModelFourth);
                if (statsModelFourth != null) {
                    statsModelFourthGetStringPercent = statsModelFourth.get();
                }
                // read statsModel.fourth.get() + "%"
                statsModelFourthGetStringPercent = StringUtils.concatTwo(statsModelFourthGetStringPercent, "%");
            }
        }
        else {
            // These defaults are never written, because every write below needs a bit within 0x3f.
            statsModelFourthGetStringPercent = null;
            statsModelFirstGet = null;
            statsModelThirdGet = null;
            statsModelSecondGet = null;
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statsModelThirdGet);
        }
        // The labels come from string resources and do not depend on the model, so they are
        // written only on the invalidate bit, including the constructor's first pass; each uses
        // its own StringBuilder and the " : " separator.
        if ((0x20L & dirtyFlags) != 0L) {
            // static labels, each followed by " : "
            CustomTextView textView2 = this.labelText;
            StringBuilder builder = new StringBuilder();
            StringUtils.appendAndSetText(this.labelText, R.string.eps, builder, " : ", textView2);
            CustomTextView textView4 = this.subtitleText;
            StringBuilder builder1 = new StringBuilder();
            StringUtils.appendAndSetText(this.subtitleText, R.string.pe_ratio, builder1, " : ", textView4);
            CustomTextView textView6 = this.timeText;
            StringBuilder builder2 = new StringBuilder();
            StringUtils.appendAndSetText(this.timeText, R.string.eps_growth_rate, builder2, " : ", textView6);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, statsModelSecondGet);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, statsModelFourthGetStringPercent);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, statsModelFirstGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate bit alone reaches every field mask and the label block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
