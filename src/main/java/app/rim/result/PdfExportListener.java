/*
 * Builds and opens a PDF of a residual income model result once the user has entered a file name.
 * The form's input values are written first, each as a heading, a value and a separator. Its
 * result rows are then split into declining-ROE rows, increasing-ROE rows and intrinsic-value
 * items, which a PdfTableWriter turns into tables. After closing, the file is opened with
 * PdfFileUtils; write errors hand the partial document to discardPdfDocument, and either kind of
 * failure ends in a toast.
 */
package app.rim.result;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.ui.util.StringUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.opengo.stockmonitor.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.recycler.ListItem;

public final class PdfExportListener implements PdfHelper.PdfNameCallback {

    public final RimResultHolder owner;

    public PdfExportListener(RimResultHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onNameEntered(String filename, DialogInterface dialog) {
        RimResultHolder owner = this.owner;
        // Throws a NullPointerException before the dialog is dismissed or any file is created.
        Objects.requireNonNull(owner);
        dialog.dismiss();
        Context context = owner.activity;
        RimFormModel form = owner.form;
        PdfTableWriter writer = new PdfTableWriter(context, form);
        StringBuilder builder = new StringBuilder();
        // appendAppInfo turns the typed name into the output path with a .pdf suffix, and that one
        // path is used to create, discard and open the file.
        String path = StringUtils.appendAppInfo(owner.activity, builder, filename, ".pdf");
        int duration = Toast.LENGTH_LONG;
        Context errorContext;
        String message;
        Document document = null;
        try {
            document = PdfHelper.createPdfDocument(context, path);
            // Percentage inputs get a % appended, so a forecast ROE of 15 prints as 15%, while
            // book value is printed as entered.
            PdfHelper.addCenteredHeading(document, context.getResources().getString(R.string.residual_income_model));
            PdfHelper.addHeading(document, context.getResources().getString(R.string.book_value_ttm));
            PdfHelper.addBodyText(document, form.bookValue.get());
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.forecast_roe));
            PdfHelper.addBodyText(document, form.forecastRoe.get() + "%");
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.discount_rate));
            PdfHelper.addBodyText(document, form.discountRate.get() + "%");
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.margin_of_safety));
            PdfHelper.addBodyText(document, form.marginOfSafety.get() + "%");
            PdfHelper.addSeparatorLine(document);
            PdfHelper.addHeading(document, context.getResources().getString(R.string.roe_inc_dec));
            PdfHelper.addBodyText(document, form.roeIncDec.get() + "%");
            PdfHelper.addSeparatorLine(document);
            List<ListItem> items = form.items;
            ArrayList<RimItem> roeDecItems = new ArrayList<>();
            ArrayList<RimItem> roeIncItems = new ArrayList<>();
            ArrayList<RimIntrinsicItem> intrinsicItems = new ArrayList<>();
            // With a null or empty list no table headings or tables are written, which leaves only
            // the input section.
            if (items != null && items.size() > 0) {
                for (ListItem item : items) {
                    if (item instanceof RimItem) {
                        RimItem rimItem = (RimItem) item;
                        RimValues values = rimItem.item.get();
                        if (values != null) {
                            // 1 marks rows of the declining ROE table, 2 those of the increasing one
                            int roeTrend = values.type;
                            if (roeTrend == 1) {
                                roeDecItems.add(rimItem);
                                continue;
                            }
                            if (roeTrend == 2) {
                                roeIncItems.add(rimItem);
                            }
                        }
                        // RimItems whose value is null, or whose type is neither 1 nor 2 (such as
                        // 3), land in neither table.
                        continue;
                    }
                    if (item instanceof RimIntrinsicItem) {
                        intrinsicItems.add((RimIntrinsicItem) item);
                    }
                }
                // Both headings are written whenever rows exist, so if one of the two lists is
                // empty its table gets only header cells.
                PdfHelper.addHeading(document, "Residual income model with declining ROE");
                writer.writeRimTable(document, roeDecItems);
                PdfHelper.addHeading(document, "Residual income model with increasing ROE");
                writer.writeRimTable(document, roeIncItems);
                for (RimIntrinsicItem intrinsicItem : intrinsicItems) {
                    writer.writeIntrinsicTable(document, intrinsicItem);
                }
            }
            // Closing comes before opening so the viewer gets a finished file; if openPdf throws
            // ActivityNotFoundException, the written file stays in place.
            document.close();
            PdfFileUtils.openPdf(writer.context, new File(path));
            return;
        } catch (IOException | DocumentException e) {
            // The partial document and its path go to PdfHelper.discardPdfDocument before the
            // generic error toast is shown.
            PdfHelper.discardPdfDocument(document, path);
            errorContext = writer.context;
            message = errorContext.getResources().getString(R.string.error_something_went_wrong);
        } catch (ActivityNotFoundException e) {
            errorContext = writer.context;
            message = errorContext.getResources().getString(R.string.error_open_pdf_file);
            // An open failure uses a short toast, while write failures keep the long default set
            // above.
            duration = Toast.LENGTH_SHORT;
        }
        AppUtils.showToast(errorContext, message, duration);
    }
}
