/*
 * Base for ordinary screens: adds a short toast helper, a null-safe title setter and a login-data
 * bean on top of ParentFragmentActivity.
 */
package com.talsavik.peppa.action.base;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.talsavik.peppa.action.bean.PassWordBean;

/**
 * Description: 普通页面的父activity（在 ParentFragmentActivity 之上加标题、吐司和登录信息）
 */
public abstract class ParentActivity extends ParentFragmentActivity {

    /**
     * Points at this activity; the toast helper uses it as its context.
     */
    protected Context context = this;
    /**
     * 子类按需用 MySharedData.getAllDate 填充
     */
    protected PassWordBean mPassWordBean = new PassWordBean();

    public void makeToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void setHeadName(TextView textView, String name) {
        if (textView != null) {
            textView.setText(name);
        }
    }
}
