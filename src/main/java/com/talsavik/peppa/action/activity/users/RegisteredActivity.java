/*
 * Runs the registration step for the phone number passed in the intent, where the user asks for an
 * SMS code and enters the code, a password and an optional invite code. The input goes to
 * RegisteredPresenter, and the presenter's replies come back through the IRegisteredView methods.
 * isEffectivePhoneNumber starts the resend countdown, registSuccessful saves credentials and token
 * to shared data and picks the next screen, and registBlacklist closes the screen. The TextWatcher
 * only enables or disables the register button by length, and the click handler validates the
 * input again before calling register.
 */
package com.talsavik.peppa.action.activity.users;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.api.HApplication;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.RegisteredBean;
import com.talsavik.peppa.action.mvp.presenter.RegisteredPresenter;
import com.talsavik.peppa.action.mvp.view.IRegisteredView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.SafePassword;
import com.talsavik.peppa.action.utils.TimerUtils;
import com.talsavik.peppa.action.utils.ValidationUtils;

import utils.MySharedData;
import utils.MyUtils;
import utils.TextUtil;

/**
 * 注册：手机号来自上一步，填短信验证码、登录密码和选填的邀请码。注册成功即登录（同 LoginActivity）。
 */
public class RegisteredActivity extends ParentActivity implements IRegisteredView, View.OnClickListener {

    TextView tvHeadName;
    TextView tvGetCode;
    EditText etCode;
    EditText etPassword;
    EditText etInvite;
    ImageView ivPasswordHide;
    Button btnRegist;
    /**
     * Set to this in onCreate and used as the Context for shared data, for intents and for the
     * presenter.
     */
    RegisteredActivity mActivity;
    RegisteredPresenter registeredPresenter;
    TimerUtils timerUtils;
    /**
     * Phone number from the previous step's intent extra, null if the extra is absent; it is sent
     * unchanged to both sendCode and register.
     */
    String telNum;
    /**
     * Tap counter for the eye icon, where an even value means the password is hidden and an odd
     * value means it is shown. Starting at 0, the first tap shows it and makes the counter 1, and
     * the second tap hides it and makes it 2.
     */
    int PSDSHOW = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        mActivity = this;
        tvHeadName = (TextView) findViewById(R.id.tv_head_name);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        etCode = (EditText) findViewById(R.id.et_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        etInvite = (EditText) findViewById(R.id.et_invite);
        ivPasswordHide = (ImageView) findViewById(R.id.iv_password_hide);
        btnRegist = (Button) findViewById(R.id.btn_regist);
        setHeadName(tvHeadName, "注册");
        telNum = getIntent().getStringExtra(RegisteredPhoneActivity.TEL_NO);
        ((TextView) findViewById(R.id.tv_phone)).setText(telNum);
        // The activity is passed as both constructor arguments; the view callbacks further down
        // are implemented by this class.
        registeredPresenter = new RegisteredPresenter(mActivity, mActivity);
        // The countdown is 60000 ms in 1000 ms steps on tvGetCode; it starts only when
        // isEffectivePhoneNumber(true) arrives, not when the link is tapped.
        timerUtils = new TimerUtils(60000L, 1000L, tvGetCode);
        findViewById(R.id.tv_back).setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        ivPasswordHide.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        // One watcher serves both fields, so an edit to either field re-checks both. For example,
        // code "1234" with a 5-character password leaves the button disabled, and a sixth
        // character enables it. The optional invite field is not watched.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnRegist.setEnabled(etCode.getText().length() > 0 && etPassword.getText().length() >= 6);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etCode.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Only requests the code; the countdown waits for the presenter's
                // isEffectivePhoneNumber reply.
                registeredPresenter.sendCode(telNum);
                break;
            case R.id.iv_password_hide:
                if (PSDSHOW % 2 == 0) {
                    ivPasswordHide.setImageResource(R.drawable.ico_show);
                    MyUtils.setPassWordVisible(etPassword, true);
                } else {
                    ivPasswordHide.setImageResource(R.drawable.ico_hide);
                    MyUtils.setPassWordVisible(etPassword, false);
                }
                PSDSHOW++;
                break;
            // Validation repeats here because the watcher only counts characters, while
            // ValidationUtils.isTruePassword applies its own password rule to what was typed.
            case R.id.btn_regist:
                if (TextUtil.isEmpty(etCode.getText().toString())) {
                    makeToast(getString(R.string.please_input_sms_code));
                } else if (!ValidationUtils.isTruePassword(etPassword.getText().toString())) {
                    makeToast(getString(R.string.photo_password_auth));
                } else {
                    // The password is sent as the result of SafePassword.savePassword, not as the
                    // typed text. The invite code is trimmed and is sent as an empty string when
                    // left blank.
                    registeredPresenter.register(telNum, etCode.getText().toString(),
                            SafePassword.savePassword(etPassword.getText().toString()), etInvite.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void isEffectivePhoneNumber(boolean flag) {
        // The countdown keeps the button disabled for 60 s after a code was sent.
        if (flag) {
            timerUtils.start();
        }
    }

    @Override
    public void registSuccessful(String token) {
        makeToast("注册成功");
        // Loads the stored PassWordBean, sets user name, password (in the same SafePassword form
        // sent to register) and token, then writes it back.
        PassWordBean passWordBean = MySharedData.getAllDate(mActivity, new PassWordBean());
        passWordBean.setUserName(telNum);
        passWordBean.setPassword(SafePassword.savePassword(etPassword.getText().toString()));
        passWordBean.setToken(token);
        MySharedData.putAllDate(mActivity, passWordBean);
        // The code countdown is not needed once registration has succeeded.
        timerUtils.cancel();
        // From here on as after a password login.
        if (!TextUtil.isEmpty(MySharedData.sharedata_ReadString(mActivity, "WebUrl"))) {
            MySharedData.sharedata_WriteString(mActivity, "WebUrl", "");
            if (RegisteredPhoneActivity.mActivity != null) {
                RegisteredPhoneActivity.mActivity.finish();
            }
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        // When isFirstOpen is false for FIRST_SET_GUESSPWD, the flag is set and gesture setup
        // opens. Otherwise setup opens while no gesture password is stored, and when one is
        // stored, STATE_GESTURESS is set and HApplication.toIntentClass opens.
        if (!ApplicationStateManager.isFirstOpen(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD)) {
            ApplicationStateManager.setFirstOpenState(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD, true);
            startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
        } else if (ApplicationStateManager.getGuesturesPwd(mActivity).isEmpty()) {
            startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
        } else {
            ApplicationStateManager.STATE_GESTURESS = true;
            startActivity(new Intent(mActivity, HApplication.toIntentClass));
        }
        // Each branch above only starts the next screen, so this screen closes in all of them.
        finish();
    }

    /**
     * No request of this screen replies with a RegisteredBean (both are status replies).
     */
    @Override
    public void getDatas(RegisteredBean result) {
    }

    @Override
    public void registBlacklist() {
        makeToast("该手机号暂不能注册");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer drives tvGetCode once the activity is destroyed.
        timerUtils.cancel();
        super.onDestroy();
    }
}
