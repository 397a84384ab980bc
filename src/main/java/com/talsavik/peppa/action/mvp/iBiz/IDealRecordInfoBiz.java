/*
 * Declares a paged list request that takes a page, a page size and a status filter. It also
 * declares a detail request that takes a bank card number and a record id. Both take a reqcode and
 * a URL mode from the caller.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IDealRecordInfoBiz {
    void getDealRecordInfo(Context context, INetWorkCallBack callBack, String askId,String page,String pagenum
            , String reqcode, String status, OkhttpUtil.GetUrlMode getUrlMode);
    void getDealRecordInfoDetail(Context context, INetWorkCallBack callBack, String askId,String bankCardNo,String id
            , String reqcode, OkhttpUtil.GetUrlMode getUrlMode);

}
