/*
 * Builds the two three-column tables of the financial report from the shared
 * FinancialValuationState. Each table has one repeating header row of labels, then one row of the
 * three yearly strings. FinancialPdfWriter calls these while it fills the document, so each table
 * lands wherever the writer has reached.
 */
package valuation.financial;

import static app.pdf.PdfHelper.createCell;
import static app.pdf.PdfHelper.createTable;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;

public class FinancialPdfTables {
    public Context context;
    public FinancialValuationState state;

    public FinancialPdfTables(Context context, FinancialValuationState state) {
        this.context = context;
        this.state = state;
    }

    /**
     * The header row is marked with setHeaderRows(1) so iText repeats it on a page break. Values
     * go in year 1, 2, 3 order under the matching labels.
     */
    public final void addEpsTable(Document document) throws DocumentException, IOException {
        PdfPTable table = createTable(3);
        table.addCell(createCell("EPS 1", true));
        table.addCell(createCell("EPS 2", true));
        table.addCell(createCell("EPS 3", true));
        table.setHeaderRows(1);

        table.addCell(createCell(state.epsYear1.get(), false));
        table.addCell(createCell(state.epsYear2.get(), false));
        table.addCell(createCell(state.epsYear3.get(), false));
        document.add(table);
    }

    /**
     * Same layout as addEpsTable, filled from the three dividend fields.
     */
    public final void addDividendTable(Document document) throws DocumentException, IOException {
        PdfPTable table = createTable(3);
        table.addCell(createCell("Dividend 1", true));
        table.addCell(createCell("Dividend 2", true));
        table.addCell(createCell("Dividend 3", true));
        table.setHeaderRows(1);

        table.addCell(createCell(state.dividendYear1.get(), false));
        table.addCell(createCell(state.dividendYear2.get(), false));
        table.addCell(createCell(state.dividendYear3.get(), false));
        document.add(table);
    }
}
