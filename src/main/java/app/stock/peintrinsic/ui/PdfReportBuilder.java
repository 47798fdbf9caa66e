/*
 * Writes the three tables of the P/E intrinsic PDF report from an IntrinsicViewModel's values,
 * taking the localized column labels from the given Context. Each method builds a PdfPTable
 * through PdfHelper and adds it to a document that the caller has already opened and will close.
 */
package app.stock.peintrinsic.ui;

import android.content.Context;

import app.pdf.PdfHelper;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.opengo.stockmonitor.R;

import java.io.IOException;
import java.util.List;

public class PdfReportBuilder {

    public final Context context;
    public final IntrinsicViewModel viewModel;

    public PdfReportBuilder(Context context, IntrinsicViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * A header row of the three year-range labels, then one row of the projected values.
     * setHeaderRows(1) makes iText repeat the label row if the table breaks across pages.
     */
    public final void addGrowthTable(Document document) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(3);
        table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.year_1_3), true));
        table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.year_4_6), true));
        table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.year_7_10), true));
        table.setHeaderRows(1);
        table.addCell(PdfHelper.createCell(viewModel.projectedEps1To3.get(), false));
        table.addCell(PdfHelper.createCell(viewModel.projectedEps4To6.get(), false));
        table.addCell(PdfHelper.createCell(viewModel.projectedEps7To10.get(), false));
        document.add(table);
    }

    /**
     * One row of five cells with no label row. The order is base EPS, growth rate, dividend yield,
     * required return and EPS growth rate, and the heading written before it is the only caption.
     */
    public final void addInputTable(Document document) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(5);
        table.addCell(PdfHelper.createCell(viewModel.baseEps.get(), false));
        table.addCell(PdfHelper.createCell(viewModel.growthRate.get(), false));
        table.addCell(PdfHelper.createCell(viewModel.dividendYield.get(), false));
        table.addCell(PdfHelper.createCell(viewModel.requiredReturn.get(), false));
        table.addCell(PdfHelper.createCell(viewModel.epsGrowthRate.get(), false));
        document.add(table);
    }

    /**
     * Adds nothing for an empty list, so no bare header row appears. Items whose entry is null
     * contribute no row, so three items with one null entry give the header plus two rows.
     */
    public final void addDividendTable(Document document, List<PeIntrinsicItem> peIntrinsicItemList) throws DocumentException, IOException {
        if (peIntrinsicItemList.size() > 0) {
            PdfPTable table = PdfHelper.createTable(4);
            table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.year), true));
            table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.projected_eps), true));
            table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.projected_dividend), true));
            table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.discount_dividend), true));
            table.setHeaderRows(1);
            for (PeIntrinsicItem item : peIntrinsicItemList) {
                ProjectionEntry entry = item.entry.get();
                if (entry != null) {
                    table.addCell(PdfHelper.createCell(entry.year, false));
                    table.addCell(PdfHelper.createCell(entry.projectedEps, false));
                    table.addCell(PdfHelper.createCell(entry.projectedDividend, false));
                    table.addCell(PdfHelper.createCell(entry.discountDividend, false));
                }
            }
            document.add(table);
        }
    }
}
