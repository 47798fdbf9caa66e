/*
 * Writes the per-year tables of the PDF report from the view model's ResultItem rows. Each of the
 * three methods builds a table with one column per row, fills a header row of years and then one
 * row of a single field, and adds it to the document.
 */
package app.ddm.multistage;

import android.content.Context;

import app.pdf.PdfHelper;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.List;

public class PdfTableWriter {

    public final Context context;
    public final MultistageDDMViewModel viewModel;

    public PdfTableWriter(Context context, MultistageDDMViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    public final void writeDividendTable(Document document)
            throws DocumentException, IOException {
        // Each method fetches the list anew, so all three tables show years in the same key order
        // unless the map changes between calls.
        List<ResultItem> calculationItems = viewModel.getResultItems();
        // One column per item, so three items give three columns and six cells: years across the
        // top, values beneath.
        PdfPTable table = PdfHelper.createTable(calculationItems.size());
        for (ResultItem item : calculationItems) {
            table.addCell(PdfHelper.createCell(item.year.get(), true));
        }
        // Marks the year row as the header, which iText repeats at the top of each page if the
        // table splits.
        table.setHeaderRows(1);
        for (ResultItem item : calculationItems) {
            table.addCell(PdfHelper.createCell(item.dividendPerShare.get(), false));
        }
        document.add(table);
    }

    public final void writeGrowthRateTable(Document document)
            throws DocumentException, IOException {
        List<ResultItem> calculationItems = viewModel.getResultItems();
        PdfPTable table = PdfHelper.createTable(calculationItems.size());
        for (ResultItem item : calculationItems) {
            table.addCell(PdfHelper.createCell(item.year.get(), true));
        }
        table.setHeaderRows(1);
        for (ResultItem item : calculationItems) {
            table.addCell(PdfHelper.createCell(item.growthRate.get(), false));
        }
        document.add(table);
    }

    public final void writePresentValueTable(Document document)
            throws DocumentException, IOException {
        List<ResultItem> calculationItems = viewModel.getResultItems();
        PdfPTable table = PdfHelper.createTable(calculationItems.size());
        for (ResultItem item : calculationItems) {
            table.addCell(PdfHelper.createCell(item.year.get(), true));
        }
        table.setHeaderRows(1);
        for (ResultItem item : calculationItems) {
            table.addCell(PdfHelper.createCell(item.presentValue.get(), false));
        }
        document.add(table);
    }
}
