/*
 * Shows a paged message list for the user ID held in MySharedData, inside a pull-to-refresh scroll
 * view, and fetches the pages through MessageListsPresenter. onCreate binds the views, builds the
 * presenter with this activity as both context and view, and loads page 1. Pulling down reloads
 * page 1 through initUI, and pulling up asks for the next page. The presenter answers through the
 * IMessageListView callbacks: getMessageList replaces the list with a fresh adapter, and
 * addMessageList appends to the current one.
 */
package com.talsavik.peppa.action.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.adapter.MessageListsAdapter;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.MessageListBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.mvp.presenter.MessageListsPresenter;
import com.talsavik.peppa.action.mvp.view.IMessageListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

public class MessageListActivity extends ParentActivity implements IMessageListView {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.lv_list)
    MyListView lvList;
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    @BindView(R.id.tv_nolist_tips)
    TextView tvNolistTips;
    @BindView(R.id.ll_no_message_tips)
    LinearLayout llNoMessageTips;

    /**
     * PAGE is the 1-based page last requested; initUI resets it to 1 and each pull-up adds one.
     * SIZE is sent as the page size.
     */
    int PAGE = 1;
    int SIZE = 10;
    MessageListsPresenter mPresenter;
    MessageListActivity mActivity;
    MessageListsAdapter mAdapter;
    /**
     * Filled from MySharedData in initUI; its user ID goes with every request.
     */
    PassWordBean passBean = new PassWordBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagelist);
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.message_center));
        mActivity = this;
        mPresenter = new MessageListsPresenter(mActivity, mActivity);
        showLoading();
        initUI();
    }


    /**
     * Runs again on every pull-down, so each time it resets PAGE, re-reads the stored user data
     * and registers the refresh listener again. Mode BOTH turns on both pull directions.
     */
    private void initUI() {
        pullRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        PAGE = 1;
        passBean = MySharedData.getAllDate(mActivity, passBean);
        mPresenter.getMessageLists(PAGE + "", SIZE + "", passBean.getUserID(), OkhttpUtil.GetUrlMode.NORMAL);
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // PAGE is raised before the request, e.g. from 1 to 2 on the first pull-up after a
                // load.
                PAGE++;
                mPresenter.getMessageLists(PAGE + "", SIZE + "", passBean.getUserID(), OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
    }

    @Override
    public void getMessageList(MessageListBean bean) {
        // Ends the pull animation; on the first load from onCreate no refresh is running, so this
        // is skipped.
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        // Reset first so an earlier empty state doesn't linger. Empty data shows the empty-state
        // layout, 1 to 9 items show tvNolistTips, and 10 or more hide it; the literal 10 matches
        // SIZE's starting value but doesn't follow changes to SIZE.
        llNoMessageTips.setVisibility(View.GONE);
        if (bean.getBody().getData().size() == 0) {
            llNoMessageTips.setVisibility(View.VISIBLE);
            tvNolistTips.setVisibility(View.GONE);
            tvNolistTips.setVisibility(View.GONE);
        } else if (bean.getBody().getData().size() < 10) {
            tvNolistTips.setVisibility(View.VISIBLE);
        } else {
            tvNolistTips.setVisibility(View.GONE);
        }
        // A new adapter each time drops any pages appended earlier, as a reload from page 1 needs.
        mAdapter = new MessageListsAdapter(mActivity,bean.getBody().getData());
        lvList.setAdapter(mAdapter);
    }

    @Override
    public void addMessageList(MessageListBean bean) {
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        // For an empty page, tvNolistTips shows only when the body reports a total above zero; a
        // page of 1 to 9 items also shows it, and a full page leaves it as it was.
        if (bean.getBody().getData().size() == 0) {
            if (bean.getBody().getTotal() > 0) {
                tvNolistTips.setVisibility(View.VISIBLE);
            } else {
                tvNolistTips.setVisibility(View.GONE);
            }
        } else if (bean.getBody().getData().size() < 10) {
            tvNolistTips.setVisibility(View.VISIBLE);
        }

        // Appends only to an adapter that getMessageList has already built; before that, this
        // page's items are dropped.
        if(mAdapter!=null){
            mAdapter.addDatas(bean.getBody().getData());
        }

    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
