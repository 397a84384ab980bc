/*
 * Fetches transaction records: a paged list from GetDealRecordInfoUrl with DealRecordInfoListBean
 * as the result class, and the detail for one record from GetDealRecordInfoDetailUrl with
 * DealRecordDetailBean. Both methods let the caller choose the URL mode and pass versionNo
 * through.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.DealRecordDetailBean;
import com.talsavik.peppa.action.bean.DealRecordInfoListBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IDealRecordInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class DealRecordInfoImpl implements IDealRecordInfoBiz {

    @Override
    public void getDealRecordInfo(Context context, INetWorkCallBack iNetWorkCallBack, String index,
                                  String page, String size, String userId, String versionNo,GetUrlMode mode) {
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("size",size);
        map.put("userId",userId);
        // The index argument is sent under the key list, alongside the paging values page and
        // size.
        map.put("list",index);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetDealRecordInfoUrl,map, DealRecordInfoListBean.class, mode,iNetWorkCallBack,versionNo);
    }

    @Override
    public void getDealRecordInfoDetail(Context context, INetWorkCallBack iNetWorkCallBack, String userId,
                                        String id,String mType, String versionNo,GetUrlMode getUrlMode) {
        Map<String,Object> map = new HashMap<>();
        // The record id is sent as transId and mType as type, together with the user id.
        map.put("transId",id);
        map.put("type",mType);
        map.put("userId",userId);

        OkhttpUtil.postGetClass(context, ConstantsUrls.GetDealRecordInfoDetailUrl,map,
                DealRecordDetailBean.class,getUrlMode,iNetWorkCallBack,versionNo);
    }

}
