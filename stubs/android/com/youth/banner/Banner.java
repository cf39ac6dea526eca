// Stand-in for the youth banner library (com.youth.banner, not served by any registry): Banner, pictures that turn on a timer.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per image, made and filled by the ImageLoader; once started, turns to the next page
 * every delay (after the last comes the first) while it is on the window.
 */
public class Banner extends FrameLayout {

    private static final int DEFAULT_DELAY = 2000;

    private final ViewPager pager;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private int delay = DEFAULT_DELAY;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // Past the last page this scrolls back over every page to the first, unlike youth
                // banner, whose pager holds an extra page at each end so it wraps forward.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, delay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the pager is added, so no indicator dots show, unlike youth banner, whose default
        // style draws circle indicators.
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    /** Milliseconds between two turns. */
    public Banner setDelayTime(int delayTime) {
        delay = delayTime;
        return this;
    }

    /** Shows the images and starts turning. */
    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = imageLoader.createImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageLoader.displayImage(getContext(), images.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        started = true;
        removeCallbacks(turn);
        postDelayed(turn, delay);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(turn);
            postDelayed(turn, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
