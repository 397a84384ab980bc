/*
 * Runs the membership purchase screen: it checks authorization, loads the member price and any
 * bound bank card, and pays with the chosen card. Data takes one path: reFreshData (on create and
 * on pull-down) goes through ApplicationStateManager.isAuthorized to mPresenter.getMemberVipInfo,
 * and the IMyMemberCenterView callback getMemberVIPInfo fills the prices and may preselect a card.
 * mSelectBankCardId is the shared state. The member info response or the card picker result
 * (request code 70) sets it, and the pay button reads it. After payMemberVIPSuccessful the screen
 * opens MyMemberDiscountActivity and closes itself, while the back button and the back key both
 * return to MainActivity.
 */
package com.talsavik.peppa.action.activity.other;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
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
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.MemberVipInfoBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.dialog.TextTipsWindow;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.mvp.presenter.MyMemberVipInfoPresenter;
import com.talsavik.peppa.action.mvp.view.IMyMemberCenterView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import utils.TextUtil;

/**
 * 会员权益-立即购买
 */
public class MyMemberBuyActivity extends BaseSwipeBackActivity implements IMyMemberCenterView {
    
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_xj_value)
    TextView tv_xj_value;
    
    @BindView(R.id.tv_yj_value)
    TextView tv_yj_value;
    
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    
    @BindView(R.id.rly_wechat_play)
    RelativeLayout rly_wechat_play;
    
    @BindView(R.id.rly_zfb_play)
    RelativeLayout rly_zfb_play;
    
    @BindView(R.id.lly_add_bankcard)
    RelativeLayout lly_add_bankcard;
    
    @BindView(R.id.tv_add_bankinfo)
    TextView tv_add_bankinfo;
    
    @BindView(R.id.btn_play)
    Button btnPlay;
    
    
    @BindView(R.id.rly_zjyh)
    RelativeLayout rlyZjyh;
    
    @BindView(R.id.tv_message)
    TextView tvMessage;
    
    private MyMemberVipInfoPresenter mPresenter;
    private MyMemberBuyActivity mActivity;
    /**
     * An empty string means no card is chosen, and the pay click then shows a toast instead of
     * paying. The current value is also passed to the card picker.
     */
    private String mSelectBankCardId = "";
    private MemberVipInfoBean mMemberVipInfoBean;
    private TextTipsWindow mTextTipsWindow;
    private boolean isFlag = true;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_member_buy);
        ButterKnife.bind(this);
        mActivity = this;
        mPresenter = new MyMemberVipInfoPresenter(mActivity, mActivity);
        tvHeadName.setText("会员权益");
        setOnRefreshListener();
        
        reFreshData();
        initData();
    }
    
    @Override
    public void getMemberVIPInfo(MemberVipInfoBean mMemberVipInfoBean) {
        // A null response or null body leaves the screen as it was, including any card already
        // picked.
        if (mMemberVipInfoBean != null && mMemberVipInfoBean.getBody() != null) {
            this.mMemberVipInfoBean = mMemberVipInfoBean;
            // Each price replaces its text only when non-empty, so an empty price keeps the text
            // that was already shown.
            if (!TextUtil.isEmpty(mMemberVipInfoBean.getBody().getNewPrice())) {
                tv_xj_value.setText("价格：¥" + mMemberVipInfoBean.getBody().getNewPrice());
            }
            
            if (!TextUtil.isEmpty(mMemberVipInfoBean.getBody().getPrice())) {
                tv_yj_value.setText("¥" + mMemberVipInfoBean.getBody().getPrice());
            }
            
            // A card is preselected only when id, bank name and account number are all non-empty.
            // This also enables the pay button.
            if (!TextUtil.isEmpty(mMemberVipInfoBean.getBody().getBankcardId()) && !TextUtil.isEmpty(mMemberVipInfoBean.getBody().getBankName()) && !TextUtil.isEmpty(mMemberVipInfoBean.getBody().getAccountNo())) {
                //该用户已经绑定了银行卡
                btnPlay.setEnabled(true);
                mSelectBankCardId = mMemberVipInfoBean.getBody().getBankcardId();
                // The label is the bank name plus the last four characters of the account, e.g.
                // account "6222001234" gives " (尾号1234)".
                tv_add_bankinfo.setText(mMemberVipInfoBean.getBody().getBankName() + " (尾号" + mMemberVipInfoBean.getBody().getAccountNo().substring(mMemberVipInfoBean.getBody().getAccountNo().length() - 4) + ")");
            }
        }
    }
    
    private void initData() {
        // Strikes through the original price so it reads as superseded by the current price above
        // it.
        tv_yj_value.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        btnPlay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Guards against paying before a card exists, either from the member info or from
                // the picker.
                if (TextUtil.isEmpty(mSelectBankCardId)) {
                    showToast("请添加银行卡");
                    return;
                }
                
                showLoading("支付中，请稍等");
                mPresenter.payMemberVipInfo(mSelectBankCardId);
            }
        });
        
    }
    
    @Override
    public void payMemberVIPSuccessful() {
        // On success it opens the discount screen and asks the static MainActivity.mActivity to
        // refresh. It then finishes, which removes this purchase screen from the back stack.
        startActivity(new Intent(this, MyMemberDiscountActivity.class));
        MainActivity.mActivity.reFreshMainUI();
        finish();
    }
    
    @OnClick({R.id.rly_zfb_play, R.id.rly_wechat_play, R.id.tv_back, R.id.lly_add_bankcard, R.id.rly_zjyh})
    public void onClick(View view) {
        switch (view.getId()) {
            // Hides the inline message and anchors a tips popup on the row. A new TextTipsWindow
            // is built on every tap.
            case R.id.rly_zjyh:
                tvMessage.setVisibility(View.INVISIBLE);
                mTextTipsWindow = new TextTipsWindow(this, "提前结清只收本金");
                mTextTipsWindow.showUp(rlyZjyh);
                break;
            case R.id.rly_zfb_play:
                break;
            case R.id.rly_wechat_play:
                break;
            case R.id.tv_back:
                // Same navigation as the back key in onKeyDown: it opens MainActivity with
                // REQUEST_GO_ONE set to "1" and closes this screen.
                Intent intent = new Intent(mActivity, MainActivity.class);
                intent.putExtra(MainActivity.REQUEST_GO_ONE, "1");
                startActivity(intent);
                finish();
                break;
            case R.id.lly_add_bankcard:
                // Request code 70 must match the check in onActivityResult, or the picked card is
                // never applied.
                startActivityForResult(new Intent(this, BankCardSelectActivity.class).putExtra("bankCardId", mSelectBankCardId), 70);
                break;
            default:
                break;
        }
    }
    
    private void setOnRefreshListener() {
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down reruns the full authorization check and data load; pull-up does
                // nothing.
                reFreshData();
            }
            
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });
    }
    
    public void reFreshData() {
        // Called from onCreate and from pull-down. On success it requests member info; on error it
        // only stops the refresh.
        showLoading();
        ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                // The check matters because only a pull-down puts the view into the refreshing
                // state; the call from onCreate does not.
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
                mPresenter.getMemberVipInfo();
            }
            
            @Override
            public void onError() {
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so any returned intent for request 70 is processed.
        if (requestCode == 70 && data != null) {
            BankCardInfoListBean.BodyBean mbb = (BankCardInfoListBean.BodyBean) data.getSerializableExtra("mode");
            if (mbb != null) {
                // A card with an empty id or an account shorter than four characters is ignored,
                // and the previous selection stays. The length check keeps substring(length - 4)
                // in range, e.g. "98765" gives "8765".
                if (TextUtil.isEmpty(mbb.getBankcardId()) || mbb.getAccountNo().length() < 4) {
                    return;
                }
                btnPlay.setEnabled(true);
                mSelectBankCardId = mbb.getBankcardId();
                tv_add_bankinfo.setText(mbb.getBankName() + " (尾号" + mbb.getAccountNo().substring(mbb.getAccountNo().length() - 4) + ")");
            }
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the tv_back click instead of only closing this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra(MainActivity.REQUEST_GO_ONE, "1");
            startActivity(intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
