/*
 * Stateless button listener that dismisses the dialog it serves; its single shared instance is the
 * negative button of the PDF name dialog.
 */
package app.pdf;

import com.itextpdf.text.BaseColor;

public final class DismissClickListener
        implements android.content.DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // The colour is read but not used
        BaseColor accentColor = PdfHelper.ACCENT_COLOR;
        dialog.dismiss();
    }
}
