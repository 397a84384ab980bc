/*
 * Lets the user switch the server base URLs that OkhttpUtil uses, either to one of three preset
 * entries of ConstantsUrls or to a typed address. initView fills the edit box and the status line
 * with the current app URL and routes every button and the back icon to onClick. Each preset sets
 * both the app URL and the web URL from the same array index and stores that index in shared data
 * under "baseUrl". A successful switch shows a toast and closes the screen.
 */
package com.talsavik.peppa.action.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.utils.ToastUtils;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 环境配置页面
 */

public class ProjectAddressActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * These are found with findViewById in initView rather than by Butter Knife, so they stay null
     * until initView runs.
     */
    private Button mBtnRelease, mBtnDevelop, mBtnUat, mBtnSave;
    private EditText mEditText;
    private TextView mTextView;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_project_address);

        ButterKnife.bind(this);

        setHeadName(tvHeadName, "环境配置");

        initView();
    }

    private void initView() {
        mBtnRelease = (Button) findViewById(R.id.btn_release);
        mBtnDevelop = (Button) findViewById(R.id.btn_develop);
        mBtnUat = (Button) findViewById(R.id.btn_uat);
        mBtnSave = (Button) findViewById(R.id.btn_save);
        mEditText = (EditText) findViewById(R.id.editText);
        mTextView = (TextView) findViewById(R.id.textView);

        // Every click, including one on the Butter Knife-bound back icon, goes to this activity's
        // onClick.
        mBtnRelease.setOnClickListener(this);
        mBtnDevelop.setOnClickListener(this);
        mBtnUat.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        tvBack.setOnClickListener(this);

        // The box is prefilled so a custom address can be edited from the current one.
        mEditText.setText(OkhttpUtil.baseAppURL);

        String _text = "当前环境：" + OkhttpUtil.baseAppURL;
        mTextView.setText(_text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // 发布
            case R.id.btn_release:
                // Release uses index 0, develop index 2 and UAT index 1. The array order differs
                // from the button order, and the stored int must match the index used for the
                // URLs.
                OkhttpUtil.setBaseAppURL(ConstantsUrls.APPUrl[0]);
                OkhttpUtil.setBaseWebURL(ConstantsUrls.WEBUrl[0]);
                MySharedData.sharedata_WriteInt(this, "baseUrl", 0);

                ToastUtils.topToast(this, "切换成功", 0);

                finish();
                break;
            // 开发
            case R.id.btn_develop:
                OkhttpUtil.setBaseAppURL(ConstantsUrls.APPUrl[2]);
                OkhttpUtil.setBaseWebURL(ConstantsUrls.WEBUrl[2]);
                MySharedData.sharedata_WriteInt(this, "baseUrl", 2);

                ToastUtils.topToast(this, "切换成功", 0);

                finish();
                break;
            // UAT
            case R.id.btn_uat:
                OkhttpUtil.setBaseAppURL(ConstantsUrls.APPUrl[1]);
                OkhttpUtil.setBaseWebURL(ConstantsUrls.WEBUrl[1]);
                MySharedData.sharedata_WriteInt(this, "baseUrl", 1);

                ToastUtils.topToast(this, "切换成功", 0);

                finish();
                break;
            // 保存
            case R.id.btn_save:
                // Input that is empty after trimming, such as spaces alone, is rejected.
                if (mEditText.getText().toString().trim().length() == 0) {
                    ToastUtils.topToast(this, "不能为空", 0);
                    return;
                }
                // The trimmed text becomes both the app and the web base URL. Beyond the non-empty
                // check above, no format check is made.
                OkhttpUtil.setBaseAppURL(mEditText.getText().toString().trim());
                OkhttpUtil.setBaseWebURL(mEditText.getText().toString().trim());

                MySharedData.sharedata_WriteInt(this, "baseUrl", 0);

                ToastUtils.topToast(this, "切换成功", 0);

                finish();
                break;
                // 后退
            case R.id.tv_back:
                // Going back leaves both URLs and the stored index unchanged.
                finish();
                break;
        }
    }
}
