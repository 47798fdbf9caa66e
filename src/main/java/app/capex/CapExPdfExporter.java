/*
 * Runs once the user has named the PDF, then builds and opens a CapEx report. After dismissing the
 * dialog, it writes two centered headings and the CapEx table from CapExPdfWriter. It then adds a
 * heading, body text and separator for each PairTextModel or DualTextModel row in the model. On an
 * I/O or PDF error the partial file is discarded and a long error toast is shown. If opening fails
 * with ActivityNotFoundException, a short toast is shown instead.
 */
package app.capex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.ads.AppUtils;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class CapExPdfExporter implements PdfHelper.PdfNameCallback {
   public final CapExPresenter host;

   public CapExPdfExporter(CapExPresenter host) {
      this.host = host;
   }

   @Override
   public final void onNameEntered(String pdfName, DialogInterface dialog) {
      dialog.dismiss();
      Context context = host.activity;
      CapExModel model = host.model;
      CapExPdfWriter writer = new CapExPdfWriter(context, model);
      StringBuilder builder = new StringBuilder();
      // The file path comes from StringUtils.appendAppInfo, given the entered name and the .pdf
      // suffix.
      String path = StringUtils.appendAppInfo(host.activity, builder, pdfName, ".pdf");
      String message;
      int duration;
      Document document = null;
      try {
         document = PdfHelper.createPdfDocument(context, path);
         PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.maintenance_capex_calculation));
         PdfHelper.addCenteredHeading(document, pdfName);
         // Only CapExItem rows go into the table; the loop below writes only the heading-style
         // rows and skips CapExItem entries.
         writer.addCapExTable(document, model.getCapExItems());
         List<ListItem> items = model.getItems();
         if (items.size() > 0) {
            for (ListItem item : items) {
               ObservableField<String> value;
               if (item instanceof PairTextModel) {
                  PairTextModel pair = (PairTextModel) item;
                  PdfHelper.addHeading(document, pair.primary.get());
                  value = pair.secondary;
               } else {
                  if (!(item instanceof DualTextModel)) {
                     continue;
                  }
                  DualTextModel dual = (DualTextModel) item;
                  PdfHelper.addHeading(document, dual.primary.get());
                  value = dual.secondary;
               }
               PdfHelper.addBodyText(document, value.get());
               PdfHelper.addSeparatorLine(document);
            }
         }
         // The document is closed before openPdf so the file is complete when it is opened, and
         // the return skips the toast below.
         document.close();
         PdfFileUtils.openPdf(writer.context, new File(path));
         return;
      } catch (IOException | DocumentException e) {
         PdfHelper.discardPdfDocument(document, path);
         message = writer.context.getResources().getString(R.string.error_something_went_wrong);
         duration = Toast.LENGTH_LONG;
      } catch (ActivityNotFoundException e) {
         message = writer.context.getResources().getString(R.string.error_open_pdf_file);
         duration = Toast.LENGTH_SHORT;
      }
      AppUtils.showToast(writer.context, message, duration);
   }
}
