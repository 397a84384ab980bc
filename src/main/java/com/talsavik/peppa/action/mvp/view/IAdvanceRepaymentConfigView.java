/*
 * Callbacks for an advance-repayment screen: it receives the repayment config, bank card list and
 * quick-pay result, plus IParentView's shared error and loading hooks.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.IDArrayBean;
import com.talsavik.peppa.action.bean.RepaymentConfigBean;

public interface IAdvanceRepaymentConfigView extends IParentView {
    /**
     * 获取预还款配置表
     */
    void getAdvanceConfig(RepaymentConfigBean bean);

    /**
     * 获取银行卡
     */
    void getBankInfoList(BankCardInfoListBean bankCardInfoList);

    /**
     * 获取快捷支付还款信息
     */
    void posSuccessful(IDArrayBean bean);
}
