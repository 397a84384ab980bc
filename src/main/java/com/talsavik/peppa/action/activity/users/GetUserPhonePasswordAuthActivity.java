/*
 * Lets the user confirm a phone password change with a verification code. On opening, initView
 * fills the phone field from saved data, adds the code field's watcher and starts a 60-second
 * countdown on the get-code label. Tapping the label restarts the countdown and requests a new
 * code. Commit sends the typed code through authPhonePwdVerCode and reacts to the returned error
 * code. One TimerUtils is kept in timerCount so that restarts and onDestroy can cancel it.
 */
package com.talsavik.peppa.action.activity.users;

import android.content.Context;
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

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.mvp.Impl.IGetUserPhonePwdAuthImpl;
import com.talsavik.peppa.action.mvp.iBiz.IGetUserPhonePwdAuthBiz;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.TimerUtils;
import com.talsavik.peppa.action.utils.ToastUtils;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class GetUserPhonePasswordAuthActivity extends ParentActivity {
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
    @BindView(R.id.edt_verification_code)
    EditText edtVrificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationode;
    @BindView(R.id.tv_other_update)
    TextView tvOtherUpdate;
    @BindView(R.id.btn_commit)
    Button btnCommit;


    private Context mContext;

    private IGetUserPhonePwdAuthBiz iGetUserPhonePwdAuthBiz;
    private PassWordBean passWordBean = new PassWordBean();
    /**
     * Countdown length in milliseconds, 60 seconds, ticking every 1000 ms as set in startTimer.
     */
    private int LONGTIME = 60000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_userphone_password_auth);
        ButterKnife.bind(this);
        mContext = this;
        setHeadName(tvHeadName,getApplicationContext().getResources().getString(R.string.text_title_userphonepwd_auth));

        // initView runs before the biz object is created; it only reads saved data and starts the
        // timer, so it does not need iGetUserPhonePwdAuthBiz.
        initView();

        iGetUserPhonePwdAuthBiz = new IGetUserPhonePwdAuthImpl();
    }


    private void initView(){
        passWordBean = MySharedData.getAllDate(mContext,passWordBean);
        edtPhone.setText(passWordBean.getUserName());

        APPToolsUtil.setEditTextInhibitInputSpace(edtVrificationCode);
        edtVrificationCode.addTextChangedListener(new MyTextWatcher());

        // The countdown starts as soon as the screen opens, before any tap on the label.
        startTimer();
    }

    /**
     * Holds at most one timer; startTimer replaces it and onDestroy cancels and clears it.
     */
    private TimerUtils timerCount;

    private void startTimer() {
        // Cancelling the old timer first stops two countdowns from writing to the same label after
        // a restart.
        if (timerCount != null) {
            timerCount.cancel();
        }
        timerCount = new TimerUtils(LONGTIME, 1000L, tvGetVerificationode);
        timerCount.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and dropped here so it does not keep running after the screen is
        // gone.
        if (timerCount != null) {
            timerCount.cancel();
            timerCount = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_back, R.id.tv_other_update, R.id.btn_commit, R.id.tv_get_verification_code})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_other_update:
                startActivity(new Intent(mContext,GetPhoneNumberActivity.class));
                break;
            case R.id.tv_get_verification_code:
                // Each tap restarts the timer on the same label and then asks for a code. Every
                // status reply is shown through showError, and no network shows the network toast.
                startTimer();
                iGetUserPhonePwdAuthBiz.sendNewPhoneVerCode(mContext, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                        GetUserPhonePasswordAuthActivity.this.noNetWork();
                    }

                    // Success needs no action, since the countdown was restarted before the
                    // request.
                    @Override
                    public <T> void onSuccess(T data, Class tClass) {

                    }

                    @Override
                    public void onError(int errorCode, String error_content, Class bean, String url) {
                        showError(errorCode, error_content);
                    }
                });
                break;
            case R.id.btn_commit:
                // There is no length check here; the watcher enables the button once at least one
                // character is typed.
                showLoading();
                iGetUserPhonePwdAuthBiz.authPhonePwdVerCode(mContext, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                        hideLoading();
                    }

                    @Override
                    public <T> void onSuccess(T data, Class tClass) {
                        hideLoading();
                    }

                    @Override
                    public void onError(int errorCode, String error_content, Class bean, String url) {
                        hideLoading();
                        // 100000 and 100002 toast the server's text and stay on the screen, 100003
                        // toasts and closes, and anything else goes to showError. Every branch
                        // runs after hideLoading.
                        if(errorCode == 100000){ToastUtils.topToast(mContext,error_content,0);
                        }
                        else if(errorCode == 100003){ToastUtils.topToast(mContext,error_content,0);
                            finish();
                        }
                        else if(errorCode == 100002){ToastUtils.topToast(mContext,error_content,0);
                        }
                        else showError(errorCode, error_content);
                    }
                },edtVrificationCode.getText().toString());

                break;
        }
    }
    /**
     * Enables commit only while the code field is non-empty; the other two callbacks do nothing.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (edtVrificationCode.getText().toString().length() >= 1) {
                btnCommit.setEnabled(true);
            } else btnCommit.setEnabled(false);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
