/*
 * Builds PDF reports with iText. createPdfDocument deletes any old file and opens a new A4
 * document that writes straight to disk. It adds a header of logo, link and timestamp, then
 * returns the still-open document. Callers append content through the heading, text, table, cell
 * and separator helpers, each of which loads its embedded font afresh. They must close the
 * document to finish the file, or pass it to discardPdfDocument after a failure. The colour
 * constants and parseHexColor give the shared palette, and showPdfNameDialog collects the file
 * name first through PdfNameClickListener.
 */
package app.pdf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.itextpdf.text.Anchor;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.opengo.stockmonitor.R;

import app.valuation.StatusBarHelper;

import java.io.IOException;

public class PdfHelper {

    /**
     * All are opaque RGB. ACCENT_COLOR styles centred accent headings, PRIMARY_COLOR the header
     * link and left headings, GRAY_TEXT_COLOR the timestamp and GREEN_COLOR section headings.
     */
    public static final BaseColor ACCENT_COLOR = new BaseColor(199, 56, 102);

    public static final BaseColor PRIMARY_COLOR = new BaseColor(32, 80, 114);

    public static final BaseColor BLACK_TEXT_COLOR = new BaseColor(26, 26, 26);

    public static final BaseColor GRAY_TEXT_COLOR = new BaseColor(46, 46, 46);

    public static final BaseColor GREEN_COLOR = new BaseColor(51, 78, 52);

    /**
     * Returns the document already open with the header added, so later content goes below it; the
     * writer holds the file stream until the document is closed.
     */
    public static Document createPdfDocument(android.content.Context context, String fileName) throws DocumentException,
            IOException {

        java.io.File file = new java.io.File(fileName);
        // Removes a previous report of the same name before the new one is written.
        if (file.exists()) {
            new java.io.File(fileName).delete();
        }

        Document document = new Document();
        int margin = 20;
        document.setMargins(margin, margin, margin, margin);
        // The writer must be bound before open, which starts the first page.
        PdfWriter.getInstance(document, new java.io.FileOutputStream(fileName));
        document.open();
        document.setPageSize(PageSize.A4);
        document.addCreationDate();
        document.addAuthor(context.getResources().getString(R.string.app_name));
        document.addCreator(context.getResources().getString(R.string.app_name));

        java.io.InputStream logoStream = context.getAssets().open("logo.png");
        Bitmap bitmap;
        // The finally closes the asset stream even if decoding throws.
        try {
            bitmap = BitmapFactory.decodeStream(logoStream);
        } finally {
            logoStream.close();
        }
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();
        // The decoded bitmap is re-encoded as lossless PNG bytes because iText's Image takes
        // encoded image data, not an Android Bitmap.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        Image image = Image.getInstance(stream.toByteArray());
        image.setAlignment(Image.RIGHT);

        document.add(image);

        // An empty borderless left cell fills the first of two equal columns, which pushes the
        // underlined link into the right half.
        PdfPTable table = createTable(2);

        BaseFont baseFont = createBaseFont("assets/fonts/Quicksand-Bold.ttf");
        Font socialLinkFont = new Font(baseFont, 10, Font.NORMAL, PRIMARY_COLOR);
        socialLinkFont.setStyle(Font.UNDERLINE);
        String externalLinkText = context.getResources().getString(R.string.app_name) + " - Intrinsic Value";

        PdfPCell cell = new PdfPCell();
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell);

        Anchor anchor = new Anchor(externalLinkText, socialLinkFont);
        anchor.setReference("https://app-link.example/Intrinsic-value");
        Paragraph anchorParagraph = new Paragraph();
        anchorParagraph.add(anchor);
        PdfPCell cell1 = new PdfPCell(anchorParagraph);
        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell1.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell1);

        document.add(table);

        BaseFont baseFont1 = createBaseFont("assets/fonts/Quicksand-Medium.ttf");
        Font headerFont = new Font(baseFont1, 10, Font.NORMAL, GRAY_TEXT_COLOR);
        // The timestamp uses the device's default locale and time zone, with the day first and a
        // 24-hour clock.
        String date = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm")
                .format(new java.util.Date());

        Chunk chunk = new Chunk(date, headerFont);
        Paragraph paragraph = new Paragraph(chunk);
        paragraph.setAlignment(Element.ALIGN_RIGHT);
        document.add(paragraph);

        return document;
    }

    /**
     * Closes a document whose writing failed, so its file stream is released, and deletes the
     * partial file. A document left unable to finish is dropped as it is.
     */
    public static void discardPdfDocument(Document document, String fileName) {
        // A null document covers a failure before one was created; the partial file is still
        // deleted below.
        if (document != null) {
            try {
                document.close();
            } catch (RuntimeException ignored) {
                // The failed write left the document unable to finish.
            }
        }
        new java.io.File(fileName).delete();
    }

    /**
     * Empty paragraphs before and after keep the line apart from the text around it. The line is
     * black at alpha 68 of 255, about 27% opacity, so it renders grey, and the tiny font size
     * keeps it thin.
     */
    public static void addSeparatorLine(Document document) throws DocumentException {
        document.add(new Paragraph(""));
        // The newline chunk is read but not added to the document
        Object newline = Chunk.NEWLINE;

        Font lineFont = new Font();
        lineFont.setSize(0.5f);
        LineSeparator separator = new LineSeparator(lineFont);
        separator.setLineColor(new BaseColor(0, 0, 0, 68));
        Chunk linebreak = new Chunk(separator);
        document.add(linebreak);
        document.add(new Paragraph(""));
    }

    /**
     * Identity-H encoding with the font embedded lets every glyph in the font render even where
     * the reader lacks the font. Each call loads the font file again.
     */
    public static BaseFont createBaseFont(String fontPath) throws com.itextpdf.text.DocumentException, IOException {
        return BaseFont.createFont(fontPath,
                BaseFont.IDENTITY_H,
                BaseFont.EMBEDDED);
    }

    /**
     * The negative button only dismisses, while the positive one checks the name and hands it on
     * through the callback.
     */
    public static void showPdfNameDialog(Activity activity, PdfNameCallback pdfNameCallback) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.pdf_name_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        EditText pdfNameEditText = dialogView.findViewById(R.id.pdfNameEditText);

        builder.setPositiveButton(activity.getResources().getString(R.string.create), new PdfNameClickListener(pdfNameEditText, pdfNameCallback, activity));
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel), DismissClickListener.INSTANCE);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on text Color cannot parse;
     * #f5f5f5 gives red, green and blue of 245 with alpha 255.
     */
    public static BaseColor parseHexColor(String hexColor) {

        int color = Color.parseColor(hexColor);

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);

        return new BaseColor(red, green, blue, alpha);
    }

    /**
     * Adds 10pt of space above and spans the full page width, with the columns sharing the width
     * equally.
     */
    public static PdfPTable createTable(int columns) {
        PdfPTable table = new PdfPTable(columns);
        table.setSpacingBefore(10f);
        table.setWidthPercentage(100);
        return table;
    }

    /**
     * Each entry is a relative width, so {1f, 3f} gives columns of 25% and 75%.
     */
    public static PdfPTable createColumnTable(float[] columns) {
        PdfPTable table = new PdfPTable(columns);
        table.setSpacingBefore(10f);
        table.setWidthPercentage(100);
        return table;
    }

    /**
     * Even rows get a light grey fill and odd rows the status bar background colour, which must be
     * a string parseColor accepts. Text is dark grey and centred, with 10pt of padding above and
     * below.
     */
    public static PdfPCell createCell(String text, boolean isEvenRow) throws DocumentException, IOException {

        BaseFont baseFont = createBaseFont("assets/fonts/Quicksand-Medium.ttf");
        Font font = new Font(baseFont);
        font.setColor(parseHexColor("#212121"));

        PdfPCell cell = new PdfPCell(new Phrase(text, font));
        cell.setPaddingTop(10f);
        cell.setPaddingBottom(10f);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(parseHexColor(isEvenRow ? "#f5f5f5" : StatusBarHelper.statusBarBackground));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setUseBorderPadding(true);
        cell.setBorderWidth(1);

        return cell;
    }

    /**
     * Like every text helper below, it adds nothing for null or empty text. This one sets 14pt
     * bold text in the primary colour, left aligned.
     */
    public static void addHeading(Document document, String text) throws DocumentException, IOException {
        if (!TextUtils.isEmpty(text)) {
            BaseFont baseFont1 = createBaseFont("assets/fonts/Quicksand-Bold.ttf");
            Font headingFont = new Font(baseFont1, 14, Font.NORMAL, PRIMARY_COLOR);

            Chunk chunk = new Chunk(text, headingFont);
            Paragraph paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph);
        }
    }

    /**
     * Works like addHeading, but the caller picks the font file, size and colour.
     */
    public static void addStyledText(Document document, String text, float fontSize, BaseColor color, String fontPath) throws DocumentException, IOException {
        if (!TextUtils.isEmpty(text)) {
            BaseFont baseFont = createBaseFont(fontPath);
            Font textFont = new Font(baseFont, fontSize, Font.NORMAL, color);

            Chunk chunk = new Chunk(text, textFont);
            Paragraph paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph);
        }
    }


    /**
     * Sets 14pt bold black text, centred.
     */
    public static void addCenteredHeading(Document document, String text) throws DocumentException, IOException {
        if (!TextUtils.isEmpty(text)) {
            BaseFont baseFont1 = createBaseFont("assets/fonts/Quicksand-Bold.ttf");
            Font headingFont = new Font(baseFont1, 14, Font.NORMAL, BaseColor.BLACK);

            Chunk chunk = new Chunk(text, headingFont);
            Paragraph paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);

            document.add(paragraph);
        }
    }

    /**
     * Uses the bold font at the caller's size and colour, centred.
     */
    public static void addCenteredText(Document document, String text, float fontSize, BaseColor color) throws DocumentException, IOException {
        if (!TextUtils.isEmpty(text)) {
            BaseFont baseFont = createBaseFont("assets/fonts/Quicksand-Bold.ttf");
            Font textFont = new Font(baseFont, fontSize, Font.NORMAL, color);

            Chunk chunk = new Chunk(text, textFont);
            Paragraph paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);

            document.add(paragraph);
        }
    }

    /**
     * Sets 14pt bold text in the accent colour, centred.
     */
    public static void addCenteredAccentHeading(Document document, String text) throws DocumentException, IOException {
        if (!TextUtils.isEmpty(text)) {
            BaseFont baseFont = createBaseFont("assets/fonts/Quicksand-Bold.ttf");
            Font font = new Font(baseFont, 14, Font.NORMAL, ACCENT_COLOR);

            Chunk chunk = new Chunk(text, font);
            Paragraph paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_CENTER);

            document.add(paragraph);
        }
    }

    /**
     * Sets 14pt bold text in the green colour, left aligned.
     */
    public static void addSectionHeading(Document document, String text) throws DocumentException, IOException {
        if (!TextUtils.isEmpty(text)) {
            BaseFont baseFont1 = createBaseFont("assets/fonts/Quicksand-Bold.ttf");
            Font headingFont = new Font(baseFont1, 14, Font.NORMAL, GREEN_COLOR);

            Chunk chunk = new Chunk(text, headingFont);
            Paragraph paragraph = new Paragraph(chunk);
            paragraph.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph);
        }
    }

    /**
     * Sets 12pt medium black text with the paragraph's default alignment.
     */
    public static void addBodyText(Document document, String text) throws DocumentException, IOException {
        if (!TextUtils.isEmpty(text)) {
            BaseFont baseFont = createBaseFont("assets/fonts/Quicksand-Medium.ttf");
            Font font = new Font(baseFont, 12, Font.NORMAL, BaseColor.BLACK);

            Chunk chunk = new Chunk(text, font);
            document.add(new Paragraph(chunk));
        }
    }

    /**
     * Receives the entered name, never empty, together with the dialog, so the receiver can
     * dismiss it.
     */
    public interface PdfNameCallback {
        void onNameEntered(String fileName, DialogInterface dialog);
    }
}
