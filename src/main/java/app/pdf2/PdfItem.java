/*
 * List item for one pdf file, holding its base name and last-modified date as observable text for
 * the item layout.
 */
package app.pdf2;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Class to represent item to show information about pdf file in shape of list item.
 */
public class PdfItem implements ListItem {

  public final ObservableField<String> name = new ObservableField<>();
  public final ObservableField<String> date = new ObservableField<>();
  public final File file;
  public final PdfFileListener listener;
  public final Activity activity;


  public PdfItem(Activity activity, @NonNull File file, PdfFileListener listener)
  {
    this.activity = activity;
    this.file = file;
    this.listener = listener;
    String fileName = file.getName();
    String[] fileNames = fileName.split("\\.");
    // Same base-name rule as the options title: text before the first dot, or the whole name if
    // splitting leaves nothing.
    name.set(fileNames.length > 0 ? fileNames[0] : fileName);
    Date date = new Date(file.lastModified());
    // Locale.US keeps a zero-padded day, the full English month name and a four-digit year,
    // whatever the device locale.
    SimpleDateFormat df2 = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
    this.date.set(df2.format(date));
  }

}
