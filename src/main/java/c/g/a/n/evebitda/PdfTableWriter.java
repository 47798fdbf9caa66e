/*
 * Writes the items of an EvEbitdaViewModel into PDF tables, one table per call, each with one
 * column per item. Every method lays out two rows: the item names first, marked as the table's
 * header row, then one field from each item in the same order, either its value, hint or unit.
 * Because the column count equals the item count, the cells fill exactly two rows; with three
 * items, six cells are added, names in row one and data in row two. The finished table is appended
 * to the document passed in, which must already be open.
 */
package c.g.a.n.evebitda;

import android.content.Context;

import app.pdf.PdfHelper;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.ArrayList;

public class PdfTableWriter {

    /**
     * Stored by the constructor; none of the write methods reads it.
     */
    public final Context context;

    public final EvEbitdaViewModel source;

    public PdfTableWriter(Context context, EvEbitdaViewModel source) {
        this.context = context;
        this.source = source;
    }

    /**
     * Builds the names-over-values table; the other two methods differ only in which item field
     * fills the second row.
     */
    public final void writeColumnB(Document document) throws DocumentException, IOException {
        ArrayList<EvEbitdaItem> list = (ArrayList<EvEbitdaItem>) source.getItems();
        PdfPTable table = PdfHelper.createTable(list.size());
        for (EvEbitdaItem entry : list) {
            PdfPCell cell = PdfHelper.createCell(entry.name.get(), true);
            table.addCell(cell);
        }
        // iText treats the first row, the names, as a header and repeats it if the table breaks
        // across pages.
        table.setHeaderRows(1);
        for (EvEbitdaItem entry : list) {
            PdfPCell cell = PdfHelper.createCell(entry.value.get(), false);
            table.addCell(cell);
        }
        document.add(table);
    }

    public final void writeColumnD(Document document) throws DocumentException, IOException {
        ArrayList<EvEbitdaItem> list = (ArrayList<EvEbitdaItem>) source.getItems();
        PdfPTable table = PdfHelper.createTable(list.size());
        for (EvEbitdaItem entry : list) {
            PdfPCell cell = PdfHelper.createCell(entry.name.get(), true);
            table.addCell(cell);
        }
        table.setHeaderRows(1);
        for (EvEbitdaItem entry : list) {
            // Same layout as writeColumnB, but the second row shows each item's hint.
            PdfPCell cell = PdfHelper.createCell(entry.hint.get(), false);
            table.addCell(cell);
        }
        document.add(table);
    }

    public final void writeColumnC(Document document) throws DocumentException, IOException {
        ArrayList<EvEbitdaItem> list = (ArrayList<EvEbitdaItem>) source.getItems();
        PdfPTable table = PdfHelper.createTable(list.size());
        for (EvEbitdaItem entry : list) {
            PdfPCell cell = PdfHelper.createCell(entry.name.get(), true);
            table.addCell(cell);
        }
        table.setHeaderRows(1);
        for (EvEbitdaItem entry : list) {
            // Same layout as writeColumnB, but the second row shows each item's unit.
            PdfPCell cell = PdfHelper.createCell(entry.unit.get(), false);
            table.addCell(cell);
        }
        document.add(table);
    }
}
