/*
 * Writes five two-row PDF tables from the DCF list rows, one column per row item. Every method
 * fetches the rows fresh from the view model, fills the first row with each item's label and the
 * second with one chosen field, marks the label row as header, and adds the table to the document.
 * The methods differ only in that field, and the caller sets their order and the headings between
 * them.
 */
package stock.calc.dcf.ui;

import android.content.Context;

import app.pdf.PdfHelper;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.List;

public class DcfPdfWriter {
    public final Context context;
    public final DcfCalViewModel viewModel;

    public DcfPdfWriter(Context context, DcfCalViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    public final void addValueTable(Document document) throws DocumentException, IOException {
        List<DcfRowItem> rowItems = viewModel.getRows();
        // One column per row: three items give a three-column table of six cells, with labels in
        // cells one to three and values in four to six.
        PdfPTable table = PdfHelper.createTable(rowItems.size());
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.label.get(), true));
        }
        // Marks the first row, the labels, as header so iText repeats it if the table breaks
        // across pages.
        table.setHeaderRows(1);
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.currentValue.get(), false));
        }
        document.add(table);

    }

    /**
     * Same layout as addValueTable but with previousValue in the second row.
     */
    public final void addCurrentValueTable(Document document) throws DocumentException, IOException {
        List<DcfRowItem> rowItems = viewModel.getRows();
        PdfPTable table = PdfHelper.createTable(rowItems.size());
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.label.get(), true));
        }
        table.setHeaderRows(1);
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.previousValue.get(), false));
        }
        document.add(table);
    }

    /**
     * The second row holds each item's growth text.
     */
    public final void addRatioTable(Document document) throws DocumentException, IOException {
        List<DcfRowItem> rowItems = viewModel.getRows();
        PdfPTable table = PdfHelper.createTable(rowItems.size());
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.label.get(), true));
        }
        table.setHeaderRows(1);
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.growth.get(), false));
        }
        document.add(table);
    }

    /**
     * The second row holds each item's average text.
     */
    public final void addAverageTable(Document document) throws DocumentException, IOException {
        List<DcfRowItem> rowItems = viewModel.getRows();
        PdfPTable table = PdfHelper.createTable(rowItems.size());
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.label.get(), true));
        }
        table.setHeaderRows(1);
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.average.get(), false));
        }
        document.add(table);

    }

    /**
     * The second row holds each item's forecast text.
     */
    public final void addOutlookTable(Document document) throws DocumentException, IOException {
        List<DcfRowItem> rowItems = viewModel.getRows();
        PdfPTable table = PdfHelper.createTable(rowItems.size());
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.label.get(), true));
        }
        table.setHeaderRows(1);
        for (DcfRowItem item : rowItems) {
            table.addCell(PdfHelper.createCell(item.forecast.get(), false));
        }
        document.add(table);
    }
}
