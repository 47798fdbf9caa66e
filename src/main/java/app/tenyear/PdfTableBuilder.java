/*
 * Builds the three year-by-value PDF tables for the ten-year export from the view model's current
 * items. Each section takes a fresh copy of getItems and makes a table with one column per item.
 * It then fills exactly three rows: years, values, and growth with "%" appended. PdfExportCallback
 * calls the sections in EPS, dividend, PPE order between its headings.
 */
package app.tenyear;

import static app.pdf.PdfHelper.createCell;
import static app.pdf.PdfHelper.createTable;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfTableBuilder {
    public Context context;
    public TenYearCalViewModel viewModel;

    public PdfTableBuilder(Context context, TenYearCalViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Creates a list of tenYearItems from the data inserted into
     * {@link com.stock.monitor.calculate.tenyear.TenYearCalActivity}
     * then add header and insert data in proper cells
     *
     * @param document {@link Document} object to which the table will be added
     */
    public void addEpsSection(Document document) throws DocumentException, IOException {
        List<TenYearItem> tenYearItems = new ArrayList<>(viewModel.getItems());
        PdfPTable table;

        // With one column per item, each loop below fills exactly one row; e.g. 4 items give 4
        // columns and 12 cells in 3 rows.
        table = createTable(tenYearItems.size());

        for (TenYearItem item : tenYearItems) {
            table.addCell(createCell(item.year.get(), true));
        }
        // Called after the year cells, so the first row counts as the header, which iText repeats
        // when the table breaks across pages.
        table.setHeaderRows(1);

        for (TenYearItem item : tenYearItems) {
            table.addCell(createCell(item.eps.get(), false));
        }
        for (TenYearItem item : tenYearItems) {
            table.addCell(createCell(item.epsGrowth.get() + "%", false));
        }

        document.add(table);
    }

    /**
     * Same three-row layout as the EPS section, with dividend values and dividend growth.
     */
    public void addDividendSection(Document document) throws DocumentException, IOException {
        List<TenYearItem> tenYearItems = new ArrayList<>(viewModel.getItems());
        PdfPTable table;

        table = createTable(tenYearItems.size());
        for (TenYearItem item : tenYearItems) {
            table.addCell(createCell(item.year.get(), true));
        }
        table.setHeaderRows(1);

        for (TenYearItem item : tenYearItems) {
            table.addCell(createCell(item.dividend.get(), false));
        }
        for (TenYearItem item : tenYearItems) {
            table.addCell(createCell(item.dividendGrowth.get() + "%", false));
        }

        document.add(table);
    }

    /**
     * Same three-row layout as the EPS section, with PPE values and PPE growth.
     */
    public void addPpeSection(Document document) throws DocumentException, IOException {
        List<TenYearItem> tenYearItems = new ArrayList<>(viewModel.getItems());
        PdfPTable table;

        table = createTable(tenYearItems.size());
        for (TenYearItem item : tenYearItems) {
            table.addCell(createCell(item.year.get(), true));
        }
        table.setHeaderRows(1);

        for (TenYearItem item : tenYearItems) {
            table.addCell(createCell(item.ppe.get(), false));
        }
        for (TenYearItem item : tenYearItems) {
            table.addCell(createCell(item.ppeGrowth.get() + "%", false));
        }

        document.add(table);
    }

}
