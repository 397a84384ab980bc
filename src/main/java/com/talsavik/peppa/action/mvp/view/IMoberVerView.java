/*
 * Single callback signalling verification passed so the flow continues.
 */
package com.talsavik.peppa.action.mvp.view;

public interface IMoberVerView extends IParentView {
    //验证成功
    void toConnutue();
}
