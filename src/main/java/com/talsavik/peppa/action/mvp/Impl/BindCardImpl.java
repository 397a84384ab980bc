/*
 * Wraps the card-binding requests: code sending, four-factor checks, binding with a code, fetching
 * a debit amount and fetching the supported bank list. Each method builds a new map, picks a
 * ConstantsUrls endpoint and a result class, and hands them to OkhttpUtil.postGetClass in NORMAL
 * mode, so results arrive only through the caller's callback. Three bind methods share
 * BindCreditAddBankCardUrl and differ only in the map contents; for example, toBindCard fixes
 * vipBankCard to "false".
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.bean.SupportBankCardBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.IBindCardBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

import static utils.OkhttpUtil.GetUrlMode.NORMAL;

public class BindCardImpl implements IBindCardBiz {
    @Override
    public void toMemberVipBindCreditBankCard(Context context, INetWorkCallBack iNetWorkCallBack, String accNo, String vCode,String vipBankCard,String jhVer) {
        // Sends accNo, vCode and the caller's vipBankCard flag; the map and endpoint are identical
        // to those of toBindCreditBankCard.
        Map<String,Object> map = new HashMap<>();
        map.put("accNo",accNo);
        map.put("vCode",vCode);
        map.put("vipBankCard",vipBankCard);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BindCreditAddBankCardUrl,map, StatusBean.class, NORMAL,iNetWorkCallBack,jhVer);
    }

    @Override
    public void sendPhoneCodeAddBank(Context context, INetWorkCallBack iNetWorkCallBack, String accNo,String vipBankCard, String vCode) {
        // Only accNo and vipBankCard are put into the parameter map.
        Map<String,Object> map = new HashMap<>();
        map.put("accNo",accNo);
        map.put("vipBankCard",vipBankCard);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SendPhoneCodeAddBank,map, StatusBean.class, NORMAL,iNetWorkCallBack,vCode);
    }

    @Override
    public void sendFourPhoneCodeAddBank(Context context, INetWorkCallBack iNetWorkCallBack, String accNo, String idCard, String idHolder,String vipBankCard, String jhVer) {
        // Four values go to FourFactorCheckCard: the account number, id card, id holder and the
        // vipBankCard flag.
        Map<String,Object> map = new HashMap<>();
        map.put("accNo",accNo);
        map.put("idCard",idCard);
        map.put("idHolder",idHolder);
        map.put("vipBankCard",vipBankCard);
        OkhttpUtil.postGetClass(context, ConstantsUrls.FourFactorCheckCard,map, StatusBean.class, NORMAL,iNetWorkCallBack,jhVer);
    }

    @Override
    public void toBindCreditBankCard(Context context, INetWorkCallBack iNetWorkCallBack, String accNo, String vCode, String vipBankCard, String jhVer) {
        Map<String,Object> map = new HashMap<>();
        map.put("accNo",accNo);
        map.put("vCode",vCode);
        map.put("vipBankCard",vipBankCard);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BindCreditAddBankCardUrl,map, StatusBean.class, NORMAL,iNetWorkCallBack,jhVer);
    }

    @Override
    public void getBindCardDebitAmount(Context context, INetWorkCallBack iNetWorkCallBack, String versionNo) {
        // Passes null in place of a parameter map, so this request carries no parameters built
        // here; StatusBean is the result class.
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetDebitAmountUrl,null, StatusBean.class, NORMAL,iNetWorkCallBack,versionNo);
    }

    @Override
    public void supportBankList(Context context, INetWorkCallBack iNetWorkCallBack, String userId,String versionNo) {
        // Only the user id is sent, and SupportBankCardBean is named as the result class for the
        // supported-bank list.
        Map<String,Object> map = new HashMap<>();
        map.put("userId",userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetSupportBankList,map, SupportBankCardBean.class, NORMAL,iNetWorkCallBack,versionNo);
    }

    @Override
    public void toBindCard(Context context, INetWorkCallBack iNetWorkCallBack, String accNo, String userId, String vCode, String versionNo) {
        Map<String,Object> map = new HashMap<>();
        map.put("accNo",accNo);
        map.put("vCode",vCode);
        map.put("userId",userId);
        // Here vipBankCard is always the string "false", whereas toBindCreditBankCard takes it
        // from the caller; userId is added as well.
        map.put("vipBankCard","false");
        OkhttpUtil.postGetClass(context, ConstantsUrls.BindCreditAddBankCardUrl,map, StatusBean.class, NORMAL,iNetWorkCallBack,versionNo);
    }

    @Override
    public void tofourBindCard(Context context, INetWorkCallBack iNetWorkCallBack, String accNo, String userId, String idHolder, String idCard, String vCode, String versionNo) {
        Map<String,Object> map = new HashMap<>();
        // Six entries go to FourFactorBindCard: the toBindCard fields plus idCard and idHolder,
        // with vipBankCard again fixed to "false".
        map.put("accNo",accNo);
        map.put("vCode",vCode);
        map.put("userId",userId);
        map.put("idCard",idCard);
        map.put("idHolder",idHolder);
        map.put("vipBankCard","false");
        OkhttpUtil.postGetClass(context, ConstantsUrls.FourFactorBindCard,map, StatusBean.class, NORMAL,iNetWorkCallBack,versionNo);
    }
}
