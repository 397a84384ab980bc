/*
 * Fetches a page of channels by sending page, size and isRecom to ChannelsUrl, with ChannelsBean
 * as the result class.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import com.talsavik.peppa.action.bean.ChannelsBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IChannelsBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ChannelsImpl implements IChannelsBiz{
    @Override
    public void getChannels(Context context, INetWorkCallBack iNetWorkCallBack,
                            String page, String size, OkhttpUtil.GetUrlMode normal,String isRecom) {

        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("size",size);
        map.put("isRecom",isRecom);
        // The URL mode comes from the caller through the parameter named normal, so it need not be
        // NORMAL; the last slot always gets an empty string.
        OkhttpUtil.postGetClass(context, ConstantsUrls.ChannelsUrl,map, ChannelsBean.class, normal,iNetWorkCallBack,"");
    }
}
