/*
 * Prints an existing file by copying its bytes unchanged into the print system's output. onLayout
 * reports a document named after the file with an unknown page count. onWrite then streams the
 * whole file and reports all pages as written, whatever range was requested. Cancellation is
 * checked before layout and between copied chunks.
 */
package printing;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.log.ExceptionLogger;

public class FilePrintAdapter extends PrintDocumentAdapter {

    public final File file;
    public final String documentName;

    public FilePrintAdapter(File file) {
        this.file = file;


        // The name is cut at the first dot: "report.v2.pdf" gives "report". split drops trailing
        // empty pieces, so a name made only of dots, such as "...", yields no parts and the whole
        // name is used.
        String name = file.getName();
        String[] parts = name.split("\\.");
        if (parts.length > 0) {
            documentName = parts[0];
        } else {
            documentName = name;
        }
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback,
                         Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {
            PrintDocumentInfo info =
                    new PrintDocumentInfo.Builder( documentName)
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                            .build();

            // Tells the print system whether the attributes changed since the last layout, so it
            // knows whether to request a new write.
            boolean changed = !newAttributes.equals(oldAttributes);

            callback.onLayoutFinished(info, changed);
        }
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        InputStream in = null;
        OutputStream out = null;

        try {
            in = new FileInputStream(file);
            out = new FileOutputStream(destination.getFileDescriptor());

            // Copies 16 KiB at a time. read returns -1 at end of file, which ends the loop, and a
            // cancellation stops it between chunks.
            byte[] buf = new byte[16384];
            int size;

            while ((size = in.read(buf)) >= 0
                    && !cancellationSignal.isCanceled()) {
                out.write(buf, 0, size);
            }

            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // Reports every page as written, since the file is passed through whole.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // Any failure, including a missing file, is reported to the print system with its
            // message and then logged.
            callback.onWriteFailed(e.getMessage());
            ExceptionLogger.logException(e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                ExceptionLogger.logException(e);
            }
        }
    }
}
