/*
 * Keeps a card's heading, section text, section visibility and footer in step with a
 * ProductSectionsModel. The dirty bits in mDirtyFlags are the only state the methods share.
 * setVariable, invalidateAll and onFieldChange only set bits and request a rebind. executeBindings
 * later swaps the bits out under the lock, re-reads only the observables whose masks match, moves
 * each listener with updateRegistration, and writes text or visibility. A full rebind or a new
 * model reaches every bound view, while a change to one observable touches only its own view or
 * section pair.
 */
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

    /**
     * Maps a view id to its slot in the array mapBindings returns; the public constructor passes
     * it along with the 12-slot size.
     */
    public static final @Nullable SparseIntArray viewIds;
    static {
        // Only valueLayout is looked up by id, and it lands in slot 11. Slots 0 to 10 are filled
        // from view tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.valueLayout, 11);
    }

    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor, but executeBindings
     * never writes to it.
     */
    public @NonNull final CardView cardView;
    /**
     * Each title and description pair below is filled from slots 2 to 9 in turn, and in
     * executeBindings the two views of a pair share one visibility flag of the model.
     */
    public @NonNull final CustomTextView primaryTitleText;
    public @NonNull final CustomTextView primaryDescriptionText;
    public @NonNull final CustomTextView secondaryTitleText;
    public @NonNull final CustomTextView secondaryDescriptionText;
    public @NonNull final CustomTextView tertiaryTitleText;
    public @NonNull final CustomTextView tertiaryDescriptionText;
    public @NonNull final CustomTextView quaternaryTitleText;
    public @NonNull final CustomTextView quaternaryDescriptionText;
    /**
     * Slot 10; it shows the model's footer string and, unlike the sections, has no visibility
     * flag.
     */
    public @NonNull final CustomTextView footerText;

    public HeadingFourValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, null, viewIds));
    }

    /**
     * Receives the array filled by mapBindings and casts each slot to its view type; a slot
     * holding a different type of view would throw a ClassCastException here.
     */
    private HeadingFourValueItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 14 observed local fields, ids 0 to 13.
        super(bindingComponent, rootView, 14, (CustomTextView) bindings[1], (LinearLayout) bindings[11]);
        // The heading view titleText reaches the superclass from slot 1; like every other bound
        // view, its tag is set to null once it is held in a field.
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
        // Root tagging and the full invalidation come last, after every view field is assigned,
        // because the rebind that invalidateAll requests writes to those fields.
        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, any pending bits with the full-rebind bit 0x8000, which lies in
     * every mask of executeBindings, so the next pass re-reads all fourteen observables and writes
     * every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all bits at its
     * start, so this turns false as soon as a pass begins.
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
     * Accepts only the header model; a null value is stored too, and the next pass then gives
     * every view null text and every section GONE.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the header variable id. Any other id returns false.
        if (3 == variableId) {
            this.header = (ProductSectionsModel) variable;
            synchronized(this) {
                // 0x4000 is in every mask, so a new model moves all fourteen listeners off the old
                // model's observables and onto the new one's.
                mDirtyFlags |= 0x4000L;
            }
            // Tells observers of this binding that variable 3 changed, then schedules the pass
            // that applies the new bit.
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called for an observable registered in executeBindings, with the local field id it was
     * registered under; returning true means the change was taken and a rebind should follow.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: // header.heading
            case 1: // header.primaryTitle
            case 2: // header.secondaryTitle
            case 3: // header.tertiaryTitle
            case 4: // header.quaternaryTitle
            case 5: // header.primaryDescription
            case 6: // header.secondaryDescription
            case 7: // header.tertiaryDescription
            case 8: // header.quaternaryDescription
            case 9: // header.footer
            case 10: // header.primaryVisible
            case 11: // header.secondaryVisible
            case 12: // header.tertiaryVisible
            case 13: // header.quaternaryVisible
                // Only a whole-value change (BR._all, which set() reports) marks the field dirty;
                // each field owns the dirty bit at its own index.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        // Worked example: set() on header.primaryDescription, registered as field
                        // 5, gives 1L << 5 = 0x20, which only the 0xc020 mask contains, so only
                        // primaryDescriptionText is rewritten.
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                // A property change with any other field id is ignored, and no rebind is asked
                // for.
                return false;
            // executeBindings registers only ids 0 to 13, so this branch merely completes the
            // switch.
            default:
                return false;
        }
    }

    /**
     * Runs on the rebind that the other methods request, working only from the bits taken at its
     * start, so a view is touched only when its own field, the model or a full rebind is dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step; a field change that arrives while
        // views are being written sets a fresh bit, and its own rebind request leads to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is written only inside the block of its own mask and read only by the setter
        // with that same mask, so no view is set from a value this pass did not compute.
        String headerHeadingGet = null;
        String headerPrimaryTitleGet = null;
        String headerSecondaryTitleGet = null;
        String headerTertiaryTitleGet = null;
        String headerQuaternaryTitleGet = null;
        String headerPrimaryDescriptionGet = null;
        String headerSecondaryDescriptionGet = null;
        String headerTertiaryDescriptionGet = null;
        String headerQuaternaryDescriptionGet = null;
        String headerFooterGet = null;
        // The start value 0 of these visibility ints is never applied unread, because each
        // setVisibility call below tests the same mask as the block that computes its value.
        int headerPrimaryVisibleVISIBLEGONE = 0;
        int headerSecondaryVisibleVISIBLEGONE = 0;
        int headerTertiaryVisibleVISIBLEGONE = 0;
        int headerQuaternaryVisibleVISIBLEGONE = 0;
        // The model is read once into a local, so every block below works from the same instance
        // even if setVariable replaces it during the pass.
        ProductSectionsModel header = this.header;

        // 0xffff covers all sixteen bits, so this is true for any pending change, and each block
        // inside tests its own mask.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each mask is the field's own bit plus 0x4000 and 0x8000; for the heading, 0xc001 =
            // 0x8000 | 0x4000 | 0x1.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> headerHeading = null;
                if (header != null) {
                    headerHeading = header.heading;
                }
                // With a null model nothing is observed, and the view gets null text.
                updateRegistration(0, headerHeading);
                if (headerHeading != null) {
                    headerHeadingGet = headerHeading.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> headerPrimaryTitle = null;
                if (header != null) {
                    headerPrimaryTitle = header.primaryTitle;
                }
                updateRegistration(1, headerPrimaryTitle);
                if (headerPrimaryTitle != null) {
                    headerPrimaryTitleGet = headerPrimaryTitle.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> headerSecondaryTitle = null;
                if (header != null) {
                    headerSecondaryTitle = header.secondaryTitle;
                }
                updateRegistration(2, headerSecondaryTitle);
                if (headerSecondaryTitle != null) {
                    headerSecondaryTitleGet = headerSecondaryTitle.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> headerTertiaryTitle = null;
                if (header != null) {
                    headerTertiaryTitle = header.tertiaryTitle;
                }
                updateRegistration(3, headerTertiaryTitle);
                if (headerTertiaryTitle != null) {
                    headerTertiaryTitleGet = headerTertiaryTitle.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> headerQuaternaryTitle = null;
                if (header != null) {
                    headerQuaternaryTitle = header.quaternaryTitle;
                }
                updateRegistration(4, headerQuaternaryTitle);
                if (headerQuaternaryTitle != null) {
                    headerQuaternaryTitleGet = headerQuaternaryTitle.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> headerPrimaryDescription = null;
                if (header != null) {
                    headerPrimaryDescription = header.primaryDescription;
                }
                updateRegistration(5, headerPrimaryDescription);
                if (headerPrimaryDescription != null) {
                    headerPrimaryDescriptionGet = headerPrimaryDescription.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> headerSecondaryDescription = null;
                if (header != null) {
                    headerSecondaryDescription = header.secondaryDescription;
                }
                updateRegistration(6, headerSecondaryDescription);
                if (headerSecondaryDescription != null) {
                    headerSecondaryDescriptionGet = headerSecondaryDescription.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> headerTertiaryDescription = null;
                if (header != null) {
                    headerTertiaryDescription = header.tertiaryDescription;
                }
                updateRegistration(7, headerTertiaryDescription);
                if (headerTertiaryDescription != null) {
                    headerTertiaryDescriptionGet = headerTertiaryDescription.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> headerQuaternaryDescription = null;
                if (header != null) {
                    headerQuaternaryDescription = header.quaternaryDescription;
                }
                updateRegistration(8, headerQuaternaryDescription);
                if (headerQuaternaryDescription != null) {
                    headerQuaternaryDescriptionGet = headerQuaternaryDescription.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> headerFooter = null;
                if (header != null) {
                    headerFooter = header.footer;
                }
                updateRegistration(9, headerFooter);
                if (headerFooter != null) {
                    headerFooterGet = headerFooter.get();
                }
            }
            // The four flag blocks use bits 0x400 to 0x2000 in the same way; the secondary flag's
            // mask 0xc800 is 0x8000 | 0x4000 | 0x800.
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableBoolean headerPrimaryVisible = null;
                if (header != null) {
                    headerPrimaryVisible = header.primaryVisible;
                }
                updateRegistration(10, headerPrimaryVisible);
                // A null model or flag counts as false, so the section is GONE.
                boolean headerPrimaryVisibleGet = false;
                if (headerPrimaryVisible != null) {
                    headerPrimaryVisibleGet = headerPrimaryVisible.get();
                }
                // true gives View.VISIBLE and false View.GONE, so a hidden section leaves no gap
                // in the layout.
                headerPrimaryVisibleVISIBLEGONE = ((headerPrimaryVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableBoolean headerSecondaryVisible = null;
                if (header != null) {
                    headerSecondaryVisible = header.secondaryVisible;
                }
                updateRegistration(11, headerSecondaryVisible);
                boolean headerSecondaryVisibleGet = false;
                if (headerSecondaryVisible != null) {
                    headerSecondaryVisibleGet = headerSecondaryVisible.get();
                }
                headerSecondaryVisibleVISIBLEGONE = ((headerSecondaryVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The tertiary mask 0xd000 is 0x8000 | 0x4000 | 0x1000, with bit 0x1000 coming from
            // local field 12.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableBoolean headerTertiaryVisible = null;
                if (header != null) {
                    headerTertiaryVisible = header.tertiaryVisible;
                }
                updateRegistration(12, headerTertiaryVisible);
                boolean headerTertiaryVisibleGet = false;
                if (headerTertiaryVisible != null) {
                    headerTertiaryVisibleGet = headerTertiaryVisible.get();
                }
                headerTertiaryVisibleVISIBLEGONE = ((headerTertiaryVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Likewise, 0xe000 is 0x8000 | 0x4000 | 0x2000 for local field 13, the highest bit in
            // use.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableBoolean headerQuaternaryVisible = null;
                if (header != null) {
                    headerQuaternaryVisible = header.quaternaryVisible;
                }
                updateRegistration(13, headerQuaternaryVisible);
                boolean headerQuaternaryVisibleGet = false;
                if (headerQuaternaryVisible != null) {
                    headerQuaternaryVisibleGet = headerQuaternaryVisible.get();
                }
                headerQuaternaryVisibleVISIBLEGONE = ((headerQuaternaryVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // View writes come after every read, in a second run over the same masks; for example,
        // with only 0x1000 pending, none of the text setters below runs and only the tertiary pair
        // gets a new visibility.
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerHeadingGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.primaryTitleText, headerPrimaryTitleGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryTitleText, headerSecondaryTitleGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryTitleText, headerTertiaryTitleGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.quaternaryTitleText, headerQuaternaryTitleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.primaryDescriptionText, headerPrimaryDescriptionGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryDescriptionText, headerSecondaryDescriptionGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryDescriptionText, headerTertiaryDescriptionGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.quaternaryDescriptionText, headerQuaternaryDescriptionGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, headerFooterGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Title and description of a section share its visibility.
            this.primaryTitleText.setVisibility(headerPrimaryVisibleVISIBLEGONE);
            this.primaryDescriptionText.setVisibility(headerPrimaryVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.secondaryTitleText.setVisibility(headerSecondaryVisibleVISIBLEGONE);
            this.secondaryDescriptionText.setVisibility(headerSecondaryVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.tertiaryTitleText.setVisibility(headerTertiaryVisibleVISIBLEGONE);
            this.tertiaryDescriptionText.setVisibility(headerTertiaryVisibleVISIBLEGONE);
        }
        // Both views of the last section change together; nothing in this method touches cardView,
        // the slot 11 layout or the root.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.quaternaryTitleText.setVisibility(headerQuaternaryVisibleVISIBLEGONE);
            this.quaternaryDescriptionText.setVisibility(headerQuaternaryVisibleVISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
