/*
 * Builds and opens the DCF result PDF once the user has entered a file name. It dismisses the name
 * dialog, makes a DcfPdfWriter over the host's view model, and writes a fixed sequence of heading,
 * content and separator blocks: five row tables from the writer, then nine single values read from
 * the view model's observable fields. On I/O or document errors the partial file is discarded and
 * a long error toast is shown; if no activity can open the finished PDF, a short toast is shown
 * and the file is kept.
 */
package stock.calc.dcf.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;

public final class DcfPdfExportCallback implements PdfHelper.PdfNameCallback {

    public final DcfDialogHost host;

    public DcfPdfExportCallback(DcfDialogHost host) {
        this.host = host;
    }

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialog) {
        dialog.dismiss();
        Context context = host.activity;
        DcfCalViewModel viewModel = host.viewModel;
        DcfPdfWriter writer = new DcfPdfWriter(context, viewModel);
        // Builds the output path from the entered name and a ".pdf" suffix through
        // StringUtils.appendAppInfo; the same path is later used to open or discard the file.
        String path = StringUtils.appendAppInfo(host.activity, new StringBuilder(), fileName, ".pdf");
        // Starts null so the catch block can still pass it to discardPdfDocument when
        // createPdfDocument itself threw before assigning it.
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(context, path);
            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.dcf_model_result));
            PdfHelper.addHeading(document, context.getResources().getString(R.string.free_cash_flow_fcf));
            // Headings and tables pair up as free cash flow with currentValue, EPS with
            // previousValue, EPS growth with growth, estimated FCF with average and present value
            // with forecast; reordering the writer calls changes which column appears under which
            // heading.
            writer.addValueTable(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.eps));
            writer.addCurrentValueTable(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.eps_growth_rate) + " (%)");
            writer.addRatioTable(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document,
                    context.getResources().getString(R.string.estimated_fcf) + " (Use "
                    + context.getResources().getString(R.string.eps_growth_rate) + ")");
            writer.addAverageTable(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.present_value_pv));
            writer.addOutlookTable(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.average_eps_growth_rate));
            // The three rate values get a "%" suffix; the share count and the money values after
            // them are written as their stored text.
            PdfHelper.addBodyText(document, viewModel.averageEpsGrowth.get() + "%");
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.discount_rate_r));
            PdfHelper.addBodyText(document, viewModel.discountRate.get() + "%");
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.terminal_growth_rate));
            PdfHelper.addBodyText(document, viewModel.terminalGrowthRate.get() + "%");
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.share_outstanding));
            PdfHelper.addBodyText(document, viewModel.sharesOutstanding.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.sum_of_present_values_pv));
            PdfHelper.addBodyText(document, viewModel.sumOfPresentValues.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.terminal_value_tv));
            PdfHelper.addBodyText(document, viewModel.terminalValue.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.present_values_of_terminal_value_pv_of_tv));
            PdfHelper.addBodyText(document, viewModel.presentValueOfTerminal.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.enterprise_value_ev));
            PdfHelper.addBodyText(document, viewModel.enterpriseValue.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.equity_value));
            PdfHelper.addBodyText(document, viewModel.equityValue.get());
            PdfHelper.addSeparatorLine(document);
            // The document has to be closed to finish the file before it is handed to a viewer.
            document.close();
            PdfFileUtils.openPdf(context, new File(path));
        } catch (IOException | DocumentException e) {
            // Runs for failures during creation or any write; when creation failed, the document
            // passed here is still null.
            PdfHelper.discardPdfDocument(document, path);
            // writer.context is the host activity, so both error toasts use the same context.
            Context errorContext = writer.context;
            AppUtils.showToast(errorContext, errorContext.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
        } catch (ActivityNotFoundException e) {
            // Only the opening step failed here, so the finished file is not discarded.
            Context errorContext = writer.context;
            AppUtils.showToast(errorContext, errorContext.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
        }
    }
}
