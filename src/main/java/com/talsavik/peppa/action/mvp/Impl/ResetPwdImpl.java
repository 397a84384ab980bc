/*
 * Changes a logged-in user's password by posting the old and new passwords, the user ID and the
 * saved device token, and reads the reply as StatusBean.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IResetPwdBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class ResetPwdImpl implements IResetPwdBiz {
    @Override
    public void resetPwd(Context mContext, INetWorkCallBack callBack, String newPwd, String oldPwd, String userId, String tag) {
        PassWordBean passWordBean = MySharedData.getAllDate(mContext, new PassWordBean());
        // Falls back to an empty string when no PassWordBean is stored or its token is null, so
        // the device field is always included.
        String device = "";
        if (passWordBean != null && passWordBean.getDeviceToken() != null)
            device = passWordBean.getDeviceToken();

        Map<String, Object> params = new HashMap<>();
        params.put("newPwd", newPwd);
        params.put("oldPwd", oldPwd);
        params.put("userId", userId);
        params.put("device", device);
        // The mode is fixed at NORMAL, and the caller's tag is forwarded.
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.ResetPasswordUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
