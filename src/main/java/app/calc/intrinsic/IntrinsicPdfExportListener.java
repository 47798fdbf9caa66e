/*
 * Builds a PDF of the intrinsic value inputs and results once the user has named the file, then
 * opens it. Each entry is written as a heading, its value and a separator line. The fixed inputs
 * come first, then five labelled free cash flow entries, then the terminal value, company value
 * and per-share value. Write failures discard the document; a missing viewer only shows a toast.
 */
package app.calc.intrinsic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

public final class IntrinsicPdfExportListener implements PdfHelper.PdfNameCallback {

  public final IntrinsicScreenHolder screen;

  public IntrinsicPdfExportListener(IntrinsicScreenHolder screen) {
    this.screen = screen;
  }

  @Override public final void onNameEntered(String name, DialogInterface dialog) {
    Objects.requireNonNull(screen);
    dialog.dismiss();

    // Both context and model come from the shared screen holder.
    Context context = screen.activity;
    DcfInputState model = screen.model;

    StringBuilder pdfFilePath = new StringBuilder();
    // The returned name is used both to create the document and as the file path opened later.
    name = StringUtils.appendAppInfo(screen.activity, pdfFilePath, name, ".pdf");

    // Create a PDF document
    Document doc = null;
    // doc stays null if creation throws, and the catch block still receives that null.
    try {
      doc = PdfHelper.createPdfDocument(context, name);
      // Add title and input values
      PdfHelper.addCenteredHeading(doc, context.getResources().getString(R.string.intrinsic_value_formula_result));
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.net_profit_after_tax));
      PdfHelper.addBodyText(doc, model.growthRate.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.depreciation_amortisation));
      PdfHelper.addBodyText(doc, model.discountRate.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.increase_in_working_capital));
      PdfHelper.addBodyText(doc, model.terminalGrowth.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.capital_expenditure));
      PdfHelper.addBodyText(doc, model.sharesInput.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.fresh_debt_raised));
      PdfHelper.addBodyText(doc, model.priceInput.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.no_of_outstanding_shares));
      PdfHelper.addBodyText(doc, model.marginInput.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.required_rate_of_return));
      // These two rate values get a "%" suffix added in code.
      PdfHelper.addBodyText(doc, model.growthYears.get() + "%");
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.fcfe_growth_rate));
      PdfHelper.addBodyText(doc, model.fadeYears.get() + "%");
      // A fixed explanatory note follows the rate before the separator.
      PdfHelper.addBodyText(doc, context.getResources().getString(R.string.fcfe_note));
      PdfHelper.addSeparatorLine(doc);

      PdfHelper.addHeading(doc, context.getResources().getString(R.string.debt_repayment_on_existing_debt));
      PdfHelper.addBodyText(doc, model.payoutInput.get());
      PdfHelper.addSeparatorLine(doc);
      // These five entries take both their heading and their value from the model rather than from
      // resources.
      PdfHelper.addHeading(doc, model.fcfYear0Label.get());
      PdfHelper.addBodyText(doc, model.fcfYear0Value.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, model.fcfYear1Label.get());
      PdfHelper.addBodyText(doc, model.fcfYear1Value.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, model.fcfYear2Label.get());
      PdfHelper.addBodyText(doc, model.fcfYear2Value.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, model.fcfYear3Label.get());
      PdfHelper.addBodyText(doc, model.fcfYear3Value.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, model.fcfYear4Label.get());
      PdfHelper.addBodyText(doc, model.fcfYear4Value.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.terminal_value_tv));
      PdfHelper.addBodyText(doc, model.intrinsicValue.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.intrinsic_value_for_company));
      PdfHelper.addBodyText(doc, model.marginOfSafety.get());
      PdfHelper.addSeparatorLine(doc);
      PdfHelper.addHeading(doc, context.getResources().getString(R.string.intrinsic_value_per_share));
      PdfHelper.addBodyText(doc, model.buyPrice.get());
      PdfHelper.addSeparatorLine(doc);
      // Closed before opening so the viewer receives a finished file.
      doc.close();

      // Open the PDF file for viewing
      PdfFileUtils.openPdf(context, new File(name));
    } catch (IOException | DocumentException e) {
      // Discards the partial document and shows a long error toast.
      PdfHelper.discardPdfDocument(doc, name);
      AppUtils.showToast(context, context.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
    } catch (ActivityNotFoundException e) {
      // Reached when no app can open the PDF, after it has already been written.
      AppUtils.showToast(context, context.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
    }
  }
}
