/*
 * Shows a paged list of deal records for the logged-in user, with pull-down to reload from page
 * one and pull-up to fetch the next page. initData checks authorization through
 * ApplicationStateManager, then asks the presenter for page 1. The presenter answers through
 * getMyDealRecordList, which replaces the adapter, or addMyDealRecordList, which appends to it.
 * PAGE and TOTAL_PAGE are shared between the refresh listener and these callbacks and decide when
 * paging stops. An empty first page swaps the list for a panel whose button returns to
 * MainActivity.
 */
package com.talsavik.peppa.action.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MyDealRecordDetailsActivity;
import com.talsavik.peppa.action.adapter.DealRecordListAdapter;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.DealRecordInfoListBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.MyDealRecordPresenter;
import com.talsavik.peppa.action.mvp.view.IMyDealRecordView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

public class DealRecordFragment extends ParentFragment implements IMyDealRecordView {

    @BindView(R.id.lly_none_data)
    LinearLayout mLlyDataNone;
    @BindView(R.id.btn_commint_tomain)
    Button btnCommintTomain;
    @BindView(R.id.lly_read_over)
    LinearLayout mLlyReadOver;
    @BindView(R.id.lv_listView)
    MyListView lvListView;
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView mPullRefresh;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * Holds the fragment itself, set in onCreate. getActivity() is called on it wherever an
     * activity context is needed.
     */
    private DealRecordFragment mContext;
    private DealRecordListAdapter mAdapter;
    private MyDealRecordPresenter mPresenter;
    /**
     * Current page, counted from 1. It is reset to 1 on each reload and raised by one on each
     * pull-up.
     */
    private int PAGE = 1;
    /**
     * Page count taken from the last non-empty first-page response. Until such a response arrives,
     * pull-up paging is allowed up to this starting value.
     */
    private int TOTAL_PAGE = 20;
    private int SIZE = 10;
    /**
     * Record type sent with every request. It comes from the "type" argument, or stays 0 when the
     * fragment has no arguments.
     */
    private int mType = 0;

    public DealRecordFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal_record, null);
        unbinder = ButterKnife.bind(this, view);
        // The presenter must exist before initData runs, since initData uses it.
        mPresenter = new MyDealRecordPresenter(mContext.getActivity(), this);
        if (null != getArguments()) {
            mType = getArguments().getInt("type", 0);
        }
        showLoading();
        initData();
        refreshListener();
        return view;
    }

    @OnClick(R.id.btn_commint_tomain)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commint_tomain:
                Intent intent = new Intent(mContext.getActivity(), MainActivity.class);
                // The extra is passed under MainActivity.REQUEST_GO_ONE, and the hosting activity
                // is then finished so that going back does not return to it.
                intent.putExtra(MainActivity.REQUEST_GO_ONE, "1");
                startActivity(intent);
                mContext.getActivity().finish();
                break;
        }
    }

    /**
     * Loads page 1 only after the authorization check succeeds. On failure it hides the loading
     * state and ends any refresh in progress, so the pull indicator does not keep spinning.
     */
    private void initData() {
        ApplicationStateManager.isAuthorized(mContext.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean bean) {
                PAGE = 1;
                // Re-enables pull-up, which may have been limited to pull-down after the last page
                // was reached.
                mPullRefresh.setMode(PullToRefreshBase.Mode.BOTH);
                // Reloads the stored user data so the request carries the current user id.
                // mPassBean is then reused for later pull-up requests.
                mPassBean = MySharedData.getAllDate(mContext.getActivity(), mPassBean);
                // Every parameter is sent as a string; for example type 0, page 1 and size 10
                // become "0", "1" and "10".
                mPresenter.getDealRecordList("" + mType, "" + PAGE, "" + SIZE, mPassBean.getUserID(), OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onError() {
                hideLoading();
                if (mPullRefresh.isRefreshing()) {
                    mPullRefresh.onRefreshComplete();
                }
            }
        });


    }

    private void refreshListener() {
        mPullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With TOTAL_PAGE 3, pulls made from page 1 fetch pages 2 and 3. The next pull
                // finds 3 > 3 false, so it ends the indicator, limits pulling to the top and shows
                // the read-over marker.
                if (TOTAL_PAGE > PAGE) {
                    PAGE++;
                    mPresenter.getDealRecordList("" + mType, "" + PAGE, "" + SIZE, mPassBean.getUserID(), OkhttpUtil.GetUrlMode.PULL_UP);
                } else {
                    if (mPullRefresh.isRefreshing()) {
                        mPullRefresh.onRefreshComplete();
                    }
                    mPullRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mLlyReadOver.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void getMyDealRecordList(DealRecordInfoListBean bean) {
        if (mPullRefresh.isRefreshing()) {
            mPullRefresh.onRefreshComplete();
        }
        if (bean.getBody().getData() != null && bean.getBody().getData().size() > 0) {
            TOTAL_PAGE = bean.getBody().getTotalPages();
            // A single page means there is nothing more to load, so the read-over marker shows at
            // once.
            if (TOTAL_PAGE == 1) {
                mLlyReadOver.setVisibility(View.VISIBLE);
            } else {
                mLlyReadOver.setVisibility(View.GONE);
            }
            mPullRefresh.setVisibility(View.VISIBLE);
            mLlyDataNone.setVisibility(View.GONE);
            mAdapter = new DealRecordListAdapter(mContext.getActivity(), bean.getBody().getData());
            lvListView.setAdapter(mAdapter);
            lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each clicked row opens the detail screen, passing that row's transaction id
                    // and type.
                    DealRecordInfoListBean.BodyBean.DataBean item = (DealRecordInfoListBean.BodyBean.DataBean) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(mContext.getActivity(), MyDealRecordDetailsActivity.class);
                    intent.putExtra("transId",item.getTransId());
                    intent.putExtra("type",item.getType());
                    startActivity(intent);
                }
            });
        } else {
            mPullRefresh.setVisibility(View.GONE);
            mLlyDataNone.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void addMyDealRecordList(DealRecordInfoListBean bean) {
        if (mPullRefresh.isRefreshing()) {
            mPullRefresh.onRefreshComplete();
        }
        if (null != mAdapter) {
            mAdapter.addDatas(bean.getBody().getData());
        }
    }
}
