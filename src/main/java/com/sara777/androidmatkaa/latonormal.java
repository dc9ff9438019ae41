package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Holds only the members that joined files name; its own issue completes it. */
public class latonormal extends AppCompatTextView {
    public latonormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
