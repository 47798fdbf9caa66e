/*
 * Confirm callback of the delete dialog. It removes the model's file and, on success, reloads the
 * pdf list on the thread pool; otherwise it shows a short error toast.
 */
package app.pdf.action;

import android.widget.Toast;

import app.ThreadPool;
import app.ads.AppUtils;
import app.pdf2.PdfListFragment;
import app.viewmodel.dialog.DialogCallback;

import com.opengo.stockmonitor.R;

import java.io.File;

/**
 * DialogCallback extension to delete the pdf file on confirm
 * and reload the list.
 */
public class DeletePdfAction implements DialogCallback {

  public final PdfOptionsModel options;

  @Override
  public void onConfirm()
  {
    File file = options.file;
    // False when the file is null, already gone, or the delete call fails, and each of these leads
    // to the toast.
    boolean deleted = file!=null && file.exists() ? file.delete() : false;
    if(deleted) {
      // The listener must be a PdfListFragment, since the reload task is an inner class bound to
      // that fragment.
      PdfListFragment fragment = (PdfListFragment) options.listener;
      PdfListFragment.LoadFilesTask task = fragment.new LoadFilesTask();
      ThreadPool.executor.submit(task);
    }else {
      AppUtils.showToast(options.activity, options.activity.getResources()
              .getString(R.string.error_file_not_delete), Toast.LENGTH_SHORT);
    }
  }

  @Override
  public void cancel()
  {
    /**
     * Empty implementation
     */
  }

  public DeletePdfAction(PdfOptionsModel model)
  {
    options = model;
  }

}
