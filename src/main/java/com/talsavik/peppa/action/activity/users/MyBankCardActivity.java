/*
 * Shows the user's bank cards in a pull-to-refresh list. MyBankCardPresenter fetches the list and
 * answers through IMyBankCardListView. Each resume reads the stored user ID and asks for the list.
 * The presenter replies either with getBankInfoList, which fills the adapter and the card-limit
 * tip, or with pullRefreshComplte, which hands off to NoBindBankCardActivity. When started with a
 * CHECKED_BANK_CARD extra, the screen also works as a picker and returns the tapped card as its
 * result.
 */
package com.talsavik.peppa.action.activity.users;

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
import com.talsavik.peppa.action.adapter.MyBankListAdapter;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.mvp.presenter.MyBankCardPresenter;
import com.talsavik.peppa.action.mvp.view.IMyBankCardListView;
import com.talsavik.peppa.action.utils.AlculateUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import utils.MySharedData;
import utils.TextUtil;

public class MyBankCardActivity extends BaseSwipeBackActivity implements IMyBankCardListView {


  @BindView(R.id.tv_back)
  ImageView tvBack;
  @BindView(R.id.tv_head_name)
  TextView tvHeadName;
  @BindView(R.id.tv_head_right)
  TextView tvHeadRight;
  @BindView(R.id.rl_head)
  RelativeLayout rlHead;
  @BindView(R.id.lv_listView)
  PullToRefreshListView lvListView;
  /**
   * Same object as this, so anonymous listeners can pass the activity as a context.
   */
  MyBankCardActivity mActivity;
  MyBankCardPresenter mPresenter;
  @BindView(R.id.tv_bindcard_number_tip)
  TextView tvBindCardNumberTip;
  /**
   * Intent extra key: when it carries any non-null value, list taps become a selection result
   * instead of doing nothing.
   */
  public static String CHECKED_BANK_CARD = "check_bank_card";
  /**
   * Result extra key under which the tapped BodyBean goes back to the caller.
   */
  public static String SELECT_BANK_CARD = "sleck_bank_card";
  /**
   * Replaced in initUI with values read from shared data; the refresh listener reads its user ID
   * on every pull.
   */
  PassWordBean passWordBean = new PassWordBean();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_bankcard);
    ButterKnife.bind(this);
    mActivity = this;
    setHeadName(tvHeadName,getString(R.string.my_bank_card));
    // The activity fills both constructor arguments; because it implements IMyBankCardListView,
    // replies land in getBankInfoList and pullRefreshComplte.
    mPresenter = new MyBankCardPresenter(mActivity,mActivity);
  }



  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, not only in onCreate, so the list is fetched again after returning
    // from another screen; the refresh listener is also replaced each time.
    initUI();
  }

  private void initUI() {
    showLoading();
    lvListView.getFooterLayout().pullToRefresh();
    passWordBean = MySharedData.getAllDate(mActivity,passWordBean);
    mPresenter.getBankList(passWordBean.getUserID(),"0");
    lvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down repeats the first request with the same user ID; pull-up is empty, so there is
        // no paging.
        mPresenter.getBankList(passWordBean.getUserID(),"0");
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

      }
    });

  }

  @OnClick(R.id.tv_back)
  public void onClick() {
    finish();
  }

  @Override
  public void getBankInfoList(BankCardInfoListBean infoListBean) {
    // Limit of 5 is used when no value is stored; a stored "3", for example, sets the tip and
    // passes 3 to the adapter.
    int ketubbcard = 5;
    String maxNum = MySharedData.sharedata_ReadString(mActivity,
        "bankInfoList_num_en");
    if (!TextUtil.isEmpty(maxNum)) {
      tvBindCardNumberTip.setText("-----  最多可绑" +
          AlculateUtil.getCHForNuber(maxNum) + "张  -----");
      // parseInt throws NumberFormatException if the stored text is not a plain integer.
      ketubbcard = Integer.parseInt(maxNum);
    }

    tvBindCardNumberTip.setVisibility(View.VISIBLE);

    // Ends the spinner only when a pull started this load, since the first load comes from initUI
    // without a pull.
    if(lvListView.isRefreshing()){
      lvListView.onRefreshComplete();
    }
    // A new adapter is built on each reply instead of updating the old one.
    final MyBankListAdapter adapter = new MyBankListAdapter(mActivity,infoListBean.getBody(),
        ketubbcard);
    lvListView.setAdapter(adapter);
    lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Read at tap time from the launching intent, so taps only return a result when the caller
        // asked for a selection.
        String checkedCard = getIntent().getStringExtra(MyBankCardActivity.CHECKED_BANK_CARD);
        if(checkedCard != null){
          BankCardInfoListBean.BodyBean bean  =(BankCardInfoListBean.BodyBean) parent.getAdapter().getItem(position);
          // The launching intent itself becomes the result, so the caller gets its own extras back
          // plus SELECT_BANK_CARD.
          Intent intent = getIntent();
          intent.putExtra(MyBankCardActivity.SELECT_BANK_CARD,bean);
          setResult(RESULT_OK,intent);
          finish();
        }
      }
    });
  }

  @Override
  public void pullRefreshComplte() {
    if(lvListView.isRefreshing()){
      lvListView.onRefreshComplete();
    }
    // Stops any refresh, then replaces this screen with NoBindBankCardActivity;
    // overridePendingTransition(0, 0) after finish turns off the switch animation.
    startActivity(new Intent(mActivity,NoBindBankCardActivity.class));
    finish();
    overridePendingTransition(0, 0);
  }
}
