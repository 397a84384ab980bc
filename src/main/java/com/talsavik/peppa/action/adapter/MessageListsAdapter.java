/*
 * Supplies message rows to a list widget, showing each entry's creation time, title and content in
 * the item_messagelist layout. The list given to the constructor is kept as the backing store, and
 * addDatas appends to that same list and then asks for a redraw. getView reuses a row whenever its
 * tag already holds a ViewHolder, and getTime converts the compact timestamp into the display
 * pattern.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.bean.MessageListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageListsAdapter extends BaseAdapter {

    List<MessageListBean.BodyBean.DataBean> mDatas = new ArrayList<>();
    Context context;

    public MessageListsAdapter(Context context , List<MessageListBean.BodyBean.DataBean> mDatas){
        this.context = context;
        // The caller's list replaces the initial empty ArrayList, so addDatas appends into the
        // caller's own list object.
        this.mDatas = mDatas;
    }

    public void addDatas(List<MessageListBean.BodyBean.DataBean> datas){
        mDatas.addAll(datas);
        // This makes the widget query getCount and getView again, so the appended entries appear.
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
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder in its tag, so inflation and view lookups
        // happen only for new rows.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_messagelist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final MessageListBean.BodyBean.DataBean bean = mDatas.get(position);
        holder.tvTime.setText(getTime(bean.getCreateTime()));
        holder.tvTitle.setText(bean.getMsgTitle());
        holder.tvContent.setText(bean.getMsgContent());
        return convertView;
    }

    /**
     * Parses time with the pattern yyyyMMddHHmmss and reformats it with the year/month/day pattern
     * above, so a 14-digit string becomes a dated text with HH:mm:ss. If parsing fails, the error
     * is printed and the empty result is returned.
     */
    String getTime(String time){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        SimpleDateFormat sdf1=new SimpleDateFormat("yyyyMMddHHmmss");
        String result="";
        try {
            result=sdf.format(sdf1.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * ButterKnife.bind fills these three fields through the generated
     * MessageListsAdapter$ViewHolder_ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
