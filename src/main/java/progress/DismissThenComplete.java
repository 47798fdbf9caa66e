/*
 * Runnable that first dismisses a progress dialog and then notifies a completion listener, so the
 * listener runs with the dialog already closed. Both objects are fixed at construction and are
 * used without null checks.
 */
package progress;

import android.app.ProgressDialog;

public final class DismissThenComplete implements Runnable {
   public final ProgressDialog progressDialog;
   public final CompletionListener completionListener;

   @Override
   public final void run() {
      ProgressDialog dialog = this.progressDialog;
      CompletionListener listener = this.completionListener;
      dialog.dismiss();
      listener.complete();
   }

   public DismissThenComplete(ProgressDialog progressDialog, CompletionListener completionListener) {
      this.progressDialog = progressDialog;
      this.completionListener = completionListener;
   }
}
