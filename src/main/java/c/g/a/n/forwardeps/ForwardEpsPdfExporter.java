/*
 * Writes the forward P/E inputs and results to a named PDF and opens it. ForwardEpsPdfPermission
 * builds it with the setup bundle. onNameEntered then reads each value from the view model and
 * writes it as a heading, body text and separator, in a fixed order. The margin-of-safety section
 * depends on the large-cap flag that the radio listener sets. Errors become toasts rather than
 * exceptions.
 */
package c.g.a.n.forwardeps;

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

public final class ForwardEpsPdfExporter implements PdfHelper.PdfNameCallback {

	public final ForwardEpsCalSetup holder;

	public ForwardEpsPdfExporter(ForwardEpsCalSetup holder) {
		this.holder = holder;
	}

	@Override
	public final void onNameEntered(String name, DialogInterface dialog) {
		// The name dialog closes before any file work, so it is gone whether writing succeeds or
		// fails.
		dialog.dismiss();

		Context context = holder.activity;
		ForwardEpsViewModel state = holder.state;
		String message;
		int duration;
		StringBuilder builder = new StringBuilder();
		// Derives the output path from the entered name and a .pdf suffix; that path is reused for
		// opening or discarding.
		String filePath = StringUtils.appendAppInfo(holder.activity, builder, name, ".pdf");
		// Declared before the try so the failure branch can pass the possibly null, partly written
		// document to discardPdfDocument.
		Document document = null;
		try {
			document = PdfHelper.createPdfDocument(context, filePath);
			// The title heading reuses the forward_pe_ratio string that also heads the computed
			// ratio further down.
			PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.forward_pe_ratio));
			PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_initial_eps));
			PdfHelper.addBodyText(document, state.initialEps.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_ending_eps));
			PdfHelper.addBodyText(document, state.endingEps.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_number_of_year));
			PdfHelper.addBodyText(document, state.years.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_current_pe_ratio));
			PdfHelper.addBodyText(document, state.currentPe.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_current_stock_price));
			PdfHelper.addBodyText(document, state.currentPrice.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.cagr));
			// Concatenation turns a null rate into the text null%.
			PdfHelper.addBodyText(document, state.cagr.get() + "%");
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.estimated_eps));
			PdfHelper.addBodyText(document, state.estimatedEps.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.forward_pe_ratio));
			PdfHelper.addBodyText(document, state.forwardPe.get());
			PdfHelper.addSeparatorLine(document);
			// The margin-of-safety section is written only for a large cap, the one option whose
			// margin is worked out.
			if (state.largeCapSelected) {
				PdfHelper.addHeading(document, context.getResources().getString(R.string.margin_of_safety));
				PdfHelper.addBodyText(document, state.marginOfSafety.get());
				PdfHelper.addSeparatorLine(document);
			}
			PdfHelper.addHeading(document, context.getResources().getString(R.string.result));
			PdfHelper.addBodyText(document, state.result.get());
			PdfHelper.addSeparatorLine(document);
			// Closing first finalizes the file, so the viewer opens a complete PDF.
			document.close();
			PdfFileUtils.openPdf(context, new File(filePath));
		} catch (IOException | DocumentException ex) {
			// On a write error the partial file is discarded and a long generic toast follows.
			PdfHelper.discardPdfDocument(document, filePath);
			message = context.getResources().getString(R.string.error_something_went_wrong);
			duration = Toast.LENGTH_LONG;
			AppUtils.showToast(context, message, duration);
		} catch (ActivityNotFoundException ex) {
			// The PDF was already closed, so it stays on disk; only the lack of a viewer is
			// reported, briefly.
			message = context.getResources().getString(R.string.error_open_pdf_file);
			duration = Toast.LENGTH_SHORT;
			AppUtils.showToast(context, message, duration);
		}
	}
}
