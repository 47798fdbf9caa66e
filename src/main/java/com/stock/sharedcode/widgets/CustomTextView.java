/*
 * A text view whose typeface comes from an integer id in its XML attributes, which
 * AppUtils.getTypeface turns into a Typeface.
 */
package com.stock.sharedcode.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.AppUtils;
import app.stock.shared.AttrStyleables;

public class CustomTextView extends AppCompatTextView {


    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, AttrStyleables.textViewStyle, 0, 0);
            /* Grab values */
            if (ta != null) {
                setFont(ta);
            }

        }
    }

    /**
     * Views built in code through this constructor skip the font lookup and keep the platform
     * typeface.
     */
    public CustomTextView(Context context) {
        super(context);
    }



    private void setFont(TypedArray a) {
        try {
            // Index 0 is the first entry of AttrStyleables.textViewStyle; if the attribute is
            // absent, the default id 0x00 is used.
            int typefaceId = a.getInteger(0, 0x00);
            Typeface typeface = AppUtils.getTypeface(getContext(), typefaceId);
            setTypeface(typeface);
        } finally {
            // Recycling in finally returns the array even if the typeface lookup throws.
            a.recycle();
        }

    }

}
