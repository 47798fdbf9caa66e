/*
 * Binds a BookItemViewModel to a card with a cover image, the author and title, and three
 * underlined actions: buy now, read more and share. Dirty bits in mDirtyFlags mark a change of the
 * observed bookField (0x1), a new view model (0x2) or a full invalidation (0x4); executeBindings
 * clears them under the lock and redoes the parts each mask covers. Three click listener objects
 * are kept on the binding, created on first need and repointed at the current view model, and each
 * one reads bookField only when clicked. Sharing writes the cover to a cache file and sends it
 * with the text through a chooser, choosing the uri style by Android version.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ads.AppUtils;
import app.book.Book;
import app.book.list.BookItemViewModel;

public class ShareCardBinding extends TextImageBinding{



    public long mDirtyFlags = -1;

    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final CustomTextView mboundView6;
    /**
     * Kept across rebinds and reused; executeBindings sets value to the current view model, so no
     * new listener is made per bind.
     */
    @Nullable
    public app.databinding.ShareCardBinding.ShareClickListener shareListener;
    @Nullable
    public app.databinding.ShareCardBinding.ReadMoreClickListener readMoreListener;
    @Nullable
    public app.databinding.ShareCardBinding.BuyNowClickListener buyNowListener;

    public ShareCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots filled from layout tags: 0 the card, 1 the icon, 2 to 5 the text views
        // passed to the superclass, and 6 the share text view kept here as mboundView6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 follows the view model's bookField.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[5], (CustomImageView) bindings[1], (CustomTextView) bindings[4]
                );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.footnoteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also falls inside the 0x7 and 0x6 masks, so a full invalidation redoes the
                // image, the texts, the listeners and the two fixed labels.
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
            this.mDetailItem = (BookItemViewModel) variable;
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
                return onChangeDetailItemBookField((androidx.databinding.ObservableField<Book>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a replacement of the Book through the field's set marks 0x1; edits inside a Book are
     * not seen.
     */
    private boolean onChangeDetailItemBookField(androidx.databinding.ObservableField<Book> DetailItemBookField, int fieldId) {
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
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGetName = null;
        androidx.databinding.ObservableField<Book> detailItemBookField = null;
        int androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGetImageRes = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGetAuthor = null;
        app.book.list.BookItemViewModel detailItem = this.mDetailItem;
        app.book.Book androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGet = null;
        app.databinding.ShareCardBinding.ShareClickListener detailItemShareApp = null;
        app.databinding.ShareCardBinding.ReadMoreClickListener detailItemViewUrl = null;
        app.databinding.ShareCardBinding.BuyNowClickListener detailItemMoreBooks = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (detailItem != null) {
                    // read detailItem.bookField
                    detailItemBookField = detailItem.bookField;
                }
                // Moves the slot 0 observer onto the current bookField, so changes to the new view
                // model's book are heard and changes to the old one's are not.
                updateRegistration(0, detailItemBookField);


                if (detailItemBookField != null) {
                    // read detailItem.bookField.get()
                    androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGet = detailItemBookField.get();
                }


                // With no book the image resource stays 0 and both texts stay null; the title is
                // read into the Name variable and shown in subtitleText, and the author goes to
                // titleText.
                if (androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGet != null) {
                    // read detailItem.bookField.get().name
                    androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGetName = androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGet.title;
                    // read detailItem.bookField.get().imageRes
                    androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGetImageRes = androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGet.imageRes;
                    // read detailItem.bookField.get().author
                    androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGetAuthor = androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGet.author;
                }



                // A bookField change alone (0x1) skips this and leaves the listeners in place,
                // which is enough because they read the book on click. A null view model leaves
                // all three null, which removes the click listeners below.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (detailItem != null) {
                            // share listener
                            if (shareListener == null) {
                                shareListener = new ShareClickListener();
                            }
                            shareListener.value = detailItem;
                            detailItemShareApp = shareListener;
                            // read-more listener
                            if (readMoreListener == null) {
                                readMoreListener = new ReadMoreClickListener();
                            }
                            readMoreListener.value = detailItem;
                            detailItemViewUrl = readMoreListener;
                            // buy-now listener
                            if (buyNowListener == null) {
                                buyNowListener = new BuyNowClickListener();
                            }
                            buyNowListener.value = detailItem;
                            detailItemMoreBooks = buyNowListener;
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindImageResource receives 0 when there is no book.
            AppUtils.bindImageResource(this.icon, androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGetImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGetAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxDetailItemBookFieldGetName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // valueText opens the purchase url, footnoteText the review url, and mboundView6
            // starts the share.
            this.valueText.setOnClickListener(detailItemMoreBooks);
            this.footnoteText.setOnClickListener(detailItemViewUrl);
            this.mboundView6.setOnClickListener(detailItemShareApp);
        }
        // The buy-now and share labels come from string resources and are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            AppUtils.setUnderlinedText(this.valueText, this.valueText.getResources().getString(R.string.buy_now));
            AppUtils.setUnderlinedText(this.mboundView6, this.mboundView6.getResources().getString(R.string.share));
        }
    }
    /**
     * Builds a share text from title, author, review url and purchase url, and attaches the cover
     * image when its resource decodes.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public app.book.list.BookItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            BookItemViewModel item = this.value;
            Book book = item.bookField.get();
            if (book != null) {
                // For example, a book with title T and author A yields the lines T, A, Read More,
                // its review url, a blank line, Buy Now and its purchase url.
                String shareText = book.title + "\n" + book.author + "\nRead More\n" + book.reviewUrl + "\n\nBuy Now\n" + book.purchaseUrl;
                // decodeResource returns null when the resource can't be decoded; that case falls
                // through to a text/plain share with no image.
                Bitmap bitmap = BitmapFactory.decodeResource(item.context.getResources(), book.imageRes);
                Context context;
                Intent chooser;
                if (bitmap != null) {
                    Intent shareIntent;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        // older devices share a plain file:// uri from the external cache
                        String path = item.context.getExternalCacheDir() + "/shareimage.jpg";
                        File file = new File(path);
                        try (OutputStream stream = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                            stream.close();
                        } catch (Exception e) {
                            AppUtils.showToast(item.context, "Something went wrong please try after some time!!!", Toast.LENGTH_LONG);
                            return;
                        }
                        Uri uri = Uri.parse("file://" + file.getPath());
                        shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        shareIntent.setType("*/*");
                    } else {
                        // newer devices share the image through the FileProvider
                        try {
                            // mkdirs creates the images folder under the cache directory on first
                            // use; images/image.png is overwritten on every share.
                            File directory = new File(item.context.getCacheDir(), "images");
                            directory.mkdirs();
                            FileOutputStream stream = new FileOutputStream(directory + "/image.png");
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.close();
                        } catch (IOException e) {
                            AppUtils.showToast(item.context, "Something went wrong please try after some time!!!", Toast.LENGTH_LONG);
                            return;
                        }
                        File directory = new File(item.context.getCacheDir(), "images");
                        File imageFile = new File(directory, "image.png");
                        // The authority must match a FileProvider declared for the app with a path
                        // covering the cache images folder; otherwise getUriForFile throws
                        // IllegalArgumentException.
                        Uri uriForFile = FileProvider.getUriForFile(item.context, "com.stock.monitor.fileprovider", imageFile);
                        if (uriForFile == null) {
                            return;
                        }
                        shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        // The read grant lets the receiving app open the content uri for this
                        // intent, and the MIME type is taken from the provider for the png file.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setDataAndType(uriForFile, item.context.getContentResolver().getType(uriForFile));
                        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                        shareIntent.putExtra("android.intent.extra.STREAM", uriForFile);
                    }
                    context = item.context;
                    chooser = Intent.createChooser(shareIntent, "Sent to");
                } else {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                    shareIntent.setType("text/plain");
                    context = item.context;
                    chooser = Intent.createChooser(shareIntent, "Sent to");
                }
                // Both branches go through a chooser titled "Sent to", started from the view
                // model's context.
                context.startActivity(chooser);
            }
        }
    }
    /**
     * Opens the book's reviewUrl with ACTION_VIEW and does nothing when bookField holds no book.
     */
    public static class ReadMoreClickListener implements android.view.View.OnClickListener{
        public app.book.list.BookItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            BookItemViewModel item = this.value;
            Book book = item.bookField.get();
            if (book != null) {
                String reviewUrl = book.reviewUrl;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(reviewUrl));
                item.context.startActivity(intent);
            }
        }
    }
    /**
     * Opens the book's purchaseUrl with ACTION_VIEW; nothing happens when bookField holds no book.
     */
    public static class BuyNowClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings to the bound view model; it is read only at click time.
         */
        public app.book.list.BookItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            BookItemViewModel item = this.value;
            Book book = item.bookField.get();
            if (book != null) {
                String buyUrl = book.purchaseUrl;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(buyUrl));
                item.context.startActivity(intent);
            }
        }
    }
}
