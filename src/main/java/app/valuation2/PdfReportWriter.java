/*
 * Writes parts of a valuation report into an iText Document that the caller supplies and keeps
 * open. One method adds a three-column table with a header row and one row per yearly value. The
 * other adds a single three-cell row built from a growth-rate model. Both lists are fixed at
 * construction, and each method appends exactly one table to the document.
 */
package app.valuation2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.pdf.PdfHelper;
import app.portfolio.QuintTextModel;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.opengo.stockmonitor.R;

import java.io.IOException;
import java.util.List;

public class PdfReportWriter {
    
    public final Context context;
    public final List<ValueItem> years;
    public final List<ListItem> items;
    
    public PdfReportWriter(Context context,
                           @NonNull List<ValueItem> years,
                           @NonNull List<ListItem> items) {
        this.context = context;
        this.years = years;
        this.items = items;
    }
    
    public final void writeYearTable(Document document) throws DocumentException, IOException{
        PdfPTable yearTable = PdfHelper.createTable(3);
        StringUtils.addCellFromResource(context, R.string.year, true, yearTable);
        StringUtils.addCellFromResource(context, R.string.pe_ratio, true, yearTable);
        yearTable.addCell(PdfHelper.createCell(context.getResources().getString(R.string.eps), true));
        // The first row, made of the three label cells above, is marked as a header so iText
        // repeats it when the table runs onto a new page.
        yearTable.setHeaderRows(1);
        // Each ValueItem fills one row in header order: title under Year, value under PE ratio and
        // remark under EPS.
        for (ValueItem item : years) {
            yearTable.addCell(PdfHelper.createCell(item.title.get(), false));
            yearTable.addCell(PdfHelper.createCell(item.value.get(), false));
            yearTable.addCell(PdfHelper.createCell(item.remark.get(), false));
        }
        document.add(yearTable);
    }
    
    public final void writeGrowthRow(Document document, QuintTextModel item) throws DocumentException, IOException{
        PdfPTable growthRow = PdfHelper.createTable(3);
        // Only the second to fourth fields are written; in ValuationPresenter these hold the three
        // formatted growth rates, while the first is the label and the fifth is a note.
        growthRow.addCell(PdfHelper.createCell(item.second.get(), false));
        growthRow.addCell(PdfHelper.createCell(item.third.get(), false));
        growthRow.addCell(PdfHelper.createCell(item.fourth.get(), false));
        document.add(growthRow);
    }
    
}
