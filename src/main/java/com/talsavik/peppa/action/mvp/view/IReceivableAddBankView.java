/*
 * Callbacks for binding a receiving bank card: verification code sent, a risk-check message,
 * member purchase success or failure, and bind success.
 */
package com.talsavik.peppa.action.mvp.view;

/**
 * 验证手机号码 界面接口
 */
public interface IReceivableAddBankView extends IParentView{
    /**
     * 验证码 请求成功
     */
    void sendPhoneCodeSucceful(int recEndtime, String channelId);

    /**
     *风控
     */
    void getBindCardDebitAmount(String popMsg);

    /**
     * 聚合支付购买会员后绑定
     */
    void payMemberVIPSuccessful();

    /**
     * 聚合支付购买会员后绑定
     */
    void payMemberVIPFail(String msg);


    void bindSucceful(String popMsg);

}
