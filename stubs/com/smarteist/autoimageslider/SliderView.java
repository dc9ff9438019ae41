/*
 * Stand-in for the image slider library's view (com.smarteist:autoimageslider, not served by a
 * registry): shows one slide of its adapter at a time; a tap moves to the next slide.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;
    private int current;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> showSlide(current + 1));
    }

    public void setSliderAdapter(SliderViewAdapter sliderAdapter) {
        adapter = sliderAdapter;
        adapter.attach(this);
        showSlide(0);
    }

    @SuppressWarnings("unchecked")
    void showSlide(int position) {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        current = position % adapter.getCount();
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, current);
        addView(holder.itemView);
    }
}
