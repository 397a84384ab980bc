/*
 * Runs the phone-and-password login screen and hands the request to LoginPresenter, which reports
 * back through LoginSuccessful or loginError. onCreate binds the views, creates the presenter and
 * prefills the phone field, and only then attaches one text watcher to both fields. The watcher
 * and the slide-unlock listener decide together whether the login button is enabled: they use the
 * typed text while the slider row is hidden, and the slider once loginError has shown it. A
 * successful login writes the user name, the transformed password and the token to shared data. It
 * then either returns RESULT_OK to the caller or opens the gesture-lock setup or the home screen.
 */
package com.talsavik.peppa.action.activity.users;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.api.HApplication;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.mvp.presenter.LoginPresenter;
import com.talsavik.peppa.action.mvp.view.ILoginView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.SafePassword;
import com.talsavik.peppa.action.utils.ValidationUtils;
import com.talsavik.peppa.action.view.SlideUnlockView;

import utils.MySharedData;
import utils.MyUtils;
import utils.TextUtil;

/**
 * Implements ILoginView so that the presenter, which receives this activity as its view, can call
 * back with the login result.
 */
public class LoginActivity extends ParentActivity implements ILoginView {

    @BindView(R.id.tv_back) ImageView tvBack;
    @BindView(R.id.tv_head_name) TextView tvHeadName;
    @BindView(R.id.tv_head_right) TextView tvHeadRight;
    @BindView(R.id.rl_head) RelativeLayout rlHead;
    @BindView(R.id.iv_log) ImageView ivLog;
    @BindView(R.id.et_tel) EditText etTel;
    @BindView(R.id.tv_password) TextView tvPassword;
    @BindView(R.id.et_password) EditText etPassword;
    @BindView(R.id.iv_password_hide) ImageView ivPasswordHide;
    @BindView(R.id.tv_verification_code) TextView tvVerificationCode;
    @BindView(R.id.ed_verification_code) EditText edVerificationCode;
    @BindView(R.id.iv_verification_code) ImageView ivVerificationCode;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.tv_forget_password) TextView tvForgetPassword;
    @BindView(R.id.tv_slider) TextView tvSlider;
    @BindView(R.id.slideUnlockView) SlideUnlockView slideUnlockView;
    @BindView(R.id.tv_text_tel) TextView tvTextTel;
    /**
     * Holds this activity itself; it serves both as the Context and as the ILoginView passed to
     * the presenter.
     */
    LoginActivity mActivity;
    /**
     * Phone number passed in under RegisteredPhoneActivity.TEL_NO. When it is non-null, the phone
     * field stays disabled and the watcher skips the phone delete icon.
     */
    String telNum;
    @BindView(R.id.iv_delete) ImageView ivDelete;
    @BindView(R.id.iv_delete_again) ImageView ivDeleteAgain;
    LoginPresenter loginPresenter;
    @BindView(R.id.rl_slider) RelativeLayout rlSlider;
    /**
     * Click counter for the eye icon, whose parity picks the state: at 0 the password is shown and
     * the count becomes 1; the next click hides it again and the count becomes 2.
     */
    int PSDSHOW = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView and come before any use of the bound fields, which stay null
        // until bind runs.
        ButterKnife.bind(this);
        mActivity = LoginActivity.this;
        setHeadName(tvHeadName, getString(R.string.login));
        setOnUnLockListener();
        loginPresenter = new LoginPresenter(mActivity,mActivity);
        initUI();
        initData();
        // The watcher is attached after initData, so the prefilled phone number does not trigger
        // it; the delete icons and the button keep their layout state until the user next edits a
        // field.
        setEditTextViewListeners(new LockTextChangeListener());
    }

    void initData() {
        PassWordBean passWordBean = new PassWordBean();
        // Loads the stored credentials from shared data into a fresh PassWordBean.
        PassWordBean bean = MySharedData.getAllDate(mActivity, passWordBean);
        telNum = getIntent().getStringExtra(RegisteredPhoneActivity.TEL_NO);
        if (telNum != null) {
            etTel.setText(telNum);
            // The passed-in number cannot be edited. The password clear icon also starts hidden
            // and stays so until the watcher sees password text.
            etTel.setEnabled(false);
            ivDeleteAgain.setVisibility(View.GONE);
        } else if(bean.getUserName()!=null && bean.getPassword()!=null){
            // Only the password's MD5 is stored, so the password itself is typed again.
            etTel.setText(bean.getUserName());
        }
    }

    private void setOnUnLockListener() {
        // Runs when the slide finishes or is undone. A completed slide counts only if the phone
        // passes ValidationUtils.isMobile and the password is non-empty. Otherwise a toast
        // explains why and the slider is reset, so the user must slide again after correcting the
        // field.
        slideUnlockView.setOnUnLockListener(new SlideUnlockView.OnUnLockListener() {
            @Override
            public void setUnLocked(boolean unLocked) {
                if (unLocked) {
                    if (ValidationUtils.isMobile(etTel.getText().toString())) {
                        if (!etPassword.getText().toString().isEmpty()) {
                            setLockTextColor(true);
                        } else {
                            makeToast(getResources().getString(R.string.password_no_null));
                            etTel.setFocusable(true);
                            slideUnlockView.reset();
                        }
                    } else {
                        etTel.setFocusable(true);
                        makeToast(getResources().getString(R.string.please_input_true_phone_no));
                        slideUnlockView.reset();
                    }
                } else {
                    // Undoing the slide disables the login button again.
                    setLockTextColor(false);
                }
            }
        });
    }

    /**
     * True enables the login button and shows the success text in white; false disables it and
     * restores the prompt text in the hint colour.
     */
    private void setLockTextColor(boolean b) {
        if (b) {
            btnLogin.setEnabled(true);
            tvSlider.setText(getString(R.string.validation_ok));
            tvSlider.setTextColor(Color.WHITE);
        } else {
            btnLogin.setEnabled(false);
            tvSlider.setText(getString(R.string.move_right_sliding_validation));
            tvSlider.setTextColor(getResources().getColor(R.color.hint_colr));
        }
    }

    void initUI() {
        tvHeadName.setText(mActivity.getString(R.string.login));
    }

    @OnClick({R.id.tv_back, R.id.iv_password_hide, R.id.iv_verification_code, R.id.btn_login, R.id.tv_forget_password, R.id.iv_delete, R.id.iv_delete_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_password_hide:
                if (PSDSHOW % 2 == 0) {
                    ivPasswordHide.setImageResource(R.drawable.ico_show);
                    MyUtils.setPassWordVisible(etPassword,true);
                } else {
                    ivPasswordHide.setImageResource(R.drawable.ico_hide);
                    MyUtils.setPassWordVisible(etPassword,false);
                }
                PSDSHOW++;
                break;
            case R.id.btn_login:
                // Resetting the slider and disabling the button before the request blocks a second
                // press while it runs. It also means that once the slider is showing, each further
                // attempt needs a fresh slide.
                slideUnlockView.reset();
                setLockTextColor(false);
                showLoading();
                // The presenter receives the password only after it has passed through
                // SafePassword.savePassword, never as typed.
                loginPresenter.login(etTel.getText().toString(),SafePassword.savePassword(etPassword.getText().toString()));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(mActivity,PasswordBackOneNumActivity.class));
                break;
            case R.id.iv_delete:
                etTel.setText("");
                break;
            case R.id.iv_delete_again:
                etPassword.setText("");
                break;
        }
    }

    // 设置两个EditView 监听 修改按钮颜色
    private void setEditTextViewListeners(LockTextChangeListener lockTextChangeListener) {
        // One watcher instance serves both fields, so an edit to either one re-checks both.
        etTel.addTextChangedListener(lockTextChangeListener);
        etPassword.addTextChangedListener(lockTextChangeListener);
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are empty.
     */
    class LockTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While the slider row is visible, an edit made after a completed slide cancels that
            // slide, so the changed input must be validated again.
            if (rlSlider.getVisibility() == View.VISIBLE) {
                // 2: slider is in the unlocked state
                if (slideUnlockView.currentState == 2) {
                    slideUnlockView.reset();
                    setLockTextColor(false);
                }
            } else if (etTel.getText().toString().length() > 0 && etPassword.getText().toString().length() > 0 ) {
                btnLogin.setEnabled(true);
            } else {
                btnLogin.setEnabled(false);
            }
            // With no passed-in number, the phone delete icon is visible and enabled only while
            // the phone field has text.
            if(telNum==null){
                if(etTel.getText().toString().length()>0){
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setEnabled(true);
                }else{
                    ivDelete.setVisibility(View.GONE);
                    ivDelete.setEnabled(false);
                }
            }else{
                etTel.setEnabled(false);
            }

            // The password clear icon tracks whether the password has text, and the eye toggle
            // becomes visible once it does.
            if(etPassword.getText().toString().length()>0){
                ivDeleteAgain.setVisibility(View.VISIBLE);
                ivDeleteAgain.setEnabled(true);
                ivPasswordHide.setVisibility(View.VISIBLE);
            }else{
                ivDeleteAgain.setEnabled(false);
                ivDeleteAgain.setVisibility(View.GONE);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * The stored bean is read first so that fields not set here keep their saved values; then user
     * name, transformed password and token are overwritten and written back.
     */
    @Override
    public void LoginSuccessful(String token) {
        hideLoading();
        makeToast("登录成功");
        PassWordBean passWordBean = new PassWordBean();
        passWordBean = MySharedData.getAllDate(mActivity,passWordBean);
        passWordBean.setUserName(etTel.getText().toString());
        passWordBean.setPassword(SafePassword.savePassword(etPassword.getText().toString()));
        passWordBean.setToken(token);
        MySharedData.putAllDate(mActivity,passWordBean);
        // A non-empty WebUrl entry sends the login back to its caller. The entry is cleared so the
        // next login does not take this path, an open RegisteredPhoneActivity is closed, and
        // RESULT_OK is returned.
        if(!TextUtil.isEmpty(MySharedData.sharedata_ReadString(mActivity,"WebUrl"))){
            MySharedData.sharedata_WriteString(mActivity,"WebUrl","");
            if(RegisteredPhoneActivity.mActivity!=null){
                RegisteredPhoneActivity.mActivity.finish();
            }
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        // When isFirstOpen reports false for FIRST_SET_GUESSPWD, the flag is set to true and
        // gesture setup opens. Otherwise gesture setup opens only when no gesture password is
        // stored, and if one is stored the home class from HApplication is started.
        if (!ApplicationStateManager.isFirstOpen(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD)) {
            ApplicationStateManager.setFirstOpenState(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD, true);
            startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
        } else {
            if(ApplicationStateManager.getGuesturesPwd(mActivity).isEmpty()) {
                startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
            } else {
                ApplicationStateManager.STATE_GESTURESS = true;
                startActivity(new Intent(mActivity, HApplication.toIntentClass));
            }
        }
        // Closing the login screen keeps it out of the back stack after any of these routes.
        finish();
    }

    /**
     * Showing the slider row switches the watcher to its slider path, so after a failed login the
     * button stays disabled until the user slides again.
     */
    @Override
    public void loginError(String message) {
        rlSlider.setVisibility(View.VISIBLE);
        makeToast(message);
    }
}
