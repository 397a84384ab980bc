/*
 * Sends the user id to BankSelectUrl with ChooseSelectBean as the result class, passing the
 * callback and jhVer through.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IBankSelectBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import static utils.OkhttpUtil.GetUrlMode.NORMAL;

public class BankSelectImpl implements IBankSelectBiz {
    @Override
    public void getBankSelect(Context context, INetWorkCallBack iNetWorkCallBack, String UserId,String jhVer) {

        Map<String,Object> map = new HashMap<>();
        // The capitalized UserId parameter is stored under the lowercase key userId.
        map.put("userId",UserId);

        OkhttpUtil.postGetClass(context, ConstantsUrls.BankSelectUrl,map, ChooseSelectBean.class, NORMAL,iNetWorkCallBack,jhVer);
    }

}
