/*
 * Renders the calculator's year rows as a three-column PDF table of year, estimated FCF and
 * present value, with column widths in the ratio 2:4:4 and one header row.
 */
package app.calc.pabrai;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.opengo.stockmonitor.R;

import app.pdf.PdfHelper;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfReportWriter {

    public final Context context;
    public final CalcViewModel calc;

    public PdfReportWriter(Context context, CalcViewModel calc) {
        this.context = context;
        this.calc = calc;
    }

    public final void addCalcTable(Document pdfHelper) throws DocumentException, IOException {
        List<CalcItem> calcItems = new ArrayList<>();
        // Copies the map values first and keeps only CalcItem entries, skipping any other ListItem
        // type; row order follows the TreeMap's keys.
        for (ListItem listItem : new ArrayList<>(calc.items.values())) {
            if (listItem instanceof CalcItem) {
                calcItems.add((CalcItem) listItem);
            }
        }
        PdfPTable table = PdfHelper.createColumnTable(new float[]{2, 4, 4});
        StringUtils.addCellFromResource(context, R.string.year, true, table);
        StringUtils.addCellFromResource(context, R.string.estimated_fcf, true, table);
        PdfPCell cell = PdfHelper.createCell(context.getResources()
                .getString(R.string.pv_of_fcf), true);
        table.addCell(cell);
        // Marks the first row, the three title cells, as the header, so iText repeats it when the
        // table breaks across pages.
        table.setHeaderRows(1);
        // With no CalcItem rows, the table holds only its header.
        for (CalcItem item : calcItems) {
            table.addCell(PdfHelper.createCell(item.year.get(), false));
            table.addCell(PdfHelper.createCell(item.estimatedFcf.get(), false));
            table.addCell(PdfHelper.createCell(item.pvOfFcf.get(), false));
        }
        // The table is added to the document passed in; the caller still owns closing that
        // document.
        pdfHelper.add(table);
    }
}
