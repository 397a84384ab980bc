/*
 * Shows a paged list of messages of type "act" inside a pull-to-refresh scroll view and opens a
 * message's link in a web view when an item is tapped. The first page is loaded once, by whichever
 * of onCreateView or setUserVisibleHint first sees the fragment both visible and with its
 * presenter created. Each load passes an authorization check, resets to page 1 and asks the
 * presenter for the list. Pulling up requests the next page while pages remain. The presenter
 * answers through getMessageList, which replaces the adapter, or addMessageList, which appends to
 * it. PAGE, TOTAL_PAGE and isFrist are shared between these paths.
 */
package com.talsavik.peppa.action.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.adapter.MessageCenterActivityAdapter;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.MessageCenterBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.MessageCenterActivityPresenter;
import com.talsavik.peppa.action.mvp.view.IMessageCenterActivityView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

/**
 * @desc 活动 通知消息
 */
public class MessageActivityFragment extends ParentFragment implements IMessageCenterActivityView {


    /**
     * Created in onCreateView and null before it, which is how setUserVisibleHint tells that the
     * view is not ready yet.
     */
    private MessageCenterActivityPresenter mPresenter;
    private MessageCenterActivityAdapter mAdapter;
    /**
     * PAGE is the 1-based page last requested; TOTAL_PAGE comes from the latest non-empty
     * first-page response; both are sent to the presenter as strings along with the page size.
     */
    private int PAGE = 1;
    private int SIZE = 10;
    private int TOTAL_PAGE = 1;

    //消息类型
    private String mType = "act";
    @BindView(R.id.lly_data_none)
    LinearLayout mLlyDataNone;
    @BindView(R.id.lly_read_over)
    LinearLayout mLlyReadOver;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.lv_list)
    MyListView mLvList;
    @BindView(R.id.prs_refresh_push)
    PullToRefreshScrollView mPrsRefreshPush;
    /**
     * Becomes false as soon as the first load starts, so the initial load happens at most once;
     * later loads come only from pulling.
     */
    private boolean isFrist = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_message, null);
        // Binding must come before refreshListener and initUI, since both use mPrsRefreshPush.
        unbinder = ButterKnife.bind(this, inflate);
        mPresenter = new MessageCenterActivityPresenter(getActivity(), this);
        refreshListener();
        // Covers a fragment that is already visible when its view is created; setUserVisibleHint
        // may have run earlier while mPresenter was still null and skipped the load.
        if (getUserVisibleHint() && isFrist) {
            isFrist = false;
            initUI();
        }
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requiring mPresenter means this branch only runs after onCreateView, when the bound
        // views exist.
        if (isVisibleToUser && isFrist && mPresenter != null) {
            isFrist = false;
            initUI();
        }
    }

    private void initUI() {
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {

            @Override
            public void onSuccess(UserBean bean) {
                // Restarts paging and turns pull-up back on, since reaching the last page switches
                // the mode to PULL_FROM_START.
                PAGE = 1;
                mPrsRefreshPush.setMode(PullToRefreshBase.Mode.BOTH);
                mLlyReadOver.setVisibility(View.GONE);
                // Reloads the stored user data into mPassBean before each first-page request, so
                // the user id sent is the current one.
                mPassBean = MySharedData.getAllDate(getActivity(), mPassBean);
                mPresenter.getMessageLists(PAGE + "", SIZE + "", mPassBean.getUserID(), mType,
                        OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onError() {
                // On a failed check the loading indicator and any active pull spinner are closed,
                // and no request is made.
                hideLoading();
                if (mPrsRefreshPush.isRefreshing()) {
                    mPrsRefreshPush.onRefreshComplete();
                }
            }
        });
    }

    void refreshListener() {
        mPrsRefreshPush.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with TOTAL_PAGE 3, PAGE 2 requests page 3; at PAGE 3 the else branch
                // ends paging instead.
                if (TOTAL_PAGE > PAGE) {
                    // PAGE advances when the request is sent, not when its result arrives.
                    PAGE++;
                    mPresenter.getMessageLists(PAGE + "", SIZE + "", mPassBean.getUserID(),
                            mType, OkhttpUtil.GetUrlMode.PULL_UP);
                } else {
                    // The pull spinner must be closed here because no response will come to close
                    // it.
                    if (mPrsRefreshPush.isRefreshing())
                        mPrsRefreshPush.onRefreshComplete();
                    //关闭下次上拉
                    mPrsRefreshPush.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    // Shows the end-of-list marker; it is hidden again on the next pull-down.
                    mLlyReadOver.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void getMessageList(MessageCenterBean bean) {
        // Both presenter callbacks end the pull gesture first, whether or not data came back.
        if (mPrsRefreshPush.isRefreshing()) {
            mPrsRefreshPush.onRefreshComplete();
        }
        // A null or empty list shows the empty view; TOTAL_PAGE keeps its previous value in that
        // case.
        if (bean.getBody().getData() != null && bean.getBody().getData().size() > 0) {
            ((MessageCenterActivity) getActivity()).getMessageCount();
            TOTAL_PAGE = bean.getBody().getTotalPages();
            mPrsRefreshPush.setVisibility(View.VISIBLE);
            mLlyDataNone.setVisibility(View.GONE);
            // A new adapter replaces any previous one, so a pull-down shows only the fresh first
            // page.
            mAdapter = new MessageCenterActivityAdapter(getActivity(), bean.getBody().getData());
            mLvList.setAdapter(mAdapter);
            mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Items are read back from the adapter, so appended pages are reachable by
                    // position too.
                    MessageCenterBean.BodyBean.DataBean itemAtPosition = (MessageCenterBean.BodyBean.DataBean) parent.getAdapter().getItem(position);
                    // Only items with a non-empty link open the web view; tapping the others does
                    // nothing.
                    if (itemAtPosition != null && !"".equals(itemAtPosition.getMsgLink())) {
                        String linkNewUrl = ConstantsUrls.getLinkNewUrl(getActivity(), itemAtPosition.getMsgLink());
                        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                        intent.putExtra(MyWebViewActivity.WEB_TITLE, getString(R.string.text_message_center_title));
                        intent.putExtra(MyWebViewActivity.WEB_URL, linkNewUrl);
                        startActivity(intent);
                    }
                }
            });
        } else {
            mTvTips.setText("暂无活动~");
            mPrsRefreshPush.setVisibility(View.GONE);
            mLlyDataNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addMessageList(MessageCenterBean bean) {
        if (mPrsRefreshPush.isRefreshing()) {
            mPrsRefreshPush.onRefreshComplete();
        }
        if (mAdapter != null) {
            mAdapter.addDatas(bean.getBody().getData());
        }
    }

}
