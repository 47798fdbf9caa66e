/*
 * Locates the app's PDF output folder in external app storage, creating it when absent, and lists
 * every file ending in .pdf under it at any depth. getPdfDirectoryPath is the one place that
 * builds that folder path: findPdfFiles scans its top level and hands subfolders to
 * collectPdfFiles, which recurses into one shared result list. openPdf turns a file into a content
 * URI through a FileProvider, picks a MIME type from the path and launches a viewer. FileCopyTask
 * copies a file into a content URI on whatever thread runs it.
 */
package app.pdf;

import android.widget.Toast;

import app.log.ExceptionLogger;

public class PdfFileUtils {

    // Copies the source file into the destination content URI
    public static class FileCopyTask
            implements Runnable {

        /**
         * Held weakly so a pending copy does not keep an activity alive; if the context has been
         * collected, get returns null and the resulting exception is logged like any other
         * failure.
         */
        public final java.lang.ref.WeakReference<android.content.Context> contextRef;

        public final java.io.File source;

        public final android.net.Uri destination;

        public FileCopyTask(android.content.Context context, java.io.File source,
                     android.net.Uri destination) {
            this.contextRef = new java.lang.ref.WeakReference<>(context);
            this.source = source;
            this.destination = destination;
        }

        @Override
        public void run() {
            // The input opens first and closes last; a failure while opening either side or while
            // copying is logged, and whatever was already written stays at the destination.
            try (java.io.InputStream inputStream = new java.io.FileInputStream(this.source)) {
                try (java.io.OutputStream outputStream = this.contextRef.get().getContentResolver().
                        openOutputStream(this.destination)) {
                    // Copies in 1024-byte chunks until read returns -1 at end of file, so a
                    // 2500-byte file takes writes of 1024, 1024 and 452 bytes.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                }
            } catch (Exception e) {
                ExceptionLogger.logException(e);
            }
        }
    }

    /**
     * Returns an empty list for a null context. Entries are taken in the order listFiles gives,
     * with a subfolder's contents appended where it is reached, and the suffix test is
     * case-sensitive, so report.PDF is skipped.
     */
    public static java.util.List<java.io.File> findPdfFiles(android.content.Context context) {
        java.util.List<java.io.File> pdfFiles = new java.util.ArrayList<>();
        if (context != null) {
            java.io.File directory = new java.io.File(getPdfDirectoryPath(context));
            // listFiles gives null when the folder cannot be read, which leaves the list empty.
            java.io.File[] files = directory.listFiles();
            if (files != null) {
                for (java.io.File file : files) {
                    if (file.isDirectory()) {
                        collectPdfFiles(file, pdfFiles);
                    } else if (file.getName().endsWith(".pdf")) {
                        pdfFiles.add(file);
                    }
                }
            }
        }
        return pdfFiles;
    }

    /**
     * Builds the external files folder plus a fixed subfolder and creates it, with any missing
     * parents, when absent. The returned path always ends with a separator, so callers can append
     * a file name directly.
     */
    public static String getPdfDirectoryPath(android.content.Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getExternalFilesDir(null));
        String separator = java.io.File.separator;
        builder.append(separator);
        builder.append("TargetEntryPricePDF");
        builder.append(separator);
        java.io.File pdfDir = new java.io.File(builder.toString());
        if (!pdfDir.exists()) {
            pdfDir.mkdirs();
        }
        StringBuilder pathBuilder = new StringBuilder();
        // File.getPath drops the trailing separator built above, so it is appended again here.
        pathBuilder.append(pdfDir.getPath());
        pathBuilder.append(separator);
        return pathBuilder.toString();
    }

    /**
     * The MIME type is chosen by testing substrings of the lowercased full path in order, and the
     * first match wins: report.docx matches .doc and gets application/msword, and any file under a
     * folder named x.pdf is treated as a PDF.
     */
    public static void openPdf(android.content.Context context,
                               java.io.File file) {
        // getUriForFile throws IllegalArgumentException unless the file lies under a path that the
        // FileProvider with this authority is configured to share.
        android.net.Uri uri = androidx.core.content.FileProvider.
                getUriForFile(context, "com.stock.monitor.fileprovider", file);
        String path = file.toString().toLowerCase();
        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
        String mimeType;
        if (path.toLowerCase().toLowerCase().contains(".doc") || path.toLowerCase().contains(".docx")) {
            mimeType = "application/msword";
        } else if (path.toLowerCase().contains(".pdf")) {
            mimeType = "application/pdf";
            // Only the PDF branch adds the read-grant flag and keeps the viewer out of the back
            // stack; other types rely on the per-package grants below.
            intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_HISTORY);
        } else if (path.toLowerCase().contains(".ppt") || path.toLowerCase().contains(".pptx")) {
            mimeType = "application/vnd.ms-powerpoint";
        } else if (path.toLowerCase().contains(".xls") || path.toLowerCase().contains(".xlsx")) {
            mimeType = "application/vnd.ms-excel";
        } else if (path.toLowerCase().contains(".zip") || path.toLowerCase().contains(".rar")) {
            mimeType = "application/trap";
        } else if (path.toLowerCase().contains(".rtf")) {
            mimeType = "application/rtf";
        } else if (path.toLowerCase().contains(".wav") || path.toLowerCase().contains(".mp3")) {
            mimeType = "audio/*";
        } else if (path.toLowerCase().contains(".gif")) {
            mimeType = "image/gif";
        } else if (path.toLowerCase().contains(".jpg") || path.toLowerCase().
                contains(".jpeg") || path.toLowerCase().contains(".png")) {
            mimeType = "image/jpeg";
        } else if (path.toLowerCase().contains(".txt")) {
            mimeType = "text/plain";
        } else if (path.toLowerCase().contains(".3gp") || path.toLowerCase().contains(
                ".mpg") || path.toLowerCase().contains(".mpeg") || path.toLowerCase().
                contains(".mpe") || path.toLowerCase().contains(".mp4") || path.toLowerCase().
                contains(".avi")) {
            mimeType = "video/*";
        } else {
            mimeType = "*/*";
        }
        intent.setDataAndType(uri, mimeType);
        // The query runs after data and type are set. Read access is therefore granted only to
        // activities that can view this URI and type.
        java.util.List<android.content.pm.ResolveInfo> resolveInfos = context
                .getPackageManager().queryIntentActivities(intent, android.content.pm.
                        PackageManager.MATCH_DEFAULT_ONLY);
        for (android.content.pm.ResolveInfo resolveInfo : resolveInfos) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri,
                    android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Starting an activity from a context that is not an activity requires a new task, and the
        // caller may pass any context.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // The same message is shown whatever MIME type was chosen.
            app.ads.AppUtils.showToast(context, "No PDF viewer in your device", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Depth-first walk that appends into the caller's list, so repeated calls with one list
     * accumulate. A path that is not a readable folder gives null from listFiles and adds nothing.
     */
    public static void collectPdfFiles(java.io.File directory,
                                        java.util.List<java.io.File> pdfFiles) {
        java.io.File[] files = directory.listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                if (file.isDirectory()) {
                    collectPdfFiles(file, pdfFiles);
                } else if (file.getName().endsWith(".pdf")) {
                    pdfFiles.add(file);
                }
            }
        }
    }
}
