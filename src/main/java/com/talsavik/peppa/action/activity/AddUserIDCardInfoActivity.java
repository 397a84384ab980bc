/*
 * Collects a cardholder name and a number, then hands both to AddBankActivity. One text watcher is
 * attached to both fields. On every edit it reads both fields again, so it controls the delete
 * icon and the Next button whichever field changed. Next applies length limits before leaving and
 * does not finish this screen. A static reference exposes the live instance to other code until it
 * is destroyed.
 */
package com.talsavik.peppa.action.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.AddBankActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.utils.ToastUtils;

import utils.TextUtil;

//添加持卡人信息
public class AddUserIDCardInfoActivity extends ParentActivity {
    /**
     * Set in onCreate and cleared in onDestroy only when it still points at this instance, so
     * destroying an older instance does not wipe a newer one's reference.
     */
    public static AddUserIDCardInfoActivity mActivity = null;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.iv_delete)
    ImageView tvDelete;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_idcard_number)
    EditText edtIDCardNumber;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_useridcard_info);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.text_title_add_idcard_info));
        initUI();
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void initUI() {
        // The same watcher class serves both fields, because its checks depend on both values
        // together.
        edtName.addTextChangedListener(new UserNameAddTextListener());
        edtIDCardNumber.addTextChangedListener(new UserNameAddTextListener());

        // Hidden at start; the watcher shows it once the number field has non-blank text.
        tvDelete.setVisibility(View.GONE);
    }


    @OnClick({R.id.tv_back, R.id.iv_delete, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete:
                edtIDCardNumber.setText("");
                break;
            case R.id.btn_next:
                // Limits apply to trimmed text. A 17-character name shows a toast and stays here,
                // while exactly 16 passes. No minimum is checked here, because the watcher enables
                // Next only when both fields are non-blank.
                if (edtName.getText().toString().trim().length() > 16) {
                    ToastUtils.topToast(mActivity, "持卡人姓名最多16字符", 0);
                    return;
                }
                if (edtIDCardNumber.getText().toString().trim().length() > 32) {
                    ToastUtils.topToast(mActivity, "银行卡号不能超过32位", 0);
                    return;
                }
                Intent intent = new Intent(mActivity, AddBankActivity.class);
                // Trimmed values are passed on, so surrounding spaces never reach AddBankActivity.
                intent.putExtra(AddBankActivity.Extra_User_Name, edtName.getText().toString().trim());
                intent.putExtra(AddBankActivity.Extra_From_Type, 4);
                intent.putExtra(AddBankActivity.Extra_IDCard_Number, edtIDCardNumber.getText().toString().trim());
                startActivity(intent);
                break;
        }
    }


    class UserNameAddTextListener implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Both fields are read and trimmed, so text made only of spaces counts as empty.
            String userName = edtName.getText().toString().trim();
            String userIDCard = edtIDCardNumber.getText().toString().trim();

            if (TextUtil.isEmpty(userIDCard)) {
                tvDelete.setVisibility(View.GONE);
            } else {
                tvDelete.setVisibility(View.VISIBLE);
            }
            // Next is enabled only while both fields have non-blank text.
            if (TextUtil.isEmpty(userName) || TextUtil.isEmpty(userIDCard)) {
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(true);
            }
        }
    }


}
