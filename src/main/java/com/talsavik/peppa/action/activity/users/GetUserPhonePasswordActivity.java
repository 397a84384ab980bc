/*
 * Lets the user set a new password tied to a phone number, checking its length before sending it
 * through IGetUserPhonePwdAuthBiz.setNewPhonePwd. onCreate binds the views, creates the biz object
 * and then runs initView. initView fills the phone field from the saved PassWordBean and sets up
 * the password field's watcher, space filter and two-size hint. Every click goes through onClick:
 * back closes the screen, the other-update link opens GetPhoneNumberActivity, the eye icon toggles
 * visibility, the clear icon empties the field, and commit sends the password. The server's error
 * code decides what happens next: one code leads on to GetUserPhonePasswordAuthActivity and
 * another closes the screen.
 */
package com.talsavik.peppa.action.activity.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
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
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.mvp.Impl.IGetUserPhonePwdAuthImpl;
import com.talsavik.peppa.action.mvp.iBiz.IGetUserPhonePwdAuthBiz;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ToastUtils;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.MyUtils;

public class GetUserPhonePasswordActivity extends BaseSwipeBackActivity {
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
    @BindView(R.id.tv_other_update)
    TextView tvOtherUpdate;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.iv_delete_again)
    ImageView ivDeleteAgain;

    private Context mContext;
    /**
     * Starts empty and is replaced in initView by whatever MySharedData.getAllDate returns for it;
     * only its user name is read on this screen.
     */
    private PassWordBean passWordBean = new PassWordBean();

    /**
     * Set in onCreate and used by the commit branch of onClick, so it must exist before any click
     * can arrive.
     */
    private IGetUserPhonePwdAuthBiz iGetUserPhonePwdAuthBiz;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_userphone_password);
        ButterKnife.bind(this);
        mContext = this;
        setHeadName(tvHeadName,getApplicationContext().getResources().getString(R.string.text_title_getuserphonepwd));

        iGetUserPhonePwdAuthBiz = new IGetUserPhonePwdAuthImpl();
        initView();
    }



    private void initView(){
        passWordBean = MySharedData.getAllDate(mContext,passWordBean);
        // The saved user name is only shown; the commit call passes the context, the callback and
        // the password text.
        edtPhone.setText(passWordBean.getUserName());

        // The watcher shows the clear icon and enables commit whenever the field holds at least
        // one character.
        edtPhonePwd.addTextChangedListener(new MyTextWatcher());
        APPToolsUtil.setEditTextInhibitInputSpace(edtPhonePwd);
        // Two strings are joined and sized by getSpannable, so the first seven characters of the
        // combined text are larger than the rest.
        edtPhonePwd.setHint(getSpannable(getResources().getString(R.string.text_set_service_phonepwd)+getResources().getString(R.string.text_set_service_phonepwd_tip)));
    }

    @OnClick({R.id.tv_back, R.id.tv_other_update, R.id.btn_commit, R.id.iv_hide, R.id.iv_delete_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_other_update:
                startActivity(new Intent(mContext,GetPhoneNumberActivity.class));
                break;
            case R.id.btn_commit:
                // Length is checked only at commit. For example, 3 characters gives the under-four
                // toast, 13 gives the over-twelve toast, and anything from 4 to 12 goes to the
                // server.
                if(edtPhonePwd.getText().toString().length()<4)
                    ToastUtils.topToast(mContext,getResources().getString(R.string.text_pwd_less_4place),0);
                else if((edtPhonePwd.getText().toString().length()>12))
                    ToastUtils.topToast(mContext,getResources().getString(R.string.text_pwd_pass_12place),0);
                else {
                    // Each of the three callbacks calls hideLoading first, so the indicator shown
                    // here is taken down whatever the reply.
                    showLoading();
                    iGetUserPhonePwdAuthBiz.setNewPhonePwd(mContext, new INetWorkCallBack() {
                        @Override
                        public void noNetWork() {
                            hideLoading();
                        }

                        @Override
                        public <T> void onSuccess(T data, Class tClass) {
                            // Success only hides loading; the screen stays open and nothing moves
                            // on.
                            hideLoading();
                        }

                        @Override
                        public void onError(int errorCode, String error_content, Class bean, String url) {
                            hideLoading();
                            // Code 100000 opens the verification-code screen, and finish after
                            // startActivity means going back does not return here.
                            if(errorCode == 100000){
                                Intent intent = new Intent(mContext,GetUserPhonePasswordAuthActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            else if(errorCode == 100003){
                                finish();
                            }
                            else if(errorCode == 100002){
                                ToastUtils.topToast(mContext,error_content,0);
                            }
                            else showError(errorCode, error_content);
                        }
                    },edtPhonePwd.getText().toString());
                }
                break;
            case R.id.iv_hide:
                // An even PSDSHOW means the password is hidden now, so this tap shows it and swaps
                // the icon. Starting from 0, the first tap reveals, the second hides, the third
                // reveals again.
                if(PSDSHOW%2 == 0){
                    ivHide.setImageResource(R.drawable.ico_show);
                    MyUtils.setPassWordVisible(edtPhonePwd,true);
                } else{
                    ivHide.setImageResource(R.drawable.ico_hide);
                    MyUtils.setPassWordVisible(edtPhonePwd,false);
                }
                PSDSHOW++;
                break;
            case R.id.iv_delete_again:
                // Emptying the field also fires MyTextWatcher, which disables commit as well as
                // hiding the clear icon.
                edtPhonePwd.setText("");
                ivDeleteAgain.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Tap counter for the eye icon; only whether it is even or odd is used.
     */
    private int PSDSHOW = 0;


    // First 7 characters of the hint in a larger size than the rest
    @NonNull
    private Spannable getSpannable(String text) {
        // The true flag makes both sizes dip units. For example, a 20-character hint gets
        // characters 0 to 6 at 15 and 7 to 19 at 12.
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new AbsoluteSizeSpan(15, true), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(12, true), 7, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new SpannableString(ss);
    }

    class MyTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher reads the field itself rather than s. Empty text hides the clear icon
            // and disables commit, and one or more characters do the opposite. A short password
            // can therefore be committed and is caught by the length toasts.
            if (edtPhonePwd.getText().toString().isEmpty()) {
                ivDeleteAgain.setVisibility(View.GONE);
            } else ivDeleteAgain.setVisibility(View.VISIBLE);
            if (edtPhonePwd.getText().toString().length() >= 1) {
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
