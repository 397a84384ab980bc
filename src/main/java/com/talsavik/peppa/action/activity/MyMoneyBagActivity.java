/*
 * Shows the user's wallet: the total amount withdrawn and the available balance, each as an
 * animated number. Data loads only after an authorization check, both on create and on pull-down
 * refresh, and is kept in myMoneyBagInfoBean. refreshUI and the withdraw and invite clicks all
 * read that field. Every outcome of a load hides the loading indicator and ends any active pull
 * refresh. Clicks other than back repeat the authorization check before routing. The withdraw
 * button opens the withdraw screen, or, when the server flag "canwithdraw" is "0", a hint popup
 * that leads into the same invite flow as the invite button.
 */
package com.talsavik.peppa.action.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.ShareIndexActivity;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.MyMoneyBagInfoBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.Impl.WithDrawsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IWithDrawsBiz;
import com.talsavik.peppa.action.utils.AlculateUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.view.TyperText;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import utils.INetWorkCallBack;
import utils.TextUtil;

public class MyMoneyBagActivity extends BaseSwipeBackActivity {
    /**
     * Points at the most recently created instance while it is alive. It is assigned in onCreate
     * and cleared in onDestroy.
     */
    public static MyMoneyBagActivity mMyMoneyBagActivity;
    /**
     * Holds the activity itself, so the anonymous callbacks can pass a Context where `this` would
     * mean the listener.
     */
    private Context mContext;
    private IWithDrawsBiz iWithDrawsBiz;
    /**
     * Last wallet response, or null until the first load succeeds; while it or its body is null,
     * the withdraw and invite clicks do nothing.
     */
    private MyMoneyBagInfoBean myMoneyBagInfoBean;
    @BindView(R.id.btn_moneybag_invite)
    Button btnMoneybagInvite;
    @BindView(R.id.btn_moneybag_withdraw)
    Button btnMoneybagWithdraw;
    @BindView(R.id.tytv_moneybag_withdraw_total)
    TyperText tytvMoneybagWithdrawTotal;
    @BindView(R.id.tytv_moneybag_balance)
    TyperText tytvMoneybagBalance;
    @BindView(R.id.tv_mymoneybag_title)
    TextView tvMyMoneyBagTitle;
    @BindView(R.id.igv_back)
    ImageView igvBack;
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_moneybag);
        ButterKnife.bind(this);
        mMyMoneyBagActivity = this;
        mContext = this;
        iWithDrawsBiz = new WithDrawsImpl();
        // Called before initData because every branch of initData, success or failure, calls
        // hideLoading.
        showLoading();
        initData();
        initRefreshEvent();
    }

    @Override
    protected void onDestroy() {
        // Only clears the static reference when it still points here, so an older instance
        // destroyed late does not wipe a newer instance's reference.
        if (mMyMoneyBagActivity == this) {
            mMyMoneyBagActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Runs from onCreate and from pull-down refresh: authorize first, then request the wallet
     * info. All four outcomes (auth error, no network, request error, success) hide loading and
     * end the refresh, so the spinner cannot stay stuck.
     */
    public void initData() {
        ApplicationStateManager.isAuthorized(this, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                iWithDrawsBiz.getMyMoneyBagInfo(mContext, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                        hideLoading();
                        // The isRefreshing check matters because the first load, from onCreate, is
                        // not a pull refresh.
                        if (pullRefresh.isRefreshing()) {
                            pullRefresh.onRefreshComplete();
                        }
                    }

                    @Override
                    public <T> void onSuccess(T t, Class clazz) {
                        hideLoading();
                        // The result is cast unchecked to MyMoneyBagInfoBean, and the counters are
                        // redrawn before the refresh header closes.
                        myMoneyBagInfoBean = (MyMoneyBagInfoBean) t;
                        refreshUI();
                        if (pullRefresh.isRefreshing()) {
                            pullRefresh.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(int i, String s, Class clazz, String s1) {
                        hideLoading();
                        if (pullRefresh.isRefreshing()) {
                            pullRefresh.onRefreshComplete();
                        }
                    }
                }, "66");
            }

            @Override
            public void onError() {
                hideLoading();
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });

    }

    /**
     * 界面刷新
     */
    private void refreshUI() {
        // With no bean or body, the counters keep whatever they showed before.
        if (myMoneyBagInfoBean == null || myMoneyBagInfoBean.getBody() == null) {
            return;
        }
        //累计提现   可用余额
        if (AlculateUtil.isNumeric(myMoneyBagInfoBean.getBody().getAccwd())) {
            // Parsed only after isNumeric passes; negative values are skipped, leaving that
            // counter unchanged. Example: accwd "12.5" gives start 0, end 12.5, duration 500.
            float totlaPrize = Float.parseFloat(myMoneyBagInfoBean.getBody().getAccwd());
            if (totlaPrize >= 0) {
                tytvMoneybagWithdrawTotal.setFromAndEndNumber(0, totlaPrize);
                tytvMoneybagWithdrawTotal.setDuration(500);
                tytvMoneybagWithdrawTotal.start();
            }
        }
        // Handled apart from the withdrawn total, so an unparsable value in one field does not
        // stop the other from updating.
        if (AlculateUtil.isNumeric(myMoneyBagInfoBean.getBody().getBalance())) {
            float totlaBalance = Float.parseFloat(myMoneyBagInfoBean.getBody().getBalance());
            if (totlaBalance >= 0) {
                tytvMoneybagBalance.setFromAndEndNumber(0, totlaBalance);
                tytvMoneybagBalance.setDuration(500);
                tytvMoneybagBalance.start();
            }
        }
    }

    private void initRefreshEvent() {
        // Only pull from the top is enabled; the pull-up handler below just closes any refresh in
        // progress.
        pullRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });
    }

    @OnClick({R.id.igv_back, R.id.tv_right, R.id.btn_moneybag_withdraw, R.id.btn_moneybag_invite})
    public void onClick(final View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
            return;
        }
        showLoading();
        ApplicationStateManager.isAuthorized(mContext, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                switch (view.getId()) {
                    case R.id.tv_right:
                        // Opens the records screen on its first tab, index 0.
                        startActivity(new Intent(mContext, MyDealRecordActivity.class).putExtra("currIndex", 0));
                        break;
                    case R.id.btn_moneybag_withdraw:
                        // This return exits the listener, so a tap before data has loaded does
                        // nothing visible; loading has already been hidden.
                        if (myMoneyBagInfoBean == null || myMoneyBagInfoBean.getBody() == null) {
                            return;
                        }
                        // A flag of "0" shows a popup with the server's hintMsg and the button
                        // text "去看看". Any other value, including null, opens the withdraw screen.
                        if ("0".equals(myMoneyBagInfoBean.getBody().getCanwithdraw())) {
                            new PopupWindowManager(mContext).showPopuNewDialog(new PopupWindowManager.OnPopuwindowOnClick() {
                                @Override
                                public void onClick() {
                                    // Reads the bean at popup-click time, so a refresh between
                                    // showing and tapping uses the newer invite value. An empty
                                    // invite, or one not starting with "http", falls back to the
                                    // native share screen.
                                    if (TextUtil.isEmpty(myMoneyBagInfoBean.getBody().getInvite()) || !myMoneyBagInfoBean.getBody().getInvite().startsWith("http")) {
                                        startActivity(new Intent(mContext, ShareIndexActivity.class));
                                    } else {
                                        Intent intent = new Intent(mContext, CommonWebActivity.class);
                                        intent.putExtra("url", myMoneyBagInfoBean.getBody().getInvite());
                                        intent.putExtra("title", "邀请好友");
                                        startActivity(intent);
                                    }
                                }
                            }, myMoneyBagInfoBean.getBody().getHintMsg(), "去看看");
                        } else {
                            startActivity(new Intent(mContext, MyWithdrawActivity.class));
                        }
                        break;
                    case R.id.btn_moneybag_invite:
                        if (myMoneyBagInfoBean == null || myMoneyBagInfoBean.getBody() == null) {
                            return;
                        }
                        // Same rule as the popup: a value starting with "http" opens in the web
                        // screen with the title "邀请好友", and anything else opens
                        // ShareIndexActivity.
                        if (TextUtil.isEmpty(myMoneyBagInfoBean.getBody().getInvite()) || !myMoneyBagInfoBean.getBody().getInvite().startsWith("http")) {
                            startActivity(new Intent(mContext, ShareIndexActivity.class));
                        } else {
                            Intent intent = new Intent(mContext, CommonWebActivity.class);
                            intent.putExtra("url", myMoneyBagInfoBean.getBody().getInvite());
                            intent.putExtra("title", "邀请好友");
                            startActivity(intent);
                        }
                        break;
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }
}
