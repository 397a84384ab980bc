/*
 * Sends contacts to ContactsUrl in one of two forms, either a caller-built parameter map or a list
 * of files, and both forms name StatusBean as the result class.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IContactsBiz;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ContactsImpl implements IContactsBiz {
    @Override
    public void getContacts(Context context, INetWorkCallBack iNetWorkCallBack, HashMap<String,Object> map,String jhVer) {
        // The caller's map is passed straight through, so its keys and values are set entirely by
        // the caller.
        OkhttpUtil.postGetClass(context, ConstantsUrls.ContactsUrl,map, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL,iNetWorkCallBack,jhVer);
    }

    @Override
    public void getContacts(Context context, INetWorkCallBack iNetWorkCallBack, List<File> files, String jhVer) {
        // The files go as a multipart upload with the media type application/octet-stream, through
        // the same ContactsUrl as the map form.
        OkhttpUtil.sendMultipart(StatusBean.class,context,iNetWorkCallBack,ConstantsUrls.ContactsUrl,files,jhVer,"application/octet-stream");
    }

}
