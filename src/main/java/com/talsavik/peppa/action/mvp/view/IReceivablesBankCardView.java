/*
 * Single callback delivering ReceivablesBankCardBean data to the implementing view.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.ReceivablesBankCardBean;

public interface IReceivablesBankCardView extends IParentView {
    void getReceivablesBankCardInfo(ReceivablesBankCardBean bean);
}
