/*
 * Bank card list callbacks: card data for the UI and pull-to-refresh completion.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.BankCardInfoListBean;

public interface IMyBankCardListView extends IParentView {
    //设置UI数据
    void getBankInfoList(BankCardInfoListBean bankCardInfoList);

    //下拉刷新完成
    void pullRefreshComplte();
}
