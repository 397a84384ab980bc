/*
 * Submits personal details together with a device fingerprint. FMAgent.onEvent yields a value that
 * is saved into the stored PassWordBean. The form then sends that stored ID as tdId alongside the
 * address, education, marital and location fields, and reads the reply as StatusBean.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import cn.tongdun.android.shell.FMAgent;

import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitPersonBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

public class SubbitPersonImpl implements ISubmitPersonBiz {
    @Override
    public void postUserInfo(Context mContext, INetWorkCallBack callBack, String addr, String city, String eduLv,
                             String isMarry, String province, String userId, String tag,
                             String addrDown, String addrUp, String country) {
        //同盾的tdId
        PassWordBean passWordBean = MySharedData.getAllDate(mContext, new PassWordBean());
        try {
            // Any exception from FMAgent or from saving is printed and swallowed, so the details
            // are still posted with whatever ID was stored before.
            String blackBox = FMAgent.onEvent(mContext);
            // An empty result leaves the previously saved ID in place instead of overwriting it.
            if (!TextUtil.isEmpty(blackBox)) {
                passWordBean.setTongDunID(blackBox);
                MySharedData.putAllDate(mContext, passWordBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Re-reads the bean from shared storage after the save, so tdId reflects what is stored
        // and not only this call's value.
        PassWordBean passWordBean1 = MySharedData.getAllDate(mContext, passWordBean);
        Map<String, Object> params = new HashMap<>();
        params.put("addr", addr);
        params.put("city", city);
        params.put("eduLv", eduLv);
        params.put("isMarry", isMarry);
        params.put("province", province);
        params.put("userId", userId);
        params.put("addrDown", addrDown);
        params.put("addrUp", addrUp);
        params.put("country", country);
        //同盾的黑盒
        params.put("tdId", passWordBean1.getTongDunID());

        OkhttpUtil.postGetClass(mContext, ConstantsUrls.SubmitPerson, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
