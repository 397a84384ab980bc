/*
 * Sends a user request by passing the context, url, params, result class, mode, callback and tag
 * straight to OkhttpUtil.postGetClass.
 */
package com.talsavik.peppa.action.utils;

import android.content.Context;

import com.talsavik.peppa.action.constants.ListEnum;

import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 用户类接口的表单请求，走 OkhttpUtil.postGetClass
 */
public class JieHuHttpUtils {

    public static <T> void postUser(Context context, String url, Map<String, Object> params, Class<T> clazz,
                                    OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String tag, ListEnum type) {
        OkhttpUtil.postGetClass(context, url, params, clazz, mode, callBack, tag);
    }
}
