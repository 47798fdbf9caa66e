/*
 * Turns the rows held in a RatioData into a PDF report once the user has entered a file name, then
 * asks the system to open the file. RatioTableBuilder writes the two tables for each row, and
 * PdfHelper adds the headings, text and separators. If writing fails, the partial file is
 * discarded and a long toast is shown; if opening fails, a short toast is shown.
 */
package app.ratio.calc;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import java.io.File;
import java.io.IOException;

final public class PdfExportCallback implements PdfHelper.PdfNameCallback {

    /**
     * Supplies both the activity, used as the context, and the rows written to the report.
     */
    public final RatioData data;

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialog) {
      dialog.dismiss();
      RatioTableBuilder tableBuilder = new RatioTableBuilder(data.activity, data.rows);
      StringBuilder builder = new StringBuilder();
      String path = StringUtils.appendAppInfo(data.activity, builder, fileName, ".pdf");
      Context context;
      String message;
      int duration;
      // Starts as null so that the error branch can still pass it to discardPdfDocument when
      // creating the document itself threw.
      Document document = null;
      try {
          document = PdfHelper.createPdfDocument(tableBuilder.context, path);
          PdfHelper.addCenteredHeading(document, tableBuilder.context.getResources().getString(R.string.financial_ratios_analysis));
          PdfHelper.addSeparatorLine(document);
          for (RatioRow row : tableBuilder.rows) {
              PdfHelper.addHeading(document, row.title);
              PdfHelper.addStyledText(document, row.description, 10.0F, PdfHelper.BLACK_TEXT_COLOR, "assets/fonts/Quicksand-Medium.ttf");
              tableBuilder.addValueTable(document, row);
              tableBuilder.addRangeTable(document, row);
              PdfHelper.addHeading(document, "6 year Average");
              PdfHelper.addBodyText(document, row.average);
              PdfHelper.addHeading(document, tableBuilder.context.getResources().getString(R.string.result));
              PdfHelper.addBodyText(document, row.result);
              PdfHelper.addSeparatorLine(document);
          }
          // The document is closed before it is opened, so the file handed on is complete.
          document.close();
          PdfFileUtils.openPdf(tableBuilder.context, new File(path));
          return;
      } catch (IOException | DocumentException e) {
          PdfHelper.discardPdfDocument(document, path);
          context = tableBuilder.context;
          message = context.getResources().getString(R.string.error_something_went_wrong);
          duration = Toast.LENGTH_LONG;
      } catch (ActivityNotFoundException e) {
          context = tableBuilder.context;
          message = context.getResources().getString(R.string.error_open_pdf_file);
          duration = Toast.LENGTH_SHORT;
      }
      AppUtils.showToast(context, message, duration);
    }

    public PdfExportCallback(RatioData data) {
        this.data = data;
    }
}
