/*
 * Supplies the text views that a ViewSwitcher rotates between, each showing 18sp text in the
 * heading colour with a bold font loaded from the app assets.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Typeface;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

public final class TextViewFactory
        implements android.widget.ViewSwitcher.ViewFactory {

    public final android.content.Context context;

    public TextViewFactory(android.content.Context context) {
        this.context = context;
    }

    @Override
    public final android.view.View makeView() {
        Context context = this.context;
        android.widget.TextView textView = new CustomTextView(context);
        textView.setTextSize(18);
        int headingColor = context.getResources().getColor(R.color.headingColor);
        textView.setTextColor(headingColor);
        android.graphics.Typeface typeface = Typeface.createFromAsset(context
                .getResources().getAssets(), "fonts/Quicksand-Bold.ttf");
        textView.setTypeface(typeface);
        return textView;
    }
}
