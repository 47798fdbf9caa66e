/*
 * Collects what a pdf options sheet needs: the activity, the sheet, the listener, the file, a
 * content Uri and a display title.
 */
package app.pdf.action;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.ObservableField;

import app.pdf2.PdfFileListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

/**
 * Class to pass the options of a pdf file to UI.
 */
public class PdfOptionsModel {

  public final ObservableField<String> title = new ObservableField<>();
  public final Activity activity;
  public final BottomSheetDialog sheet;
  public final PdfFileListener listener;
  public final File file;
  public final Uri uri;

  public PdfOptionsModel(Activity activity, @NonNull File file, PdfFileListener listener, BottomSheetDialog sheet) {
    this.activity = activity;
    this.file = file;
    this.listener = listener;
    this.sheet = sheet;
    // getUriForFile throws IllegalArgumentException when the file is outside the provider's
    // configured paths.
    uri = FileProvider.getUriForFile(activity, "com.stock.monitor.fileprovider", file);
    String fileName = file.getName();
    String[] fileNames = fileName.split("\\.");
    // The title is the text before the first dot: "report.v2.pdf" gives "report" and ".pdf" gives
    // "". "..." splits to an empty array, so the full name is used.
    title.set(fileNames.length>0 ? fileNames[0] : fileName);
  }

}
