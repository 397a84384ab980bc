/*
 * Adds a bank card for the user and, when opened for payment, then pays for a membership. The
 * card-number field is regrouped into blocks of four as it is typed, and the save button is on
 * only while both name and card number are filled. Saving checks authorization through
 * ApplicationStateManager and asks ReceivableAddBankPresenter to send a phone code; on success
 * AddBankPhoneAuthDialog collects the code and triggers the bind. The presenter reports back
 * through the IReceivableAddBankView callbacks, and a successful bind either starts the membership
 * payment or closes the screen, depending on the launch type.
 */
package com.talsavik.peppa.action.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.other.MyMemberBuyActivity;
import com.talsavik.peppa.action.activity.other.MyMemberDiscountActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.dialog.AddBankPhoneAuthDialog;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.ReceivableAddBankPresenter;
import com.talsavik.peppa.action.mvp.view.IReceivableAddBankView;
import com.talsavik.peppa.action.utils.AlculateUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.ToastUtils;

import utils.MySharedData;
import utils.TextUtil;

public class ReceivableAddBankActivity extends ParentActivity implements IReceivableAddBankView {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.iv_delete)
    ImageView igvDelete;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_card_number)
    EditText edtCardNumber;
    @BindView(R.id.tv_server_money)
    TextView tvServerMoney;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.lly_server_money)
    LinearLayout llyServerMoney;
    private ReceivableAddBankActivity mActivity;
    private ReceivableAddBankPresenter mPresenter;
    private MyAddTextListener myAddTextListener;
    /**
     * 从支付过来的绑卡
     */
    private int From_Type = 1;
    /**
     * Set from the "type" intent extra, which defaults to 1; 1 means bind then pay, and any other
     * value means bind only.
     */
    private AddBankPhoneAuthDialog mAddBankPhoneAuthDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivable_addbank);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.add_bankcard));
        mPresenter = new ReceivableAddBankPresenter(mActivity, mActivity);
        From_Type = getIntent().getIntExtra("type", 1);
        if (From_Type == 1) {
            btnSave.setText("绑卡并支付");
        } else {
            btnSave.setText("绑卡");
        }
        // mPassWordBean is refreshed from stored user data; name and phone are filled in only when
        // both stored values are non-empty.
        mPassWordBean = MySharedData.getAllDate(mActivity, mPassWordBean);
        if (!TextUtil.isEmpty(mPassWordBean.getUserName()) && !TextUtil.isEmpty(mPassWordBean.getName())) {
            edtName.setText(mPassWordBean.getName());
            edtPhoneNumber.setText(mPassWordBean.getUserName());
        }
        // The amount arrives later through the getBindCardDebitAmount(String) callback.
        mPresenter.getBindCardDebitAmount();
        myAddTextListener = new MyAddTextListener();
        edtCardNumber.addTextChangedListener(myAddTextListener);
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same enabling rule as MyAddTextListener, so editing either field
                // updates the button; the length test is on the formatted text, spaces included.
                btnSave.setEnabled(!TextUtil.isEmpty(edtCardNumber.getText().toString()) && !TextUtil.isEmpty(edtName.getText().toString()) && edtCardNumber.getText().toString().length() > 4);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 绑定成功
     */
    @Override
    public void bindSucceful(String lvshuUserId) {
        // Closes the code dialog if one was opened before the bind request.
        if (mAddBankPhoneAuthDialog != null) {
            mAddBankPhoneAuthDialog.dismiss();
        }
        if (From_Type == 1) {
            // With type 1, the bind is followed by the membership payment for lvshuUserId, and its
            // result comes back through payMemberVIPSuccessful or payMemberVIPFail.
            showLoading("支付中，请稍等");
            mPresenter.payMemberVipInfo(lvshuUserId);
        } else {
            finish();
        }
    }

    /**
     * 支付成功
     */
    @Override
    public void payMemberVIPSuccessful() {
        // Starts the discount screen and refreshes the main screen through the static
        // MainActivity.mActivity before this screen finishes.
        startActivity(new Intent(this, MyMemberDiscountActivity.class));
        MainActivity.mActivity.reFreshMainUI();
        finish();
    }

    /**
     * 支付失败
     */
    @Override
    public void payMemberVIPFail(String errMsg) {
        gotoMemberBuyActivity(errMsg);
    }

    /**
     * 跳转到购买页面
     */
    private void gotoMemberBuyActivity(String errMsg) {
        ToastUtils.topToast(this, errMsg, 0);
        // It waits 2000 ms so the error toast can be read. The 1000 ms ticks do nothing.
        new CountDownTimer(2000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                startActivity(new Intent(mActivity, MyMemberBuyActivity.class));
                finish();
            }
        }.start();
    }

    @Override
    public void getBindCardDebitAmount(String price) {
        // Shows the amount with the 元 suffix only for a non-empty numeric string, and hides the
        // whole row when it parses to zero or less, e.g. "0". Any exception, such as one from
        // parseInt, is swallowed, and the row's visibility stays as it was.
        try {
            if (!TextUtil.isEmpty(price)) {
                if (AlculateUtil.isNumeric(price)) {
                    tvServerMoney.setText(price + "元");
                    if (Integer.parseInt(price) <= 0) {
                        llyServerMoney.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {

        }

    }


    @OnClick({R.id.tv_back, R.id.iv_delete, R.id.btn_save, R.id.iv_problem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // The back button reports RESULT_OK to the caller, as the code 100 branch of
                // sendPhoneCodeSucceful also does.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the field fires MyAddTextListener, which hides this delete icon and
                // turns off save.
                edtCardNumber.setText("");
                break;
            case R.id.btn_save:
                // The limits count the trimmed, formatted text with its spaces, so "1234 5678"
                // counts as 9.
                if (edtCardNumber.getText().toString().trim().length() < 4) {
                    ToastUtils.topToast(mActivity, "银行卡号不能少于4位", 0);
                    return;
                } else if (edtCardNumber.getText().toString().trim().length() > 39) {
                    ToastUtils.topToast(mActivity, "银行卡号不能超过39位", 0);
                    return;
                }
                // Here the loading view is hidden only on an authorization error; on success the
                // code is requested with all spaces removed from the card number.
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        mPresenter.sendPhoneCodeAddBank(edtCardNumber.getText().toString().replaceAll(" ", ""), "true");
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
                break;
            case R.id.iv_problem:
                startActivity(new Intent(mActivity, BankCardSupportActivity.class).putExtra("title", "支持银行"));
                break;
        }
    }


    /**
     * codeType picks the outcome: 200 opens the code dialog, 100 shows the message, returns
     * RESULT_OK and closes this screen, and any other value only shows the message. A resend from
     * inside the dialog also lands here, so a 200 then replaces the open dialog with a new one.
     */
    @Override
    public void sendPhoneCodeSucceful(int codeType, String msg) {
        /**
         * 验证码发送成功
         */
        if (codeType == 200) {
            addBankPhoneAuthDialog();
        } else if (codeType == 100) {
            showToast(msg);
            setResult(Activity.RESULT_OK);
            this.finish();
        } else {
            showToast(msg);
        }
    }

    /**
     * 添加银行卡
     */
    public void addBankPhoneAuthDialog() {
        // Only one dialog is kept: any earlier one is dismissed before a new one takes its place.
        if (mAddBankPhoneAuthDialog != null) {
            mAddBankPhoneAuthDialog.dismiss();
        }
        mAddBankPhoneAuthDialog = new AddBankPhoneAuthDialog(context);
        // Fills the dialog's phone with the stored user name, the same value onCreate puts in the
        // phone field.
        if (mPassWordBean.getUserName() != null) {
            mAddBankPhoneAuthDialog.setTextPhoneNumber(mPassWordBean.getUserName());
        }
        mAddBankPhoneAuthDialog.setOnClickInterface(new AddBankPhoneAuthDialog.OnClickInterface() {
            @Override
            public void onItemClick(final int code, final String vCode) {
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        hideLoading();
                        switch (code) {
                            case R.id.tv_get_verification_code:
                                mPresenter.sendPhoneCodeAddBank(edtCardNumber.getText().toString().replaceAll(" ", ""), "true");
                                break;
                            case R.id.btn_save:
                                showLoading();
                                mPresenter.bindMemberVIPCard(edtCardNumber.getText().toString().replaceAll(" ", ""), vCode, "true");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

            }
        });
        mAddBankPhoneAuthDialog.show();
        mAddBankPhoneAuthDialog.startVerificationCode();
    }


    /**
     * Regroups the card number while it is typed and keeps the delete icon and save button in step
     * with it. It removes itself before setText and adds itself back afterwards, because setText
     * would otherwise call onTextChanged again from inside this call.
     */
    private class MyAddTextListener implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtil.isEmpty(edtCardNumber.getText().toString())) {
                igvDelete.setVisibility(View.VISIBLE);
            } else {
                igvDelete.setVisibility(View.GONE);
            }
            // Spaces are stripped, then one is added after every fourth digit and a trailing space
            // is dropped: "12345678901" becomes "1234 5678 901", and "12345678" gives "1234 5678 "
            // and then "1234 5678".
            String contents = s.toString().trim().replace(" ", "");
            if (contents.length() >= 4) {
                btnSave.setEnabled(true);
                edtCardNumber.removeTextChangedListener(myAddTextListener);
                // 每4位插入一个空格
                String result = "";
                for (int i = 0; i < contents.length(); i++) {
                    result += contents.charAt(i);
                    if ((i + 1) % 4 == 0) {
                        result += " ";
                    }
                }
                // 如果最后一个字符为空格，那么去除
                if (result.endsWith(" ")) {
                    result = result.substring(0, result.length() - 1);
                }
                edtCardNumber.setText(result);
                edtCardNumber.addTextChangedListener(myAddTextListener);
                // Puts the cursor at the end, since setText resets it.
                edtCardNumber.setSelection(edtCardNumber.getText().toString().length());
            }
            // This final check overrides the enable above: "1234" stays four characters and turns
            // save off, while "12345" becomes "1234 5", six characters, and turns it on.
            if (!TextUtil.isEmpty(edtCardNumber.getText().toString()) && !TextUtil.isEmpty(edtName.getText().toString()) && edtCardNumber.getText().toString().length() > 4) {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }


}
