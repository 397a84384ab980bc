/*
 * Lets the user change the login password on a three-field form (old, new, confirm) and, on
 * success, stores the new value locally and moves on to gesture-lock setup or to
 * HApplication.toIntentClass. A text watcher enables the submit button only while all three fields
 * hold more than five characters, and it shows each field's clear and show/hide icons once that
 * field has text. Submitting checks the old entry against the stored password value, that the two
 * new entries match, and the ValidationUtils rule. It then waits for ApplicationStateManager
 * authorization before handing both passwords, as SafePassword.savePassword returns them, and the
 * user id to UpdatePasswordPresenter, which reports back through updateOK or updateError.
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
import com.talsavik.peppa.action.api.HApplication;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.UpdatePasswordPresenter;
import com.talsavik.peppa.action.mvp.view.IUptatePasswordView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.SafePassword;
import com.talsavik.peppa.action.utils.ValidationUtils;

import utils.MySharedData;
import utils.MyUtils;

/**
 * 修改密码
 */

public class UpdatePasswordActivity extends ParentActivity implements IUptatePasswordView {

   /**
    * The three EditTexts each pair with a clear icon and a show/hide icon, suffixed none, 2 and 3
    * for old, new and confirm.
    */
   @BindView(R.id.edt_old_pwd)
   EditText edtOldPwd;
   @BindView(R.id.edt_new_pwd)
   EditText edtNewPwd;
   @BindView(R.id.edt_confirm_new_pwd)
   EditText edtConfirmNewPwd;
   @BindView(R.id.iv_delete_again)
   ImageView ivDeleteAgain;
   /**
    * MyWatcher turns this on only on length; commit still does the matching and format checks.
    */
   @BindView(R.id.btn_commint)
   Button btnCommint;
   @BindView(R.id.iv_password_hide)
   ImageView ivPasswordHide;
   @BindView(R.id.iv_delete_again2)
   ImageView ivDeleteAgain2;
   @BindView(R.id.iv_password_hide2)
   ImageView ivPasswordHide2;
   @BindView(R.id.iv_delete_again3)
   ImageView ivDeleteAgain3;
   @BindView(R.id.iv_password_hide3)
   ImageView ivPasswordHide3;
   @BindView(R.id.tv_back)
   ImageView tvBack;
   @BindView(R.id.tv_head_name)
   TextView tvHeadName;
   @BindView(R.id.tv_head_right)
   TextView tvHeadRight;
   @BindView(R.id.rl_head)
   RelativeLayout rlHead;
   @BindView(R.id.tv_text1)
   TextView tvText1;
   @BindView(R.id.tv_text2)
   TextView tvText2;
   @BindView(R.id.tv_text3)
   TextView tvText3;
   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_update_login_pwd);
      // Must follow setContentView, since it looks up every @BindView id in the layout just set.
      ButterKnife.bind(this);
      // Created before initUI, so it exists by the time the submit button can be pressed.
      updateInfoPresenter = new UpdatePasswordPresenter(this, this);
      setHeadName(tvHeadName, getString(R.string.update_pwd));
      initUI();
   }

   /**
    * Each field gets its own MyWatcher, but every instance re-reads all three fields, so an edit
    * anywhere re-evaluates the whole form.
    */
   void initUI() {
      edtNewPwd.addTextChangedListener(new MyWatcher());
      edtOldPwd.addTextChangedListener(new MyWatcher());
      edtConfirmNewPwd.addTextChangedListener(new MyWatcher());
   }


   class MyWatcher implements TextWatcher {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         String ss = s.toString();
         // Each field needs at least six characters. With lengths 6, 8 and 6 the button is
         // enabled, but with 6, 8 and 5 it is disabled.
         if (edtNewPwd.getText().toString().length() > 5 && edtOldPwd.getText().toString().length() > 5 && edtConfirmNewPwd.getText().toString().length() > 5) {
            btnCommint.setEnabled(true);
         } else {
            btnCommint.setEnabled(false);
         }
         // Text in a field makes both of its icons visible. Emptying it hides only the clear icon,
         // and the show/hide icon stays as it was.
         if (edtOldPwd.getText().toString().length() > 0) {
            ivPasswordHide.setVisibility(View.VISIBLE);
            ivDeleteAgain.setVisibility(View.VISIBLE);
         } else {
            ivDeleteAgain.setVisibility(View.GONE);
         }
         if (edtNewPwd.getText().toString().length() > 0) {
            ivPasswordHide2.setVisibility(View.VISIBLE);
            ivDeleteAgain2.setVisibility(View.VISIBLE);
         } else {
            ivDeleteAgain2.setVisibility(View.GONE);
         }
         if (edtConfirmNewPwd.getText().toString().length() > 0) {
            ivPasswordHide3.setVisibility(View.VISIBLE);
            ivDeleteAgain3.setVisibility(View.VISIBLE);
         } else {
            ivDeleteAgain3.setVisibility(View.GONE);
         }


      }

      @Override
      public void afterTextChanged(Editable s) {

      }
   }

   UpdatePasswordPresenter updateInfoPresenter;
   /**
    * Reloaded from MySharedData in commit and again in updateOK, and its user id is read inside
    * the authorization callback.
    */
   PassWordBean passWordBean = new PassWordBean();
   void commit() {
      passWordBean = MySharedData.getAllDate(this, passWordBean);//从本地读取帐户信息
      if (SafePassword.savePassword(edtOldPwd.getText().toString()).equals(passWordBean.getPassword())) {//输入的旧密码等于原来的密码（只存其 MD5）
         if (edtNewPwd.getText().toString().equals(edtConfirmNewPwd.getText().toString())) {//新密码匹配
            // ValidationUtils.isTruePassword decides the accepted format; failing it shows the
            // photo_password_auth string.
            if (ValidationUtils.isTruePassword(edtConfirmNewPwd.getText().toString())) {
               showLoading();
               // The loading indicator stays up until this callback answers. Only onSuccess
               // submits, and onError just hides the indicator with no message.
               ApplicationStateManager.isAuthorized(this, MainActivity.class, new ICertificationListener() {
                  @Override
                  public void onSuccess(UserBean userBean) {
                     hideLoading();
                     // The field texts are read again here rather than when commit began, and the
                     // new password is passed before the old one.
                     updateInfoPresenter.commint(SafePassword.savePassword(edtNewPwd.getText().toString()),
                         SafePassword.savePassword(edtOldPwd.getText().toString()), passWordBean.getUserID());
                  }

                  @Override
                  public void onError() {
                     hideLoading();
                  }
               });

            } else {
               makeToast(getResources().getString(R.string.photo_password_auth));
            }
         } else {
            makeToast(getString(R.string.two_newpwd_length_error));
         }
      } else {
         makeToast(getString(R.string.old_pwd_dismiss));
      }
   }

   @Override
   public void updateOK(String token) {
      makeToast("修改成功");
      // Reloads the stored bean before changing password and token, so its other values come from
      // storage rather than from the copy read in commit.
      passWordBean = MySharedData.getAllDate(this, passWordBean);
      passWordBean.setPassword(SafePassword.savePassword(edtNewPwd.getText().toString()));
      passWordBean.setToken(token);
      MySharedData.putAllDate(this, passWordBean);
      if (!ApplicationStateManager.isFirstOpen(this, ApplicationStateManager.FIRST_SET_GUESSPWD)) {//第一次
         ApplicationStateManager.setFirstOpenState(this, ApplicationStateManager.FIRST_SET_GUESSPWD, true);
         startActivity(new Intent(this, GesturesLockSetActivity.class));
      } else if (ApplicationStateManager.getGuesturesPwd(this).isEmpty()) {//没有密码
         startActivity(new Intent(this, GesturesLockSetActivity.class));
      } else {//有密码
         ApplicationStateManager.STATE_GESTURESS = true;
         startActivity(new Intent(this, HApplication.toIntentClass));
      }

      // Each branch above opens another screen, and this screen then finishes whichever one ran.
      finish();
   }

   /**
    * Tap counters for the three show/hide icons. An even count reveals the text and sets ico_show,
    * and an odd count masks it and sets ico_hide. So the first tap (0) shows and the second (1)
    * hides, and the counters never reset.
    */
   int oneTag = 0;
   int twoTag = 0;
   int threeTag = 0;
   @OnClick({R.id.tv_back, R.id.iv_delete_again, R.id.btn_commint, R.id.iv_password_hide,
       R.id.iv_delete_again2, R.id.iv_password_hide2, R.id.iv_delete_again3, R.id.iv_password_hide3})
   public void onClick(View view) {
      // One handler serves all eight bound ids. The clear icons only empty their field, which
      // triggers MyWatcher and so can disable the submit button again.
      switch (view.getId()) {
         case R.id.iv_delete_again:
            edtOldPwd.setText("");
            break;
         case R.id.btn_commint:
            commit();
            break;
         case R.id.iv_password_hide:
            if (oneTag % 2 == 0) {
               ivPasswordHide.setImageResource(R.drawable.ico_show);
               MyUtils.setPassWordVisible(edtOldPwd, true);
            } else {
               MyUtils.setPassWordVisible(edtOldPwd, false);
               ivPasswordHide.setImageResource(R.drawable.ico_hide);
            }
            oneTag++;
            break;

         case R.id.iv_delete_again2:
            edtNewPwd.setText("");
            break;
         case R.id.iv_password_hide2:
            if (twoTag % 2 == 0) {
               MyUtils.setPassWordVisible(edtNewPwd, true);
               ivPasswordHide2.setImageResource(R.drawable.ico_show);
            } else {
               MyUtils.setPassWordVisible(edtNewPwd, false);
               ivPasswordHide2.setImageResource(R.drawable.ico_hide);
            }
            twoTag++;
            break;

         case R.id.iv_delete_again3:
            edtConfirmNewPwd.setText("");
            break;
         case R.id.iv_password_hide3:
            if (threeTag % 2 == 0) {
               MyUtils.setPassWordVisible(edtConfirmNewPwd, true);
               ivPasswordHide3.setImageResource(R.drawable.ico_show);
            } else {
               MyUtils.setPassWordVisible(edtConfirmNewPwd, false);
               ivPasswordHide3.setImageResource(R.drawable.ico_hide);
            }
            threeTag++;
            break;
         case R.id.tv_back:
            finish();
            break;
      }
   }

   @Override
   public void updateError() {
   }
}
