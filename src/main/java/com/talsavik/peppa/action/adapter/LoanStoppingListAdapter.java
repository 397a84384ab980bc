/*
 * Shows a growing list of product channels in a ListView, one row per DataBean with name, remark
 * and icon. Rows are recycled through a ViewHolder stored in each view's tag. addDatas appends a
 * further page and redraws the list.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.bean.LoanStoppingListBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import utils.TextUtil;

/**
 * Product channel list of the refuse home page: icon, name and remark per row. The caller opens
 * the channel on item click.
 */
public class LoanStoppingListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The same list object the caller passed in, so the caller's list grows too when addDatas
     * writes into it.
     */
    private List<LoanStoppingListBean.BodyBean.PagesBean.DataBean> mDatas;

    public LoanStoppingListAdapter(Context context, List<LoanStoppingListBean.BodyBean.PagesBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public void addDatas(List<LoanStoppingListBean.BodyBean.PagesBean.DataBean> datas) {
        // Appends after the rows already shown; items passed twice are shown twice.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; otherwise its holder is
        // read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_loan_stopping, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LoanStoppingListBean.BodyBean.PagesBean.DataBean bean = mDatas.get(position);
        holder.tvName.setText(bean.getChannelName());
        holder.tvTip.setText(bean.getChannelRemark());
        // Same rule as LoanNewProductAdapter: only http(s) icons load, else the launcher icon.
        if (!TextUtil.isEmpty(bean.getChannelPicUrl()) && bean.getChannelPicUrl().startsWith("http")) {
            ImageLoader.getInstance().displayImage(bean.getChannelPicUrl(), holder.igvIcon);
        } else {
            holder.igvIcon.setImageResource(R.mipmap.ic_launcher);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView igvIcon;
        TextView tvName;
        TextView tvTip;

        ViewHolder(View view) {
            igvIcon = (ImageView) view.findViewById(R.id.igv_icon);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTip = (TextView) view.findViewById(R.id.tv_tip);
        }
    }
}
