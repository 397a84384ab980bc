package com.talsavik.peppa.action.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

//职业信息
public interface IWorkInfoBiz {
    //获取工作信息数据
    void getWorkInfo(Context context, INetWorkCallBack iNetWorkCallBack, String data);

}
