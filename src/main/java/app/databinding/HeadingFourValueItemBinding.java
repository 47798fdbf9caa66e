package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.portfolio.ProductSectionsModel;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * Binds a ProductSectionsModel: the heading, up to four title and description pairs (each pair
 * shown only while its visible flag is true) and the footer. Local fields 0 to 9 are the ten
 * strings (heading, four titles, four descriptions, footer), 10 to 13 the four flags; bits 0x1 to
 * 0x2000 mark one field each, 0x4000 a new model and 0x8000 a full rebind.
 */
public class HeadingFourValueItemBinding extends HeaderBinding {

    public static final @Nullable SparseIntArray viewIds;
    static {
        // Only valueLayout is looked up by id, and it lands in slot 11. Slots 0 to 10 are filled
        // from view tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.valueLayout, 11);
    }

    public @NonNull final CardView cardView;
    public @NonNull final CustomTextView primaryTitleText;
    public @NonNull final CustomTextView primaryDescriptionText;
    public @NonNull final CustomTextView secondaryTitleText;
    public @NonNull final CustomTextView secondaryDescriptionText;
    public @NonNull final CustomTextView tertiaryTitleText;
    public @NonNull final CustomTextView tertiaryDescriptionText;
    public @NonNull final CustomTextView quaternaryTitleText;
    public @NonNull final CustomTextView quaternaryDescriptionText;
    public @NonNull final CustomTextView footerText;

    public HeadingFourValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, null, viewIds));
    }

    private HeadingFourValueItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 14 observed local fields, ids 0 to 13.
        super(bindingComponent, rootView, 14, (CustomTextView) bindings[1], (LinearLayout) bindings[11]);
        this.titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.primaryTitleText = (CustomTextView) bindings[2];
        this.primaryTitleText.setTag(null);
        this.primaryDescriptionText = (CustomTextView) bindings[3];
        this.primaryDescriptionText.setTag(null);
        this.secondaryTitleText = (CustomTextView) bindings[4];
        this.secondaryTitleText.setTag(null);
        this.secondaryDescriptionText = (CustomTextView) bindings[5];
        this.secondaryDescriptionText.setTag(null);
        this.tertiaryTitleText = (CustomTextView) bindings[6];
        this.tertiaryTitleText.setTag(null);
        this.tertiaryDescriptionText = (CustomTextView) bindings[7];
        this.tertiaryDescriptionText.setTag(null);
        this.quaternaryTitleText = (CustomTextView) bindings[8];
        this.quaternaryTitleText.setTag(null);
        this.quaternaryDescriptionText = (CustomTextView) bindings[9];
        this.quaternaryDescriptionText.setTag(null);
        this.footerText = (CustomTextView) bindings[10];
        this.footerText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
        // 3 is the header variable id. Any other id returns false.
        if (3 == variableId) {
            this.header = (ProductSectionsModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field owns the bit of its id; only a whole-value change marks it dirty.
        if (localFieldId >= 0 && localFieldId < 14 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Points local field id at the model's field (dropping the previous one) and returns its text,
     * null without a model.
     */
    private String bindText(int id, ObservableField<String> field) {
        updateRegistration(id, field);
        return field != null ? field.get() : null;
    }

    private int bindVisibility(int id, ObservableBoolean field) {
        updateRegistration(id, field);
        // A null model or flag counts as false, so the section is GONE.
        return field != null && field.get() ? View.VISIBLE : View.GONE;
    }

    private static boolean dirty(long dirtyFlags, int id) {
        return (dirtyFlags & ((1L << id) | 0xc000L)) != 0;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSectionsModel header = this.header;
        boolean hasHeader = header != null;

        if (dirty(dirtyFlags, 0)) {
            TextViewBindingAdapter.setText(this.titleText, bindText(0, hasHeader ? header.heading : null));
        }
        if (dirty(dirtyFlags, 1)) {
            TextViewBindingAdapter.setText(this.primaryTitleText, bindText(1, hasHeader ? header.primaryTitle : null));
        }
        if (dirty(dirtyFlags, 2)) {
            TextViewBindingAdapter.setText(this.secondaryTitleText, bindText(2, hasHeader ? header.secondaryTitle : null));
        }
        if (dirty(dirtyFlags, 3)) {
            TextViewBindingAdapter.setText(this.tertiaryTitleText, bindText(3, hasHeader ? header.tertiaryTitle : null));
        }
        if (dirty(dirtyFlags, 4)) {
            TextViewBindingAdapter.setText(this.quaternaryTitleText, bindText(4, hasHeader ? header.quaternaryTitle : null));
        }
        if (dirty(dirtyFlags, 5)) {
            TextViewBindingAdapter.setText(this.primaryDescriptionText, bindText(5, hasHeader ? header.primaryDescription : null));
        }
        if (dirty(dirtyFlags, 6)) {
            TextViewBindingAdapter.setText(this.secondaryDescriptionText, bindText(6, hasHeader ? header.secondaryDescription : null));
        }
        if (dirty(dirtyFlags, 7)) {
            TextViewBindingAdapter.setText(this.tertiaryDescriptionText, bindText(7, hasHeader ? header.tertiaryDescription : null));
        }
        if (dirty(dirtyFlags, 8)) {
            TextViewBindingAdapter.setText(this.quaternaryDescriptionText, bindText(8, hasHeader ? header.quaternaryDescription : null));
        }
        if (dirty(dirtyFlags, 9)) {
            TextViewBindingAdapter.setText(this.footerText, bindText(9, hasHeader ? header.footer : null));
        }
        // Title and description of a section share its visibility.
        if (dirty(dirtyFlags, 10)) {
            int visibility = bindVisibility(10, hasHeader ? header.primaryVisible : null);
            this.primaryTitleText.setVisibility(visibility);
            this.primaryDescriptionText.setVisibility(visibility);
        }
        if (dirty(dirtyFlags, 11)) {
            int visibility = bindVisibility(11, hasHeader ? header.secondaryVisible : null);
            this.secondaryTitleText.setVisibility(visibility);
            this.secondaryDescriptionText.setVisibility(visibility);
        }
        if (dirty(dirtyFlags, 12)) {
            int visibility = bindVisibility(12, hasHeader ? header.tertiaryVisible : null);
            this.tertiaryTitleText.setVisibility(visibility);
            this.tertiaryDescriptionText.setVisibility(visibility);
        }
        if (dirty(dirtyFlags, 13)) {
            int visibility = bindVisibility(13, hasHeader ? header.quaternaryVisible : null);
            this.quaternaryTitleText.setVisibility(visibility);
            this.quaternaryDescriptionText.setVisibility(visibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
