/*
 * Shows a single-choice list of ChooseSelectBean options. setChecked marks the option at a
 * position, clears all the others and redraws. getView shows the chosen option's text disabled and
 * the rest enabled, and getCheckedKey returns the key of the chosen option.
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
import com.talsavik.peppa.action.bean.ChooseSelectBean;

import java.util.ArrayList;
import java.util.List;

public class LittleReportAdapter extends BaseAdapter {
    private Context context;
    private List<ChooseSelectBean.BodyBean> mDatas = new ArrayList<>();

    public LittleReportAdapter(Context context, List<ChooseSelectBean.BodyBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }


    /**
     * A position outside the list clears every option, so getCheckedKey then returns an empty
     * string.
     */
    public void setChecked(final int position) {
        for (int j = 0; j < mDatas.size(); j++) {
            if (position == j) {
                mDatas.get(j).setChecked(true);
            } else {
                mDatas.get(j).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the key of the first checked option; an empty string means no option is checked.
     */
    public String getCheckedKey() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isChecked()) {
                return mDatas.get(i).getKey();
            }
        }
        return "";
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A row is inflated only when there is no recycled view or no holder tag; otherwise the
        // tagged holder is reused.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cicle_text, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        ChooseSelectBean.BodyBean bodyBean = mDatas.get(position);

        viewHolder.tvText.setText(bodyBean.getValue());
        // Both branches are needed because a recycled row keeps the enabled state of the option it
        // showed before.
        if (bodyBean.isChecked()) {
            viewHolder.tvText.setEnabled(false);
        } else {
            viewHolder.tvText.setEnabled(true);
        }
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
