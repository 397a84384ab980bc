/*
 * Hands back the bank card chosen for a withdrawal, taken from the wallet's withdraw info.
 */
package com.talsavik.peppa.action.listeners;

import com.talsavik.peppa.action.bean.MyMoneyBagWithDrawInfoBean;

/**
 * 提现银行卡选择回调
 */
public interface IWithdrawSelectBankListener {
    void selectBankCard(MyMoneyBagWithDrawInfoBean.BodyBean.BankListBean bankListBean);
}
