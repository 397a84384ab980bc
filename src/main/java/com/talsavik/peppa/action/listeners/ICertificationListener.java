/*
 * Receives the outcome of a login-state check: the user on success, nothing on error.
 */
package com.talsavik.peppa.action.listeners;

import com.talsavik.peppa.action.bean.UserBean;

/**
 * 登录状态校验结果（ApplicationStateManager.isAuthorized）
 */
public interface ICertificationListener {
    void onSuccess(UserBean userBean);

    void onError();
}
