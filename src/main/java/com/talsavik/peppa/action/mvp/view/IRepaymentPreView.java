/*
 * Repayment screen callbacks: a RepaymentPreBean fills the UI, a card list offers payment cards,
 * and an IDArrayBean reports a quick-pay repayment.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.IDArrayBean;
import com.talsavik.peppa.action.bean.RepaymentPreBean;

public interface IRepaymentPreView extends IParentView {
    //获取借款提现信息成功信息
    void setUIData(RepaymentPreBean repaymentPre);

    /**
     * 获取银行卡
     */
    void getBankInfoList(BankCardInfoListBean bankCardInfoList);

    /**
     * 获取快捷支付还款信息
     */
    void RepaySuccessful(IDArrayBean idArrayBean);
}
