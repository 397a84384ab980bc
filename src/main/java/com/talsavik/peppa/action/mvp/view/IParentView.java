/*
 * Shared base for the view interfaces here: error codes, network loss, toasts, and a loading
 * indicator with or without a message.
 */
package com.talsavik.peppa.action.mvp.view;

public interface IParentView {
    void showError(int code, String error);

    void showNoNetWorkdate();

    void noNetWork();

    void showToast(String msgTips);

    void showToastCenter(String msgTips);

    void showLoading();

    void showLoading(String msg);

    void hideLoading();
}
