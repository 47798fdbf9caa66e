/*
 * Binds a PDF options card to a PdfOptionsModel. It shows the model's observable title and
 * attaches seven click actions: delete forever, delete, email, save as, dismiss, print and export.
 * The dirty flags use three bits: 0x1 means the title's value changed, 0x2 means a new model was
 * set, and 0x4 means invalidate all. setCardModel or a title change sets a bit and schedules
 * executeBindings, which reads and clears the flags and then updates only the affected views. The
 * listener objects are cached in fields and reused across binds; each bind only replaces the model
 * they act on. Every listener dismisses the model's sheet before doing its own work.
 */
package app.databinding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ShareCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.library.baseAdapters.BR;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.io.File;

import app.ThreadPool;
import app.log.ExceptionLogger;
import app.data.BaseActivity;
import app.pdf.action.DeletePdfAction;
import app.pdf.action.PdfOptionsModel;
import app.pdf.action.PdfActionsHolder;
import app.pdf.action.SharePdfAction;
import printing.FilePrintAdapter;
import app.ShareUtils;
import app.ads.AppUtils;
import app.viewmodel.dialog.CustomDialogBuilder;
import app.viewmodel.dialog.DialogConfig;

public class PdfOptionsBinding extends CardGridBinding {
    
    /**
     * Slots 9–22 hold views located by id. Slots 0–8 hold the root scroll view and the tagged
     * views.
     */
    public static final @Nullable SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topBarrier, 9);
        viewIds.put(R.id.dividerOne, 10);
        viewIds.put(R.id.printImage, 11);
        viewIds.put(R.id.printDivider, 12);
        viewIds.put(R.id.folderImage, 13);
        viewIds.put(R.id.dividerFour, 14);
        viewIds.put(R.id.emailImage, 15);
        viewIds.put(R.id.dividerFive, 16);
        viewIds.put(R.id.shareImage, 17);
        viewIds.put(R.id.dividerSix, 18);
        viewIds.put(R.id.deleteImage, 19);
        viewIds.put(R.id.dividerSeven, 20);
        viewIds.put(R.id.deleteForeverImage, 21);
        viewIds.put(R.id.dividerEght, 22);
    }
    
    /**
     * Listener cache. Each listener is created on the first bind that has a non-null model, then
     * reused; later binds only swap its value field.
     */
    public DeleteForeverListener mItemDeleteForeverListener;
    public SaveAsListener mItemSaveAsListener;
    public PrintListener mItemPrintListener;
    public ExportListener mItemExportListener;
    public DismissListener mItemDismissListener;
    public DeleteListener mItemDeleteListener;
    public EmailShareListener mItemShareListener;
    /**
     * The root of the layout, taken from slot 0 of the bindings array.
     */
    public @NonNull final NestedScrollView scrollView;
    
    public PdfOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The size is 23: slot 0 for the root, 1–8 for tagged views, and 9–22 from viewIds.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 23, null, viewIds));
    }

    private PdfOptionsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Local field count 1: the model's title is the one observed field, registered as local id
        // 0. The casts follow CardGridBinding's parameter order.
        super(bindingComponent, rootView, 1, (CustomImageView) bindings[21], (ConstraintLayout) bindings[8], (CustomImageView) bindings[19], (ConstraintLayout) bindings[7], (View) bindings[22], (View) bindings[16], (View) bindings[14], (View) bindings[10], (View) bindings[20], (View) bindings[18], (CustomImageView) bindings[15], (ConstraintLayout) bindings[5], (CustomImageView) bindings[13], (ConstraintLayout) bindings[4], (CustomImageView) bindings[1], (CustomTextView) bindings[2], (View) bindings[12], (CustomImageView) bindings[11], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (Barrier) bindings[9]);
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstImage.setTag(null);
        this.titleText.setTag(null);
        this.bottomLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidation rebuilds the
                // listeners and re-reads the title.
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
        // 3 is the variable id for the card model here. Any other id returns false, which reports
        // it as not handled.
        if (3 == variableId) {
            setCardModel((PdfOptionsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setCardModel(@Nullable PdfOptionsModel CardModel) {
        this.cardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title field registered by updateRegistration(0, …) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCardModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardModelTitle(ObservableField<String> CardModelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so a title change marks 0x1. Returning true
        // lets the base binding schedule a rebind.
        if (fieldId == BR._all) {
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
        // The flags are taken and zeroed together under the lock. A change that arrives while
        // bindings run sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardModelTitleGet = null;
        EmailShareListener cardModelAndroidDatabindingViewmodelListenerEmailShareListener = null;
        PdfOptionsModel cardModel = this.cardModel;
        DeleteForeverListener cardModelAndroidDatabindingViewmodelListenerDeleteForeverListener = null;
        SaveAsListener cardModelAndroidDatabindingViewmodelListenerSaveAsListener = null;
        PrintListener cardModelAndroidDatabindingViewmodelListenerPrintListener = null;
        ExportListener cardModelAndroidDatabindingViewmodelListenerExportListener = null;
        DismissListener cardModelAndroidDatabindingViewmodelListenerDismissListener = null;
        DeleteListener cardModelAndroidDatabindingViewmodelListenerDeleteListener = null;

        // 0x7 means any of the three bits: title, model or all.
        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are refreshed only for a model change or full invalidation (0x6). For
                // example, dirty 0x1 from a title edit skips this block and only the text is
                // re-read. If the model is null, the locals stay null.
                if ((dirtyFlags & 0x6L) != 0 && cardModel != null) {

                        // The same pattern repeats for each listener: reuse the cached instance or
                        // create and cache one, then point it at the current model.
                        cardModelAndroidDatabindingViewmodelListenerDeleteForeverListener = mItemDeleteForeverListener;
                        if (cardModelAndroidDatabindingViewmodelListenerDeleteForeverListener == null) {
                            cardModelAndroidDatabindingViewmodelListenerDeleteForeverListener = new DeleteForeverListener();
                            mItemDeleteForeverListener = cardModelAndroidDatabindingViewmodelListenerDeleteForeverListener;
                        }
                        cardModelAndroidDatabindingViewmodelListenerDeleteForeverListener.value = cardModel;

                        cardModelAndroidDatabindingViewmodelListenerSaveAsListener = mItemSaveAsListener;
                        if (cardModelAndroidDatabindingViewmodelListenerSaveAsListener == null) {
                            cardModelAndroidDatabindingViewmodelListenerSaveAsListener = new SaveAsListener();
                            mItemSaveAsListener = cardModelAndroidDatabindingViewmodelListenerSaveAsListener;
                        }
                        cardModelAndroidDatabindingViewmodelListenerSaveAsListener.value = cardModel;

                        cardModelAndroidDatabindingViewmodelListenerPrintListener = mItemPrintListener;
                        if (cardModelAndroidDatabindingViewmodelListenerPrintListener == null) {
                            cardModelAndroidDatabindingViewmodelListenerPrintListener = new PrintListener();
                            mItemPrintListener = cardModelAndroidDatabindingViewmodelListenerPrintListener;
                        }
                        cardModelAndroidDatabindingViewmodelListenerPrintListener.value = cardModel;

                        cardModelAndroidDatabindingViewmodelListenerExportListener = mItemExportListener;
                        if (cardModelAndroidDatabindingViewmodelListenerExportListener == null) {
                            cardModelAndroidDatabindingViewmodelListenerExportListener = new ExportListener();
                            mItemExportListener = cardModelAndroidDatabindingViewmodelListenerExportListener;
                        }
                        cardModelAndroidDatabindingViewmodelListenerExportListener.value = cardModel;

                        cardModelAndroidDatabindingViewmodelListenerDismissListener = mItemDismissListener;
                        if (cardModelAndroidDatabindingViewmodelListenerDismissListener == null) {
                            cardModelAndroidDatabindingViewmodelListenerDismissListener = new DismissListener();
                            mItemDismissListener = cardModelAndroidDatabindingViewmodelListenerDismissListener;
                        }
                        cardModelAndroidDatabindingViewmodelListenerDismissListener.value = cardModel;

                        cardModelAndroidDatabindingViewmodelListenerDeleteListener = mItemDeleteListener;
                        if (cardModelAndroidDatabindingViewmodelListenerDeleteListener == null) {
                            cardModelAndroidDatabindingViewmodelListenerDeleteListener = new DeleteListener();
                            mItemDeleteListener = cardModelAndroidDatabindingViewmodelListenerDeleteListener;
                        }
                        cardModelAndroidDatabindingViewmodelListenerDeleteListener.value = cardModel;

                        cardModelAndroidDatabindingViewmodelListenerEmailShareListener = mItemShareListener;
                        if (cardModelAndroidDatabindingViewmodelListenerEmailShareListener == null) {
                            cardModelAndroidDatabindingViewmodelListenerEmailShareListener = new EmailShareListener();
                            mItemShareListener = cardModelAndroidDatabindingViewmodelListenerEmailShareListener;
                        }
                        cardModelAndroidDatabindingViewmodelListenerEmailShareListener.value = cardModel;
                }

                ObservableField<String> cardModelTitle = null;
                if (cardModel != null) {
                    // read cardModel.title
                    cardModelTitle = cardModel.title;
                }
                // Moves the observer to the current model's title. Passing null drops the previous
                // registration, so an old model's title no longer triggers rebinds.
                updateRegistration(0, cardModelTitle);
                if (cardModelTitle != null) {
                    cardModelTitleGet = cardModelTitle.get();
                }
        }
        // Mapping of views to actions: top goes to delete forever, middle to delete, left to
        // email, right to save as, first image to dismiss, bottom to print, footer to export. A
        // null model leaves the locals null, which removes every click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topLayout.setOnClickListener(cardModelAndroidDatabindingViewmodelListenerDeleteForeverListener);
            this.middleLayout.setOnClickListener(cardModelAndroidDatabindingViewmodelListenerDeleteListener);
            this.leftLayout.setOnClickListener(cardModelAndroidDatabindingViewmodelListenerEmailShareListener);
            this.rightLayout.setOnClickListener(cardModelAndroidDatabindingViewmodelListenerSaveAsListener);
            this.firstImage.setOnClickListener(cardModelAndroidDatabindingViewmodelListenerDismissListener);
            this.bottomLayout.setOnClickListener(cardModelAndroidDatabindingViewmodelListenerPrintListener);
            this.footerLayout.setOnClickListener(cardModelAndroidDatabindingViewmodelListenerExportListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null title sets null text on the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardModelTitleGet);
        }
    }

    /**
     * Sends the PDF through a share intent built with ShareCompat, addressed to the Gmail package
     * only. If no activity can take it, ActivityNotFoundException is caught and a toast is shown.
     */
    public static class EmailShareListener implements View.OnClickListener {
        public PdfOptionsModel value;
        @Override
        public void onClick(View view) {
            // value must be set before a click. executeBindings attaches this listener only after
            // assigning a non-null model.
            PdfOptionsModel model = this.value;
            model.sheet.dismiss();
            // The recipient list is empty, so the user enters the address in the mail app.
            String[] emails = new String[0];
            String message = new StringBuilder("Hi,\n\nPlease find ").append(model.file.getName())
                    .append("\n\nRegards\nStock - Target & Entry Price\n\n").toString();
            Activity activity = model.activity;
            String name = model.file.getName();
            Uri uri = model.uri;
            try {
                // The file name becomes the subject, and the model's uri is attached as the
                // stream. setPackage restricts the intent to Gmail, which is why the catch below
                // can fire.
                activity.startActivity(ShareCompat.IntentBuilder.from(activity).setText("Share PDF").setType("application/pdf")
                        .setEmailTo(emails).setStream(uri).setSubject(name).setText(message).getIntent()
                        .setPackage("com.google.android.gm"));
            } catch (ActivityNotFoundException e) {
                AppUtils.showToast(activity, "Gmail not install in your device", Toast.LENGTH_LONG);
            }
        }
    }
    /**
     * Asks for confirmation before deleting. The dialog is configured through builder.config, and
     * DeletePdfAction is set as its callback.
     */
    public static class DeleteListener implements View.OnClickListener {
        public PdfOptionsModel value;
        @Override
        public void onClick(View view) {
            PdfOptionsModel model = this.value;
            model.sheet.dismiss();
            // Reads the current title so the dialog shows the same name as the card.
            String title = model.title.get();
            CustomDialogBuilder builder = new CustomDialogBuilder();
            DialogConfig config = builder.config;
            config.image = R.drawable.ic_delete;
            config.title = title;
            config.message = "Do you really want to delete this pdf file?";
            config.buttonText = "Delete";
            config.callback = new DeletePdfAction(model);
            builder.show(model.activity);
        }
    }
    /**
     * Only closes the sheet and starts no other action.
     */
    public static class DismissListener implements View.OnClickListener {
        public PdfOptionsModel value;
        @Override
        public void onClick(View view) {
            value.sheet.dismiss();
        }
    }
    /**
     * Sharing is delegated to a ShareFileTask submitted to ThreadPool.executor rather than run
     * inside the click handler.
     */
    public static class ExportListener implements View.OnClickListener {
        public PdfOptionsModel value;
        @Override
        public void onClick(View view) {
            PdfOptionsModel model = this.value;
            model.sheet.dismiss();
            Activity activity = model.activity;
            Uri uri = model.uri;
            // Passes an empty string and false as the task's extra arguments, together with the
            // model's uri.
            ShareUtils.ShareFileTask task = new ShareUtils.ShareFileTask(activity, "", uri, false);
            ThreadPool.executor.submit(task);
        }
    }
    /**
     * Prints the model's file through the platform PrintManager, wrapping it in a FilePrintAdapter
     * with default print attributes.
     */
    public static class PrintListener implements View.OnClickListener {
        public PdfOptionsModel value;
        @Override
        public void onClick(View view) {
            PdfOptionsModel model = this.value;
            model.sheet.dismiss();
            Context context = model.activity;
            File file = model.file;
            // "print" is the system service name that returns PrintManager.
            PrintManager printManager = (PrintManager) context.getSystemService("print");
            try {
                printManager.print("Document", new FilePrintAdapter(file), new PrintAttributes.Builder().build());
            } catch (Exception e) {
                ExceptionLogger.logException(e);
            }
        }
    }
    /**
     * Lets the user pick a location to save a copy of the PDF, using the system create-document
     * picker.
     */
    public static class SaveAsListener implements View.OnClickListener {
        public PdfOptionsModel value;
        @Override
        public void onClick(View view) {
            PdfOptionsModel model = this.value;
            model.sheet.dismiss();
            // The cast requires model.activity to be a BaseActivity; any other activity throws
            // ClassCastException.
            ComponentActivity activity = (BaseActivity) model.activity;
            String name = model.file.getName();
            // picked target location is handled by this callback when the activity result arrives
            AppUtils.appHelper = new PdfActionsHolder(model);
            // The OPENABLE category and the title extra ask for a new openable document whose
            // suggested name is the file's name. 115 is the request code for the result.
            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("application/*");
            intent.putExtra("android.intent.extra.TITLE", name);
            activity.startActivityForResult(intent, 115);
        }
    }
    /**
     * Same flow as DeleteListener, with a stronger warning and SharePdfAction (deletes on Drive and
     * locally) as the confirmed action.
     */
    public static class DeleteForeverListener implements View.OnClickListener {
        public PdfOptionsModel value;
        @Override
        public void onClick(View view) {
            PdfOptionsModel model = this.value;
            model.sheet.dismiss();
            String title = model.title.get();
            CustomDialogBuilder builder = new CustomDialogBuilder();
            DialogConfig config = builder.config;
            // Uses a different icon and a longer warning than the plain delete, and sets
            // SharePdfAction as the callback.
            config.image = R.drawable.ic_delete_forever;
            config.title = title;
            config.message = "This result pdf will be deleted from local storage and google drive, if you linked. This file will be lost forever.\n\nDo you really want to delete this result pdf file?";
            config.buttonText = "Delete";
            config.callback = new SharePdfAction(model);
            builder.show(model.activity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
