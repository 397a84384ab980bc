/*
 * Unlocks the app with a drawn gesture, comparing the drawn pattern against the stored gesture
 * password and, on a match, logging in again with the saved user name and password. The login
 * result comes back through the callback's onError with a status code: 200 stores the returned
 * token, sets the gesture flag and opens MainActivity; any other code clears the token and sends
 * the user to RegisteredPhoneActivity. A wrong pattern shows a toast and the error state, then
 * clears itself after one second. The header, the phone hint and the "password login" link are set
 * up by initUI and handled in onClick.
 */
package com.talsavik.peppa.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.mvp.Impl.LoginImpl;
import com.talsavik.peppa.action.mvp.iBiz.ILoginBiz;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.SafePassword;
import com.talsavik.peppa.action.view.GesturesView;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class GesturesToUnLockActivity extends ParentActivity {
    GesturesToUnLockActivity mActivity;
    ILoginBiz iLoginBiz;
    @BindView(R.id.multi_tv_token_time_hint)
    TextView multiTvTokenTimeHint;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.mPassWordView)
    GesturesView mPassWordView;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Saved credentials, loaded from shared data in onCreate; the login reads the user name and
     * password from it and writes the new token back into it.
     */
    PassWordBean passWordBean;
    String toLogin;
    /**
     * Intent extra key whose value onCreate reads into toLogin.
     */
    public static String TO_LOGING = "to_loging";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gestures);
        ButterKnife.bind(this);
        mActivity = this;
        toLogin = getIntent().getStringExtra(TO_LOGING);
        iLoginBiz = new LoginImpl();
        passWordBean = new PassWordBean();
        // The fresh bean is passed as the object to fill, and the returned value replaces the
        // field.
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        // The stored gesture is read once here and captured by the listener, so each comparison in
        // onComplete uses this value.
        String s = ApplicationStateManager.getGuesturesPwd(mActivity);
        mPassWordView.setOnCompleteListener(new GesturesView.OnCompleteListener() {
            @Override
            public void onComplete(String mPassword) {
                // Only a non-empty pattern that equals the stored gesture starts a login; other
                // input falls to the branches below.
                if (mPassword != null && mPassword.length() > 0 && s.equals(mPassword)) {
                    showLoading();
                    // The third credential argument is passed as an empty string; the user name
                    // and password come from the bean loaded above.
                    iLoginBiz.login(context, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
                        @Override
                        public void onError(int errorCode, String arg1, Class clazz, String extra) {
                            hideLoading();
                            if (errorCode == 200) {
                                passWordBean.setToken(arg1);
                                MySharedData.putAllDate(mActivity, passWordBean);
                                // Process-wide static flag marking that the gesture check has
                                // passed.
                                ApplicationStateManager.STATE_GESTURESS = true;
                                startActivity(new Intent(mActivity, MainActivity.class));
                                finish();
                            } else {
                                // On a failed login the stored token is cleared before the user is
                                // sent to phone login, and the server message is shown.
                                ApplicationStateManager.exitToken(context);
                                finish();
                                startActivity(new Intent(context, RegisteredPhoneActivity.class));
                                showError(errorCode, arg1);
                            }
                        }

                        @Override
                        public <T> void onSuccess(T t, Class clazz) {

                        }

                        @Override
                        public void noNetWork() {

                        }
                    }, passWordBean.getUserName(), passWordBean.getPassword(), "");

                } else if (mPassword.length() == 0) {
                    // An empty drawing resets the view with no error.
                    mPassWordView.clearPassword();
                } else {
                    // Wrong pattern: show the error state, then clear it after 1000 ms so the user
                    // can try again.
                    makeToast("手势密码错误");
                    mPassWordView.error();
                    mPassWordView.clearPassword(1000L);
                }
            }
        });


        initUI();
    }


    /**
     * Must run after ButterKnife.bind and after passWordBean is loaded, since it uses both the
     * bound views and the user name.
     */
    private void initUI() {
        tvBack.setImageResource(R.drawable.ico_close);
        setHeadName(tvHeadName, getString(R.string.gestures_to_conntiue));
        tvJump.setText(getString(R.string.user_pwd_to_login));
        // The masked phone number is shown only when a user name is saved.
        if (!passWordBean.getUserName().isEmpty()) {
            multiTvTokenTimeHint.setText(SafePassword.encryptionPhoneNum(passWordBean.getUserName()));
        }
    }


    @OnClick({R.id.tv_back, R.id.multi_tv_token_time_hint, R.id.tv_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.multi_tv_token_time_hint:
                // Tapping the hint clears the current pattern after 10 ms.
                mPassWordView.clearPassword(10L);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_jump:
                // The saved user name goes along as TEL_NO, and finish() removes this screen from
                // the back stack.
                Intent user_intent = new Intent(mActivity, RegisteredPhoneActivity.class);
                user_intent.putExtra(RegisteredPhoneActivity.TEL_NO, passWordBean.getUserName());
                startActivity(user_intent);
                finish();
                break;
        }
    }

}
