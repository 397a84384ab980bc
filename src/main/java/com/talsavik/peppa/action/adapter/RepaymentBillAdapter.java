/*
 * Renders the instalments of a repayment bill, with due date, period number, period and remaining
 * amounts, and a status label shown in red for status "2C". Each row ends in one of three states:
 * an enabled pay button when operate is "1", the pay-state image when the status is "2A", or
 * otherwise a disabled grey pay button. The last row also shows two agreement links that open web
 * pages built from taskId and the saved token. Pay taps show loading through the IParentView,
 * check authorisation and then open RepaymentActivity for that period.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.RepaymentActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.RepayDetailBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsDatas;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.mvp.view.IParentView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;

import comm.fengniao.librarycommon.utils.DateToolsUtil;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;
import utils.OkhttpUtil;

public class RepaymentBillAdapter extends BaseAdapter {

    List<RepayDetailBean.BodyBean.ListBean> mDatas = new ArrayList<>();
    Context context;
    String taskId = "";
    IParentView iParentView;

    public RepaymentBillAdapter(Context context, List<RepayDetailBean.BodyBean.ListBean> mDatas, String taskId, IParentView iParentView) {
        this.context = context;
        this.mDatas = mDatas;
        this.taskId = taskId;
        this.iParentView = iParentView;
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
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repayment_bill, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final RepayDetailBean.BodyBean.ListBean bean = mDatas.get(position);
        // A null entry returns the row without setting any of its views.
        if (bean == null || holder == null) {
            return convertView;
        }
        holder.tvStageTime.setText(DateToolsUtil.getDateToDots(bean.getAccountEnd()));
        // The period number is wrapped in the surrounding label text, so period 3 shows as 第3期.
        holder.tvStage.setText("第" + bean.getPeriodNum() + "期");
        holder.tvStageMoney.setText(bean.getPeriodAmount());
        holder.tvOtherMoney.setText(bean.getRemainAmount());
        holder.tvState.setText(ConstantsDatas.getReimbursementStr(bean.getStatus()));
        // Both branches set a colour, so a recycled row that was red for "2C" is reset. The
        // constant-first equals also handles a null status.
        if ("2C".equals(bean.getStatus()))
            holder.tvState.setTextColor(context.getResources().getColor(R.color.red_text));
        else
            holder.tvState.setTextColor(context.getResources().getColor(R.color.head_text_color));

        // Both views are hidden first, and then exactly one of the three cases below makes one of
        // them visible.
        holder.tvPay.setVisibility(View.GONE);
        holder.igvPayState.setVisibility(View.GONE);
        if (bean.getOperate().equals("1")) {
            holder.tvPay.setVisibility(View.VISIBLE);
            holder.tvPay.setBackgroundResource(R.color.red_text);
            holder.tvPay.setEnabled(true);
        } else {
            if ("2A".equals(bean.getStatus())) {
                holder.igvPayState.setVisibility(View.VISIBLE);
            } else {
                holder.tvPay.setVisibility(View.VISIBLE);
                holder.tvPay.setBackgroundResource(R.color.red_gray);
                holder.tvPay.setEnabled(false);
            }
        }

        holder.llyAgreement.setVisibility(View.GONE);
        // The agreement links show only on the last row, for example position 5 when there are 6
        // periods.
        if (position + 1 == getCount()) {
            holder.llyAgreement.setVisibility(View.VISIBLE);
        }

        holder.tvAgreement.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The PassWordBean is read again at click time, so the URL uses the token saved at
                // that moment, along with taskId and term=android.
                PassWordBean passWordBean = new PassWordBean();
                passWordBean = MySharedData.getAllDate(context, passWordBean);
                String url = OkhttpUtil.baseWebURL + ConstantsUrls.SJHSUrl + "?taskId=" + taskId + "&accessToken=" + passWordBean.getToken()+"&term=android";
                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_URL, url);
                context.startActivity(intent);
            }
        });

        holder.tvAgreement2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                PassWordBean passWordBean = new PassWordBean();
                passWordBean = MySharedData.getAllDate(context, passWordBean);
                // This link differs from the first only in its path constant, SJZLHSUrl.
                String url = OkhttpUtil.baseWebURL + ConstantsUrls.SJZLHSUrl + "?taskId=" + taskId + "&accessToken=" + passWordBean.getToken()+"&term=android";
                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_URL, url);
                context.startActivity(intent);
            }
        });

        holder.tvPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Loading is shown before the authorisation check, and both of its callbacks hide
                // it again.
                iParentView.showLoading();
                ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        iParentView.hideLoading();
                        Intent intent = new Intent(context, RepaymentActivity.class);
                        // The final bean captured for this row supplies the period number, so each
                        // button opens RepaymentActivity for its own instalment.
                        intent.putExtra(RepaymentActivity.PERIODNUM, bean.getPeriodNum());
                        intent.putExtra(RepaymentActivity.TASKID, taskId);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onError() {
                        iParentView.hideLoading();
                    }
                });
            }
        });
        return convertView;
    }



    /**
     * This class is non-static, so each holder also keeps a reference to its enclosing adapter.
     */
    class ViewHolder {
        @BindView(R.id.tv_stage)
        TextView tvStage;
        @BindView(R.id.tv_other_money)
        TextView tvOtherMoney;
        @BindView(R.id.tv_agreement2)
        TextView tvAgreement2;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_agreement)
        TextView tvAgreement;
        @BindView(R.id.tv_stage_money)
        TextView tvStageMoney;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.lly_agreement)
        LinearLayout llyAgreement;
        @BindView(R.id.tv_stage_time)
        TextView tvStageTime;
        @BindView(R.id.lly_root)
        LinearLayout llyRoot;
        @BindView(R.id.igv_pay_state)
        ImageView igvPayState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
