/*
 * Writes one ProductSectionsModel as a PDF table for the PE report: a header row of the visible
 * section titles, then a row of their descriptions. The visibility flags decide which of the four
 * sections appear. Both rows check the same flags in the same order, so each description lands
 * under its title.
 */
package c.g.a.n.pe;

import android.content.Context;

import app.pdf.PdfHelper;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import app.portfolio.ProductSectionsModel;

import java.io.IOException;
import java.text.DecimalFormat;

public class PePdfTableWriter {

    @SuppressWarnings("unused")
    private final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    public final Context context;
    public final PeCalcState calc;

    public PePdfTableWriter(Context context, PeCalcState calc) {
        this.context = context;
        this.calc = calc;
    }

    public final void writeTable(Document document, ProductSectionsModel item) throws DocumentException, IOException {
        // Uses four columns only when all four sections are visible, otherwise three. For example,
        // with the quaternary section hidden, the table has three columns for the first three
        // titles.
        PdfPTable table = PdfHelper.createTable(item.primaryVisible.get() && item.secondaryVisible.get() && item.tertiaryVisible.get() && item.quaternaryVisible.get() ? 4 : 3);
        if (item.primaryVisible.get()) {
            table.addCell(PdfHelper.createCell(item.primaryTitle.get(), true));
        }
        if (item.secondaryVisible.get()) {
            table.addCell(PdfHelper.createCell(item.secondaryTitle.get(), true));
        }
        if (item.tertiaryVisible.get()) {
            table.addCell(PdfHelper.createCell(item.tertiaryTitle.get(), true));
        }
        if (item.quaternaryVisible.get()) {
            table.addCell(PdfHelper.createCell(item.quaternaryTitle.get(), true));
        }
        // Marks the title row as a header row, which iText repeats at the top of each page if the
        // table splits.
        table.setHeaderRows(1);
        if (item.primaryVisible.get()) {
            table.addCell(PdfHelper.createCell(item.primaryDescription.get(), false));
        }
        if (item.secondaryVisible.get()) {
            table.addCell(PdfHelper.createCell(item.secondaryDescription.get(), false));
        }
        if (item.tertiaryVisible.get()) {
            table.addCell(PdfHelper.createCell(item.tertiaryDescription.get(), false));
        }
        if (item.quaternaryVisible.get()) {
            table.addCell(PdfHelper.createCell(item.quaternaryDescription.get(), false));
        }
        document.add(table);
    }
}
