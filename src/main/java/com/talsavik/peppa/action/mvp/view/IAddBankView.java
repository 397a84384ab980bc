/*
 * Callbacks for binding a bank card: success, verification code sent, or unsupported card.
 */
package com.talsavik.peppa.action.mvp.view;

public interface IAddBankView extends IParentView {
    //添加绑定银行卡成功
    void bindSucceful(String popMsg);

    //验证码 请求成功
    void sendPhoneCodeSucceful(int recEndtime, String channelId);

    /*不支持该银行卡，跳转三方绑定银行卡*/
    void todoWebDialog();
}
