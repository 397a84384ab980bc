/*
 * Builds a request path with a query by cutting as many leading characters off getImgUrl's full
 * URL as OkhttpUtil.baseAppURL has, so that URL must begin with baseAppURL.
 */
package com.talsavik.peppa.action.utils;

import com.talsavik.peppa.action.constants.ConstantsUrls;

import java.util.Map;

import utils.OkhttpUtil;

/**
 * 路径 + 查询参数（不含服务地址，OkhttpUtil.getJsonString 自己加 baseAppURL）
 */
public class AppendUrls {

    public static String getUrl(String path, Map<String, String> query) {
        return ConstantsUrls.getImgUrl(path, query).substring(OkhttpUtil.baseAppURL.length());
    }
}
