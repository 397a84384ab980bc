/*
 * Base adapter for the message centre tabs, where each row shows title, content and time from a
 * DataBean, plus an unread dot and an image when the row layout contains them. A subclass picks
 * the layout by assigning layoutId in its constructor. getView inflates that layout, and
 * findViewById yields null for views the layout lacks, so one binding routine serves every tab.
 * addDatas appends a page in place.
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
import com.talsavik.peppa.action.bean.MessageCenterBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import utils.TextUtil;

/**
 * Message centre list ("normal" tab): title, content and time per row, with the unread dot
 * tv_mytip_tips shown until the message is read (isRead "1"). The notice and activity adapters
 * reuse it; the activity row has an image instead of the dot.
 */
public class MessageCenterMytipAdapter extends BaseAdapter {
    Context context;
    List<MessageCenterBean.BodyBean.DataBean> mDatas;
    /**
     * Package-visible so a subclass constructor can swap the layout. It must be set before the
     * first getView, because recycled rows are assumed to use this layout.
     */
    int layoutId = R.layout.item_message_center;

    public MessageCenterMytipAdapter(Context context, List<MessageCenterBean.BodyBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * Appends into the list the caller passed in and redraws.
     */
    public void addDatas(List<MessageCenterBean.BodyBean.DataBean> datas) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageCenterBean.BodyBean.DataBean bean = mDatas.get(position);
        holder.tvTitle.setText(bean.getMsgTitle());
        holder.tvContent.setText(bean.getMsgContent());
        holder.tvTime.setText(bean.getCreateTime());
        // Null when the layout has no tv_mytip_tips. Any isRead value other than "1", null
        // included, keeps the dot visible.
        if (holder.tvTips != null) {
            holder.tvTips.setVisibility("1".equals(bean.getIsRead()) ? View.GONE : View.VISIBLE);
        }
        if (holder.igvImg != null) {
            // Visibility is set in both branches because a recycled row may still show the image
            // of an earlier message.
            if (TextUtil.isEmpty(bean.getMsgImg())) {
                holder.igvImg.setVisibility(View.GONE);
            } else {
                holder.igvImg.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(bean.getMsgImg(), holder.igvImg);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;
        TextView tvTips;
        ImageView igvImg;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTips = (TextView) view.findViewById(R.id.tv_mytip_tips);
            igvImg = (ImageView) view.findViewById(R.id.igv_img);
        }
    }
}
