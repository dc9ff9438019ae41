/*
 * Stand-in for the image slider library's adapter (com.smarteist:autoimageslider, not served by a
 * registry): the members the app calls. A SliderView asks it for a view holder per slide.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private SliderView view;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public void notifyDataSetChanged() {
        if (view != null) {
            view.showSlide(0);
        }
    }

    void attach(SliderView sliderView) {
        view = sliderView;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
