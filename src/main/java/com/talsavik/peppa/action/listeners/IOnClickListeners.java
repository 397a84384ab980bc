/*
 * Callbacks for a dialog's confirm button and its try-again button.
 */
package com.talsavik.peppa.action.listeners;

/**
 * 问题弹窗按钮：确定 / 重试
 */
public interface IOnClickListeners {
    void onClickComfirm();

    void onClickTryAlgin();
}
