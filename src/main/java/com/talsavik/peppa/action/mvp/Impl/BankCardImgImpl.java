/*
 * Offers two ways to reach a bank card image. One posts accessToken, bankId, userId and times to
 * BackCardImgUrl and reports through a callback. The other returns a URL string built by
 * ConstantsUrls.getImgUrl from GetBankImageUrl and the same four values, with no callback.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IBankCardImgBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import static utils.OkhttpUtil.GetUrlMode.NORMAL;

public class BankCardImgImpl implements IBankCardImgBiz {


    @Override
    public void getBankCardImg(Context context, INetWorkCallBack iNetWorkCallBack,String accessToken,String bankId,
                               String userId,String times,String jhVer) {

        Map<String,Object> map = new HashMap<>();
        map.put("accessToken",accessToken);
        map.put("bankId",bankId);
        map.put("userId",userId);
        map.put("times",times);

        OkhttpUtil.postGetClass(context, ConstantsUrls.BackCardImgUrl,map, StatusBean.class, NORMAL, iNetWorkCallBack,jhVer);
    }

    @Override
    public String getBankCardImg(String accessToken, String bankId, String times, String userId) {
        // A String-valued map is used here because that is what getImgUrl is given, while the
        // posting overload uses an Object-valued map.
        HashMap<String,String> map = new HashMap<>();
        map.put("accessToken",accessToken);
        map.put("bankId",bankId);
        map.put("times",times);
        map.put("userId",userId);
        return ConstantsUrls.getImgUrl(ConstantsUrls.GetBankImageUrl,map);
    }
}
