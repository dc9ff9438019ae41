/*
 * A plain text view with the two-argument constructor, so it can be inflated from XML; it adds no
 * behaviour.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The normal-weight text of the chat rows (no font file is called for: the system typeface). */
public class latonormal extends AppCompatTextView {
    public latonormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
