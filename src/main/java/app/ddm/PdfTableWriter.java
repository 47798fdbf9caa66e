/*
 * Writes the yearly DDM figures into an iText document as four tables, one per metric, each with
 * one column per DdmRow from the view model. Every table follows the same layout: a first row of
 * the rows' names, then one row of that metric's values, so each value sits under its year.
 */
package app.ddm;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.List;

import static app.pdf.PdfHelper.createCell;
import static app.pdf.PdfHelper.createTable;

public class PdfTableWriter {
    public final Context context;
    public final DdmViewModel viewModel;

    public PdfTableWriter(Context context, DdmViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    public final void writeDividendGrowthTable(Document doc) throws DocumentException, IOException {
        List<DdmRow> rows = viewModel.getRows();
        // The column count equals the row count, so six rows give a six-column table, and no rows
        // ask createTable for zero columns.
        PdfPTable table = createTable(rows.size());

        for (DdmRow row : rows) {
            PdfPCell cell = createCell(row.name.get(), true);
            table.addCell(cell);
        }
        // Exactly rows.size() name cells fill the first row, so setHeaderRows(1) marks that row of
        // names as the header that iText repeats when the table breaks across pages.
        table.setHeaderRows(1);

        for (DdmRow row : rows) {
            // Values follow the same list order as the names, which keeps each value in its name's
            // column.
            PdfPCell cell = createCell(row.dividendGrowth.get(), false);
            table.addCell(cell);
        }

        doc.add(table);
    }


    public final void writeDividendTable(Document doc) throws DocumentException, IOException {
        List<DdmRow> rows = viewModel.getRows();
        PdfPTable table = createTable(rows.size());

        for (DdmRow row : rows) {
            PdfPCell cell = createCell(row.name.get(), true);
            table.addCell(cell);
        }
        table.setHeaderRows(1);

        for (DdmRow row : rows) {
            PdfPCell cell = createCell(row.dividend.get(), false);
            table.addCell(cell);
        }

        doc.add(table);
    }

    public final void writeEpsGrowthTable(Document doc) throws DocumentException, IOException {
        List<DdmRow> rows = viewModel.getRows();
        PdfPTable table = createTable(rows.size());

        for (DdmRow row : rows) {
            PdfPCell cell = createCell(row.name.get(), true);
            table.addCell(cell);
        }
        table.setHeaderRows(1);

        for (DdmRow row : rows) {
            PdfPCell cell = createCell(row.epsGrowth.get(), false);
            table.addCell(cell);
        }

        doc.add(table);
    }

    public final void writeEpsTable(Document doc) throws DocumentException, IOException {
        List<DdmRow> rows = viewModel.getRows();

        PdfPTable table = createTable(rows.size());
        for (DdmRow row : rows) {
            PdfPCell cell = createCell(row.name.get(), true);
            table.addCell(cell);
        }
        table.setHeaderRows(1);
        for (DdmRow row : rows) {
            PdfPCell cell = createCell(row.eps.get(), false);
            table.addCell(cell);
        }
        doc.add(table);
    }
}
