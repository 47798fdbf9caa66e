/*
 * Builds a PDF of the GGM inputs and results once the user has named the file, then opens it for
 * viewing. The inputs are written first: dividend, required rate, then the growth table. After
 * that come the result items, in list order. Writing goes through GgmPdfWriter and the shared
 * screen holder's view model.
 */
package app.calc.ggm;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

public final class GgmPdfExportListener implements PdfHelper.PdfNameCallback {
  public final GgmScreenHolder screen;

  public GgmPdfExportListener(GgmScreenHolder screen) {
    this.screen = screen;
  }

  @Override public final void onNameEntered(String name, DialogInterface dialog) {
    Objects.requireNonNull(screen);
    dialog.dismiss();
    // The writer shares the activity and view model, so the document reflects the screen's current
    // field values.
    GgmPdfWriter pdfWriterHolder = new GgmPdfWriter(screen.activity, screen.viewModel);
    StringBuilder pdfFilePath = new StringBuilder();
    // The name is replaced by the value appendAppInfo returns. That value is used both to create
    // the document and as the file opened afterwards.
    name = StringUtils.appendAppInfo(screen.activity, pdfFilePath, name, ".pdf");

    // Create a PDF document
    Document doc = null;
    // doc stays null if createPdfDocument throws, and the catch block still receives that null.
    try {
      doc = PdfHelper.createPdfDocument(pdfWriterHolder.context, name);
      // Add title and input values
      PdfHelper.addCenteredHeading(doc, pdfWriterHolder.context.getResources().getString(R.string.gordon_growth_model_ggm));
      PdfHelper.addHeading(doc, pdfWriterHolder.context.getResources().getString(R.string.dividend_per_share));
      PdfHelper.addBodyText(doc, pdfWriterHolder.viewModel.dividendPerShare.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, pdfWriterHolder.context.getResources().getString(R.string.required_rate_of_return));
      PdfHelper.addBodyText(doc, pdfWriterHolder.viewModel.requiredRate.get() + "%");
      PdfHelper.addSeparatorLine(doc);
      // This heading is composed in code with a fixed "Expected " prefix and " (%)" suffix around
      // the string resource.
      PdfHelper.addHeading(doc, "Expected " + pdfWriterHolder.context.getResources().getString(R.string.dividend_growth_rate) + " (%)");

      pdfWriterHolder.addGgmTable(doc);

      final List<ListItem> items = pdfWriterHolder.viewModel.items;
      // Result items are written only when the list is non-empty. Items of any other type are
      // skipped.
      if (items != null && items.size() > 0) {
        for (ListItem item : items) {
          if (item instanceof GgmYearItem) {
            GgmSummaryRow summary = ((GgmYearItem) item).item.get();
            // A year item whose summary is null adds nothing to the PDF.
            if (summary != null) {
              PdfHelper.addCenteredHeading(doc, summary.title);
              PdfHelper.addHeading(doc, summary.description);

              pdfWriterHolder.addSummaryRows(doc, summary);
            }
          } else if (item instanceof GgmValueItem) {
            GgmValueItem valueItem = (GgmValueItem) item;

            PdfHelper.addHeading(doc, valueItem.label.get());
            PdfHelper.addBodyText(doc, valueItem.value.get());
            PdfHelper.addSeparatorLine(doc);
          }
        }
      }
      // The document is closed before opening, so the viewer gets a complete file.
      doc.close();
      // Open the PDF file for viewing
      PdfFileUtils.openPdf(pdfWriterHolder.context, new File(name));
    } catch (IOException | DocumentException e) {
      // Write failures discard the partial document and show a long error toast.
      PdfHelper.discardPdfDocument(doc, name);
      AppUtils.showToast(pdfWriterHolder.context, pdfWriterHolder.context.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
    } catch (ActivityNotFoundException e) {
      // Reached when no app can display the PDF. The file has already been written and closed.
      AppUtils.showToast(pdfWriterHolder.context, pdfWriterHolder.context.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
    }
  }
}
