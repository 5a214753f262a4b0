package com.ellaren.mirzapur.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title text view. No font file is named, so it uses the system sans-serif typeface in bold.
 */
public class NeoSansProTextView extends AppCompatTextView {

    public NeoSansProTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }
}
