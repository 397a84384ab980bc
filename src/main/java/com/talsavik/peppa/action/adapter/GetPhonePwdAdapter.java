/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at a position to the
 * pager's container and returns that same view as the page key, isViewFromObject matches by
 * identity, and destroyItem removes the view again. Nothing is inflated here.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class GetPhonePwdAdapter extends PagerAdapter {
    Context context;
    ArrayList<View> mDatas=new ArrayList<>();

    public GetPhonePwdAdapter(Context context, ArrayList<View> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mDatas.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mDatas.get(position));
        return mDatas.get(position);
    }
}
