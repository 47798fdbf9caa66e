/*
 * Turns the presenter's result list into a PDF once the user has typed a file name, then tries to
 * open that file. It builds a PdfReportWriter from the presenter's activity, years and items, and
 * writes a fixed header and the year table. It then walks the items in order and picks a layout
 * from each item's runtime type. A failure while writing discards the partial file, and a missing
 * PDF viewer only shows a toast.
 */
package app.valuation2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.portfolio.QuintTextModel;
import app.portfolio.SingleHintModel;
import app.portfolio.SingleTextModel;
import app.portfolio.TwinTextModel;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ExportPdfCallback implements PdfHelper.PdfNameCallback {
	public final ValuationPresenter owner;

	@Override // app.pdf.PdfHelper.PdfNameCallback
	public final void onNameEntered(String str, DialogInterface dialogInterface) {
		ValuationPresenter valuationPresenter = owner;
		// Throws NullPointerException at once when no presenter was given, before the dialog is
		// dismissed.
		Objects.requireNonNull(valuationPresenter);
		dialogInterface.dismiss();
		PdfReportWriter pdfReportWriter = new PdfReportWriter(valuationPresenter.activity, valuationPresenter.years, valuationPresenter.items);
		StringBuilder builder = new StringBuilder();
		// The entered name, with app information and a .pdf suffix added by appendAppInfo, is the
		// path used to create the document and later to open or discard that same file.
		String appendAppInfo = StringUtils.appendAppInfo(valuationPresenter.activity, builder, str, ".pdf");
		Document createPdfDocument = null;
		try {
			createPdfDocument = PdfHelper.createPdfDocument(valuationPresenter.activity, appendAppInfo);
			PdfHelper.addCenteredHeading(createPdfDocument, valuationPresenter.activity.getResources().getString(R.string.pe_valuation_result));
			PdfHelper.addCenteredText(createPdfDocument, str, 10.0f, PdfHelper.PRIMARY_COLOR);
			PdfHelper.addSeparatorLine(createPdfDocument);
			// The year table always comes straight after the title block and separator, before any
			// item sections.
			pdfReportWriter.writeYearTable(createPdfDocument);
			List<ListItem> items = valuationPresenter.items;
			// Items are written in list order. An item of any other type, such as an empty row,
			// matches no branch and is skipped.
			for (ListItem listItem : items) {
				if (listItem instanceof TwinTextModel) {
					TwinTextModel twinTextModel = (TwinTextModel) listItem;
					PdfHelper.addHeading(createPdfDocument, twinTextModel.first.get());
					PdfHelper.addBodyText(createPdfDocument, twinTextModel.second.get());
                } else {
                    if (listItem instanceof QuintTextModel) {
						QuintTextModel quintTextModel = (QuintTextModel) listItem;
						PdfHelper.addHeading(createPdfDocument, quintTextModel.first.get());
						pdfReportWriter.writeGrowthRow(createPdfDocument, quintTextModel);
                    } else if (listItem instanceof SingleTextModel) {
						PdfHelper.addCenteredText(createPdfDocument, ((SingleTextModel) listItem).text.get(), 14.0f, PdfHelper.PRIMARY_COLOR);
                    } else if (listItem instanceof SingleHintModel) {
						PdfHelper.addCenteredText(createPdfDocument, ((SingleHintModel) listItem).hint.get(), 10.0f, PdfHelper.BLACK_TEXT_COLOR);
                    } else if (listItem instanceof PairTextModel) {
						PairTextModel pairTextModel = (PairTextModel) listItem;
						PdfHelper.addHeading(createPdfDocument, pairTextModel.primary.get());
						PdfHelper.addBodyText(createPdfDocument, pairTextModel.secondary.get());
                    } else if (listItem instanceof DualTextModel) {
						DualTextModel dualTextModel = (DualTextModel) listItem;
						PdfHelper.addHeading(createPdfDocument, dualTextModel.primary.get());
						PdfHelper.addBodyText(createPdfDocument, dualTextModel.secondary.get());
						PdfHelper.addSeparatorLine(createPdfDocument);
					}
				}
			}
			// The document is closed before the file is opened, so the viewer gets a finished
			// file.
			createPdfDocument.close();
			PdfFileUtils.openPdf(pdfReportWriter.context, new File(appendAppInfo));
		} catch (IOException | DocumentException unused) {
			// The partial file is discarded and a long generic error toast is shown, and nothing
			// is rethrown.
			PdfHelper.discardPdfDocument(createPdfDocument, appendAppInfo);
			AppUtils.showToast(pdfReportWriter.context, pdfReportWriter.context.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
		} catch (ActivityNotFoundException unused2) {
			AppUtils.showToast(pdfReportWriter.context, pdfReportWriter.context.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
		}
	}

	public ExportPdfCallback(ValuationPresenter valuationPresenter) {
		this.owner = valuationPresenter;
	}
}
