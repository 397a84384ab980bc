/*
 * Handles the first step of password recovery. The user types a phone number, the submit button is
 * enabled only while ValidationUtils.isMobile accepts the text, and pressing it passes the number
 * and the app's version name to ResetPasswordOnePresenter. The IMoberVerView callback toConnutue
 * then calls sendCode, which RSA-encrypts the number and posts it to ConstantsUrls.SendCode
 * through ISendCodeBiz. The network callback opens PasswordBackTwoActivity with the plain phone
 * number as an extra.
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
import com.talsavik.peppa.action.mvp.Impl.SendCodeImpl;
import com.talsavik.peppa.action.mvp.iBiz.ISendCodeBiz;
import com.talsavik.peppa.action.mvp.presenter.ResetPasswordOnePresenter;
import com.talsavik.peppa.action.mvp.view.IMoberVerView;
import com.talsavik.peppa.action.utils.RsaUtils;
import com.talsavik.peppa.action.utils.UpdateUtils;
import com.talsavik.peppa.action.utils.ValidationUtils;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class PasswordBackOneNumActivity extends ParentActivity implements IMoberVerView {
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_text_phone_name)
    TextView tvTextPhoneName;
    @BindView(R.id.tv_input_phone_no)
    TextView tvInputPhoneNo;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_input_valadation_no)
    TextView tvInputValadationNo;
    @BindView(R.id.tv_input_password)
    TextView tvInputPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_back)
    ImageView tvBack;

    /**
     * Refers to this activity, so the anonymous network callback can reach the activity instead of
     * itself.
     */
    PasswordBackOneNumActivity mActivity;
    /**
     * Created in onCreate, so sendCode must not run before onCreate has finished.
     */
    ISendCodeBiz iSendCodeBiz;
    ResetPasswordOnePresenter resetPasswordOnePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_back_one);
        ButterKnife.bind(this);
        mActivity = this;
        // Registers the watcher that controls the delete icon and the submit button's enabled
        // state on every edit.
        onTextViewChanger();
        setEnabled();
        iSendCodeBiz = new SendCodeImpl();
        // Receives the activity in both constructor arguments. The activity implements
        // IMoberVerView, whose toConnutue method starts sending the code.
        resetPasswordOnePresenter = new ResetPasswordOnePresenter(mActivity, mActivity);
    }

    public void sendCode(String strPhone) {
        showLoading();
        // Sends the constant "10001", the RSA-encrypted phone number and the SendCode URL. The
        // callback below handles the reply.
        iSendCodeBiz.sendCode(mActivity, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T data, Class clazz) {

            }

            @Override
            public void onError(int code, String msg, Class clazz, String url) {
                hideLoading();
                showError(code, msg);
                // Navigation happens in onError. When the reply came from the SendCode URL with
                // code 200, the next screen opens with the unencrypted number under
                // PasswordBackTwoActivity.USERPHONE. For example, code 200 from SendCode shows the
                // message and then starts that screen, while code 500 only shows the error.
                if (url.contains(ConstantsUrls.SendCode)) {
                    if (code == 200) {
                        startActivity(new Intent(mActivity, PasswordBackTwoActivity.class)
                                .putExtra(PasswordBackTwoActivity.USERPHONE, strPhone));
                    }
                }
            }

            @Override
            public void noNetWork() {
                // Forwards the no-network case to the activity's own noNetWork handler.
                mActivity.noNetWork();
            }
        }, "10001", RsaUtils.rsaEncryption(strPhone), ConstantsUrls.SendCode);
    }

    /**
     * Despite its name, it sets the title and enables the phone-number label. It does not change
     * the submit button.
     */
    private void setEnabled() {
        setHeadName(tvHeadName, getString(R.string.password_found));
        tvInputPhoneNo.setEnabled(true);
    }

    private String getPhoneNumber() {
        // Returns the untrimmed text. The button was enabled only if ValidationUtils.isMobile
        // accepted this exact text on the last edit.
        return etTel.getText().toString();
    }

    /**
     * 监听字符变化事件
     */
    private void onTextViewChanger() {
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //输入框发生变化时调用
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strPhone = s.toString();
                // The delete icon depends only on the text being non-empty. Typing a single digit
                // shows the icon while the button stays disabled unless isMobile accepts it.
                if (strPhone.length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                // Validation runs again on every change, so an edit that makes the number invalid
                // disables the button at once.
                boolean b = ValidationUtils.isMobile(strPhone);
                if (b) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.btn_login, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Setting the text to empty fires the watcher, which hides the delete icon and
                // validates the empty text again.
                etTel.setText("");
                break;
            case R.id.btn_login:
                // Shows the loading indicator before the presenter's check. The presenter gets the
                // version name from UpdateUtils and the current phone text.
                showLoading();
                resetPasswordOnePresenter.toMobberVer(UpdateUtils.getVersionName(context), getPhoneNumber());
                break;
        }
    }

    @Override
    public void toConnutue() {
        sendCode(getPhoneNumber());
    }
}
