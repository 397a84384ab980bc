/*
 * Declares two overloads of getContacts. One sends a prepared parameter map, and the other sends a
 * list of files, each with a user id.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import utils.INetWorkCallBack;

/**
 * 联系人信息接口
 */
public interface IContactsBiz {
    void getContacts(Context context, INetWorkCallBack callBack, HashMap<String, Object> mapa, String userid);
    void getContacts(Context context, INetWorkCallBack callBack, List<File> errList, String userid);
}
