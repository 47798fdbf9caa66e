/*
 * Writes the growth calculation to a named PDF and opens it, following the same dismiss, create,
 * close, open and toast-on-failure sequence as the Graham PDF callback. The content comes from the
 * ForecastScreen's forecast model. It holds seven input blocks, then six headed tables produced by
 * ForecastPdfBuilder. After those comes one heading and value block for each PairTextModel or
 * DualTextModel row left in model.rows by the last successful calculation. With no such
 * calculation, the result section is empty.
 */
package app.calculator.benjamin.growth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class GrowthPdfSaveCallback implements PdfHelper.PdfNameCallback {

	public final ForecastScreen owner;

	public GrowthPdfSaveCallback(ForecastScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void onNameEntered(String name, DialogInterface dialog) {
		dialog.dismiss();
		Context context = owner.activity;
		ForecastViewModel model = owner.forecast;
		// Built before the try; its context, not the local one, is used below for opening the file
		// and for both failure toasts.
		ForecastPdfBuilder writer = new ForecastPdfBuilder(context, model);
		StringBuilder builder = new StringBuilder();
		String filePath = StringUtils.appendAppInfo(owner.activity, builder, name, ".pdf");
		String message;
		int duration;
		// Starts null so discardPdfDocument can still be called when creation itself throws.
		Document document = null;
		try {
			document = PdfHelper.createPdfDocument(context, filePath);
			PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.benjamin_growth_intrinsic_value));
			PdfHelper.addHeading(document, context.getResources().getString(R.string.eps_ttm));
			PdfHelper.addBodyText(document, model.baseValue.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.pe_ratio_of_a_zero_growth_company));
			PdfHelper.addBodyText(document, model.periodValue.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.growth_multiply));
			PdfHelper.addBodyText(document, model.rateValue.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.rr_repo_rate_bank));
			PdfHelper.addBodyText(document, model.dividendValue.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.indian_bond_yield));
			PdfHelper.addBodyText(document, model.terminalValue.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.hint_number_of_year));
			PdfHelper.addBodyText(document, model.projectionYears.get());
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.margin_of_safety));
			// A "%" suffix is added because GrowthCompletionListener treats sharesValue as a
			// percentage, dividing it by 100.
			PdfHelper.addBodyText(document, model.sharesValue.get() + "%");
			PdfHelper.addSeparatorLine(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.eps_growth_rate));
			writer.addEpsTable(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.fcf_growth_rate));
			writer.addFcfTable(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.profit_growth_rate));
			writer.addProfitTable(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.sales_growth_rate));
			writer.addSalesTable(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.assets_growth_rate));
			writer.addAssetsTable(document);
			PdfHelper.addHeading(document, context.getResources().getString(R.string.reserves_growth_rate));
			writer.addReservesTable(document);
			List<ListItem> rows = model.rows;
			// A null or empty row list skips the result section while the rest of the document is
			// still written and opened.
			if (rows != null && rows.size() > 0) {
				for (ListItem row : rows) {
					ObservableField<String> value;
					// Result rows carry their label in primary and their formatted number in
					// secondary, which become the heading and body text.
					if (row instanceof PairTextModel) {
						PairTextModel pair = (PairTextModel) row;
						PdfHelper.addHeading(document, pair.primary.get());
						value = pair.secondary;
					} else {
						// Any other row type, such as the GrowthFormulaRow and EmptyItem that
						// GrowthCompletionListener adds, is skipped.
						if (!(row instanceof DualTextModel)) {
							continue;
						}
						DualTextModel dual = (DualTextModel) row;
						PdfHelper.addHeading(document, dual.primary.get());
						value = dual.secondary;
					}
					PdfHelper.addBodyText(document, value.get());
					PdfHelper.addSeparatorLine(document);
				}
			}
			// Closed before openPdf so the viewer gets a complete file.
			document.close();
			PdfFileUtils.openPdf(writer.context, new File(filePath));
			return;
		} catch (IOException | DocumentException e) {
			// On a write failure the partial file is discarded and a long toast is shown.
			PdfHelper.discardPdfDocument(document, filePath);
			message = writer.context.getResources().getString(R.string.error_something_went_wrong);
			duration = Toast.LENGTH_LONG;
		} catch (ActivityNotFoundException e) {
			// No activity could open the PDF; the written file is kept and a short toast explains
			// it.
			message = writer.context.getResources().getString(R.string.error_open_pdf_file);
			duration = Toast.LENGTH_SHORT;
		}
		AppUtils.showToast(writer.context, message, duration);
	}
}
