/*
 * Binds a ContextTextModel to a row whose text is shown underlined and whose click starts an email
 * to that text. setVariable and onFieldChange set bits in mDirtyFlags (0x1 text changed, 0x2 new
 * model, 0x4 full invalidation) and request a rebind. executeBindings reads and clears them, then
 * sets the text and, when the model or everything changed, the click listener. The listener is a
 * single EmailClickListener kept on the binding and repointed at the current model on each such
 * pass.
 */
package app.databinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.portfolio.ContextTextModel;

public class ContactBinding extends DataOnlyBinding {



    public long mDirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final CustomTextView textView;
    /**
     * Created lazily and reused across rebinds; its value is overwritten, so after a new model is
     * bound the same listener object sends to the new address.
     */
    @Nullable
    public app.databinding.ContactBinding.EmailClickListener emailListener;

    public ContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is used for the model's text field.
        super(bindingComponent, root, 1);
                this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (CustomTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (3 == variableId) {
            this.mItemData = (ContextTextModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataText(androidx.databinding.ObservableField<java.lang.String> ItemDataText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDataTextGet = null;
        app.portfolio.ContextTextModel itemData = this.mItemData;
        app.databinding.ContactBinding.EmailClickListener itemDataSendEmail = null;
        androidx.databinding.ObservableField<java.lang.String> itemDataText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x6 covers a new model or a full invalidation; a text change alone (0x1) keeps
                // the listener already set. With a null model itemDataSendEmail stays null and the
                // row's click listener is cleared.
                if ((dirtyFlags & 0x6L) != 0 && itemData != null) {
                    // e-mail listener
                    if (emailListener == null) {
                        emailListener = new EmailClickListener();
                    }
                    emailListener.value = itemData;
                    itemDataSendEmail = emailListener;
                }
                if (itemData != null) {
                    // read itemData.text
                    itemDataText = itemData.text;
                }
                // Slot 0 follows the current text field, so later changes to it come back through
                // onFieldChange with only bit 0x1.
                updateRegistration(0, itemDataText);


                if (itemDataText != null) {
                    // read itemData.text.get()
                    androidxDatabindingViewDataBindingSafeUnboxItemDataTextGet = itemDataText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(itemDataSendEmail);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits because the text depends on both the model and its
            // field; a null model or null text passes null to setUnderlinedText.
            AppUtils.setUnderlinedText(this.textView, androidxDatabindingViewDataBindingSafeUnboxItemDataTextGet);
        }
    }
    /**
     * Reads value at click time rather than at bind time, so it uses whatever model the last
     * rebind assigned and the text that field holds at that moment.
     */
    public static class EmailClickListener implements android.view.View.OnClickListener{
        public app.portfolio.ContextTextModel value;
        @Override
        public void onClick(android.view.View arg0) {
            ContextTextModel item = this.value;
            try {
                // The current text becomes the single recipient; the subject is empty and the body
                // starts with a fixed greeting.
                String[] addresses = {item.text.get()};
                Intent intent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare mailto: uri narrows resolution to apps that handle mail.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", addresses);
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.putExtra("android.intent.extra.TEXT", "Dear Sir/Madam, \n\n");
                // resolveActivity returns null when no app handles the intent, which leads to the
                // toast; the catch covers startActivity still throwing ActivityNotFoundException.
                if (intent.resolveActivity(item.context.getPackageManager()) != null) {
                    item.context.startActivity(intent);
                } else {
                    AppUtils.showToast(item.context, "Not found any mail application", Toast.LENGTH_SHORT);
                }
            } catch (ActivityNotFoundException e) {
                AppUtils.showToast(item.context, "Not found any mail application", Toast.LENGTH_SHORT);
            }
        }
    }
}
