/*
 * Receives the unread message count through a single callback.
 */
package com.talsavik.peppa.action.listeners;

/**
 * 未读消息数回调
 */
public interface IGetNewMsgListener {
    void onNewListener(int count);
}
