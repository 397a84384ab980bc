/*
 * Fills one ListView row per bound bank card with the logo from the shared ImageLoader, bank name,
 * account number and a background painted from the card's colour string. checkedId decides which
 * row shows the check mark, and setItenChecked replaces it and redraws the list. The add-card
 * entry sits inside every row's layout and is made visible only on the last row.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.ReceivableAddBankActivity;
import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Bank card picker list: the card chosen before (setItenChecked) shows a check mark. While fewer
 * cards than the bind limit are bound, the last row also offers "add card" (bind only, type 2).
 */
public class BankCardSelectListAdapter extends BaseAdapter {
    private Context context;
    private List<BankCardInfoListBean.BodyBean> mDatas;
    /**
     * Upper limit of bound cards, compared with the list size to decide whether the add entry
     * shows.
     */
    private int bindBankNumber;
    /**
     * Empty until setItenChecked is called, so at first no row is marked; rows are matched by
     * equals against getBankcardId.
     */
    private String checkedId = "";

    public BankCardSelectListAdapter(Context context, List<BankCardInfoListBean.BodyBean> mDatas, int bindBankNumber) {
        this.context = context;
        this.mDatas = mDatas;
        this.bindBankNumber = bindBankNumber;
    }

    public void setItenChecked(String bankcardId) {
        checkedId = bankcardId;
        // Redraws all rows, so the old mark disappears and the new one appears.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bankcard_select, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankCardInfoListBean.BodyBean bean = mDatas.get(position);
        holder.tvBankName.setText(bean.getBankName());
        holder.tvBankNumber.setText(bean.getAccountNo());
        ImageLoader.getInstance().displayImage(bean.getBankLogo(), holder.ivImg);
        holder.ivChecked.setVisibility(checkedId.equals(bean.getBankcardId()) ? View.VISIBLE : View.GONE);
        // "#a|#b" gradient as on the my-cards list; a bad colour keeps the row's default.
        try {
            // split takes a regex, so the pipe is put in a character class to match it literally.
            // For example, "#FF0000" gives one item and an array of two, both filled from items[0]
            // through Math.min, which is a flat two-stop gradient. "#FF0000|#00FF00|#0000FF" gives
            // three stops.
            String[] items = bean.getBackgroundColour().split("[|]");
            int[] colors = new int[items.length == 1 ? 2 : items.length];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = Color.parseColor(items[Math.min(i, items.length - 1)]);
            }
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            // The radius is in pixels, not dp.
            drawable.setCornerRadius(25);
            holder.rlBackgroundItem.setBackground(drawable);
        } catch (Exception e) {
            e.printStackTrace();
            holder.rlBackgroundItem.setBackground(holder.defaultBackground);
        }
        // With a limit of 5, three cards show the add entry under position 2 only, and five cards
        // show it nowhere. With no cards, getView is not called, so the entry cannot appear.
        holder.rlyAddCardItem.setVisibility(position == getCount() - 1 && getCount() < bindBankNumber ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, whether the entry is visible or not, and it does not
        // depend on position.
        holder.rlyAddCardItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ReceivableAddBankActivity.class).putExtra("type", 2));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImg;
        TextView tvBankName;
        TextView tvBankNumber;
        ImageView ivChecked;
        RelativeLayout rlBackgroundItem;
        RelativeLayout rlyAddCardItem;
        /**
         * Captured once when the row is inflated, before any gradient replaces it, so it holds the
         * layout's original background.
         */
        Drawable defaultBackground;

        ViewHolder(View view) {
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvBankName = (TextView) view.findViewById(R.id.tv_bank_name);
            tvBankNumber = (TextView) view.findViewById(R.id.tv_bank_number);
            ivChecked = (ImageView) view.findViewById(R.id.iv_checked);
            rlBackgroundItem = (RelativeLayout) view.findViewById(R.id.rl_background_item);
            rlyAddCardItem = (RelativeLayout) view.findViewById(R.id.rly_add_card_item);
            defaultBackground = rlBackgroundItem.getBackground();
        }
    }
}
