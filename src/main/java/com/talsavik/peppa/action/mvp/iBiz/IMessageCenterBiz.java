/*
 * Declares three message list requests with identical signatures: page index, page size, a notice
 * value, a reqcode and a URL mode.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMessageCenterBiz {
    void getMessageNoticeLists(Context context, INetWorkCallBack callBack,String indexPage,String pagePage,String notice,String reqcode,OkhttpUtil.GetUrlMode getUrlMode);
    void getMessageMyTipLists(Context context, INetWorkCallBack callBack,String indexPage,String pagePage,String notice,String reqcode,OkhttpUtil.GetUrlMode getUrlMode);
    void getMessageActivityLists(Context context, INetWorkCallBack callBack,String indexPage,String pagePage,String notice,String reqcode,OkhttpUtil.GetUrlMode getUrlMode);

}
