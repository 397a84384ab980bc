/*
 * Face authentication callbacks, covering success, receipt of a FaceInfoBean, and the user leaving
 * midway.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.FaceInfoBean;

public interface IFaceAutView extends IParentView {
    /**
     * 提交成功
     */
    void postOK();

    /**
     * 获取orderID
     */
    void getOrderID(FaceInfoBean bean);

    /**
     * 中途返回
     */
    void noChange();
}
