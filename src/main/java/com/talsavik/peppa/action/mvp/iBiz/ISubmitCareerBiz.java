/*
 * Contract for submitting the user's job details, such as company name, address fields, phone,
 * income, career time and pay day, with a tag for the callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISubmitCareerBiz {
    void postWorkInfo(Context mContext, INetWorkCallBack callBack, String addrDown, String addrUp,
                      String affiDepart, String careerTime, String companyAddr, String companyCity,
                      String companyCountry, String companyName, String companyProvince,
                      String companyTel, String userId, String userIncome, String payDay, String tag);
}
