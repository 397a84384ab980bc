/*
 * Shows a three-stage progress screen whose stages are the org, reg and loan statuses of an audit
 * record. onCreateView binds the views, creates the presenter and popup manager, and then calls
 * reFreshData. reFreshData checks authorization first. For user status "1", "3" or "5" it asks the
 * presenter for the audit record, which comes back through getStatusBean; other statuses ask
 * MainActivity to refresh its UI. getStatusBean stops the pull spinner, draws the stages with
 * setStatus, may show the member popup, and runs the activity-web check once. Pull-down refresh
 * and becoming visible again repeat the same path, and onNewListener toggles the message badge.
 */
package com.talsavik.peppa.action.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.activity.other.MyMemberBuyActivity;
import com.talsavik.peppa.action.activity.other.MyMemberDiscountActivity;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.AudiStatBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IGetNewMsgListener;
import com.talsavik.peppa.action.mvp.presenter.ReviewStatusPresenter;
import com.talsavik.peppa.action.mvp.view.IReviewStatusView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class LoanStatusFragment extends ParentFragment implements IReviewStatusView, IGetNewMsgListener {


    /**
     * Each stage has four views: a state icon (ivState*), a dot (tvIv*), a label (tvTvinfo*) and a
     * time text. setStatus updates each group as one unit.
     */
    @BindView(R.id.iv_state_one)
    ImageView ivStateOne;
    @BindView(R.id.iv_state_two)
    ImageView ivStateTwo;
    @BindView(R.id.iv_state_three)
    ImageView ivStateThree;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.igv_back)
    ImageView igvBack;
    @BindView(R.id.igv_right)
    ImageView igvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.igv_member_banner)
    ImageView igvMemberBanner;
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    @BindView(R.id.tv_iv_one)
    ImageView tvIvOne;
    @BindView(R.id.tv_iv_two)
    ImageView tvIvTwo;
    @BindView(R.id.tv_iv_three)
    ImageView tvIvThree;
    @BindView(R.id.tv_tvinfo_one)
    TextView tvTvinfoOne;
    @BindView(R.id.tv_tvinfo_one_time)
    TextView tvTvinfoOneTime;
    @BindView(R.id.tv_tvinfo_two)
    TextView tvTvinfoTwo;
    @BindView(R.id.tv_status_time)
    TextView tvStatusTime;
    @BindView(R.id.tv_tvinfo_three)
    TextView tvTvinfoThree;
    @BindView(R.id.tv_cash_money_time)
    TextView tvCashMoneyTime;
    /**
     * Cleared in getStatusBean the first time it gets that far, so APPToolsUtil.checkActivityWeb
     * runs at most once per fragment instance.
     */
    private boolean isActivityWeb = true;//默认第一次进去需要请求
    /**
     * getStatusBean shows the member popup only while this flag is true and the returned body is
     * not VIP.
     */
    private boolean isMemberVIP = true;
    private Context context;
    private ReviewStatusPresenter presenter;
    private PopupWindowManager mPopuWindow;
    /**
     * Last status whose body was non-null, stored by setStatus; banner clicks do nothing while it
     * is null.
     */
    private AudiStatBean mAudiStatBean = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_status, null);
        // Binding must happen before reFreshData, because its callbacks read pullRefresh.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        presenter = new ReviewStatusPresenter(context, this);
        mPopuWindow = new PopupWindowManager(getActivity());
        reFreshData();
        setOnRefreshListener();
        igvBack.setVisibility(View.GONE);
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("进度");
        ((MainActivity)getActivity()).getNewsMsgs();
        return view;
    }


    /**
     * @Title: reFreshData
     * @Description: 刷新数据
     */
    public void reFreshData() {
        // Both callbacks end a running pull refresh, so a pull started in onPullDownToRefresh
        // stops whichever way authorization turns out.
        ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean bean) {
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
                // Only these three user-status values fetch the audit record for the user id; any
                // other value makes MainActivity redraw instead, and getStatusBean is not reached.
                if (bean.getBody().getUserStat().equals("1") || bean.getBody().getUserStat().equals("3") || bean.getBody().getUserStat().equals("5")) {
                    presenter.getAudiState(bean.getBody().getUserId());
                } else {
                    ((MainActivity) context).reFreshMainUI();
                }
            }

            @Override
            public void onError() {
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });
    }

    /**
     * @Title: setOnRefreshListener
     * @Description: 设置下拉刷新监听
     */
    private void setOnRefreshListener() {
        // OnRefreshListener2 gives separate pull-down and pull-up callbacks; only pull-down
        // reloads, and pull-up does nothing.
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                reFreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }


        });
    }

    /**
     * Presenter callback carrying the audit record; statBean may be null, which setStatus and the
     * popup check both tolerate.
     */
    @Override
    public void getStatusBean(AudiStatBean statBean) {
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        setStatus(statBean);
        if (statBean != null && statBean.getBody() != null && !statBean.getBody().isVIP() && isMemberVIP) {
            // Returning here keeps a second popup from stacking on the first, but it also skips
            // the checkActivityWeb step below. isActivityWeb then stays true and the check waits
            // for a later call.
            if (mPopuWindow.getShowMemberVipWindow() != null && mPopuWindow.getShowMemberVipWindow().isShowing()) {
                return;
            }
            mPopuWindow.showMemberVipWindow(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MyMemberBuyActivity.class));
                }
            });
        }
        if (isActivityWeb) {
            isActivityWeb = false;
            APPToolsUtil.checkActivityWeb(getActivity());
        }
    }

    /**
     * Click handler for the two views that the generated binding wires up with debouncing
     * listeners.
     */
    @OnClick({R.id.rl_right, R.id.igv_member_banner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                // The loading indicator is hidden in both callbacks, so it never stays up after
                // the authorization check answers.
                showLoading();
                // Reaching the message center requires a successful authorization check; on error
                // the user stays here.
                ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        hideLoading();
                        startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
                break;
            case R.id.igv_member_banner:
                if (mAudiStatBean == null) {
                    return;
                }
                // VIP members go to the discount screen and non-members to the purchase screen,
                // using the record last stored by setStatus.
                if (mAudiStatBean.getBody().isVIP()) {
                    startActivity(new Intent(getActivity(), MyMemberDiscountActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyMemberBuyActivity.class));
                }
                break;
        }
    }

    /**
     * Each of the three switches maps "1" to the completed icon, "2" to the processing icon with
     * animation and a highlighted dot, and "3" to the waiting icon. For "2" the label and time are
     * enabled; for "1" and "3" they are disabled and the animation is cleared. A value outside
     * these leaves that stage's views as they were.
     */
    private void setStatus(AudiStatBean statBean) {
        if (statBean == null || statBean.getBody() == null) {
            return;
        }
        mAudiStatBean = statBean;
        tvTvinfoOneTime.setText(statBean.getBody().getOrgTime());
        // One Animation instance is shared by every stage in state "2". The LinearInterpolator
        // plays it at a constant rate.
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        switch (statBean.getBody().getOrgStat()) {
            case "1":
                tvTvinfoOne.setEnabled(false);
                tvTvinfoOneTime.setEnabled(false);
                ivStateOne.setImageResource(R.drawable.icon_completed);
                tvIvOne.setImageResource(R.drawable.circle);
                ivStateOne.clearAnimation();
                break;
            case "2":
                tvTvinfoOne.setEnabled(true);
                tvTvinfoOneTime.setEnabled(true);
                ivStateOne.setImageResource(R.drawable.icon_processing);
                ivStateOne.startAnimation(operatingAnim);
                tvIvOne.setImageResource(R.drawable.circle_selected);
                break;
            case "3":
                tvTvinfoOne.setEnabled(false);
                tvTvinfoOneTime.setEnabled(false);
                ivStateOne.setImageResource(R.drawable.icon_waiting);
                tvIvOne.setImageResource(R.drawable.circle);
                ivStateOne.clearAnimation();
                break;
        }
        // The time is written before the switch, so reg state "2" can overwrite it below.
        tvStatusTime.setText(statBean.getBody().getRegTime());
        switch (statBean.getBody().getRegStat()) {
            case "1":
                tvTvinfoTwo.setEnabled(false);
                tvStatusTime.setEnabled(false);
                ivStateTwo.setImageResource(R.drawable.icon_completed);
                tvIvTwo.setImageResource(R.drawable.circle);
                ivStateTwo.clearAnimation();
                break;
            case "2":
                tvTvinfoTwo.setEnabled(true);
                tvStatusTime.setEnabled(true);
                ivStateTwo.setImageResource(R.drawable.icon_processing);
                ivStateTwo.startAnimation(operatingAnim);
                tvIvTwo.setImageResource(R.drawable.circle_selected);
                // In reg state "2", a non-VIP user sees a prompt to buy membership in place of the
                // reg time. For example, isVIP() false replaces getRegTime() with the prompt text.
                if (statBean.getBody().isVIP()) {
                    tvStatusTime.setText(statBean.getBody().getRegTime());
                } else {
                    tvStatusTime.setText("请购买VIP会员卡，购买后100%放款");
                }
                break;
            case "3":
                tvTvinfoTwo.setEnabled(false);
                tvStatusTime.setEnabled(false);
                ivStateTwo.setImageResource(R.drawable.icon_waiting);
                tvIvTwo.setImageResource(R.drawable.circle);
                ivStateTwo.clearAnimation();
                break;
        }
        tvCashMoneyTime.setText(statBean.getBody().getLoanTime());
        switch (statBean.getBody().getLoanStat()) {
            case "1":
                tvTvinfoThree.setEnabled(false);
                tvCashMoneyTime.setEnabled(false);
                ivStateThree.setImageResource(R.drawable.icon_completed);
                tvIvThree.setImageResource(R.drawable.circle);
                ivStateThree.clearAnimation();
                break;
            case "2":
                tvTvinfoThree.setEnabled(true);
                tvCashMoneyTime.setEnabled(true);
                ivStateThree.setImageResource(R.drawable.icon_processing);
                ivStateThree.startAnimation(operatingAnim);
                tvIvThree.setImageResource(R.drawable.circle_selected);
                break;
            case "3":
                tvTvinfoThree.setEnabled(false);
                tvCashMoneyTime.setEnabled(false);
                ivStateThree.setImageResource(R.drawable.icon_waiting);
                tvIvThree.setImageResource(R.drawable.circle);
                ivStateThree.clearAnimation();
                break;
        }
    }

    /**
     * Called when a show/hide transaction toggles this fragment. Each time it becomes visible
     * again, it re-polls messages and reloads the status.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((MainActivity)getActivity()).getNewsMsgs();
            reFreshData();
        }
    }

    /**
     * A positive count shows the badge; zero or a negative count hides it. For example, 3 makes it
     * visible and 0 makes it gone.
     */
    @Override
    public void onNewListener(int newPosition) {
        if (newPosition > 0){
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
    }
}
