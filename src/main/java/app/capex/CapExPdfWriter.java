/*
 * Writes CapEx rows as a four-column PDF table of year, property/plant/equipment, revenue and
 * CapEx, then appends it to an open iText document. Three headers come from string resources;
 * "CapEx" is literal.
 */
package app.capex;

import android.content.Context;

import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.opengo.stockmonitor.R;

import java.io.IOException;
import java.util.List;

public class CapExPdfWriter {
   public final Context context;
   public final CapExModel model;

   public CapExPdfWriter(Context context, CapExModel model) {
      this.context = context;
      this.model = model;
   }

   public final void addCapExTable(Document document, List<CapExItem> items) throws DocumentException, IOException {
      // Relative widths are 1:5:2:2, so the second column gets half the table width (5 of 10).
      PdfPTable table = PdfHelper.createColumnTable(new float[]{1.0F, 5.0F, 2.0F, 2.0F});
      StringUtils.addCellFromResource(this.context, R.string.year, true, table);
      StringUtils.addCellFromResource(this.context, R.string.property_plant_equipment, true, table);
      table.addCell(PdfHelper.createCell(this.context.getResources().getString(R.string.revenue), true));
      table.addCell(PdfHelper.createCell("CapEx", true));
      // The first row is marked as a header, so iText repeats it on every page the table spans.
      table.setHeaderRows(1);

      for (CapExItem capExItem : items) {
         // Null entries are skipped, and each item adds exactly four cells, so the cells stay
         // aligned in rows of four.
         if (capExItem != null) {
            table.addCell(PdfHelper.createCell(capExItem.year.get(), false));
            table.addCell(PdfHelper.createCell(capExItem.presentValue.get(), false));
            table.addCell(PdfHelper.createCell(capExItem.revenue.get(), false));
            table.addCell(PdfHelper.createCell(capExItem.capEx.get(), false));
         }
      }

      document.add(table);
   }
}
