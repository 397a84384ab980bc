/*
 * Shows the result of a submitted withdrawal from a MyMoneyBayWithDrawBean passed in the launching
 * intent under the key "mode". onCreate sets the layout and binds the views with Butter Knife
 * before initUI fills them, because the fields are null until binding. The back icon, the OK
 * button and the hardware back key all end the same way: they set RESULT_OK, ask the registered
 * MyWithdrawActivity instance to refresh through its initUI, and finish.
 */
package com.talsavik.peppa.action.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.MyMoneyBayWithDrawBean;

import comm.fengniao.librarycommon.utils.DateToolsUtil;

import utils.TextUtil;

/**
 * 提现详情
 */

public class MyWithdrawDetailsActivity extends BaseSwipeBackActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.igv_deal_logo)
    ImageView igvDealLogo;
    @BindView(R.id.tv_withdraw_status)
    TextView tvWithdrawStatus;
    @BindView(R.id.tv_predict_account_time)
    TextView tvPredictAccountTime;
    @BindView(R.id.tv_my_withdraw_type)
    TextView tvMyWithdrawType;
    @BindView(R.id.tv_my_withdraw_account)
    TextView tvMyWithdrawAccount;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_withdraw_service_money)
    TextView tvWithdrawServiceMoney;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Read from the intent in initUI. It stays null when the extra is missing, and then every
     * detail view keeps its layout text.
     */
    private MyMoneyBayWithDrawBean myMoneyBayWithDrawBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_withdraw_details);

        ButterKnife.bind(this);

        setHeadName(tvHeadName, getString(R.string.text_my_withdraw_details_title));

        initUI();
    }

    private void initUI() {
        myMoneyBayWithDrawBean = (MyMoneyBayWithDrawBean) getIntent().getSerializableExtra("mode");
        // Both the bean and its body must be present, otherwise nothing below runs.
        if (myMoneyBayWithDrawBean != null && myMoneyBayWithDrawBean.getBody() != null) {
            tvWithdrawStatus.setText("提现申请已提交");
            tvPredictAccountTime.setText(DateToolsUtil.getWithDrawDetailsTime(myMoneyBayWithDrawBean.getBody().getExpandTime()));
            tvMyWithdrawType.setText("储蓄卡");
            // With no account number the bank name appears alone. Otherwise the number follows in
            // parentheses, so a bank name with accNo 1234 gives "<bankName> (尾号1234)". Appending
            // "" turns the argument into a String, so a null bank name shows as the text "null".
            if (TextUtil.isEmpty(myMoneyBayWithDrawBean.getBody().getAccNo())) {
                tvMyWithdrawAccount.setText(myMoneyBayWithDrawBean.getBody().getBankName() + "");
            } else {
                tvMyWithdrawAccount.setText(myMoneyBayWithDrawBean.getBody().getBankName() + " (尾号" + myMoneyBayWithDrawBean.getBody().getAccNo() + ")");
            }
            // Amounts are shown exactly as getMoney and getCharge return them, prefixed only with
            // the yuan sign. No rounding or formatting happens here.
            tvWithdrawMoney.setText("¥" + myMoneyBayWithDrawBean.getBody().getMoney());
            tvWithdrawServiceMoney.setText("¥" + myMoneyBayWithDrawBean.getBody().getCharge());
        }
    }


    @OnClick({R.id.btn_ok, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.btn_ok:

                setResult(RESULT_OK);

                // The static reference may be null when that screen is gone, and the check skips
                // the refresh in that case.
                if (MyWithdrawActivity.mWithdrawActivity != null) {
                    MyWithdrawActivity.mWithdrawActivity.initUI();//刷新UI
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here. Other keys go to the default handling unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);

            if (MyWithdrawActivity.mWithdrawActivity != null) {
                MyWithdrawActivity.mWithdrawActivity.initUI();//刷新UI
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
