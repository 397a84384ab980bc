/*
 * Repayment history callbacks: a list bean to show, or a separate empty signal.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.RepaymentHistoryBean;

public interface IRepaymentHistoryView extends IParentView {
    void setListData(RepaymentHistoryBean bn);
    void noHistory();
}
