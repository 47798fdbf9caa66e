/*
 * Writes the PEG report's per-year tables, one column per PegItem from PegCalcState.getResults.
 * Each of the three methods adds a header row of the items' first fields, then one row of a single
 * field. writeValuesB uses second, writeValuesC uses third and writeValuesD uses fourth.
 */
package c.g.a.n.peg;

import android.content.Context;

import app.pdf.PdfHelper;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.List;

public class PegTableWriter {

    public final PegCalcState calc;
    public final Context context;

    public PegTableWriter(Context context, PegCalcState calc) {
        this.context = context;
        this.calc = calc;
    }

    public final void writeValuesC(Document document) throws DocumentException, IOException {
        List<PegItem> items = calc.getResults();
        // The column count equals the item count, so the header and the values each fill exactly
        // one table row. For example, three items give three columns.
        PdfPTable table = PdfHelper.createTable(items.size());
        for (PegItem epsModel : items) {
            table.addCell(PdfHelper.createCell(epsModel.first.get(), true));
        }

        // Marks the first row as a header row, which iText repeats at the top of each page when
        // the table splits.
        table.setHeaderRows(1);

        for (PegItem epsModel : items) {
            table.addCell(PdfHelper.createCell(epsModel.third.get(), false));
        }
        document.add(table);
    }

    public final void writeValuesD(Document document) throws DocumentException, IOException {
        List<PegItem> items = calc.getResults();
        PdfPTable table = PdfHelper.createTable(items.size());
        for (PegItem epsModel : items) {
            table.addCell(PdfHelper.createCell(epsModel.first.get(), true));
        }

        table.setHeaderRows(1);

        for (PegItem epsModel : items) {
            table.addCell(PdfHelper.createCell(epsModel.fourth.get(), false));
        }
        document.add(table);
    }

    public final void writeValuesB(Document document) throws DocumentException, IOException {
        List<PegItem> items = calc.getResults();
        PdfPTable table = PdfHelper.createTable(items.size());
        for (PegItem epsModel : items) {
            table.addCell(PdfHelper.createCell(epsModel.first.get(), true));
        }

        table.setHeaderRows(1);

        for (PegItem epsModel : items) {
            table.addCell(PdfHelper.createCell(epsModel.second.get(), false));
        }
        document.add(table);
    }
}
