// Stand-in for the io.agora.yview photo view library (not served by any registry): full-screen preview of a list of pictures.
package io.agora.yview.photoview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.commonnanning.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of the extra "imgList" (URLs) one a page, swiping between them, opening on
 * the extra "currentPosition" (default 0), with "n/total" over them. A tap on a picture closes it.
 */
public class PicturePreviewActivity extends Activity {

    private final List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yview_activity_picture_preview);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.get("imgList") instanceof List) {
            for (Object path : (List<?>) extras.get("imgList")) {
                images.add(String.valueOf(path));
            }
        }
        int start = getIntent().getIntExtra("currentPosition", 0);

        final TextView index = findViewById(R.id.yview_preview_index);
        ViewPager pager = findViewById(R.id.yview_preview_pager);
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
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(PicturePreviewActivity.this).load(images.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText(getString(R.string.yview_preview_index, position + 1, images.size()));
            }
        });
        if (images.isEmpty()) {
            index.setText("");
            return;
        }
        if (start < 0 || start >= images.size()) {
            start = 0;
        }
        pager.setCurrentItem(start, false);
        index.setText(getString(R.string.yview_preview_index, start + 1, images.size()));
    }
}
