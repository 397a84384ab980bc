/*
 * Screen for withdrawing wallet money to a bank card: it checks the login, asks the presenter for
 * the balance and card list, and lets the user choose a card and enter an amount. The presenter
 * reports back through setUIData (balance and cards) and withdrawSuccessful (result of a submit),
 * since this activity implements IMyWithdrawView. The selected card, mBankListBean, is the shared
 * state: it drives the card panel, the fee text, the amount check in the text watcher and the
 * submit call. Every exit path asks the wallet screen's static instance, when set, to reload
 * before this screen finishes.
 */
package com.talsavik.peppa.action.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.AddBankActivity;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.MyMoneyBagWithDrawInfoBean;
import com.talsavik.peppa.action.bean.MyMoneyBayWithDrawBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IWithdrawSelectBankListener;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.mvp.presenter.MyWithdrawPresenter;
import com.talsavik.peppa.action.mvp.view.IMyWithdrawView;
import com.talsavik.peppa.action.utils.AlculateUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import utils.TextUtil;

public class MyWithdrawActivity extends BaseSwipeBackActivity implements IMyWithdrawView {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;

    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;

    @BindView(R.id.rl_bank_card_bg)
    RelativeLayout rlBankCardBg;
    @BindView(R.id.rl_bank_card_none_bg)
    RelativeLayout rlBankCardNoneBg;

    @BindView(R.id.edt_amount_money)
    EditText edtAmountMoney;
    @BindView(R.id.igv_delete)
    ImageView igvDelete;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.lly_withdraw_amout)
    LinearLayout llyWithdrawAmout;
    @BindView(R.id.tv_withdraw_all_amount)
    TextView tvWithdrawAllAmount;
    @BindView(R.id.tv_withdraw_tips_error)
    TextView tvWithdrawTipsError;
    @BindView(R.id.tv_withdraw_info_tips)
    TextView tvWithdrawInfoTips;
    @BindView(R.id.btn_commint)
    Button btnCommint;

    private MyMoneyBagWithDrawInfoBean mWithDrawInfoBean;
    private PopupWindowManager mPopupWindowManager;
    private MyWithdrawPresenter myWithdrawPresenter;
    private AddEditTextListener mAddEditTextListener;
    /**
     * Public static so other screens can reach this screen; it is read only while the activity is
     * alive.
     */
    public static MyWithdrawActivity mWithdrawActivity;
    /**
     * Card currently chosen for the withdrawal; null until setUIData gets a non-empty card list,
     * and replaced when the user picks from the card popup.
     */
    private MyMoneyBagWithDrawInfoBean.BodyBean.BankListBean mBankListBean;
    private MyWithdrawActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_withdraw);
        ButterKnife.bind(this);
        setHeadName(tvHeadName, this.getResources().getString(R.string.text_my_moneybag_withdraw_title));

        mActivity = this;
        // Static handle to the live instance so other screens can reach it. Each new instance
        // overwrites it, and onDestroy clears it.
        mWithdrawActivity = this;
        // The presenter gets this activity both as its context and as the view it calls back.
        myWithdrawPresenter = new MyWithdrawPresenter(mActivity, mActivity);
        mPopupWindowManager = new PopupWindowManager(mActivity);

        initUI();
        initClickListener();

    }

    @Override
    protected void onDestroy() {
        // Only clears the handle when it still points here, so a newer instance that has already
        // replaced it stays reachable.
        if (mWithdrawActivity == this) {
            mWithdrawActivity = null;
        }
        super.onDestroy();
    }

    public void initUI() {
        // Loading stays visible until a presenter callback or onError hides it; onSuccess here
        // only starts the request.
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                myWithdrawPresenter.getMyMoneyBagWithdrawInfo();
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });

    }

    @Override
    public void setUIData(MyMoneyBagWithDrawInfoBean bean) {
        // A null response or body leaves the screen unchanged, including the earlier bean and
        // card.
        if (bean == null || bean.getBody() == null) return;
        mWithDrawInfoBean = bean;
        // The screen starts from the no-card panel and switches to the card panel only when at
        // least one card exists.
        rlBankCardBg.setVisibility(View.GONE);
        rlBankCardNoneBg.setVisibility(View.VISIBLE);
        if (mWithDrawInfoBean.getBody().getBankList() != null && mWithDrawInfoBean.getBody().getBankList().size() > 0) {
            rlBankCardBg.setVisibility(View.VISIBLE);
            rlBankCardNoneBg.setVisibility(View.GONE);
            if (bean.getBody().getBankList() != null && bean.getBody().getBankList().size() > 0) {
                // The first card in the list becomes the default selection.
                mBankListBean = mWithDrawInfoBean.getBody().getBankList().get(0);
                setBankCardbg();
            }

        } else {
            if ("1".equals(bean.getBody().getIsBindCard())) {
                rlBankCardNoneBg.setVisibility(View.VISIBLE);
                rlBankCardBg.setVisibility(View.GONE);
            }
        }

        tvWithdrawTipsError.setVisibility(View.GONE);
        llyWithdrawAmout.setVisibility(View.VISIBLE);

        // The balance text shown here is also the upper limit the text watcher parses and the
        // value the withdraw-all button copies.
        tvWithdrawAllAmount.setText(bean.getBody().getUseMoney());
        setWithdrawTipsInfo();
    }

    @Override
    public void withdrawSuccessful(MyMoneyBayWithDrawBean bean) {
        // A null response shows the generic error toast and keeps the screen open, so the user can
        // try again.
        if (bean == null || bean.getBody() == null) {
            ToastUtils.topToast(mActivity, getString(R.string.text_error_tips), Toast.LENGTH_SHORT);
            return;
        }
        showToastCenter("提现成功");
        Intent intent = new Intent(mActivity, MyWithdrawDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The whole result bean goes to the details screen under the key "mode", so it has to stay
        // Serializable.
        bundle.putSerializable("mode", bean);
        intent.putExtras(bundle);
        // A negative request code means Android delivers no result back, and this screen finishes
        // right after starting the details screen.
        mActivity.startActivityForResult(intent, -1);
        if (MyMoneyBagActivity.mMyMoneyBagActivity != null)
            MyMoneyBagActivity.mMyMoneyBagActivity.initData();
        finish();
    }

    @OnClick({R.id.tv_back, R.id.igv_delete, R.id.tv_all_withdraw, R.id.rl_bank_card_bg, R.id.rl_bank_card_none_bg})
    public void onClick(View view) {
        // The wallet screen reloads before this one closes, so its balance reflects any change.
        if (view.getId() == R.id.tv_back) {
            if (MyMoneyBagActivity.mMyMoneyBagActivity != null)
                MyMoneyBagActivity.mMyMoneyBagActivity.initData();
            finish();
        } else if (view.getId() == R.id.igv_delete) {
            edtAmountMoney.setText("");
        } else if (view.getId() == R.id.tv_all_withdraw) {
            // Setting the text fires the text watcher, so the full balance is validated like a
            // typed amount; the cursor then moves to the end.
            edtAmountMoney.setText(tvWithdrawAllAmount.getText().toString());
            edtAmountMoney.setSelection(edtAmountMoney.getText().toString().length());
        } else if (view.getId() == R.id.rl_bank_card_bg) {
            if ((mBankListBean != null) || (mWithDrawInfoBean != null && mWithDrawInfoBean.getBody() != null && mWithDrawInfoBean.getBody().getBankList() != null)) {
                String banckId = mBankListBean.getBankcardId() == null ? "" : mBankListBean.getBankcardId();
                // The popup receives the current card id so it can mark the selection, and its
                // callback redraws the card panel and fee text for the new choice.
                mPopupWindowManager.showWithdrawBankCardListWindow(banckId, mWithDrawInfoBean.getBody().getBankList(), new IWithdrawSelectBankListener() {
                    @Override
                    public void selectBankCard(MyMoneyBagWithDrawInfoBean.BodyBean.BankListBean bankListBean) {
                        mBankListBean = bankListBean;
                        setBankCardbg();
                    }
                }, true);
            }
        } else {
            // This branch is reached only by rl_bank_card_none_bg, the one listed id not matched
            // above; the login is checked again before the add-card screen opens.
            showLoading();
            ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                @Override
                public void onSuccess(UserBean bean) {
                    hideLoading();
                    if (view.getId() == R.id.rl_bank_card_none_bg) {
                        if (mWithDrawInfoBean == null) {
                            ToastUtils.topToast(mActivity, getString(R.string.text_error_tips), Toast.LENGTH_SHORT);
                            return;
                        }
                        // The isAuth flag picks which from-type value goes to AddBankActivity: 5
                        // when it is "0", otherwise 6; both carry the user name from the login
                        // check.
                        if ("0".equals(mWithDrawInfoBean.getBody().getIsAuth())) {
                            Intent intent = new Intent(context, AddBankActivity.class);
                            intent.putExtra(AddBankActivity.Extra_User_Name, bean.getBody().getUserName());
                            intent.putExtra(AddBankActivity.Extra_From_Type, 5);
                            mActivity.startActivityForResult(intent, -1);
                        } else {
                            Intent intent = new Intent(context, AddBankActivity.class);
                            intent.putExtra(AddBankActivity.Extra_User_Name, bean.getBody().getUserName());
                            intent.putExtra(AddBankActivity.Extra_From_Type, 6);
                            mActivity.startActivityForResult(intent, -1);
                        }
                    }
                }

                @Override
                public void onError() {
                    hideLoading();
                }
            });
        }
    }

    private void setBankCardbg() {
        if (mBankListBean != null) {
            // Refreshes the fee text, because the fee depends on the selected card.
            setWithdrawTipsInfo();
            ImageLoader.getInstance().displayImage(mBankListBean.getBankLogo(), ivBankLogo);
            tvBankName.setText(mBankListBean.getBankName());
            // Shows only the last four characters of the account number, for example "6222001234"
            // gives "1234" after the fixed prefix.
            tvBankNumber.setText("尾号" + mBankListBean.getAccountNo().substring(mBankListBean.getAccountNo().length() - 4));
            //设置渐变色
            try {
                String cartColors = mBankListBean.getBackgroundColour();
                // The colour string is split on a literal pipe (the brackets make it a character
                // class), so "#FF0000|#0000FF" gives two stops for a left-to-right gradient.
                String tmpcolors[] = cartColors.split("[|]");
                int[] colors = new int[tmpcolors.length];
                for (int i = 0; i < tmpcolors.length; i++) {
                    colors[i] = Color.parseColor(tmpcolors[i]);
                }
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                rlBankCardBg.setBackgroundDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // If any part fails to parse, the first seven characters are tried as one
                    // colour, for example "#AABBCC|..." gives "#AABBCC"; if that fails too, the
                    // background stays as it was.
                    rlBankCardBg.setBackgroundColor(Color.parseColor(mBankListBean.getBackgroundColour().substring(0, 7)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private void initClickListener() {
        mAddEditTextListener = new AddEditTextListener();
        edtAmountMoney.addTextChangedListener(mAddEditTextListener);
        // Submit checks the login, then sends only when a card is selected; the amount goes to the
        // presenter as the raw text, and its reply arrives in withdrawSuccessful.
        btnCommint.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        hideLoading();
                        if (mBankListBean != null) {
                            showLoading(getResources().getString(R.string.isreflected_please_be_waiting));
                            myWithdrawPresenter.withdrawMyMoneyBag(mBankListBean.getBankCode(), mBankListBean.getAccountNo(), edtAmountMoney.getText().toString());
                        }
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
            }
        });
    }

    /**
     * The minimum falls back to 30 when the server value is empty, and the same fallback is used
     * in the amount check; without a selected card the fee text shows a fixed 2.
     */
    private void setWithdrawTipsInfo() {
        if (mWithDrawInfoBean != null) {
            if (mBankListBean != null) {
                // With a card selected, the fee shown is that card's pay rate.
                tvWithdrawInfoTips.setText("最低" + (TextUtil.isEmpty(mWithDrawInfoBean.getBody().getLowestWd()) ? "30" : mWithDrawInfoBean.getBody().getLowestWd())
                        + "元可提现，每笔提现手续费为" + mBankListBean.getPayRate() + "元，手续费由第三方支付公司收取，从提现金额中自动扣除。");
            } else {
                tvWithdrawInfoTips.setText("最低" + (TextUtil.isEmpty(mWithDrawInfoBean.getBody().getLowestWd()) ? "30" : mWithDrawInfoBean.getBody().getLowestWd())
                        + "元可提现，每笔提现手续费为2元，手续费由第三方支付公司收取，从提现金额中自动扣除。");
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (MyMoneyBagActivity.mMyMoneyBagActivity != null)
                MyMoneyBagActivity.mMyMoneyBagActivity.initData();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 监听输入框
    private class AddEditTextListener implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit is passed to the shared input helper with the limits 8 and 2, which may
            // change the Editable before the checks below run.
            AlculateUtil.judgeInputNumber(editable, 8, 2);
        }

        @Override
        public void beforeTextChanged(CharSequence buffer, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence buffer, int start, int before, int count) {
            // The clear icon is shown only while the field has text.
            if (!TextUtil.isEmpty(edtAmountMoney.getText().toString()))
                igvDelete.setVisibility(View.VISIBLE);
            else
                igvDelete.setVisibility(View.GONE);

            // An empty field or no selected card disables submit and keeps the amount panel
            // showing instead of the error text.
            if (!TextUtil.isEmpty(edtAmountMoney.getText().toString()) && mBankListBean != null) {
                // A leading zero not followed by a point, for example "05", disables submit, while
                // "0.5" goes on to the range check.
                if (edtAmountMoney.getText().toString().startsWith("0")
                        && !edtAmountMoney.getText().toString().startsWith("0.")) {
                    btnCommint.setEnabled(false);
                    tvWithdrawTipsError.setVisibility(View.GONE);
                    llyWithdrawAmout.setVisibility(View.VISIBLE);
                    return;
                } else if (edtAmountMoney.getText().toString().startsWith("00")) {
                    btnCommint.setEnabled(false);
                    tvWithdrawTipsError.setVisibility(View.GONE);
                    llyWithdrawAmout.setVisibility(View.VISIBLE);
                    return;
                }
                try {
                    String sLowestWd = mWithDrawInfoBean.getBody().getLowestWd();
                    // Worked example: minimum "" becomes 30 and balance "100.00" gives 100; an
                    // entry of 50 enables submit, 20 disables it without the error text, and 150
                    // disables it and shows the error text.
                    float fLowestWd = Float.valueOf(TextUtil.isEmpty(sLowestWd) ? "30" : sLowestWd);
                    float fWithDraw = Float.valueOf(tvWithdrawAllAmount.getText().toString().trim());
                    float fET = Float.valueOf(edtAmountMoney.getText().toString().trim());

                    if (fET <= fWithDraw && fET >= fLowestWd) {
                        btnCommint.setEnabled(true);
                    } else {
                        btnCommint.setEnabled(false);
                    }

                    // The error text is shown only for amounts above the balance; amounts below
                    // the minimum just keep submit disabled.
                    if (fET > fWithDraw) {
                        tvWithdrawTipsError.setVisibility(View.VISIBLE);
                        llyWithdrawAmout.setVisibility(View.GONE);
                    } else {
                        tvWithdrawTipsError.setVisibility(View.GONE);
                        llyWithdrawAmout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            } else {
                btnCommint.setEnabled(false);
                tvWithdrawTipsError.setVisibility(View.GONE);
                llyWithdrawAmout.setVisibility(View.VISIBLE);
            }
        }
    }
}
