/*
 * Lists deal records with one row per DataBean, showing an icon, name, time, amount and status.
 * addDatas appends more records and redraws, and getView fills each row and hides the divider
 * under the last one.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.bean.DealRecordInfoListBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import utils.TextUtil;

public class DealRecordListAdapter extends BaseAdapter {
    private Context context;
    private List<DealRecordInfoListBean.BodyBean.DataBean> mDatas = new ArrayList<>();

    public DealRecordListAdapter(Context context, List<DealRecordInfoListBean.BodyBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;


    }

    /**
     * Appends into the list given to the constructor, which is held by reference, so the caller's
     * list grows too.
     */
    public void addDatas(List<DealRecordInfoListBean.BodyBean.DataBean> mDatas) {
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Unlike in the contacts adapter, any recycled view is taken to carry the ViewHolder tag
        // set below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_dealrecord_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final DealRecordInfoListBean.BodyBean.DataBean dataBean = mDatas.get(i);
        // A null record returns the row as it is, whether new or recycled, with none of its fields
        // set.
        if (dataBean == null || viewHolder == null) {
            return view;

        }

        // Rows with an empty icon URL show a solid line2 colour instead, which also replaces a
        // recycled row's old image.
        if (!TextUtil.isEmpty(dataBean.getIconUrl())) {
            ImageLoader.getInstance().displayImage(dataBean.getIconUrl(), viewHolder.ivStatus);
        } else {
            viewHolder.ivStatus.setImageDrawable(new ColorDrawable(context.getResources().getColor(R.color.line2)));

        }


        viewHolder.tvDealTitle.setText(dataBean.getName());
        viewHolder.tvDealTime.setText(dataBean.getTime());
        viewHolder.tvDealAmunt.setText(dataBean.getAmount());
        viewHolder.tvDealState.setText(dataBean.getStatus());
        // The divider is made visible first because a recycled row may have been the last one
        // before; with 5 records, only i = 4 hides it.
        viewHolder.view_line.setVisibility(View.VISIBLE);
        if ((i + 1) == getCount()) {
            viewHolder.view_line.setVisibility(View.GONE);

        }
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.igv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_deal_title)
        TextView tvDealTitle;
        @BindView(R.id.tv_deal_time)
        TextView tvDealTime;
        @BindView(R.id.tv_deal_amunt)
        TextView tvDealAmunt;
        @BindView(R.id.tv_deal_state)
        TextView tvDealState;
        @BindView(R.id.view_line)
        View view_line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
