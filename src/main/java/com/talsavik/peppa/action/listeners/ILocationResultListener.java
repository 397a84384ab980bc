/*
 * Receives a location fix as a GetMapInfoBean, or an error without details.
 */
package com.talsavik.peppa.action.listeners;

import com.talsavik.peppa.action.bean.GetMapInfoBean;

/**
 * 定位结果回调
 */
public interface ILocationResultListener {
    void onSuccessful(GetMapInfoBean mapInfoBean);

    void onError();
}
