/*
 * Declares two paged list requests with identical parameters: page, page size, reqcode, status and
 * a URL mode chosen by the caller.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ILoanStoppingBiz {
    void getLoanStoppingList(Context context, INetWorkCallBack callBack, String pager,String pagProgress,String reqcode, String status,
                             OkhttpUtil.GetUrlMode getUrlMode);
    void getLoanStoppingListNew(Context context, INetWorkCallBack callBack, String pager,String pagProgress,String reqcode, String status,
                                OkhttpUtil.GetUrlMode getUrlMode);
}
