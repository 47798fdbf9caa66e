package com.stock.sharedcode.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ads.AppUtils;
import app.stock.shared.AttrStyleables;

/**
 * Edit text that replaces every comma typed with a period. It also sets its own typeface and text
 * size.
 */
public class CustomEditText extends AppCompatEditText {
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            if (!TextUtils.isEmpty(text) && text.contains(",")) {
                // setText calls this watcher again. The second pass finds no comma and stops, so
                // there is no loop. setText moves the cursor to the start; the text keeps its
                // length, so the cursor goes back where it was.
                int cursor = getSelectionStart();
                String convertText = text.replace(",", ".");
                setText(convertText);
                setSelection(cursor);
            }

        }
    };

    /**
     * Font, 14sp size and comma conversion are applied only when inflated with attributes.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, AttrStyleables.editTextStyle, 0, 0);
            setFont(ta);
            // setTextSize(float) uses sp units, so this overrides any size set in the layout.
            setTextSize(14);
            addTextChangedListener(textWatcher);
        }
    }

    /**
     * The fallback id applies when the attribute is absent. recycle in finally releases the
     * TypedArray even if the lookup throws.
     */
    private void setFont(TypedArray a) {
        try {
            int typefaceId = a.getInteger(0, 0x02);
            Typeface typeface = AppUtils.getTypeface(getContext(), typefaceId);
            setTypeface(typeface);
        } finally {
            a.recycle();
        }

    }

}
