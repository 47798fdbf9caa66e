/*
 * Appends one small table per forecast metric to an iText Document, reading labels from string
 * resources through the context and values from the ForecastViewModel. Every add method builds the
 * same shape: three label cells marked as the header row, then the initial, ending and growth
 * values as they stand when the method runs. The caller owns the Document and picks which tables
 * go in and in what order; each table is added at once, and the declared exceptions propagate to
 * the caller.
 */
package app.calculator.benjamin.growth;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.opengo.stockmonitor.R;

import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import java.io.IOException;

public class ForecastPdfBuilder {

    public final Context context;
    public final ForecastViewModel forecast;

    /**
     * Nothing is read here; forecast values are fetched on each add call, so a builder made early
     * still exports the latest inputs.
     */
    public ForecastPdfBuilder(Context context, ForecastViewModel forecast) {
        this.context = context;
        this.forecast = forecast;
    }

    /**
     * The three label cells come before the three value cells, and the value order (initial,
     * ending, growth) matches the label order, so reordering one side needs the same change on the
     * other.
     */
    public final void addAssetsTable(Document document) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(3);
        StringUtils.addCellFromResource(context, R.string.hint_initial_assets, true, table);
        StringUtils.addCellFromResource(context, R.string.hint_ending_assets, true, table);
        // The growth-rate label is fetched with getString and wrapped by createCell directly,
        // while the other two go through StringUtils.addCellFromResource; all three label cells
        // pass true.
        table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.growth_rate), true));
        // Marks the first row as a header, which iText repeats if the table breaks across pages.
        table.setHeaderRows(1);

        // Values are the view model's raw strings, the growth already shaped by its DecimalFormat;
        // nothing is reformatted here, and false is passed for each value cell.
        table.addCell(PdfHelper.createCell(forecast.initialAssets.get(), false));
        table.addCell(PdfHelper.createCell(forecast.endingAssets.get(), false));
        table.addCell(PdfHelper.createCell(forecast.assetsGrowth.get(), false));

        document.add(table);
    }

    /**
     * Same layout as addAssetsTable, using the eps labels and fields.
     */
    public final void addEpsTable(Document document) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(3);
        StringUtils.addCellFromResource(context, R.string.hint_initial_eps, true, table);
        StringUtils.addCellFromResource(context, R.string.hint_ending_eps, true, table);
        table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.growth_rate), true));
        table.setHeaderRows(1);

        table.addCell(PdfHelper.createCell(forecast.initialEps.get(), false));
        table.addCell(PdfHelper.createCell(forecast.endingEps.get(), false));
        table.addCell(PdfHelper.createCell(forecast.epsGrowth.get(), false));

        document.add(table);
    }

    /**
     * Same layout as addAssetsTable, using the fcf labels and fields.
     */
    public final void addFcfTable(Document document) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(3);
        StringUtils.addCellFromResource(context, R.string.hint_initial_fcf, true, table);
        StringUtils.addCellFromResource(context, R.string.hint_ending_fcf, true, table);
        table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.growth_rate), true));
        table.setHeaderRows(1);

        table.addCell(PdfHelper.createCell(forecast.initialFcf.get(), false));
        table.addCell(PdfHelper.createCell(forecast.endingFcf.get(), false));
        table.addCell(PdfHelper.createCell(forecast.fcfGrowth.get(), false));

        document.add(table);
    }

    /**
     * Same layout, using the profit labels and fields.
     */
    public final void addProfitTable(Document document) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(3);
        StringUtils.addCellFromResource(context, R.string.hint_initial_profit, true, table);
        StringUtils.addCellFromResource(context, R.string.hint_ending_profit, true, table);
        table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.growth_rate), true));
        table.setHeaderRows(1);

        table.addCell(PdfHelper.createCell(forecast.initialProfit.get(), false));
        table.addCell(PdfHelper.createCell(forecast.endingProfit.get(), false));
        table.addCell(PdfHelper.createCell(forecast.profitGrowth.get(), false));

        document.add(table);
    }

    /**
     * Same layout, using the reserves labels and fields.
     */
    public final void addReservesTable(Document document) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(3);
        StringUtils.addCellFromResource(context, R.string.hint_initial_reserves, true, table);
        StringUtils.addCellFromResource(context, R.string.hint_ending_reserves, true, table);
        table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.growth_rate), true));
        table.setHeaderRows(1);

        table.addCell(PdfHelper.createCell(forecast.initialReserves.get(), false));
        table.addCell(PdfHelper.createCell(forecast.endingReserves.get(), false));
        table.addCell(PdfHelper.createCell(forecast.reservesGrowth.get(), false));

        document.add(table);
    }

    /**
     * Same layout, using the sales labels and fields.
     */
    public final void addSalesTable(Document document) throws DocumentException, IOException {
        PdfPTable table = PdfHelper.createTable(3);
        StringUtils.addCellFromResource(context, R.string.hint_initial_sales, true, table);
        StringUtils.addCellFromResource(context, R.string.hint_ending_sales, true, table);
        table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.growth_rate), true));
        table.setHeaderRows(1);

        table.addCell(PdfHelper.createCell(forecast.initialSales.get(), false));
        table.addCell(PdfHelper.createCell(forecast.endingSales.get(), false));
        table.addCell(PdfHelper.createCell(forecast.salesGrowth.get(), false));

        document.add(table);
    }
}
