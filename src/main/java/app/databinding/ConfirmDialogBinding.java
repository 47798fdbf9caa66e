/*
 * Binds a DialogViewModel to a confirm dialog layout: an icon, a title, a message, button text,
 * and two clickable areas for cancel and done. Each of the model's four observable fields has its
 * own registration slot and dirty bit: 0x1 icon, 0x2 title, 0x4 button text and 0x8 message. Bit
 * 0x10 marks a new model and 0x20 a full invalidate. executeBindings reads and applies only the
 * parts whose own bit, the model bit or the invalidate bit is set, so a change to one field
 * touches one view. Clicks go through two cached listener objects that hold the current model and,
 * on click, dismiss the model's dialog before calling its callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ads.AppUtils;
import app.viewmodel.dialog.DialogViewModel;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public class ConfirmDialogBinding extends ImageCaptionBinding {

    /**
     * Views without binding tags are found by resource id and placed after the tagged slots, at
     * indices 7 to 9 of the ten-entry bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.imageLayout, 7);
        sViewIds.put(R.id.cancelImage, 8);
        sViewIds.put(R.id.doneImage, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final CustomTextView mboundView2;
    @NonNull
    public final ConstraintLayout mboundView4;
    @NonNull
    public final ConstraintLayout mboundView5;
    @NonNull
    public final CustomTextView mboundView6;
    // listeners
    @Nullable
    public CancelClickListener mCancelListener;
    @Nullable
    public DoneClickListener mDoneListener;
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable slot count, one per model field: icon 0, title 1, button text 2,
        // message 3.
        super(bindingComponent, root, 4
                , (CustomImageView) bindings[8]
                , (CustomImageView) bindings[9]
                , (CustomImageView) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (CustomTextView) bindings[3]
                );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x20 bit. Every mask in executeBindings includes it, so each view
                // is rebound.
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
        // Only variable id 3 is accepted, and it goes through setImage. Other ids return false
        // without changing anything.
        if (3 == variableId) {
            setImage((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable DialogViewModel Image) {
        this.mImage = Image;
        synchronized(this) {
            // 0x10 is part of every field mask. A new model therefore forces all four fields to be
            // re-read and re-registered, and the listeners to be refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings. Each
        // handler sets its field's bit only for a whole-value change (fieldId 0), and a true
        // return makes the runtime request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeImageIcon((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeImageTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeImageButtonText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeImageMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageIcon(ObservableField<Integer> ImageIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageTitle(ObservableField<String> ImageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageButtonText(ObservableField<String> ImageButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageMessage(ObservableField<String> ImageMessage, int fieldId) {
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
            // Copy and clear the bits under the lock, so a field change that lands while views are
            // being set marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogViewModel image = mImage;
        java.lang.String imageMessageGet = null;
        Integer imageIconGet;
        java.lang.String imageTitleGet;
        CancelClickListener cancelListener;
        DoneClickListener doneListener;
        java.lang.String imageButtonTextGet;

        // Example: only the title changed, so dirtyFlags is 0x2. The 0x32 block reads the title
        // and the other blocks leave their locals null. Below, only the 0x32 application runs, so
        // the icon, the other texts and the listeners stay as they were.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Integer> imageIcon;
                if (image != null) {
                    // read image.image
                    imageIcon = image.image;
                } else {
                    imageIcon = null;
                }
                // Moves slot 0 onto the current model's image field, or unregisters it when there
                // is no model. An old model's updates then stop marking this binding dirty.
                updateRegistration(0, imageIcon);
                if (imageIcon != null) {
                    imageIconGet = imageIcon.get();
                } else {
                    imageIconGet = null;
                }
            } else {
                imageIconGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> imageTitle;
                if (image != null) {
                    // read image.title
                    imageTitle = image.title;
                } else {
                    imageTitle = null;
                }
                updateRegistration(1, imageTitle);
                if (imageTitle != null) {
                    imageTitleGet = imageTitle.get();
                } else {
                    imageTitleGet = null;
                }
            } else {
                imageTitleGet = null;
            }
            // Listeners are refreshed only for a new model or a full invalidate. With a null model
            // both stay null, and the areas below lose their click handlers.
            if ((dirtyFlags & 0x30L) != 0 && image != null) {
                cancelListener = mCancelListener;
                if (cancelListener == null) {
                    cancelListener = new CancelClickListener();
                    mCancelListener = cancelListener;
                }
                cancelListener.mModel = image;
                doneListener = mDoneListener;
                if (doneListener == null) {
                    doneListener = new DoneClickListener();
                    mDoneListener = doneListener;
                }
                doneListener.mModel = image;
            } else {
                cancelListener = null;
                doneListener = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> imageButtonText;
                if (image != null) {
                    // read image.buttonText
                    imageButtonText = image.buttonText;
                } else {
                    imageButtonText = null;
                }
                updateRegistration(2, imageButtonText);
                if (imageButtonText != null) {
                    imageButtonTextGet = imageButtonText.get();
                } else {
                    imageButtonTextGet = null;
                }
            } else {
                imageButtonTextGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> imageMessage;
                if (image != null) {
                    // read image.message
                    imageMessage = image.message;
                } else {
                    imageMessage = null;
                }
                updateRegistration(3, imageMessage);
                if (imageMessage != null) {
                    imageMessageGet = imageMessage.get();
                }
            }
        } else {
            imageMessageGet = null;
            imageIconGet = null;
            imageTitleGet = null;
            imageButtonTextGet = null;
            cancelListener = null;
            doneListener = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // imageIconGet is null here when the model or its field is absent, and it is passed to
            // AppUtils.bindImageResource as is.
            AppUtils.bindImageResource(this.iconView, imageIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, imageTitleGet);
        }
        // Cancel is attached to mboundView4 and done to mboundView5.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setOnClickListener(cancelListener);
            this.mboundView5.setOnClickListener(doneListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, imageButtonTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, imageMessageGet);
        }
    } // end executeBindings()

    /**
     * Holds the model captured at the last bind. The listener is attached only after mModel has
     * been set to a non-null model in the same pass.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public DialogViewModel mModel;

        @Override
        public void onClick(android.view.View arg0) {

            app.viewmodel.dialog.DialogViewModel handle = mModel;

            // Dismiss comes first, and the cancel callback runs after dismiss has been requested.
            handle.dialog.dismiss();
            handle.callback.cancel();

        }
    }

    public static class DoneClickListener implements android.view.View.OnClickListener{
        public DialogViewModel mModel;

        @Override
        public void onClick(android.view.View arg0) {

            app.viewmodel.dialog.DialogViewModel handle = mModel;

            // Same order as cancel, but ending in onConfirm.
            handle.dialog.dismiss();
            handle.callback.onConfirm();

        }
    }
}
