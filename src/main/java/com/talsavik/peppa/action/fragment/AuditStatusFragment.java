/*
 * Shows the current user's three-stage audit progress in a ViewPager of three
 * AuditStatusShowFragment pages, with three dot buttons marking the current page. Every load first
 * passes ApplicationStateManager.isAuthorized; only on success does ReviewStatusPresenter fetch
 * the status by user id, and getStatusBean receives it. That method fills each page, highlights
 * the first stage that is in progress and moves the pager and dots to it. View creation, pull-down
 * and unhiding all start this path, and each callback ends any running pull refresh. The host must
 * be MainActivity, since it is cast to it for message counts and main UI refreshes.
 */
package com.talsavik.peppa.action.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.LoanStoppingActivity;
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.adapter.ContentPagerAdapter;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.AudiStatBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.dialog.WeChatDialog;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IGetNewMsgListener;
import com.talsavik.peppa.action.mvp.presenter.ReviewStatusPresenter;
import com.talsavik.peppa.action.mvp.view.IReviewStatusView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class AuditStatusFragment extends ParentFragment implements IReviewStatusView, IGetNewMsgListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.igv_back)
    ImageView igvBack;
    @BindView(R.id.igv_right)
    ImageView igvRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_tip_message)
    TextView tvTipMessage;
    @BindView(R.id.btn_commint)
    Button btnCommit;
    @BindView(R.id.btn_dot1)
    Button btnDot1;
    @BindView(R.id.btn_dot2)
    Button btnDot2;
    @BindView(R.id.btn_dot3)
    Button btnDot3;
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;


    private ReviewStatusPresenter presenter;
    private Context context;
    private ContentPagerAdapter mContentPagerAdapter;
    /**
     * Filled in initViewPager. getStatusBean casts each element to AuditStatusShowFragment by
     * index: 0 for org, 1 for reg, 2 for loan status.
     */
    private Fragment[] fragments;
    /**
     * Starts true and is cleared on the first non-empty status, so checkActivityWeb runs at most
     * once per fragment instance.
     */
    private boolean isActivityWeb = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audit_status, null);
        // Binding comes first because initUI, initViewPager and setOnRefreshListener all use bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        presenter = new ReviewStatusPresenter(context, this);
        initUI();
        initViewPager();
        setOnRefreshListener();
        // The back image is hidden here, so its WeChat dialog in onClick is not reachable from
        // this layout state.
        igvBack.setVisibility(View.GONE);
        ((MainActivity) getActivity()).getNewsMsgs();
        return view;
    }

    /**
     * Re-checks authorization before reloading. Unlike initUI, it shows no loading indicator.
     */
    public void reFreshData() {
        ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean bean) {
                // The pull refresh is ended before branching, so the spinner stops whatever the
                // user state is.
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
                // Only userStat "1" or "3" leads to a status fetch. Any other value hands control
                // back to MainActivity to rebuild its main UI.
                if (bean.getBody().getUserStat().equals("1") || bean.getBody().getUserStat().equals("3")) {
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
     * 下拉刷新事件监听
     */
    private void setOnRefreshListener() {
        // Only pull-down does anything. The pull-up callback is left empty.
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

    @Override
    public void getStatusBean(AudiStatBean bean) {
        // The refresh is ended before the null check, so an empty response still stops the
        // spinner.
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        // A null bean or body leaves every page, dot and highlight unchanged.
        if (bean == null || bean.getBody() == null) {
            return;
        }
        ((AuditStatusShowFragment) fragments[0]).setUIData(0, getStatusInfo(bean.getBody().getOrgStat()), bean.getBody().getOrgTime());
        ((AuditStatusShowFragment) fragments[1]).setUIData(1, getStatusInfo(bean.getBody().getRegStat()), bean.getBody().getRegTime());
        ((AuditStatusShowFragment) fragments[2]).setUIData(2, getStatusInfo(bean.getBody().getLoanStat()), bean.getBody().getLoanTime());
        ((AuditStatusShowFragment) fragments[0]).setTextColor(false);
        ((AuditStatusShowFragment) fragments[1]).setTextColor(false);
        ((AuditStatusShowFragment) fragments[2]).setTextColor(false);
        // 设置进行中页面
        if (getStatusInfo(bean.getBody().getOrgStat()).equals("进行中")) {
            // Stages are checked in order org, reg, loan, and only the first in progress is
            // selected and highlighted. For example, org "1" and reg "2" selects page 1 and dot 2.
            // If none is "2", the pager keeps its page and all three stay unhighlighted.
            setCurrentPage(0);
            vpContent.setCurrentItem(0);
            ((AuditStatusShowFragment) fragments[0]).setTextColor(true);
        } else if (getStatusInfo(bean.getBody().getRegStat()).equals("进行中")) {
            setCurrentPage(1);
            vpContent.setCurrentItem(1);
            ((AuditStatusShowFragment) fragments[1]).setTextColor(true);
        } else if (getStatusInfo(bean.getBody().getLoanStat()).equals("进行中")) {
            setCurrentPage(2);
            vpContent.setCurrentItem(2);
            ((AuditStatusShowFragment) fragments[2]).setTextColor(true);
        }
        // Placed after the null return, so the one-time check waits for a usable status.
        if (isActivityWeb) {
            isActivityWeb = false;
            APPToolsUtil.checkActivityWeb(getActivity());
        }

    }

    /**
     * Maps status codes to display labels: "1" gives completed, "2" in progress, "3" waiting, and
     * any other code the unknown label. getStatusBean compares the result against the in-progress
     * label to pick a page.
     */
    private String getStatusInfo(String status) {
        if (status.equals("1")) {
            return "已完成";
        } else if (status.equals("2")) {
            return "进行中";
        } else if (status.equals("3")) {
            return "等待中";
        }
        return "未知";
    }

    void initUI() {
        // The loading indicator is hidden here only on error. On success the presenter call is the
        // next step.
        showLoading();
        ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean bean) {
                // Uses the user id from the authorization result, the same id reFreshData passes.
                presenter.getAudiState(bean.getBody().getUserId());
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


    private void initViewPager() {
        // Pages are created here rather than restored, and the casts in getStatusBean depend on
        // all three being AuditStatusShowFragment.
        fragments = new Fragment[3];
        Bundle bundle = new Bundle();
        fragments[0] = new AuditStatusShowFragment();
        bundle.putInt("type", 0);
        fragments[0].setArguments(bundle);
        fragments[1] = new AuditStatusShowFragment();
        (bundle = new Bundle()).putInt("type", 1);
        fragments[1].setArguments(bundle);
        fragments[2] = new AuditStatusShowFragment();
        (bundle = new Bundle()).putInt("type", 2);
        fragments[2].setArguments(bundle);
        mContentPagerAdapter = new ContentPagerAdapter(getFragmentManager(), fragments);
        vpContent.setAdapter(mContentPagerAdapter);
        // A limit of 3 covers every page, so the pager keeps all three alive while getStatusBean
        // updates them.
        vpContent.setOffscreenPageLimit(3);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes only move the dots. Page highlighting stays as getStatusBean last set it.
                setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.rl_right, R.id.btn_commint, R.id.btn_dot1, R.id.btn_dot2, R.id.btn_dot3, R.id.igv_back})
    public void onClick(View view) {
        // Each dot click moves both the pager and the dot selection. The pager listener also calls
        // setCurrentPage, so the dots are set twice with the same position.
        switch (view.getId()) {
            case R.id.btn_commint:
                startActivity(new Intent(getActivity(), LoanStoppingActivity.class).putExtra("source", 0));
                break;
            case R.id.btn_dot1:
                vpContent.setCurrentItem(0);
                setCurrentPage(0);
                break;
            case R.id.btn_dot2:
                vpContent.setCurrentItem(1);
                setCurrentPage(1);
                break;
            case R.id.btn_dot3:
                vpContent.setCurrentItem(2);
                setCurrentPage(2);
                break;
            case R.id.igv_back:
                // The dialog is final so the click callback can dismiss the same instance.
                final WeChatDialog mWeChatDialog = new WeChatDialog(getActivity());
                mWeChatDialog.setOnClickInterface(new WeChatDialog.OnClickInterface() {
                    @Override
                    public void onItemClick(int viewId) {
                        switch (viewId) {
                            case R.id.igv_wechat_close:
                                mWeChatDialog.dismiss();
                                break;

                            case R.id.btn_goto_wechat: // 复制并跳转到微信
                                mWeChatDialog.dismiss();
                                // The WeChat app is opened before the id string is copied to the
                                // clipboard.
                                APPToolsUtil.gotoWeChatAPP(getActivity());
                                APPToolsUtil.copyToClipboard(getActivity(), getResources().getString(R.string.text_wechat_id));
                                break;
                        }
                    }
                });
                mWeChatDialog.show();
                break;
            case R.id.rl_right:
                showLoading();
                // The message center opens only after authorization succeeds. Both outcomes hide
                // the loading indicator shown just before.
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
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, it refreshes the host's message count and reloads the audit status.
        if (!hidden) {
            ((MainActivity) getActivity()).getNewsMsgs();
            reFreshData();
        }
    }

    private void setCurrentPage(int position) {
        // All dots are cleared first, so at most one is selected. A position outside 0 to 2 leaves
        // none selected.
        btnDot1.setSelected(false);
        btnDot2.setSelected(false);
        btnDot3.setSelected(false);
        switch (position) {
            case 0:
                btnDot1.setSelected(true);
                break;
            case 1:
                btnDot2.setSelected(true);
                break;
            case 2:
                btnDot3.setSelected(true);
                break;
        }
    }

    @Override
    public void onNewListener(int newMsg) {
        // A positive count shows tvMessage; zero or less hides it.
        if (newMsg > 0) {
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
    }
}
