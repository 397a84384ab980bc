/*
 * Collects the verification code for the phone number passed in the starting intent and checks it
 * with IMobpwdpreBiz.modpwdpre. onCreate reads the phone number, enables the submit button only
 * while the code field is non-empty and starts a TimerUtils on the resend label. The timer is
 * replaced on each resend and cancelled in onDestroy. When the check reports state 200, the phone
 * number and code are passed to PasswordBackThreeActivity under the USERPHONE and USERCODE keys.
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

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.Impl.IMobpwdpreImpl;
import com.talsavik.peppa.action.mvp.Impl.SendCodeImpl;
import com.talsavik.peppa.action.mvp.iBiz.IMobpwdpreBiz;
import com.talsavik.peppa.action.utils.RsaUtils;
import com.talsavik.peppa.action.utils.TimerUtils;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

//第二步：输入验证码
public class PasswordBackTwoActivity extends ParentActivity {
  @BindView(R.id.tv_back)
  ImageView tvBack;
  @BindView(R.id.tv_head_name)
  TextView tvHeadName;
  @BindView(R.id.tv_head_right)
  TextView tvHeadRight;
  @BindView(R.id.rl_head)
  RelativeLayout rlHead;
  @BindView(R.id.tv_input_phone_no)
  TextView tvInputPhoneNo;
  PasswordBackTwoActivity mActivity;
  @BindView(R.id.tv_input_valadation_no)
  TextView tvInputValadationNo;
  @BindView(R.id.ed_verification_code)
  EditText edVerificationCode;
  @BindView(R.id.tv_verification_code)
  TextView tvVerificationCode;
  @BindView(R.id.tv_get_verification_code)
  TextView tvGetVerificationCode;
  @BindView(R.id.tv_input_password)
  TextView tvInputPassword;
  @BindView(R.id.btn_setpassword)
  Button btnSetpassword;

  private String userPhone = "";
  /**
   * Shared extra keys: PasswordBackThreeActivity reads both, and this screen reads USERPHONE from
   * its own starting intent.
   */
  public static String USERPHONE = "userPhone";
  public static String USERCODE = "userCode";

  IMobpwdpreBiz iMobpwdpreBiz;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_password_back_two);
    ButterKnife.bind(this);
    mActivity = this;
    iMobpwdpreBiz = new IMobpwdpreImpl();
    // getStringExtra returns null when the extra is absent, which replaces the empty default.
    userPhone = getIntent().getStringExtra(USERPHONE);
    setEnable();
    setTextChange();
    startTimer();

  }

  private void setEnable () {
    setHeadName(tvHeadName, getString(R.string.password_found));
    tvInputValadationNo.setEnabled(true);

  }


  /**
   * Read fresh at each use, so the code sent to modpwdpre and the one passed on are whatever the
   * field holds at that moment.
   */
  private String getCode () {
    return edVerificationCode.getText().toString();
  }



  private TimerUtils timerCount;

  private void startTimer() {
    // Any earlier timer is cancelled before a new one is created on the same label, so each resend
    // tap starts a fresh period.
    if (timerCount != null) {
      timerCount.cancel();
    }
    timerCount = new TimerUtils( 60000L,  1000L, tvGetVerificationCode);
    timerCount.start();
  }

  @Override
  protected void onDestroy() {
    // Stops the timer and drops the reference before the activity goes away; the null check covers
    // the case where no timer was started.
    if (timerCount != null) {
      timerCount.cancel();
      timerCount = null;
    }
    super.onDestroy();
  }

  private void setTextChange(){
    edVerificationCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the whole current text, so a single character is enough to enable the button,
        // and emptying the field disables it again.
        if(!s.toString().isEmpty()){
          btnSetpassword.setEnabled(true);
        }else {
          btnSetpassword.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @OnClick({R.id.tv_back, R.id.tv_get_verification_code, R.id.btn_setpassword})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
      case R.id.tv_get_verification_code:
        // The phone number goes through RsaUtils.rsaEncryption before the request. Nothing happens
        // on success, while errors and lost connectivity are passed to the activity's own
        // handlers.
        new SendCodeImpl().sendCode(this, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
          @Override
          public <T> void onSuccess(T result, Class clazz) {
          }

          @Override
          public void noNetWork() {
            mActivity.noNetWork();
          }

          @Override
          public void onError(int state, String msg, Class clazz, String tag) {
            showError(state, msg);
          }
        }, "10001", RsaUtils.rsaEncryption(userPhone), ConstantsUrls.SendCode);
        // The timer restarts as soon as the request is issued, not when it succeeds.
        startTimer();
        break;
      case R.id.btn_setpassword:
        // The loading indicator is hidden in onError, the callback that also carries the check
        // result.
        showLoading();
        iMobpwdpreBiz.modpwdpre(this, new INetWorkCallBack() {
          @Override
          public <T> void onSuccess(T result, Class clazz) {
          }

          @Override
          public void noNetWork() {
            mActivity.noNetWork();
          }

          @Override
          public void onError(int state, String msg, Class clazz, String tag) {
            hideLoading();
            // A state of 200 delivered through onError opens the next screen with the phone number
            // and the code as currently typed; any other state is shown with showError, and the
            // user stays here.
            if (state==200) {
              startActivity(new Intent(mActivity, PasswordBackThreeActivity.class).putExtra(USERPHONE,
                  userPhone).putExtra(USERCODE, getCode()));
            }else{
              showError(state,msg);
            }
          }
        }, userPhone, getCode());
        break;
    }
  }
}
