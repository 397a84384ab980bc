/*
 * Feeds a ListView with invitation records held in one list that the caller passes in and this
 * adapter then grows in place. getView inflates a row once, caches its five TextViews in a
 * ViewHolder stored as the view tag, and rebinds them from the bean at that position on every
 * call. addDatas appends a further page and asks the list to redraw. SharePersonsListAdapter
 * reuses all of this unchanged.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.bean.SharePersonsBean;
import com.talsavik.peppa.action.utils.SafePassword;

import java.util.List;

/**
 * Invitation records: invitee name and masked phone, time, reward and state per row.
 */
public class SharedInvtationsListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list itself is kept, so appends made here show through the caller's reference,
     * and changes the caller makes appear only after notifyDataSetChanged.
     */
    private List<SharePersonsBean.BodyBean.InvitationsBean.DataBean> mDatas;

    public SharedInvtationsListAdapter(Context context, List<SharePersonsBean.BodyBean.InvitationsBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * A null page appends nothing but still triggers a redraw.
     */
    public void addDatas(List<SharePersonsBean.BodyBean.InvitationsBean.DataBean> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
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
        // Row ids are just positions, so a row's id changes if rows are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows already carry their holder as the tag, so findViewById runs only once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shared_invitation, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SharePersonsBean.BodyBean.InvitationsBean.DataBean bean = mDatas.get(position);
        holder.tvName.setText(bean.getName());
        // A null phone shows as empty; any other value goes through
        // SafePassword.encryptionPhoneNum before display.
        holder.tvPhone.setText(bean.getPhone() == null ? "" : SafePassword.encryptionPhoneNum(bean.getPhone()));
        holder.tvTime.setText(bean.getTime());
        holder.tvAmount.setText(bean.getAmount());
        holder.tvStatus.setText(bean.getStatus());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvTime;
        TextView tvAmount;
        TextView tvStatus;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvAmount = (TextView) view.findViewById(R.id.tv_amount);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
        }
    }
}
