/*
 * Wallet withdrawal callbacks: a MyMoneyBagWithDrawInfoBean fills the UI and a
 * MyMoneyBayWithDrawBean carries the withdrawal result.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.MyMoneyBagWithDrawInfoBean;
import com.talsavik.peppa.action.bean.MyMoneyBayWithDrawBean;

public interface IMyWithdrawView extends IParentView {
    //获取提现的UI信息
    void setUIData(MyMoneyBagWithDrawInfoBean bean);

    //提现返回
    void withdrawSuccessful(MyMoneyBayWithDrawBean bean);
}
