/*
 * Single callback filling the repayment detail UI from a RepayDetailBean.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.RepayDetailBean;

public interface IRepaymentDetailView extends IParentView {
    /*获取UI信息*/
    void setUIData(RepayDetailBean bean);
}
