/*
 * Asks for a phone number, then sends the user on to login or registration, and offers a dialog
 * for switching the server base URLs. In onCreate the activity binds its views and registers
 * itself as the field's text watcher. It then prefills the last saved number, so the watcher's
 * rules already apply to the prefilled text. Pressing next checks the number, shows loading and
 * hands the number to RegisteredPhonePresenter. The screen then continues in its
 * IRegisterOrLoginView callbacks, toLogin or toRegister, each of which opens the next screen with
 * the number under TEL_NO.
 */
package com.talsavik.peppa.action.activity.users;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.talsavik.peppa.action.activity.ProjectAddressActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.presenter.RegisteredPhonePresenter;
import com.talsavik.peppa.action.mvp.view.IRegisterOrLoginView;
import com.talsavik.peppa.action.utils.ValidationUtils;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * Description：注册手机页面
 */
public class RegisteredPhoneActivity extends ParentActivity implements
        TextWatcher, IRegisterOrLoginView {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_log)
    ImageView ivLog;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Starts as an empty bean and is replaced in initUI by the copy loaded from MySharedData;
     * toLogin writes the entered number back into it before saving it.
     */
    PassWordBean passWordBean = new PassWordBean();
    @BindView(R.id.tv_baseurl)
    TextView mTvBaseUrl;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private AlertDialog mUrlChangeDialog;
    /**
     * Exact length the field must reach before next is enabled: 10 typed characters keep the
     * button disabled, and the 11th enables it.
     */
    private static int PHONE_LENGTH = 11;
    /**
     * Static reference to the most recently created instance, set in onCreate and cleared in
     * onDestroy.
     */
    public static RegisteredPhoneActivity mActivity;
    /**
     * Intent extra key under which both toLogin and toRegister pass the entered number.
     */
    public static String TEL_NO = "tel_no";
    RegisteredPhonePresenter registeredPhonePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_phone);
        ButterKnife.bind(this);
        mActivity = this;
        // Registered before initUI, so the setText of a saved number also runs onTextChanged and
        // enables next when the saved number has 11 characters.
        phoneChangeListeners(this);
        setHeadName(tvHeadName, getResources().getString(R.string.registered_or_login));
        registeredPhonePresenter = new RegisteredPhonePresenter(this, this);

        initUI();
    }

    private void initUI() {
        passWordBean = (PassWordBean) MySharedData.getAllDate(this, passWordBean);
        // A null or empty saved name leaves the field blank and the delete icon as the layout sets
        // it.
        if (passWordBean.getUserName() != null && passWordBean.getUserName().length() > 0) {
            etTel.setText(passWordBean.getUserName());
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_next, R.id.tv_baseurl, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.btn_next://下一步
                // The enabled button only guarantees 11 characters, so isMobile still decides
                // whether the text is a valid number before any request starts.
                if (ValidationUtils.isMobile(etTel.getText().toString())) {
                    // The loading shown here is hidden again in toLogin or toRegister.
                    showLoading();
                    registeredPhonePresenter.toVerPhone(etTel.getText().toString());
                } else {
                    makeToast(getString(R.string.phone_number_state_error));
                }
                break;
            case R.id.iv_delete://删除电话
                etTel.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_baseurl:
                // The dialog is built once and reused, and its initially checked item comes from
                // the stored "baseUrl" index read at that first build.
                if (mUrlChangeDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    final String[] urlItems = {
                            "生产环境",
                            "UAT环境",
                            "开发环境",
                            "测试环境202",
                            "测试17.26",
                            "测试17.33",
                            "自定义环境",
                    };
                    mUrlChangeDialog = builder
                            .setSingleChoiceItems(urlItems, MySharedData.sharedata_ReadInt(this, "baseUrl"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // With seven items, indices 0 to 5 pick the
                                    // ConstantsUrls.APPUrl and WEBUrl entries at the same index
                                    // and store that index under "baseUrl". Index 6, the last
                                    // item, stores nothing and opens ProjectAddressActivity
                                    // instead.
                                    if (i < urlItems.length - 1) {
                                        OkhttpUtil.setBaseAppURL(ConstantsUrls.APPUrl[i]);
                                        OkhttpUtil.setBaseWebURL(ConstantsUrls.WEBUrl[i]);
                                        MySharedData.sharedata_WriteInt(RegisteredPhoneActivity.this, "baseUrl", i);
                                    } else {
                                        Intent intent = new Intent(RegisteredPhoneActivity.this, ProjectAddressActivity.class);
                                        RegisteredPhoneActivity.this.startActivity(intent);
                                    }
                                    dialogInterface.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mUrlChangeDialog.dismiss();
                                }
                            })
                            .setTitle("请选择环境")
                            .setIcon(R.mipmap.ic_launcher).create();
                }
                mUrlChangeDialog.show();
                break;
        }
    }

    /**
     * 手机号输入改变监听
     */
    private void phoneChangeListeners(TextWatcher mTextWatcher) {
        etTel.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The delete icon follows whether the field has any text, while next is enabled only at
        // exactly PHONE_LENGTH characters, so 12 characters disable it again.
        if (!etTel.getText().toString().isEmpty()) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        if (etTel.getText().toString().length() == PHONE_LENGTH) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void toLogin() {
        hideLoading();
        // Only the login path saves the number, so it is what initUI prefills next time; the
        // register path does not persist it.
        passWordBean.setUserName(etTel.getText().toString());
        MySharedData.putAllDate(this, passWordBean);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(TEL_NO, etTel.getText().toString());
        startActivity(intent);
    }

    @Override
    public void toRegister() {
        hideLoading();
        Intent intent = new Intent(this, RegisteredActivity.class);
        intent.putExtra(TEL_NO, etTel.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced mActivity, so it is cleared only while it
        // still points at this one.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }
}
