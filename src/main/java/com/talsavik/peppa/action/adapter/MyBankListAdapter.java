/*
 * Shows the user's bank cards, one row each with the bank logo, name, account number and a
 * gradient background built from the card's colour list. The last row also shows an add-card item
 * while the card count is below the limit passed as type. Tapping that item checks authorisation,
 * then posts a bind-card-info request, and the reply's stat decides whether to toast and return to
 * MainActivity after a delay or to open AddBankActivity. Both paths cast context to Activity and
 * finish it, so the adapter must be built with an Activity.
 */
package com.talsavik.peppa.action.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.AddBankActivity;
import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.BindCardInfoBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.Impl.BindCardInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.IBindCardInfoBiz;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TextUtil;

public class MyBankListAdapter extends BaseAdapter {

    List<BankCardInfoListBean.BodyBean> mDatas = new ArrayList<>();
    Context context;
    IBindCardInfoBiz iBindCardInfoBiz;
    PassWordBean passWordBean = new PassWordBean();

    /**
     * This is the card-count limit for showing the add-card item, and the constructor overwrites
     * the default with its type argument.
     */
    private int num_card = 5;

    public MyBankListAdapter(Context context , List<BankCardInfoListBean.BodyBean> mDatas, int type){
        this.context = context;
        this.mDatas = mDatas;
        iBindCardInfoBiz = new BindCardInfoImpl();
        // The saved PassWordBean is read once here, at construction, not on each bind.
        passWordBean = MySharedData.getAllDate(context, passWordBean);
        num_card = type;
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
        // A recycled row keeps its ViewHolder in its tag, so only new rows are inflated and bound.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_bank_card_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final BankCardInfoListBean.BodyBean bean = mDatas.get(position);
        holder.tvBankName.setText(bean.getBankName());
        holder.tvBankNumber.setText(bean.getAccountNo());
        holder.rlyAddCardItem.setVisibility(View.GONE);
        // The add-card item appears only on the last row and only while there are fewer cards than
        // num_card. For example, with num_card 5 and 3 cards, position 2 shows it, and with 5
        // cards no row does.
        if (getCount() - 1 == position && getCount() < num_card) {
            holder.rlyAddCardItem.setVisibility(View.VISIBLE);
        } else {
            holder.rlyAddCardItem.setVisibility(View.GONE);
        }
        // The logo URL is loaded into the row's ImageView by the shared ImageLoader instance.
        ImageLoader.getInstance().displayImage(bean.getBankLogo(), holder.ivImg);
        try {
            // background colours come as "#xxxxxx|#yyyyyy|..."
            String[] colors_items = bean.getBackgroundColour().split("[|]");

            // One colour per segment. A bad entry makes Color.parseColor throw, and the catch below
            // puts back the row's default background.
            int[] colors = new int[colors_items.length];
            for (int i = 0; i < colors_items.length; i++) {
                colors[i] = Color.parseColor(colors_items[i]);
            }
            GradientDrawable bottomGrad = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, each 25 px.
            bottomGrad.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
            // View.setBackground exists only from API 16, so older versions use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                holder.rlBackgroundItem.setBackground(bottomGrad);
            } else {
                holder.rlBackgroundItem.setBackgroundDrawable(bottomGrad);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This restores the layout's own background, captured in the ViewHolder, so a reused
            // row whose colour string fails does not keep another card's gradient. A null colour
            // string also ends up here.
            holder.rlBackgroundItem.setBackground(holder.defaultBackground);
        }


        // Each bind sets a new listener, which replaces the one a recycled row had before.
        holder.rlyAddCardItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind request is posted only from the authorisation success callback, and the
                // empty onError leaves the screen as it is.
                ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(final UserBean bean) {
                        iBindCardInfoBiz.postBindCardInfo(context, new INetWorkCallBack() {
                            @Override
                            public <T> void onSuccess(T response, Class classOfT) {
                                final BindCardInfoBean bindCardInfoBean = (BindCardInfoBean) response;
                                // A stat of "0" shows the reply message and later returns to
                                // MainActivity. A stat of "1" opens AddBankActivity and finishes
                                // this screen. Any other stat does nothing.
                                if (bindCardInfoBean != null) {
                                    if(bindCardInfoBean.getBody().getStat().equals("0")){
                                        gotoMainActivity(bindCardInfoBean.getMsg());
                                    }else if(bindCardInfoBean.getBody().getStat().equals("1")){
                                        // Both branches pass the same name extra and differ only
                                        // in the from-type value: 4 when the name is empty, 1
                                        // otherwise.
                                        if(TextUtil.isEmpty(bindCardInfoBean.getBody().getName())){
                                            Intent intent = new Intent(context, AddBankActivity.class);
                                            intent.putExtra(AddBankActivity.Extra_User_Name , bindCardInfoBean.getBody().getName());
                                            intent.putExtra(AddBankActivity.Extra_From_Type , 4);
                                            context.startActivity(intent);
                                            ((Activity) context).finish();
                                        }else{
                                            Intent intent = new Intent(context, AddBankActivity.class);
                                            intent.putExtra(AddBankActivity.Extra_User_Name , bindCardInfoBean.getBody().getName());
                                            intent.putExtra(AddBankActivity.Extra_From_Type , 1);
                                            context.startActivity(intent);
                                            ((Activity) context).finish();
                                        }
                                    }
                                }
                            }

                            // Neither noNetWork nor onError does anything, so a failed request
                            // shows no message and leaves the screen unchanged.
                            @Override
                            public void noNetWork() {

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg, Class errorsModel, String url) {

                            }
                        }, "50");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        return convertView;
    }

    /**
     * This is kept as a field so a second success cancels any pending countdown before a new one
     * starts, leaving only one navigation scheduled.
     */
    CountDownTimer countDownTimer;
    /**
     * Shows the message, then runs a 2000 ms countdown with 1000 ms ticks that do nothing. On
     * finish it opens MainActivity with the REQUEST_GO_ONE extra and finishes the current
     * Activity.
     */
    private void gotoMainActivity(String msg){
        ToastUtils.topToast(context, msg, 0);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra(MainActivity.REQUEST_GO_ONE, "");
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        }.start();
    }

    static class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_type)
        TextView tvBankType;
        @BindView(R.id.tv_bank_number)
        TextView tvBankNumber;
        @BindView(R.id.rl_background_item)
        RelativeLayout rlBackgroundItem;
        @BindView(R.id.rly_add_card_item)
        RelativeLayout rlyAddCardItem;
        /**
         * This holds the row layout's original background, used as the fallback when a card's
         * colours cannot be parsed.
         */
        Drawable defaultBackground;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // This must come after ButterKnife.bind, because rlBackgroundItem is null until
            // binding assigns it.
            defaultBackground = rlBackgroundItem.getBackground();
        }
    }
}
