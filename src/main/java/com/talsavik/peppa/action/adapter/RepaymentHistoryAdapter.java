/*
 * Lists past loans in a ListView, one recycled row per BodyBean. The raw fields are turned into
 * display text by shared helpers: APPToolsUtil.getNumberNoneDit for the amount,
 * DateToolsUtil.getDateToDots for the cash-out time and ConstantsDatas.getStateStr for the task
 * state.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.bean.RepaymentHistoryBean;
import com.talsavik.peppa.action.constants.ConstantsDatas;
import com.talsavik.peppa.action.utils.APPToolsUtil;

import java.util.List;

import comm.fengniao.librarycommon.utils.DateToolsUtil;

/**
 * Borrow history: one row per loan with amount, period count, cash-out date and state, shown as
 * on the repayment detail page.
 */
public class RepaymentHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<RepaymentHistoryBean.BodyBean> mDatas;

    public RepaymentHistoryAdapter(Context context, List<RepaymentHistoryBean.BodyBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is not reached while the list is null.
        return mDatas == null ? 0 : mDatas.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repayment_history, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RepaymentHistoryBean.BodyBean bean = mDatas.get(position);
        holder.tvMoney.setText(APPToolsUtil.getNumberNoneDit(bean.getSumAmount()));
        // Wraps the period number in the label text; for example, a periodNum of 12 gives "期限12期".
        holder.tvTime.setText("期限" + bean.getPeriodNum() + "期");
        holder.tvTimeData.setText(DateToolsUtil.getDateToDots(bean.getCashTime()));
        // The task state becomes text through ConstantsDatas.getStateStr rather than in this
        // adapter.
        holder.tvState.setText(ConstantsDatas.getStateStr(bean.getTaskStat()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvMoney;
        TextView tvTime;
        TextView tvTimeData;
        TextView tvState;

        ViewHolder(View view) {
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTimeData = (TextView) view.findViewById(R.id.tv_time_data);
            tvState = (TextView) view.findViewById(R.id.tv_state);
        }
    }
}
