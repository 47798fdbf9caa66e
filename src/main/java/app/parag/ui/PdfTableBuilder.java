/*
 * Writes the model's rows into iText tables, with one column per ParagItem. Each of the three
 * writers sizes a table to the current row count and fills a first row of growth-rate cells,
 * created with the flag true. It marks that row as the header repeated on each page, then fills a
 * second row from one other field: discount rate, cash flow or terminal value. The context is not
 * used for writing; PdfExportListener reads it back for its error messages.
 */
package app.parag.ui;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import app.pdf.PdfHelper;

import java.io.IOException;
import java.util.List;

public class PdfTableBuilder {
    public final Context context;
    public final ParagCalcModel model;

    public PdfTableBuilder(Context context, ParagCalcModel model) {
        this.context = context;
        this.model = model;
    }

    public final void writeGrowthTable(Document document) throws DocumentException, IOException {
        List<ParagItem> paragItems = model.getItems();

        // The column count equals the row count, so two items give a table of two columns and two
        // rows, with growth rates on top and the second field below.
        PdfPTable table = PdfHelper.createTable(paragItems.size());

        for (ParagItem paragItem : paragItems) {
            table.addCell(PdfHelper.createCell(paragItem.growthRate.get(), true));
        }

        table.setHeaderRows(1);

        for (ParagItem paragItem : paragItems) {
            table.addCell(PdfHelper.createCell(paragItem.discountRate.get(), false));
        }

        document.add(table);
    }

    public final void writeConservativeTable(Document document) throws DocumentException, IOException {
        List<ParagItem> paragItems = model.getItems();

        PdfPTable table = PdfHelper.createTable(paragItems.size());

        for (ParagItem paragItem : paragItems) {
            table.addCell(PdfHelper.createCell(paragItem.growthRate.get(), true));
        }

        table.setHeaderRows(1);

        for (ParagItem paragItem : paragItems) {
            table.addCell(PdfHelper.createCell(paragItem.cashFlow.get(), false));
        }

        document.add(table);
    }

    public final void writeReasonableTable(Document document) throws DocumentException, IOException {
        List<ParagItem> paragItems = model.getItems();

        PdfPTable table = PdfHelper.createTable(paragItems.size());

        for (ParagItem paragItem : paragItems) {
            table.addCell(PdfHelper.createCell(paragItem.growthRate.get(), true));
        }

        table.setHeaderRows(1);

        for (ParagItem paragItem : paragItems) {
            table.addCell(PdfHelper.createCell(paragItem.terminalValue.get(), false));
        }

        document.add(table);
    }
}
