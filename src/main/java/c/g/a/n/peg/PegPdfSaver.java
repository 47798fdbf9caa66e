/*
 * Builds and opens the PEG report PDF after the user names the file. It writes three per-year
 * tables through PegTableWriter (EPS, PE ratio and EPS growth). It then writes heading and body
 * pairs for current PE, average EPS, assumed growth, estimated EPS and the PEG ratio, each
 * followed by a separator. The PDF is closed before it is opened, and failures end in a toast
 * rather than an exception.
 */
package c.g.a.n.peg;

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

public final class PegPdfSaver implements PdfHelper.PdfNameCallback {

    public final PegScreen calc;

    public PegPdfSaver(PegScreen calc) {
        this.calc = calc;
    }

    @Override
    public final void onNameEntered(String input, DialogInterface dialog) {
        dialog.dismiss();
        Context context = calc.activity;
        PegCalcState state = calc.calc;
        PegTableWriter writer = new PegTableWriter(context, state);
        StringBuilder builder = new StringBuilder();
        // The typed name with a .pdf suffix gives the path used for creating, discarding and
        // opening the file.
        String path = StringUtils.appendAppInfo(calc.activity, builder, input, ".pdf");
        Context errorContext;
        String message;
        int duration;
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(context, path);
            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.peg_ratio_result));
            PdfHelper.addHeading(document, context.getResources().getString(R.string.eps));
            // The tables are not written in method-letter order. C writes EPS from each item's
            // third field, B writes the PE ratio from second, and D writes the growth rate from
            // fourth.
            writer.writeValuesC(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.pe_ratio));
            writer.writeValuesB(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.eps_growth_rate) + " (%)");
            writer.writeValuesD(document);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.current_pe_ttm));
            // Scalar values come straight from the observable fields as they stand, with no
            // formatting applied here.
            PdfHelper.addBodyText(document, state.currentPe.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.average_eps));
            PdfHelper.addBodyText(document, state.averageEps.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.assume_eps_growth_rate_optional));
            PdfHelper.addBodyText(document, state.assumedGrowth.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.estimated_eps));
            PdfHelper.addBodyText(document, state.estimatedEps.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.peg_ratio));
            PdfHelper.addBodyText(document, state.pegRatio.get());
            PdfHelper.addSeparatorLine(document);
            // Closing writes out the document, so the viewer opens a complete file.
            document.close();
            PdfFileUtils.openPdf(context, new File(path));
            return;
        } catch (IOException | DocumentException e) {
            PdfHelper.discardPdfDocument(document, path);
            errorContext = writer.context;
            message = errorContext.getResources().getString(R.string.error_something_went_wrong);
            duration = Toast.LENGTH_LONG;
        } catch (ActivityNotFoundException e) {
            errorContext = writer.context;
            message = errorContext.getResources().getString(R.string.error_open_pdf_file);
            duration = Toast.LENGTH_SHORT;
        }
        AppUtils.showToast(errorContext, message, duration);
    }
}
