/*
 * Backs an adapter view with the list of banks that can be bound. Each cell is inflated once, and
 * its logo ImageView and name TextView are cached in a ViewHolder tag. Every bind sets the name
 * and asks the global ImageLoader to load the logo URL. The ImageLoader singleton must be
 * initialised first, which HApplication.onCreate does.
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
import com.talsavik.peppa.action.bean.SupportBankCardBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Grid of the banks that can be bound: logo and name per cell.
 */
public class SuppportBankCardInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so callers that change it must call notifyDataSetChanged on
     * the adapter.
     */
    private List<SupportBankCardBean.BodyBean> mDatas;

    public SuppportBankCardInfoAdapter(Context context, List<SupportBankCardBean.BodyBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_support_bank, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SupportBankCardBean.BodyBean bean = mDatas.get(position);
        holder.tvBankName.setText(bean.getBankName());
        // Runs on recycled cells too, so a reused ImageView is given the current bank's logo URL
        // on each bind.
        ImageLoader.getInstance().displayImage(bean.getBankLogo(), holder.ivBankLogo);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivBankLogo;
        TextView tvBankName;

        ViewHolder(View view) {
            ivBankLogo = (ImageView) view.findViewById(R.id.iv_bank_logo);
            tvBankName = (TextView) view.findViewById(R.id.tv_bank_name);
        }
    }
}
