/*
 * Holds the wallet and withdrawal requests. Each one sends its parameters with
 * OkhttpUtil.postGetClass in NORMAL mode and passes the caller's reqcode through. The withdrawal
 * posts an account number, a bank code and an amount. The two info queries send no parameters, and
 * getMoneyInfo sends only a user id.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.MyMoneyBagInfoBean;
import com.talsavik.peppa.action.bean.MyMoneyBagWithDrawInfoBean;
import com.talsavik.peppa.action.bean.MyMoneyBayWithDrawBean;
import com.talsavik.peppa.action.bean.WithDrawsBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IWithDrawsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WithDrawsImpl implements IWithDrawsBiz {

    @Override
    public void withdrawMyMoneyBag(Context context, INetWorkCallBack callBack, String accNo, String bankCode, String money, String reqcode) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("accNo",accNo);
        map.put("bankCode",bankCode);
        // The amount travels as the caller's String, with no parsing or range check. Any format
        // rules are left to the server.
        map.put("money",money);
        OkhttpUtil.postGetClass(context, ConstantsUrls.WithdrawMyMoneyBag,map, MyMoneyBayWithDrawBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack,reqcode);
    }

    @Override
    public void getMyMoneyBagWithdrawInfo(Context context, INetWorkCallBack callBack, String reqcode) {

        // The map is null because this query needs no parameters. The reply is read as a
        // MyMoneyBagWithDrawInfoBean.
        OkhttpUtil.postGetClass(context, ConstantsUrls.MyMoneyBagWithdraw,null, MyMoneyBagWithDrawInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack,reqcode);
    }

    @Override
    public void getMyMoneyBagInfo(Context context, INetWorkCallBack callBack, String reqcode) {
        OkhttpUtil.postGetClass(context, ConstantsUrls.MyMoneyBagInfo,null, MyMoneyBagInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack,reqcode);
    }

    @Override
    public void getMoneyInfo(Context context, INetWorkCallBack callBack, String askId, String reqcode) {
        HashMap<String,Object> map=new HashMap<>();
        // The askId argument is sent under the key userId. The reply is read as a WithDrawsBean
        // from ConstantsUrls.WithDrawsUrl.
        map.put("userId",askId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.WithDrawsUrl,map, WithDrawsBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack,reqcode);
    }
}
