/*
 * Writes the GGM three-column tables into an iText document, reading labels from resources and
 * values from a summary row or the view model.
 */
package app.calc.ggm;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.opengo.stockmonitor.R;

import java.io.IOException;

import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

public class GgmPdfWriter {
  public final Context context;
  public final GgmViewModel viewModel;

  public GgmPdfWriter(Context context, GgmViewModel viewModel) {
    this.context = context;
    this.viewModel = viewModel;
  }

  /**
   * Builds a 3-column table. The first row holds the Year 1, Year 2 and terminal value headings,
   * and the second row holds the summary's three values in that order.
   */
  public final void addSummaryRows(Document doc, GgmSummaryRow summary) throws DocumentException, IOException {
    PdfPTable table = PdfHelper.createTable(3);
    StringUtils.addCellFromResource(context, R.string.year_1, true, table);
    StringUtils.addCellFromResource(context, R.string.year_2, true, table);
    table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.terminal_value_tv), true));
    // Marks the first row as the header row, which iText repeats if the table breaks across pages.
    table.setHeaderRows(1);

    table.addCell(PdfHelper.createCell(summary.year1Value, false));
    table.addCell(PdfHelper.createCell(summary.year2Value, false));
    table.addCell(PdfHelper.createCell(summary.terminalValue, false));
    doc.add(table);
  }

  /**
   * Uses the same headings as addSummaryRows, but takes its row from the view model's growthRate,
   * exitMultiple and fadePeriodYears fields, in that order.
   */
  public final void addGgmTable(Document doc) throws DocumentException, IOException {
    PdfPTable table = PdfHelper.createTable(3);
    StringUtils.addCellFromResource(context, R.string.year_1, true, table);
    StringUtils.addCellFromResource(context, R.string.year_2, true, table);
    table.addCell(PdfHelper.createCell(context.getResources().getString(R.string.terminal_value_tv), true));
    table.setHeaderRows(1);

    table.addCell(PdfHelper.createCell(viewModel.growthRate.get(), false));
    table.addCell(PdfHelper.createCell(viewModel.exitMultiple.get(), false));
    table.addCell(PdfHelper.createCell(viewModel.fadePeriodYears.get(), false));
    doc.add(table);
  }
}
