/*
 * Shows the signed-in user's repayment history as a list and lets each row open its detail screen.
 * onCreate builds the presenter and calls initUI, which checks authorization and then asks the
 * presenter for the history by user id. The answer comes back through setListData, which fills the
 * list, or through noHistory, which swaps this screen for the borrow record screen. A pull-down
 * gesture repeats the same initUI request, and both setListData and the authorization error path
 * end any refresh that is in progress.
 */
package com.talsavik.peppa.action.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.BorrrowRecordActivity;
import com.talsavik.peppa.action.adapter.RepaymentHistoryAdapter;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.RepaymentHistoryBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.RepaymentHistoryPresenter;
import com.talsavik.peppa.action.mvp.view.IRepaymentHistoryView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import utils.MyUtils;
import utils.OkhttpUtil;

/**
 * 还款历史
 */
public class RepaymentHistoryActivity extends BaseSwipeBackActivity implements IRepaymentHistoryView{

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.lv_listView)
    ListView lvListView;

    @BindView(R.id.ll_botom)
    LinearLayout llBotom;
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;

    /**
     * Same object as this, kept so the anonymous listeners below can refer to the activity without
     * a qualified this.
     */
    RepaymentHistoryActivity mActivity;
    RepaymentHistoryPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_history);
        ButterKnife.bind(this);
        mActivity=this;
        setHeadName(tvHeadName,getString(R.string.borrow_record));
        // Passes this activity for both constructor arguments; the presenter must exist before
        // initUI, whose success callback uses it.
        presenter=new RepaymentHistoryPresenter(mActivity,mActivity);
        // The loading indicator is shown only before the first request; the pull-down path does
        // not show it again.
        showLoading();
        initUI();
        onRefreshing();
    }

    /**
     * 下拉刷新
     */
    void onRefreshing(){

        // Only the pull-down callback does any work; the pull-up callback is empty, so no further
        // pages are ever requested.
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    private void initUI() {
        // The history request goes out only after the authorization check hands back a UserBean,
        // and the user id in its body keys that request.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                presenter.getHistory(userBean.getBody().getUserId(), OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onError() {
                // Ends the pull-to-refresh animation when the check fails, so the header does not
                // stay in its refreshing state.
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });

    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setListData(RepaymentHistoryBean repaymentHistoryBean) {
        if (pullRefresh.isRefreshing()){
            pullRefresh.onRefreshComplete();
        }
        // A new adapter is built from the response body on each call, so a refresh replaces the
        // whole list rather than adding rows to it.
        RepaymentHistoryAdapter adapter=new RepaymentHistoryAdapter(mActivity,repaymentHistoryBean.getBody());
        lvListView.setAdapter(adapter);

        // 设置每个item点击事件
        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the adapter by position, so the task id always belongs to the
                // row tapped, even after a refresh has swapped the adapter.
                RepaymentHistoryBean.BodyBean bodyBean= (RepaymentHistoryBean.BodyBean) parent.getAdapter().getItem(position);
                String taskId= bodyBean.getTaskId();
                Intent intent=new Intent(mActivity, RepaymentDetailActivity.class);
                intent.putExtra(RepaymentDetailActivity.TASK_ID,taskId);
                startActivity(intent);
            }
        });

        // Runs after setAdapter so the height is computed from the new rows.
        MyUtils.setListViewHeightBasedOnChildren(lvListView);
    }

    @Override
    public void noHistory() {
        startActivity(new Intent(mActivity, BorrrowRecordActivity.class));
        finish();
        // Passing zero for both animation resources makes the switch to the borrow record screen
        // happen with no transition.
        overridePendingTransition(0,0);
    }
}
