package app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.ads.AppUtils;

import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings("unused")
public final class ShareUtils {

    /**
     * @param context The context to start the activity
     * @param url     url of webpage
     */
    public static void openUrl(Context context, String url) {
        // Only ActivityNotFoundException is caught, so a device with no app for the URL gets a
        // long toast instead of a crash.
        try {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(context, "No application can handle this request."
                    + " Please install a web browser or check your URL.", Toast.LENGTH_LONG);
        }
    }

    /**
     * @param activity The activity to start the chooser from
     * @param bitmap   Bitmap to be sent
     * @param text1    Text to be shown 1
     * @param text2    Text to be shown 2
     */
    public static void shareBitmap(@NonNull Activity activity, @NonNull Bitmap bitmap,
                                   @NonNull String text1, @NonNull String text2) {
        Intent intent = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // The external cache directory's path forms the file path, and each share overwrites
            // the same shareimage.jpg.
            String path = activity.getExternalCacheDir() + "/" + "shareimage.jpg";
            File file = new File(path);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 100; a write failure shows the generic error toast and abandons
                // the share.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                AppUtils.showToast(activity, activity.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
                return;
            }
            Uri bmpUri = Uri.parse("file://" + file.getPath());
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text1 + "\n" + text2 + "\n\n" + "https://share-link.example/Intrinsic-value" + "\n");
            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            intent.setType("*/*");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                File cachePath = new File(activity.getCacheDir(), "images");
                // don't forget to make the directory
                //noinspection ResultOfMethodCallIgnored
                cachePath.mkdirs();
                // Each share overwrites images/image.png in the internal cache, the same file the
                // URI below points to.
                FileOutputStream stream = new FileOutputStream(cachePath + "/image.png");
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
            } catch (IOException e) {
                AppUtils.showToast(activity, activity.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
                return;
            }
            File imagePath = new File(activity.getCacheDir(), "images");
            // The authority must match the provider declared for the app and that provider must
            // cover the images cache path, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity,
                    "com.stock.monitor" + ".fileprovider", new File(imagePath, "image.png"));
            if (uri == null) {
                return;
            }
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the content URI, which other apps could
            // not read otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type is asked from the content resolver, which for a FileProvider URI
            // follows the file's extension.
            intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
            intent.putExtra(Intent.EXTRA_TEXT, text1 + "\n" + text2 + "\n" + "\n" + "https://share-link.example/Intrinsic-value" + "\n");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        activity.startActivity(Intent.createChooser(intent, "Sent to"));
    }

    public static void shareText(Context context, String text) {
        // Starts a fresh thread per call instead of using ThreadPool, and that thread runs
        // ShareTextTask.run directly.
        new Thread(new ShareTextTask(text, context)).start();
    }

    /**
     * Shares one URI with optional text through the chooser; the URI to share is settled once, in
     * the constructor.
     */
    public static class ShareFileTask implements Runnable {

        public final Context context;
        public final String text;
        public final Uri uri;

        public ShareFileTask(Context context, String text, Uri uri, boolean isFileUri) {
            this.context = context;
            this.text = text;
            // With isFileUri the URI's path is treated as a local file and turned into a content
            // URI of the app's FileProvider; otherwise the URI is kept as given.
            if (isFileUri) {
                this.uri = FileProvider.getUriForFile(context,
                        "com.stock.monitor" + ".fileprovider", new File(uri.getPath()));
            } else {
                this.uri = uri;
            }
        }

        @Override
        public void run() {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.setDataAndType(uri,
                    context.getContentResolver().getType(uri));
            // Null or empty text shares just the link; otherwise the text, a blank line and the
            // link.
            String text2 = (!TextUtils.isEmpty(text)) ? text + "\n\n" +
                    "https://share-link.example/Intrinsic-value" + "\n" :
                    "https://share-link.example/Intrinsic-value" + "\n";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text2);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.setType("*/*");
            context.startActivity(Intent.createChooser(sharingIntent,
                    context.getResources().getText(R.string.send_to)));
        }
    }

}
