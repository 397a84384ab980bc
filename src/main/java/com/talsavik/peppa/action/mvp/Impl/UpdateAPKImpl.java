/*
 * Builds a version-check request from the app's version code and version name, taken from
 * UpdateUtils, and from the PassWordBean loaded by MySharedData. It posts the request to
 * ConstantsUrls.AlevelUpUrl and reads the reply as an UpdateAPKBean, with an empty reqcode.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UpdateAPKBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IUpdateAPKBiz;
import com.talsavik.peppa.action.utils.UpdateUtils;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class UpdateAPKImpl implements IUpdateAPKBiz {


    @Override
    public void getVisionCode(Context context, INetWorkCallBack callBack) {
        PassWordBean passWordBean=MySharedData.getAllDate(context,new PassWordBean());
        // The token starts empty and is replaced only when both the stored bean and its token are
        // non-null. That way the device key is always put into the map.
        String deviceToken="";
        if(passWordBean!=null){
            if(passWordBean.getDeviceToken()!=null) {
                deviceToken = passWordBean.getDeviceToken();
            }
        }
        Map<String,Object> map=new HashMap<>();
        map.put("versionCode", UpdateUtils.getVersionCode(context));
        map.put("jhVer",UpdateUtils.getVersionName(context));
        // The user name from the stored bean is sent under the key userMob.
        map.put("userMob",passWordBean.getUserName());
        map.put("device",deviceToken);
        OkhttpUtil.postGetClass(context, ConstantsUrls.AlevelUpUrl, map, UpdateAPKBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack,"");
    }
}
