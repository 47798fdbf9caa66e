/*
 * Turns RIM result items into iText tables and appends them to a Document. Each method builds a
 * PdfPTable through PdfHelper, adds the header cells (flag true) and then the data cells row by
 * row, and adds the finished table to the document. The document must therefore still be open when
 * either method is called.
 */
package app.rim.result;

import android.content.Context;

import app.pdf.PdfHelper;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.List;

public class PdfTableWriter {

    public final Context context;
    public final RimFormModel form;

    public PdfTableWriter(Context context, RimFormModel form) {
        this.context = context;
        this.form = form;
    }

    /**
     * Writes a two-column table with the item's label above its value and "Entry Price" above its
     * note.
     */
    public final void writeIntrinsicTable(Document document, RimIntrinsicItem intrinsicValue)
            throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(2);
        // Table Header
        table.addCell(PdfHelper.createCell(intrinsicValue.label.get(), true));
        table.addCell(PdfHelper.createCell("Entry Price", true));
        // Marking the first row as the header makes iText repeat it when the table breaks across
        // pages.
        table.setHeaderRows(1);
        // Data Rows
        table.addCell(PdfHelper.createCell(intrinsicValue.value.get(), false));
        table.addCell(PdfHelper.createCell(intrinsicValue.note.get(), false));

        document.add(table);
    }

    /**
     * Writes one eight-column table for any list of RimItems and serves both the declining and the
     * increasing ROE rows. Each item with a non-null value fills exactly one row in header order,
     * so three items of which one has a null value give two data rows.
     */
    public final void writeRimTable(Document document, List<RimItem> roeDecItems)
            throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(8);
        // Table Header
        table.addCell(PdfHelper.createCell("ROE", true));
        table.addCell(PdfHelper.createCell("DR", true));
        table.addCell(PdfHelper.createCell("BBV/S", true));
        table.addCell(PdfHelper.createCell("EPS", true));
        table.addCell(PdfHelper.createCell("FD/S", true));
        table.addCell(PdfHelper.createCell("EBV/S", true));
        table.addCell(PdfHelper.createCell("RI/S", true));
        table.addCell(PdfHelper.createCell("PV", true));
        table.setHeaderRows(1);
        // Data Rows
        for (RimItem rimItem : roeDecItems) {
            RimValues value = rimItem.item.get();
            if (value != null) {
                // Only ROE and discount rate get a % suffix, and the other six cells are passed as
                // they stand.
                table.addCell(PdfHelper.createCell(value.roe + "%", false));
                table.addCell(PdfHelper.createCell(value.discountRate + "%", false));
                table.addCell(PdfHelper.createCell(value.beginningBookValue, false));
                table.addCell(PdfHelper.createCell(value.earnings, false));
                table.addCell(PdfHelper.createCell(value.dividends, false));
                table.addCell(PdfHelper.createCell(value.endingBookValue, false));
                table.addCell(PdfHelper.createCell(value.residualIncome, false));
                table.addCell(PdfHelper.createCell(value.presentValue, false));
            }
        }

        document.add(table);
    }
}
