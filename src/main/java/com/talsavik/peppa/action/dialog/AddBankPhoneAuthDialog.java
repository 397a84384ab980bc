/*
 * Shows a full-screen dialog with a phone number and a field for a verification code. The caller
 * must set the listener, because both clicks call it directly. Tapping the get-code view starts a
 * TimerAddBankUtils bound to that view, then tells the listener with an empty string. Tapping save
 * passes the trimmed typed code. A text watcher enables save only once enough characters are
 * typed. startVerificationCode starts the same timer without a click.
 */
package com.talsavik.peppa.action.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.utils.TimerAddBankUtils;

import utils.TextUtil;

public class AddBankPhoneAuthDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView tv_user_phone_number;
    private TextView tv_verification_code;
    private TextView tv_get_verification_code;
    private EditText ed_verification_code;
    private Button btn_save;

    private OnClickInterface mOnClickInterface;

    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.mOnClickInterface = onClickInterface;
    }

    public AddBankPhoneAuthDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        mContext = context;
        initView();
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    private void initView() {
        setContentView(R.layout.dialog_addbank_phoneauth);
        tv_user_phone_number = (TextView) findViewById(R.id.tv_user_phone_number);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
        tv_get_verification_code = (TextView) findViewById(R.id.tv_get_verification_code);
        ed_verification_code = (EditText) findViewById(R.id.ed_verification_code);
        btn_save = (Button) findViewById(R.id.btn_save);
        tv_get_verification_code.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        ed_verification_code.addTextChangedListener(new PhoneCodeListener());

    }

    /**
     * A null or empty number leaves the layout's existing text unchanged.
     */
    public void setTextPhoneNumber(String phoneNumber) {
        if (!TextUtil.isEmpty(phoneNumber)) {
            tv_user_phone_number.setText(phoneNumber);
        }

    }

    /**
     * Starts the same timer as the get-code click, but without notifying the listener. Each call
     * creates a new timer bound to the same view.
     */
    public void startVerificationCode() {
        new TimerAddBankUtils(mContext, 60000, 1000, tv_get_verification_code).start();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification_code://获取验证码
                // The timer starts before the listener hears of the request.
                new TimerAddBankUtils(mContext, 60000, 1000, tv_get_verification_code).start();
                mOnClickInterface.onItemClick(R.id.tv_get_verification_code, "");

                break;
            case R.id.btn_save:
                // Trims before passing the code. The enabling check below counts untrimmed text,
                // so typing "123 " enables save, yet the listener receives "123".
                mOnClickInterface.onItemClick(R.id.btn_save, ed_verification_code.getText().toString().trim());

                break;
        }
    }

    /**
     * Keeps btn_save enabled only while the field holds at least four characters. For example,
     * "123" leaves it disabled, a fourth character enables it, and deleting one disables it again.
     * Until the first edit, the button keeps its state from the layout.
     */
    private class PhoneCodeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ed_verification_code.getText().toString().length() >= 4) {
                btn_save.setEnabled(true);
            } else {
                btn_save.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * view is the id of the tapped control, tv_get_verification_code or btn_save; verificationCode
     * is empty for the get-code tap.
     */
    public interface OnClickInterface {
        void onItemClick(int view, String verificationCode);
    }


}
