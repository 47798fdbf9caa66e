/*
 * Writes the EV/EBITDA result to a PDF once the user has named it, then opens that file. The
 * permission handler creates it with the setup bundle; onNameEntered reads the view model's fields
 * and lets PdfTableWriter fill three column tables. Sections are appended in one fixed order, each
 * a heading followed by a table or body text and then a separator line. Failures end in a toast
 * rather than a thrown exception.
 */
package c.g.a.n.evebitda;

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

public final class EvEbitdaPdfExporter implements PdfHelper.PdfNameCallback {

	public final EvEbitdaCalSetup holder;

	public EvEbitdaPdfExporter(EvEbitdaCalSetup holder) {
		this.holder = holder;
	}

	@Override
	public final void onNameEntered(String name, DialogInterface dialog) {
		// The name dialog is closed first, so it isn't left on screen while the file is written or
		// if writing fails.
		dialog.dismiss();

		Context context = holder.activity;
		PdfTableWriter writer = new PdfTableWriter(context, holder.viewModel);
		EvEbitdaViewModel state = holder.viewModel;
		String message;
		int duration;
		StringBuilder builder = new StringBuilder();
		// The target path is derived from the entered name with a .pdf suffix; the same path is
		// later opened or discarded.
		String filePath = StringUtils.appendAppInfo(holder.activity, builder, name, ".pdf");
		// Kept outside the try so the error branch can hand whatever was created, possibly still
		// null, to discardPdfDocument.
		Document document = null;
		try {
			document = PdfHelper.createPdfDocument(context, filePath);
			PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.ev_ebitda_model_result));
			PdfHelper.addHeading(document, context.getResources().getString(R.string.enterprise_value_ev));
			writer.writeColumnB(document);
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.ev_ebitda));
			writer.writeColumnC(document);
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.ebitda));
			writer.writeColumnD(document);
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.share_outstanding));
			PdfHelper.addBodyText(document, state.evInput.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, state.debtLabel.get());
			PdfHelper.addBodyText(document, state.shareOutstanding.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.ebitda_carg));
			// String concatenation means a null rate prints as null%.
			PdfHelper.addBodyText(document, state.ebitdaCagr.get() + "%");
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.expected_figures_for_next_fy));
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.expected_ebitda));
			PdfHelper.addBodyText(document, state.expectedEbitda.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.forecasted_ev));
			PdfHelper.addBodyText(document, state.forecastedEv.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.target_price));
			PdfHelper.addBodyText(document, state.targetPrice.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.entry_price));
			PdfHelper.addBodyText(document, state.entryPrice.get());
			PdfHelper.addSeparatorLine(document);
			// Closing finalizes the file before a viewer is asked to open it.
			document.close();
			PdfFileUtils.openPdf(context, new File(filePath));
		} catch (IOException | DocumentException ex) {
			// A write failure discards the partial document at its path, then shows a long generic
			// error toast.
			PdfHelper.discardPdfDocument(document, filePath);
			message = writer.context.getResources().getString(R.string.error_something_went_wrong);
			duration = Toast.LENGTH_LONG;
			AppUtils.showToast(writer.context, message, duration);
		} catch (ActivityNotFoundException ex) {
			// By this point the PDF was closed, so the file is kept; only the missing viewer is
			// reported, with a short toast.
			message = writer.context.getResources().getString(R.string.error_open_pdf_file);
			duration = Toast.LENGTH_SHORT;
			AppUtils.showToast(writer.context, message, duration);
		}
	}
}
