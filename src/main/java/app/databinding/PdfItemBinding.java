/*
 * Binds a PdfItem to a card: the name goes to the title, the date to the subtitle, a card tap
 * opens the PDF and an icon tap opens a bottom sheet of file options. setVariable and the
 * observable callbacks set bits in dirtyFlags. executeBindings takes and clears them, re-reads and
 * re-registers the changed fields, and points two reusable listener instances at the current item.
 * Each listener reads the item only when clicked.
 */
package app.databinding;

import android.app.Activity;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.io.File;

import app.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.action.PdfOptionsModel;
import app.pdf2.PdfFileListener;
import app.pdf2.PdfItem;

/**
 * Binds a PdfItem to a card. Dirty bits: 0x1 item.name, 0x2 item.date, 0x4 the item variable,
 * 0x8 full invalidation.
 */
public class PdfItemBinding extends app.databinding.ItemTextBinding  {

    @Nullable
    public static final SparseIntArray idMapping;
    
    static {
        idMapping = new SparseIntArray();
        // Only pdfImage is found by id, in slot 4. Slots 0 to 3 come from binding tags.
        idMapping.put(R.id.pdfImage, 4);
    }
    /**
     * Created lazily on the first bind with an item and then retargeted on later binds, so no new
     * listener objects are allocated.
     */
    public OpenClickListener openListener;
    public ShareClickListener shareListener;

    /**
     * Starts with every bit set. invalidateAll in the constructor replaces it with 0x8.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CardView pdfCard;

    public PdfItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the card, three views from tags and the id-mapped image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMapping));
    }

    private PdfItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observable fields are tracked, name at local id 0 and date at id 1.
        super(bindingComponent, root, 2, (CustomTextView) bindings[2],
                (CustomImageView) bindings[3],
                (CustomTextView) bindings[1],
                (CustomImageView) bindings[4]
        );
        // Clears the binding tags once the views are looked up. setRootTag then links root to this
        // binding.
        this.subtitleText.setTag(null);
        this.pdfCard = (CardView) bindings[0];
        this.pdfCard.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask in executeBindings, so a full pass rewrites both texts
            // and both click listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        // ObservableField.set notifies with field id 0. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDate(ObservableField<String> ItemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is accepted. A new item sets 0x4, which re-reads both fields and
            // re-points the listeners.
            if (3 == variableId) {
                this.mItem = (PdfItem) variable;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during binding triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> itemName = null;
        String itemNameGet = null;
        ObservableField<String> itemDate = null;
        String itemDateGet = null;
        OpenClickListener itemOpenListener = null;
        PdfItem item = this.mItem;
        ShareClickListener itemShareListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8, so the name is re-read when it changed, when the item
                // was replaced or on full invalidation. For example, a date-only change (0x2) AND
                // 0xd give 0, so the title is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.name
                            itemName = item.name;
                        }
                        // Moves the id-0 listener to the current name field. A null item passes
                        // null and only drops the old one.
                        updateRegistration(0, itemName);

                        if (itemName != null) {
                            // read item.name.get()
                            itemNameGet = itemName.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, the same rule for the date.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.date
                            itemDate = item.date;
                        }
                        updateRegistration(1, itemDate);

                        if (itemDate != null) {
                            // read item.date.get()
                            itemDateGet = itemDate.get();
                        }
                }
                // Listeners are set up only for a non-null item. Otherwise both locals stay null
                // and the views get null listeners below.
                if ((dirtyFlags & 0xcL) != 0 && item != null) {

                        if(openListener == null) {
                            openListener = new OpenClickListener();
                        }
                        // Changing the item on the existing instance also changes what the already
                        // attached handler acts on.
                        openListener.item = item;
                        itemOpenListener = openListener;

                        if(shareListener == null) {
                            shareListener = new ShareClickListener();
                        }
                        shareListener.item = item;
                        itemShareListener = shareListener;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, itemDateGet);
        }
        // Passing null here removes the click handlers when the item is null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.pdfCard.setOnClickListener(itemOpenListener);
            this.iconImage.setOnClickListener(itemShareListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemNameGet);
        }
    }

    public static class OpenClickListener implements View.OnClickListener {
        public PdfItem item;

        @Override
        public void onClick(View arg0) {
            // The item is read at click time, so it is whichever item the last bind assigned.
            PdfItem item = this.item;
            // Any exception from opening the file becomes a generic error toast shown on the
            // item's activity.
            try {
                PdfFileUtils.openPdf(item.activity, item.file);
            } catch (Exception e) {
                Activity context = item.activity;
                app.ads.AppUtils.showToast(context, context.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT);
            }
        }
    }
    public static class ShareClickListener implements View.OnClickListener {
        public PdfItem item;

        @Override
        public void onClick(View arg0) {
            PdfItem item = this.item;
            Activity context = item.activity;
            File pdfFile = item.file;
            // These three values from the item are passed to the options model below.
            PdfFileListener removeListener = item.listener;

            // Inflate menu view
            PdfOptionsBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pdf_options_layout, null, false);

            // Display sheet as dialog
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(binding.getRoot());
            // The custom dialog background is applied only on API 23 and up. Older versions keep
            // the default sheet background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) AppUtils.applyDialogBackground(context, dialog);

            PdfOptionsModel optionsModel = new PdfOptionsModel(context, pdfFile, removeListener, dialog);
            // The model is set on the binding before show, so the sheet is displayed with the
            // options model in place.
            binding.setCardModel(optionsModel);
            dialog.show();
        }
    }
}
