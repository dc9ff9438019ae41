/*
 * A text view that always draws bold: it keeps the typeface family from its XML attributes and
 * only changes the style.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The bold text of the chat rows (no font file is called for: the bold system typeface). */
public class latobold extends AppCompatTextView {
    public latobold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
