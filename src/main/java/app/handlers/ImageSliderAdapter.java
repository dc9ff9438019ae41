/*
 * Feeds slides to an auto image slider. Each slide inflates one layout item, and Glide loads the
 * entry at that position into the item's ImageView.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sara777.androidmatkaa.MainActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

import user.app.sm.rb.R;

/**
 * The slide list starts empty; getCount() reports its size, so the slider has nothing to show until items
 * are added.
 */
public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {
    public final Context context;
    /**
     * Raw list whose entries are passed to Glide's load as they are, so each must be a model Glide
     * can load.
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * Holds a slide's root view and its image view, which is looked up once when the holder is
     * created.
     */
    public final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView sliderImage;
        public final View rootView;

        public SliderViewHolder(View view) {
            super(view);
            sliderImage = view.findViewById(R.id.iv_auto_image_slider);
            this.rootView = view;
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    /**
     * Only a MainActivity can be passed in. It is kept as a plain Context for Glide.
     */
    public ImageSliderAdapter(MainActivity context) {
        this.context = context;
    }

    @Override
    public final SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the slider adds the view to its parent itself.
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        // Glide is bound to the stored activity context, so each load follows that activity's
        // lifecycle.
        Glide.with(context).load(items.get(position)).into(viewHolder.sliderImage);
    }
}
