/*
 * Shows the user's receiving bank card. onCreate binds the views, titles the header and creates
 * the presenter. initUI then shows loading, reloads the stored PassWordBean and asks the presenter
 * for card data by user ID. The presenter answers through getReceivablesBankCardInfo, which fills
 * in the card holder, bank and account number, and uses the stored user name as the phone number.
 * The back icon and the bottom button both close the screen.
 */
package com.talsavik.peppa.action.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.ReceivablesBankCardBean;
import com.talsavik.peppa.action.mvp.presenter.ReceivablesBankCardPresenter;
import com.talsavik.peppa.action.mvp.view.IReceivablesBankCardView;

import utils.MySharedData;

public class ReceivablesBankCardActivity extends BaseSwipeBackActivity implements IReceivablesBankCardView {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.tv_bankCard_userName)
    TextView tvBankCardUserName;
    @BindView(R.id.tv_bankCard_name)
    TextView tvBankCardName;
    @BindView(R.id.tv_bankCard_number)
    TextView tvBankCardNumber;
    @BindView(R.id.tv_bankCard_phoneNumber)
    TextView tvBankCardPhoneNumber;
    @BindView(R.id.btn_back)
    Button btnBack;

    private ReceivablesBankCardPresenter mPresenter;
    private ReceivablesBankCardActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_bankcard);
        ButterKnife.bind(this);

        mActivity = this;
        setHeadName(tvHeadName, "收款银行卡");
        mPresenter = new ReceivablesBankCardPresenter(mActivity, this);
        // Must come after the presenter is created, because initUI calls it.
        initUI();
    }

    private void initUI() {
        showLoading();
        // Reloads mPassWordBean before the request; the callback later reads its user name again.
        mPassWordBean = MySharedData.getAllDate(context, mPassWordBean);
        mPresenter.getReceivablesBankCardInfo(mPassWordBean.getUserID());
    }

    /**
     * Get receiver bank card information
     * @param mBankCardBean
     */
    @Override
    public void getReceivablesBankCardInfo(ReceivablesBankCardBean mBankCardBean) {
        // A null bean or body leaves every field as the layout sets it.
        if (mBankCardBean == null || mBankCardBean.getBody() == null) {
            return;
        }
        tvBankCardUserName.setText(mBankCardBean.getBody().getUserName());
        tvBankCardName.setText(mBankCardBean.getBody().getBankName());
        tvBankCardNumber.setText(mBankCardBean.getBody().getAccountNo());
        // TextUtils.isEmpty is true for both null and "", so the phone field keeps its layout text
        // when no user name is stored.
        if (!TextUtils.isEmpty(mPassWordBean.getUserName())) {
            tvBankCardPhoneNumber.setText(mPassWordBean.getUserName());
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both IDs fall through to the same finish().
            case R.id.tv_back:
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }
}
