/*
 * Renders the state's DcfRow items as a three-column PDF table with a header row and adds it to a
 * given document. ExportPdfListener calls writeTable while its document is open.
 */
package app.dcf.ui;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.opengo.stockmonitor.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.pdf.PdfHelper;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

public class PdfTableWriter {
    public final Context context;
    public final DcfResultState state;

	public PdfTableWriter(Context context, DcfResultState state) {
		this.context = context;
		this.state = state;
	}

	public final void writeTable(Document document) throws DocumentException, IOException {
		Objects.requireNonNull(state);
		List<DcfRow> rows = new ArrayList<>();
		// The values are copied so the loop reads a snapshot. Items that are not DcfRow are
		// skipped, and the order follows the map's key order.
		for (ListItem item : new ArrayList<>(state.rows.values())) {
			if (item instanceof DcfRow) {
				rows.add((DcfRow) item);
			}
		}
		// Relative widths 2:4:4 give the year column 20% and the two value columns 40% each.
		PdfPTable table = PdfHelper.createColumnTable(new float[]{2, 4, 4});

		StringUtils.addCellFromResource(context, R.string.year, true, table);
		StringUtils.addCellFromResource(context, R.string.estimated_fcf, true, table);
		table.addCell(PdfHelper.createCell(
				context.getResources().getString(R.string.pv_of_fcf), true));
		// The first row is marked as a header so iText repeats it on each page the table spans.
		table.setHeaderRows(1);

		for (DcfRow row : rows) {
			table.addCell(PdfHelper.createCell(row.year.get(), false));
			table.addCell(PdfHelper.createCell(row.estimatedFcf.get(), false));
			table.addCell(PdfHelper.createCell(row.presentValue.get(), false));
		}
		document.add(table);
	}
}
