/*
 * Lets the user enter a new password twice and submits it with the phone number and code that
 * PasswordBackTwoActivity passed in its intent. onCreate binds the views, sets the header and
 * attaches one text watcher to both fields, then reads the extras and creates the
 * ResetPasswordPresenter. The presenter reports back through resetPasswordOK or
 * resetPasswordError. On success the stored credentials are updated and the user is sent either to
 * gesture-lock setup or to HApplication.toIntentClass, after which this screen closes.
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
import com.talsavik.peppa.action.api.HApplication;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.mvp.presenter.ResetPasswordPresenter;
import com.talsavik.peppa.action.mvp.view.IResetPasswordView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.SafePassword;

import utils.MySharedData;
import utils.MyUtils;

//第三步 设置密码
public class PasswordBackThreeActivity extends ParentActivity implements
    IResetPasswordView{
  PasswordBackThreeActivity mActivity;
  /**
   * These start empty, but getIntentDatas overwrites them, and getStringExtra returns null for a
   * missing key.
   */
  String userPhone = "";
  String useCode = "";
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
  @BindView(R.id.tv_input_valadation_no)
  TextView tvInputValadationNo;
  @BindView(R.id.tv_input_password)
  TextView tvInputPassword;
  @BindView(R.id.tv_password)
  TextView tvPassword;
  @BindView(R.id.et_password)
  EditText etPassword;
  @BindView(R.id.tv_password_again)
  TextView tvPasswordAgain;
  @BindView(R.id.et_password_again)
  EditText etPasswordAgain;
  @BindView(R.id.iv_password_hide)
  ImageView ivPasswordHide;
  @BindView(R.id.btn_setpassword)
  Button btnSetpassword;
  @BindView(R.id.iv_delete_again)
  ImageView ivDeleteAgain;
  @BindView(R.id.iv_delete_again2)
  ImageView ivDeleteAgain2;
  @BindView(R.id.iv_password_hide2)
  ImageView ivPasswordHide2;

  int Tag = 0;
  /**
   * Tap counters whose parity picks the state. An even count means the next tap shows the text and
   * an odd count means it hides it, so the first tap on each eye icon reveals its password.
   */
  int PASSWORDTAG = 0;
  int PASSWORD2TAG = 0;

  ResetPasswordPresenter resetPasswordPresenter;
  PassWordBean passWordBean = new PassWordBean();


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_password_three);
    // Binding must come before setEnable and setTextChange, because both use the bound view
    // fields.
    ButterKnife.bind(this);
    mActivity = this;
    setEnable();
    setTextChange();
    getIntentDatas();
    // This activity is both the context and the IResetPasswordView that receives the result
    // callbacks.
    resetPasswordPresenter = new ResetPasswordPresenter(mActivity, this);
  }

  void getIntentDatas() {
    // The keys are PasswordBackTwoActivity's public constants, so both screens use the same extra
    // names.
    userPhone = getIntent().getStringExtra(PasswordBackTwoActivity.USERPHONE);
    useCode = getIntent().getStringExtra(PasswordBackTwoActivity.USERCODE);
  }


  /**
   * This is an exact string comparison, so two empty fields count as a match; the button stays
   * disabled until both fields hold at least six characters.
   */
  boolean isPassword() {
    if (etPassword.getText().toString().equals(etPasswordAgain.getText().toString())) {
      return true;
    }
    return false;
  }

  void postCode() {
    // Only the second field is sent, since onClick calls this only after isPassword has found it
    // equal to the first; phone and code go out as received.
    resetPasswordPresenter.toResetPassword(userPhone, SafePassword.savePassword(etPasswordAgain
        .getText().toString()), useCode);
  }

  private void setEnable() {
    setHeadName(tvHeadName, getString(R.string.password_found));
    tvInputPassword.setEnabled(true);

  }

  private void setTextChange() {
    // One watcher serves both fields; it rechecks both on every change, so it does not need to
    // know which one fired.
    PasswordChangeLister passwordChangeLister = new PasswordChangeLister();
    etPassword.addTextChangedListener(passwordChangeLister);
    etPasswordAgain.addTextChangedListener(passwordChangeLister);
  }

  private void setPasswordType() {
    if (Tag % 2 == 0) {
      MyUtils.setPassWordVisible(etPasswordAgain, true);
    }
    else {
      MyUtils.setPassWordVisible(etPasswordAgain, false);
    }
    Tag++;
  }

  @OnClick({R.id.tv_back, R.id.btn_setpassword, R.id.iv_delete_again, R.id.iv_delete_again2,
      R.id.iv_password_hide, R.id.iv_password_hide2})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;

      case R.id.btn_setpassword:
        // The watcher has already enforced the length rule for the button, so here only equality
        // is left to check.
        if (isPassword()) {
          postCode();
        }
        else {
          makeToast(getString(R.string.password_difrence));
        }
        break;
      case R.id.iv_delete_again:
        // Clearing the text fires the watcher, which then hides this clear icon and disables the
        // button.
        etPassword.setText("");
        break;
      case R.id.iv_delete_again2:
        etPasswordAgain.setText("");
        break;
      case R.id.iv_password_hide:
        // Example: PASSWORDTAG 0 shows the text and sets ico_show, and the counter becomes 1; the
        // next tap sees 1, hides the text, sets ico_hide and makes it 2.
        if (PASSWORDTAG % 2 == 0) {
          MyUtils.setPassWordVisible(etPassword, true);
          ivPasswordHide.setImageResource(R.drawable.ico_show);
        }
        else {
          ivPasswordHide.setImageResource(R.drawable.ico_hide);
          MyUtils.setPassWordVisible(etPassword, false);
        }
        PASSWORDTAG++;
        break;
      case R.id.iv_password_hide2:
        if (PASSWORD2TAG % 2 == 0) {
          MyUtils.setPassWordVisible(etPasswordAgain, true);
          ivPasswordHide2.setImageResource(R.drawable.ico_show);
        }
        else {
          ivPasswordHide2.setImageResource(R.drawable.ico_hide);
          MyUtils.setPassWordVisible(etPasswordAgain, false);
        }
        PASSWORD2TAG++;
        break;
    }
  }

  @Override
  public void resetPasswordOK(String token) {
    makeToast("登录成功");
    //登录成功，存共享数据
    PassWordBean passWordBean = new PassWordBean();
    // Loads the stored values into the bean before user name, password and token are overwritten
    // and the bean is written back.
    passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
    passWordBean.setUserName(userPhone);
    // The password is stored in the same SafePassword.savePassword form that postCode sent to the
    // presenter.
    passWordBean.setPassword(SafePassword.savePassword(etPasswordAgain.getText().toString()));
    passWordBean.setToken(token);
    MySharedData.putAllDate(mActivity, passWordBean);

    //判断是否需要设置手势密码
    if( !ApplicationStateManager.isFirstOpen(mActivity,ApplicationStateManager
        .FIRST_SET_GUESSPWD)){
      //从未登录过
      ApplicationStateManager.setFirstOpenState(mActivity, ApplicationStateManager
          .FIRST_SET_GUESSPWD, true);
      // This branch runs when FIRST_SET_GUESSPWD is not yet set. Because the flag is set just
      // above, later successful resets take the else branch.
      Intent setting = new Intent(mActivity, GesturesLockSetActivity.class);
      startActivity(setting);
    }else{
      //已经登录过：以前设置有手势密码就直接进入，没有则跳转手势密码设置页面
      if(ApplicationStateManager.getGuesturesPwd(mActivity).isEmpty()){
        // The flag is set but no gesture password is stored, so setup is opened again.
        Intent setting = new Intent(mActivity, GesturesLockSetActivity.class);
        startActivity(setting);
      }else{
        // A gesture password is on file, so STATE_GESTURESS is set before the
        // HApplication.toIntentClass screen is opened.
        ApplicationStateManager.STATE_GESTURESS = true;
        startActivity(new Intent(mActivity,HApplication.toIntentClass));
      }
    }
    // All three paths end here, so the reset form is closed whichever screen was opened.
    finish();
  }

  @Override
  public void resetPasswordError() {
  }

  /**
   * Only onTextChanged does any work; the other two methods are required by TextWatcher.
   */
  class PasswordChangeLister implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Both fields are read rather than s, because the same watcher is attached to each.
      if (etPassword.getText().toString().length() > 0) {
        ivDeleteAgain.setVisibility(View.VISIBLE);
      }
      else {
        ivDeleteAgain.setVisibility(View.GONE);
      }
      if (etPasswordAgain.getText().toString().length() > 0) {
        ivDeleteAgain2.setVisibility(View.VISIBLE);
      }
      else {
        ivDeleteAgain2.setVisibility(View.GONE);
      }
      // Each field needs six or more characters. Lengths 6 and 5 keep the button disabled, while 6
      // and 6 enable it even when the texts differ; onClick then reports the mismatch.
      if (etPassword.getText().toString().length() >= 6 && etPasswordAgain.getText()
          .toString().length() >= 6) {
        btnSetpassword.setEnabled(true);
      }
      else {
        btnSetpassword.setEnabled(false);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  }

}
