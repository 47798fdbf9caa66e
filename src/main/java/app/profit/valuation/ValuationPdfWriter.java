/*
 * Turns the view model's rows into two-row PDF tables, one for sales and one for profit. Both
 * methods share one shape: a header row of labels, then one value row. The profit table reads
 * secondaryValue and the sales table reads primaryValue.
 */
package app.profit.valuation;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.List;

import app.pdf.PdfHelper;

public class ValuationPdfWriter {

    public final Context context;
    public final ValuationViewModel viewModel;

    public ValuationPdfWriter(Context context, ValuationViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    public final void addNetProfitTable(Document document) throws DocumentException, IOException {

        List<ValuationRow> rows = viewModel.rows;
        // The column count equals the number of rows, so each ValuationRow becomes one column.
        // With three rows, the table has three columns and six cells, and the first three cells
        // are labels.
        PdfPTable table = PdfHelper.createTable(rows.size());

        // Label row
        for (ValuationRow row : rows) {
            table.addCell(PdfHelper.createCell(row.label.get(), true));
        }

        // First row is the header
        table.setHeaderRows(1);

        // Profit row
        for (ValuationRow row : rows) {
            table.addCell(PdfHelper.createCell(
                    row.secondaryValue.get(), false
            ));
        }

        document.add(table);
    }

    public final void addNetSalesTable(Document document) throws DocumentException, IOException {

        List<ValuationRow> rows = viewModel.rows;

        PdfPTable table = PdfHelper.createTable(rows.size());

        // Label row
        for (ValuationRow row : rows) {
            table.addCell(PdfHelper.createCell(row.label.get(), true));
        }

        // First row is the header
        table.setHeaderRows(1);

        // Sales row
        for (ValuationRow row : rows) {
            table.addCell(PdfHelper.createCell(
                    row.primaryValue.get(), false
            ));
        }

        document.add(table);
    }
}
