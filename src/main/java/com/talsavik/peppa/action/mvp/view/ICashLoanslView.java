/*
 * Callbacks for a loan withdrawal screen: UI data, the bank card list, a separate signal when
 * there are no cards, and borrowing success.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.WithDrawsBean;

public interface ICashLoanslView extends IParentView {
    //获取提现的UI信息
    void setUIData(WithDrawsBean bean);

    //无银行卡列表数据
    void noBnakInfoList();

    //获取银行卡列表数据
    void getBankCardInfoList(BankCardInfoListBean bankCardInfoList);

    //获取借款提现信息成功
    void getBorrwingSucceful();
}
