package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sara777.androidmatkaa.MainActivity;

import java.util.ArrayList;

import user.app.sm.rb.R;

/**
 * The slide list starts empty; c() reports its size, so the slider has nothing to show until items
 * are added.
 */
public final class ImageSliderAdapter extends com.smarteist.autoimageslider.b_2<ImageSliderAdapter.SliderViewHolder> {
    public final Context context;
    public final ArrayList items = new ArrayList<>();

    public final class SliderViewHolder extends com.smarteist.autoimageslider.b_2.b_3 {
        public final ImageView sliderImage;
        public final View rootView;

        public SliderViewHolder(View view) {
            super(view);
            // The inflated view must contain iv_auto_image_slider, or sliderImage is null.
            sliderImage = view.findViewById(R.id.iv_auto_image_slider);
            this.rootView = view;
        }
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    public ImageSliderAdapter(MainActivity context) {
        this.context = context;
    }
}
