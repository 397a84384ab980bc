/*
 * Lets a signed-in user submit a phone-account password or SMS code and reacts to what the
 * presenter reports back. onCreate fills the phone field from the stored PassWordBean, blocks
 * spaces in the secret field and attaches a watcher that enables submit at three or more
 * characters. On submit, once ApplicationStateManager.isAuthorized reports a user, the text and
 * user ID go to postYanZheng, postChaXun or postPhone. The choice depends on commitState, which
 * the presenter sets through getResultState. commitOK returns RESULT_OK and closes the screen,
 * while back goes through showDialogOrFinish.
 */
package com.talsavik.peppa.action.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.bean.UserStateBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IOnClickListeners;
import com.talsavik.peppa.action.mvp.presenter.PhoneAuthenPersenter;
import com.talsavik.peppa.action.mvp.view.IPhoneAuthView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;

import utils.MySharedData;
import utils.MyUtils;

public class PhoneAuthenticationActivity extends BaseSwipeBackActivity implements IPhoneAuthView {
    /**
     * Replaced in onCreate by the stored copy; its user name also forms the preference key used by
     * showDialogOrFinish.
     */
    PassWordBean passWordBean = new PassWordBean();
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_phone_pwd)
    EditText edtPhonePwd;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    PhoneAuthenPersenter phoneAuthenPersenter;

    PhoneAuthenticationActivity mActivity;

    @BindView(R.id.iv_delete_again)
    ImageView ivDeleteAgain;
    @BindView(R.id.iv_hide)
    ImageView ivHide;

    /**
     * Counts taps on the eye icon. An even count means the text is hidden now, so the next tap
     * shows it.
     */
    int PSDSHOW = 0;

    /**
     * Last state code reported by the presenter. It starts at 0, so the first submit goes to
     * postPhone.
     */
    int commitState = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth);
        ButterKnife.bind(this);
        mActivity = this;
        phoneAuthenPersenter = new PhoneAuthenPersenter(mActivity, mActivity);
        setHeadName(tvHeadName, getString(R.string.phone_auth));
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);

        edtPhone.setText(passWordBean.getUserName());

        APPToolsUtil.setEditTextInhibitInputSpace(edtPhonePwd);

        edtPhonePwd.addTextChangedListener(new MyTextWatcher());
    }

    @OnClick({R.id.tv_back, R.id.iv_delete_again, R.id.tv_forget_password, R.id.btn_commit, R.id.iv_hide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Loading is shown first; the actual post happens only when the authorization
                // check calls onSuccess.
                showLoading(getString(R.string.auting_ing));
                //验证是否已登陆
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(UserBean bean) {

                        // Example: after getResultState(100000) the next submit calls
                        // postYanZheng, after 100004 it calls postChaXun, and with 0 or 100001 it
                        // calls postPhone. Each reads the field text at callback time, not at tap
                        // time.
                        if (commitState == 100000) {
                            phoneAuthenPersenter.postYanZheng(edtPhonePwd.getText().toString(), bean.getBody().getUserId());
                        } else if (commitState == 100004) {
                            phoneAuthenPersenter.postChaXun(edtPhonePwd.getText().toString(),bean.getBody().getUserId());
                        } else {
                            phoneAuthenPersenter.postPhone(edtPhonePwd.getText().toString(), bean.getBody().getUserId());
                        }

                    }
                });
                break;
            case R.id.tv_back:
                showDialogOrFinish();
                break;
            case R.id.tv_forget_password:
                Intent intents = new Intent(mActivity, GetUserPhonePasswordActivity.class);
                startActivity(intents);
                break;
            case R.id.iv_delete_again:
                // Clearing the text also fires MyTextWatcher, which disables the submit button.
                edtPhonePwd.setText("");
                ivDeleteAgain.setVisibility(View.GONE);
                break;
            case R.id.iv_hide:
                // Trace: with PSDSHOW at 0 the tap shows ico_show and reveals the text, then the
                // count becomes 1. The next tap hides the text and sets the count to 2.
                if (PSDSHOW % 2 == 0) {
                    ivHide.setImageResource(R.drawable.ico_show);
                    MyUtils.setPassWordVisible(edtPhonePwd, true);
                } else {
                    ivHide.setImageResource(R.drawable.ico_hide);
                    MyUtils.setPassWordVisible(edtPhonePwd, false);
                }
                PSDSHOW++;
                break;
            default:
                break;
        }
    }

    /**
     * Routes the system back key through the same check as the header back icon.
     */
    @Override
    public void onBackPressed() {
        showDialogOrFinish();
    }

    /**
     * Closes at once if the stored mobile value is not "0" or this user has already seen the
     * prompt; otherwise it shows the popup with code "100094". Both popup buttons store the seen
     * flag under the user name plus this class name, so the prompt appears at most once per user.
     * Only confirm also closes the screen.
     */
    private void showDialogOrFinish() {
        UserStateBean userStateBean = new UserStateBean();
        userStateBean = MySharedData.getAllDate(mActivity, userStateBean);

        // getMobile() must not return null here, or equals throws.
        if (!userStateBean.getMobile().equals("0")
                || MySharedData.sharedata_ReadBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName())) {
            finish();
            return;
        }
        PopupWindowManager mPopupWindowManager = new PopupWindowManager(mActivity);
        mPopupWindowManager.showProblem(new IOnClickListeners() {
            @Override
            public void onClickComfirm() {
                MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);
                finish();
            }

            // Keeps the screen open but still records the flag, so the next back press finishes
            // directly.
            @Override
            public void onClickTryAlgin() {
                MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);
            }
        }, "100094");
    }

    @Override
    public void commitOK() {
        // Lets the caller that started this screen for a result see success.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void getResultState(int state) {
        commitState = state;
        if (state == 100000) {
            edtPhonePwd.setText("");
            edtPhonePwd.setHint(getString(R.string.please_input_sms_code));
            tvForgetPassword.setVisibility(View.GONE);
        } else if (state == 100004) {
            edtPhonePwd.setText("");
            edtPhonePwd.setHint(getString(R.string.please_input_query_pwd));
            tvForgetPassword.setVisibility(View.VISIBLE);
        } else if (state == 100001) {
            edtPhonePwd.setHint(getString(R.string.please_input_query_pwd));
            tvForgetPassword.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reads edtPhonePwd directly instead of the text passed in; both describe the same field.
     */
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (edtPhonePwd.getText().toString().isEmpty()) {
                ivDeleteAgain.setVisibility(View.GONE);
            } else {
                ivDeleteAgain.setVisibility(View.VISIBLE);
            }


            // Example: "12" leaves submit disabled and "123" enables it. Until the first change,
            // the enabled state set by the layout applies.
            if (edtPhonePwd.getText().toString().length() >= 3) {
                btnCommit.setEnabled(true);

            } else {
                btnCommit.setEnabled(false);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
