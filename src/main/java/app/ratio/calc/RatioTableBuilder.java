/*
 * Writes the two tables of one ratio report section into an iText document. PdfExportCallback
 * creates one builder per export and calls addValueTable and then addRangeTable for each row. Each
 * method adds six header cells and then six data cells before adding the table to the document.
 */
package app.ratio.calc;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import app.pdf.PdfHelper;

import java.io.IOException;
import java.util.List;

public class RatioTableBuilder {

    public Context context;
    public List<RatioRow> rows;

    /**
     * The headers are ranges between neighbouring values, with the sixth spanning first to last.
     * Values 2, 3, 4, 5, 6 and 7 give 2 - 3, 3 - 4, 4 - 5, 5 - 6, 6 - 7 and 2 - 7. Each data cell
     * is a percent with % appended.
     */
    public final void addRangeTable(Document document, RatioRow row) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(6);

        PdfPCell headerRange1 = PdfHelper.createCell(row.value1 + " - " + row.value2, true);
        PdfPCell headerRange2 = PdfHelper.createCell(row.value2 + " - " + row.value3, true);
        PdfPCell headerRange3 = PdfHelper.createCell(row.value3 + " - " + row.value4, true);
        PdfPCell headerRange4 = PdfHelper.createCell(row.value4 + " - " + row.value5, true);
        PdfPCell headerRange5 = PdfHelper.createCell(row.value5 + " - " + row.value6, true);
        PdfPCell headerRange6 = PdfHelper.createCell(row.value1 + " - " + row.value6, true);

        table.addCell(headerRange1);
        table.addCell(headerRange2);
        table.addCell(headerRange3);
        table.addCell(headerRange4);
        table.addCell(headerRange5);
        table.addCell(headerRange6);

        // Marks the first row as a header, which iText repeats if the table breaks across pages.
        table.setHeaderRows(1);

        PdfPCell cell1 = PdfHelper.createCell(row.percent1 + "%", false);
        PdfPCell cell2 = PdfHelper.createCell(row.percent2 + "%", false);
        PdfPCell cell3 = PdfHelper.createCell(row.percent3 + "%", false);
        PdfPCell cell4 = PdfHelper.createCell(row.percent4 + "%", false);
        PdfPCell cell5 = PdfHelper.createCell(row.percent5 + "%", false);
        PdfPCell cell6 = PdfHelper.createCell(row.percent6 + "%", false);

        table.addCell(cell1);
        table.addCell(cell2);
        table.addCell(cell3);
        table.addCell(cell4);
        table.addCell(cell5);
        table.addCell(cell6);

        // A DocumentException here propagates to PdfExportCallback, which then discards the file.
        document.add(table);
    }

    public final void addValueTable(Document document, RatioRow row) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(6);

        // The header row repeats row.label in all six cells, one above each value.
        for (int i = 0; i < 6; i++)
            table.addCell(PdfHelper.createCell(row.label, true));
        table.setHeaderRows(1);

        PdfPCell cell1 = PdfHelper.createCell(row.value1, false);
        PdfPCell cell2 = PdfHelper.createCell(row.value2, false);
        PdfPCell cell3 = PdfHelper.createCell(row.value3, false);
        PdfPCell cell4 = PdfHelper.createCell(row.value4, false);
        PdfPCell cell5 = PdfHelper.createCell(row.value5, false);
        PdfPCell cell6 = PdfHelper.createCell(row.value6, false);

        table.addCell(cell1);
        table.addCell(cell2);
        table.addCell(cell3);
        table.addCell(cell4);
        table.addCell(cell5);
        table.addCell(cell6);

        document.add(table);
    }

    public RatioTableBuilder(Context context, List<RatioRow> rows) {
        this.context = context;
        this.rows = rows;
    }
}
