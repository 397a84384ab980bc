/*
 * Hands back the bank card entry picked from a card list.
 */
package com.talsavik.peppa.action.listeners;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;

/**
 * 银行卡列表选择回调
 */
public interface ISelectBankListener {
    void selectBank(BankCardInfoListBean.BodyBean bodyBean);
}
