/*
 * Lets the user pick a bound bank card. Each time the screen resumes, the presenter is asked for
 * the user's card list. Its callback getBankInfoList either shows the list or an add-card item,
 * and it also sets the binding limit. Tapping a card sends it back to the caller as the result and
 * closes the screen. Tapping the add item opens the add-bank screen.
 */
package com.talsavik.peppa.action.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.ReceivableAddBankActivity;
import com.talsavik.peppa.action.adapter.BankCardSelectListAdapter;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.mvp.presenter.MyBankCardPresenter;
import com.talsavik.peppa.action.mvp.view.IMyBankCardListView;
import com.talsavik.peppa.action.utils.AlculateUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.SDPullToRefreshLinearLayout;

import utils.MySharedData;
import utils.TextUtil;

/**
 * @Description 绑定银行卡列表选择
 */

public class BankCardSelectActivity extends BaseSwipeBackActivity implements IMyBankCardListView {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_bindcard_number_tip)
    TextView tvBindCardNumberTip;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rly_add_card_item)
    RelativeLayout rlyAddCardItem;
    @BindView(R.id.lv_listView)
    PullToRefreshListView lvListView;
    @BindView(R.id.srll_list)
    SDPullToRefreshLinearLayout srllList;
    /**
     * Id of the card to preselect, from the "bankCardId" extra. It may be null when the caller
     * sends none.
     */
    private String bankId = "";

    MyBankCardPresenter mPresenter;
    /**
     * Stays null until the first list arrives, and onClick uses that to choose the add-bank type.
     */
    BankCardSelectListAdapter mAdapter;
    BankCardSelectActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard_select);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, "银行卡");
        bankId = getIntent().getStringExtra("bankCardId");
        // The activity is passed both as context and as the IMyBankCardListView that receives
        // getBankInfoList and pullRefreshComplte.
        mPresenter = new MyBankCardPresenter(mActivity, mActivity);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the list after returning from the
        // add-bank screen.
        initUI();
    }


    private void initUI() {
        showLoading();
        lvListView.getFooterLayout().pullToRefresh();
        mPassWordBean = MySharedData.getAllDate(mActivity, mPassWordBean);
        // Reads the stored user data into mPassWordBean before the request, since the request
        // needs its user id.
        mPresenter.getBankList(mPassWordBean.getUserID(), "1");
        // The listener is installed again on every resume. Only pull-down triggers a refetch, and
        // pull-up does nothing.
        lvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.getBankList(mPassWordBean.getUserID(), "1");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

    }

    /**
     * 添加银行卡或返回
     */
    @OnClick({R.id.tv_back, R.id.rly_add_card_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rly_add_card_item:
                Intent intent = new Intent(context, ReceivableAddBankActivity.class);
                // Before any list has loaded the add screen gets type 1. Once an adapter exists
                // its count is at least 0, so type 2 is sent.
                if (mAdapter == null) {
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if (mAdapter.getCount() >= 0) {
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void getBankInfoList(BankCardInfoListBean bankCardInfoListBean) {
        //最大可绑银行卡
        int bindBankNumber = 5;
        String bindNumText = MySharedData.sharedata_ReadString(mActivity, "bankInfoList_num_en");
        // With a stored value such as "3", the tip uses AlculateUtil's conversion of "3" and the
        // limit becomes 3. Integer.parseInt throws if the stored text is not an integer.
        if (!TextUtil.isEmpty(bindNumText)) {
            tvBindCardNumberTip.setText("-----  最多可绑" + AlculateUtil.getCHForNuber(bindNumText) + "张  -----");
            bindBankNumber = Integer.parseInt(bindNumText);
        }
        // Refreshing is stopped before the null check, so the spinner also ends on an empty
        // response.
        if (lvListView.isRefreshing()) {
            lvListView.onRefreshComplete();
        }
        if (bankCardInfoListBean == null || bankCardInfoListBean.getBody() == null) {
            return;
        }
        if (bankCardInfoListBean != null) {
            // An empty body hides the list and shows the add-card item, and a non-empty body does
            // the reverse. An adapter is built in both cases.
            if (bankCardInfoListBean.getBody().size() < 1) {//无列表时
                srllList.setVisibility(View.GONE);
                rlyAddCardItem.setVisibility(View.VISIBLE);
            } else {
                rlyAddCardItem.setVisibility(View.GONE);
                srllList.setVisibility(View.VISIBLE);
            }
            mAdapter = new BankCardSelectListAdapter(mActivity, bankCardInfoListBean.getBody(), bindBankNumber);
            lvListView.setAdapter(mAdapter);

            // Preselects the card the caller passed in, and is skipped when TextUtil treats the id
            // as empty.
            if (!TextUtil.isEmpty(bankId)) {
                mAdapter.setItenChecked(bankId);
            }

            lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    BankCardInfoListBean.BodyBean mode = (BankCardInfoListBean.BodyBean) parent.getAdapter().getItem(position);
                    // Reuses the launching intent, so its original extras, such as "bankCardId",
                    // go back alongside "mode".
                    Intent intent = getIntent();
                    intent.putExtra("mode", mode);
                    // Result code 70 is what the caller receives with the chosen card.
                    setResult(70, intent);
                    finish();
                }

            });

        }
    }

    @Override
    public void pullRefreshComplte() {
        if (lvListView.isRefreshing()) {
            lvListView.onRefreshComplete();
        }
        srllList.setVisibility(View.GONE);
        rlyAddCardItem.setVisibility(View.VISIBLE);
    }
}
