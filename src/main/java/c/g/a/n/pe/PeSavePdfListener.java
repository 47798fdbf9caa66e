/*
 * Builds and opens the PE report PDF once the user has entered a file name. It writes a title, the
 * name, the PE ratio input, then one block per result item in list order, and ends with the note.
 * ProductSectionsModel items go through PePdfTableWriter as tables, and the three text models each
 * become a heading plus a body line. The document is closed before the file is opened, and any
 * failure ends in a toast rather than an exception.
 */
package c.g.a.n.pe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.portfolio.DualTextModel;
import app.portfolio.ProductSectionsModel;
import app.portfolio.TwinTextModel;
import app.portfolio.PairTextModel;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;

public final class PeSavePdfListener implements PdfHelper.PdfNameCallback {

    public final PeCalcState calc;

    public PeSavePdfListener(PeCalcState calc) {
        this.calc = calc;
    }

    @Override
    public final void onNameEntered(String input, DialogInterface dialog) {
        dialog.dismiss();
        PePdfTableWriter writer = new PePdfTableWriter(calc.activity, calc);
        StringBuilder builder = new StringBuilder();
        // Derives the path from the typed name with a .pdf suffix. The same path is used to
        // create, discard and open the file.
        String path = StringUtils.appendAppInfo(calc.activity, builder, input, ".pdf");
        Context context;
        String message;
        int duration;
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(writer.context, path);
            PdfHelper.addCenteredHeading(document, writer.context.getResources().getString(R.string.pe_eps_model));
            PdfHelper.addCenteredText(document, input, 10.0F, PdfHelper.PRIMARY_COLOR);
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, writer.context.getResources().getString(R.string.pe_ratio));
            PdfHelper.addBodyText(document, writer.calc.peInput.get());
            PdfHelper.addSeparatorLine(document);
            // Items are visited in resultItems order, and the first matching type check wins.
            // Items that match none of the checks are left out of the PDF.
            for (ListItem item : writer.calc.resultItems) {
                if (item instanceof ProductSectionsModel) {
                    ProductSectionsModel sections = (ProductSectionsModel) item;
                    PdfHelper.addHeading(document, sections.heading.get());
                    writer.writeTable(document, sections);
                    // Tables carry their own layout, so no body text or separator line follows
                    // them.
                    continue;
                }
                ObservableField<String> value;
                if (item instanceof TwinTextModel) {
                    TwinTextModel twin = (TwinTextModel) item;
                    PdfHelper.addHeading(document, twin.first.get());
                    value = twin.second;
                } else if (item instanceof PairTextModel) {
                    PairTextModel uni = (PairTextModel) item;
                    PdfHelper.addHeading(document, uni.primary.get());
                    value = uni.secondary;
                } else {
                    if (!(item instanceof DualTextModel)) {
                        continue;
                    }
                    DualTextModel dual = (DualTextModel) item;
                    PdfHelper.addHeading(document, dual.primary.get());
                    value = dual.secondary;
                }
                PdfHelper.addBodyText(document, value.get());
                PdfHelper.addSeparatorLine(document);
            }
            PdfHelper.addCenteredText(document, writer.calc.note.get(), 10.0F, PdfHelper.BLACK_TEXT_COLOR);
            // Closing writes out the finished document, so the viewer receives the complete file.
            document.close();
            PdfFileUtils.openPdf(writer.context, new File(path));
            return;
        } catch (IOException | DocumentException e) {
            PdfHelper.discardPdfDocument(document, path);
            context = writer.context;
            message = context.getResources().getString(R.string.error_something_went_wrong);
            duration = Toast.LENGTH_LONG;
        } catch (ActivityNotFoundException e) {
            context = writer.context;
            message = context.getResources().getString(R.string.error_open_pdf_file);
            duration = Toast.LENGTH_SHORT;
        }
        // Reached only from a catch block, because success returns above, so context, message and
        // duration are always assigned here.
        AppUtils.showToast(context, message, duration);
    }

}
