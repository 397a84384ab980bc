/*
 * Shows a paged list of "notice" messages using the same request, replace and append flow as the
 * tip list. Unlike that list, nothing loads when the view is created. The first request waits
 * until the fragment first becomes visible to the user, and later reloads come from a pull-down.
 * Paging counters and the refresh mode are shared between the refresh listener and the presenter
 * callbacks, so a successful pull-down restarts at page 1 and a pull-up advances only while pages
 * remain.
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
import com.talsavik.peppa.action.adapter.MessageCenterNoticeAdapter;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.MessageCenterBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.MessageCenterNoticePresenter;
import com.talsavik.peppa.action.mvp.view.IMessageCenterNoticeView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

public class MessageNoticeFragment extends ParentFragment implements IMessageCenterNoticeView {

    @BindView(R.id.prs_refresh_push)
    PullToRefreshScrollView mPrsRefreshPush;
    @BindView(R.id.lv_list)
    MyListView mLvList;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.lly_read_over)
    LinearLayout mLlyReadOver;
    @BindView(R.id.lly_data_none)
    LinearLayout mLlyDataNone;

    /**
     * PAGE is the last page requested and TOTAL_PAGE is the page count from the latest non-empty
     * first page. SIZE is the page length, passed as a string with PAGE.
     */
    private int PAGE = 1;
    private int SIZE = 10;
    private int TOTAL_PAGE = 1;
    /**
     * Type key sent with every list request and with readMessageFlag.
     */
    private String mType = "notice";

    private MessageCenterNoticePresenter mPresenter;
    private MessageCenterNoticeAdapter mAdapter;
    /**
     * Cleared the first time the fragment is shown, so showing it again does not start another
     * automatic load.
     */
    private boolean isFrist = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_message, null);
        unbinder = ButterKnife.bind(this, mView);
        // initUI is deliberately absent here; setUserVisibleHint starts the first load.
        mPresenter = new MessageCenterNoticePresenter(getActivity(), this);
        refreshListener();
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first call with true loads data. A hint of false, or any later true, changes
        // nothing here.
        if (isVisibleToUser && isFrist) {
            isFrist = false;
            initUI();
        }
    }

    private void initUI() {
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean bean) {
                // Resetting before the request makes a pull-down after paging start again at page
                // 1. Mode BOTH undoes the PULL_FROM_START set at the last page, and the user data
                // is reloaded to get the current user ID.
                PAGE = 1;
                TOTAL_PAGE = 1;
                mLlyReadOver.setVisibility(View.GONE);
                mPrsRefreshPush.setMode(PullToRefreshBase.Mode.BOTH);
                mPassBean = MySharedData.getAllDate(getActivity(), mPassBean);
                mPresenter.getMessageLists(PAGE + "", SIZE + "", mPassBean.getUserID(), mType, OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onError() {
                // If authorization fails, any spinner started by a pull-down is closed.
                hideLoading();
                if (mPrsRefreshPush.isRefreshing()) {
                    mPrsRefreshPush.onRefreshComplete();
                }
            }
        });
    }

    /**
     * 下拉刷新,上拉加载下一页
     */
    void refreshListener() {
        mPrsRefreshPush.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with TOTAL_PAGE 2, one pull-up requests page 2. The next finds 2 > 2
                // false, ends the refresh, allows pulling only from the top and shows the
                // end-of-list footer.
                if (TOTAL_PAGE > PAGE) {
                    PAGE++;
                    mPresenter.getMessageLists(PAGE + "", SIZE + "", mPassBean.getUserID(), mType, OkhttpUtil.GetUrlMode.PULL_UP);
                } else {
                    if (mPrsRefreshPush.isRefreshing()) {
                        mPrsRefreshPush.onRefreshComplete();
                    }
                    mPrsRefreshPush.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mLlyReadOver.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void getMessageList(MessageCenterBean bean) {
        // A first page replaces the adapter and drops earlier appended pages. An empty reply
        // leaves TOTAL_PAGE at the 1 set by initUI, so the next pull-up stops at once.
        if (mPrsRefreshPush.isRefreshing()) {
            mPrsRefreshPush.onRefreshComplete();
        }
        if (bean.getBody().getData() != null && bean.getBody().getData().size() > 0) {
            TOTAL_PAGE = bean.getBody().getTotalPages();
            mPrsRefreshPush.setVisibility(View.VISIBLE);
            mLlyDataNone.setVisibility(View.GONE);

            mAdapter = new MessageCenterNoticeAdapter(getActivity(), bean.getBody().getData());
            mLvList.setAdapter(mAdapter);
            mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Rows with no item or an empty link do nothing. Otherwise the host must be
                    // MessageCenterActivity, because the cast throws for any other activity. The
                    // unread marker is hidden only on the clicked row view.
                    MessageCenterBean.BodyBean.DataBean bean = (MessageCenterBean.BodyBean.DataBean) parent.getAdapter().getItem(position);

                    if (bean == null || "".equals(bean.getMsgLink())) {
                        return;
                    }
                    //点击后设置为已读
                    ((MessageCenterActivity) getActivity()).readMessageFlag(bean.getMsgId(), mType);
                    ((TextView) view.findViewById(R.id.tv_mytip_tips)).setVisibility(View.GONE);
                    //进入WEB
                    String url = ConstantsUrls.getLinkNewUrl(getActivity(), bean.getMsgLink());
                    Intent mIntent = new Intent(getActivity(), MyWebViewActivity.class);
                    mIntent.putExtra(MyWebViewActivity.WEB_TITLE, getString(R.string.text_message_center_title));
                    mIntent.putExtra(MyWebViewActivity.WEB_URL, url);
                    startActivity(mIntent);
                }
            });
        } else {
            mTvTips.setText("您还没有消息哦~");
            mPrsRefreshPush.setVisibility(View.GONE);
            mLlyDataNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addMessageList(MessageCenterBean bean) {
        // Appends a later page. If no first page has created mAdapter yet, the received data is
        // discarded.
        if (mPrsRefreshPush.isRefreshing()) {
            mPrsRefreshPush.onRefreshComplete();
        }
        if (mAdapter != null) {
            mAdapter.addDatas(bean.getBody().getData());
        }
    }

}
