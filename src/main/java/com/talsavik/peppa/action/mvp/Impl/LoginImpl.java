/*
 * Builds two requests: getSplashData reports the app version and screen size, and login posts the
 * mobile number and password together with a device token read back through MySharedData. Both
 * send jhVer from UpdateUtils, use the caller's GetUrlMode and return results only through
 * callBack, each with its own fixed tag.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.IndexBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ILoginBiz;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.UpdateUtils;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class LoginImpl implements ILoginBiz {
    @Override
    public void getSplashData(Context context, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode getUrlMode) {
        Map<String, Object> params = new HashMap<>();
        params.put("jhVer", UpdateUtils.getVersionName(context));
        params.put("screenWidthdp", APPToolsUtil.getScreenWidthDp(context));
        params.put("screenHeightdp", APPToolsUtil.getScreenHeightDp(context));
        params.put("screenWidthpx", APPToolsUtil.getScreenWidthPx(context));
        params.put("screenHeightpx", APPToolsUtil.getScreenHeightPx(context));
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetIndexSplash, params, IndexBean.class, getUrlMode, callBack, "64");
    }

    @Override
    public void login(Context context, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String username, String pwd, String android) {
        PassWordBean bean = MySharedData.getAllDate(context, new PassWordBean());
        // device falls back to an empty string when nothing is stored or the stored bean has no
        // token, so the device key is always present in params.
        String device = "";
        if (bean!=null){
            if (bean.getDeviceToken()!=null)
                device = bean.getDeviceToken();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("jhVer", UpdateUtils.getVersionName(context));
        // kaptcha is always sent empty, because this method takes no captcha argument.
        params.put("kaptcha", "");
        params.put("userMob", username);
        params.put("userPwd", pwd);
        params.put("device", device);
        OkhttpUtil.postGetClass(context, ConstantsUrls.Login, params, PassWordBean.class, mode, callBack, "100");
    }
}
