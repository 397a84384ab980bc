/*
 * Submits a user's work details in one post: company name, address parts, phone, department,
 * career time, income and pay day. These go out as thirteen form fields, and the reply is read as
 * StatusBean with the mode fixed at NORMAL and the caller's tag.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitCareerBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SubmitCareerImpl implements ISubmitCareerBiz {
    @Override
    public void postWorkInfo(Context mContext, INetWorkCallBack callBack, String addrDown, String addrUp,
                             String affiDepart, String careerTime, String companyAddr, String companyCity,
                             String companyCountry, String companyName, String companyProvince,
                             String companyTel, String userId, String userIncome, String payDay, String tag) {
        // Every value is a string passed as given; income and pay day are not parsed or checked,
        // so formatting is the caller's job.
        Map<String, Object> params = new HashMap<>();
        params.put("addrDown", addrDown);
        params.put("addrUp", addrUp);
        params.put("affiDepart", affiDepart);
        params.put("careerTime", careerTime);
        params.put("companyAddr", companyAddr);
        params.put("companyCity", companyCity);
        params.put("companyCountry", companyCountry);
        params.put("companyName", companyName);
        params.put("companyProvince", companyProvince);
        params.put("companyTel", companyTel);
        params.put("userId", userId);
        params.put("userIncome", userIncome);
        params.put("payDay", payDay);

        // The method returns nothing, so success or failure reaches the caller only through
        // callBack.
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.PostWorkInfoUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
