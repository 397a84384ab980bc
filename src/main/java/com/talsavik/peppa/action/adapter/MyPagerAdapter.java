/*
 * Builds banner pages on demand. instantiateItem creates a full-size ImageView for the URL at that
 * position, loads it through the shared ImageLoader, adds it to the container and returns the view
 * itself as the page key, and destroyItem removes it again. Taps report the page position to an
 * optional listener.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talsavik.peppa.action.view.BinnerViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Banner pager: one image page per url; start() begins the pager's auto-rotation.
 */
public class MyPagerAdapter extends PagerAdapter {
    private Context context;
    private BinnerViewPager mViewPager;
    private List<String> mUrls;
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public MyPagerAdapter(Context context, BinnerViewPager viewPager, List<String> urls) {
        this.context = context;
        this.mViewPager = viewPager;
        this.mUrls = urls;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void start() {
        mViewPager.start();
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This holds because instantiateItem returns the same ImageView it added to the container.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(mUrls.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the pages exist still
                // receives taps; with none set, taps do nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
