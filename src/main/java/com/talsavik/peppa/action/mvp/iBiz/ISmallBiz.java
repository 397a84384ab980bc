/*
 * Contract for posting a small report with name, phone, indent and a list of Base64File
 * attachments, answered through the callback.
 */
package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import com.talsavik.peppa.action.bean.Base64File;

import java.util.List;

import utils.INetWorkCallBack;

public interface ISmallBiz {
    //请求小报告
    void postLittleReport(Context context, INetWorkCallBack iNetWorkCallBack, String data, String name, String phone, String indent, List<Base64File> files, String updateTag);
}
