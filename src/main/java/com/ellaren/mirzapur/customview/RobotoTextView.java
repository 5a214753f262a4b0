package com.ellaren.mirzapur.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Body text view. No font file is named, so it uses the system sans-serif typeface.
 */
public class RobotoTextView extends AppCompatTextView {

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.SANS_SERIF, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
