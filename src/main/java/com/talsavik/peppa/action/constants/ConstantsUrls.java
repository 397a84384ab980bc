/*
 * Holds the server base addresses for each environment, the relative request paths used across the
 * app, and two helpers that turn relative paths into full URLs. Every environment slot in APPUrl
 * and WEBUrl points to the same local address, so picking slot 0 or slot 5 gives the same host.
 * KF_URL, JYTZ_URL and CallBackUrl are computed once from slot 0 when the class initialises.
 * getLinkNewUrl and getImgUrl read OkhttpUtil's base URLs at call time instead, so they follow
 * whatever base OkhttpUtil currently holds. All path fields are public and non-final, so any code
 * can reassign them.
 */
package com.talsavik.peppa.action.constants;

import android.content.Context;

import com.talsavik.peppa.action.bean.PassWordBean;

import java.util.Map;

import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

/**
 * Server addresses and request paths. App paths are relative to OkhttpUtil.baseAppURL, web paths to
 * OkhttpUtil.baseWebURL.
 */
public class ConstantsUrls {

    /** 本机服务地址，各环境槽位都指向它；其它地址在“自定义环境”里输入。 */
    private static final String LOCAL_HOST = "http://127.0.0.1:18080/";

    // 环境顺序：0 生产，1 UAT，2 开发，3 测试202，4 测试17.26，5 测试17.33
    public static String[] APPUrl = {LOCAL_HOST + "app/", LOCAL_HOST + "app/", LOCAL_HOST + "app/",
            LOCAL_HOST + "app/", LOCAL_HOST + "app/", LOCAL_HOST + "app/"};
    /**
     * Indexed in the same environment order as APPUrl. Both arrays have six entries, so an index
     * of 6 or more throws ArrayIndexOutOfBoundsException.
     */
    public static String[] WEBUrl = {LOCAL_HOST + "web/", LOCAL_HOST + "web/", LOCAL_HOST + "web/",
            LOCAL_HOST + "web/", LOCAL_HOST + "web/", LOCAL_HOST + "web/"};

    // 客服、借款攻略、人脸回调
    public static String KF_URL = WEBUrl[0] + "kf.html";
    /**
     * Like KF_URL, this string is built from WEBUrl[0] when the class initialises. Reassigning
     * WEBUrl[0] afterwards leaves both strings unchanged.
     */
    public static String JYTZ_URL = WEBUrl[0] + "jytz.html";
    public static String CallBackUrl = APPUrl[0] + "face/callBack";

    // H5 页面
    public static String HelpCenterUrl = "help.html";
    /**
     * These H5 paths are relative and do not start with "http". Passed to getLinkNewUrl, they get
     * OkhttpUtil.baseWebURL prefixed.
     */
    public static String JieHuAgreementUrl = "agreement/bindCard.html";
    public static String jiekuanXieYiUrl = "agreement/loan.html";
    public static String SJHSUrl = "agreement/phoneRecycle.html";
    public static String SJZLHSUrl = "agreement/phoneLease.html";

    // 启动、首页
    public static String GetIndexSplash = "index/splash";
    public static String Entrance = "index/entrance";
    public static String HomePageUrl = "index/homePage";
    public static String HomePagePhonesd = "index/phoneModels";
    public static String AlevelUpUrl = "app/levelUp";
    public static String GetChannelStateUrl = "app/channelState";

    // 账户
    public static String VerifyPhoneNumber = "user/verifyPhone";
    public static String SendCode = "user/sendCode";
    public static String Registered = "user/register";
    public static String Login = "user/login";
    public static String ModpwdpreUrl = "user/modPwdPre";
    public static String ResetPassword = "user/resetPassword";
    public static String ResetPasswordUrl = "user/updatePassword";
    public static String GetMyInfos = "user/myInfo";
    public static String UploadImg = "user/uploadIcon";
    public static String UserState = "user/state";

    // 认证中心
    public static String UserInfoList = "auth/userInfoList";
    public static String PersondataList = "auth/personDataList";
    public static String GetSaveAndNextUrl = "auth/saveAndNext";
    public static String DetailUserInfo = "auth/detailUserInfo";
    public static String SelectInfo = "auth/selectInfo";
    public static String SubmitPerson = "auth/submitPerson";
    public static String appOcrLimitUrl = "auth/ocrLimit";
    public static String SubmitIDCard = "auth/submitIdCard";
    public static String GET_ID_IMG = "auth/idCardImage";
    public static String GetWorkInfoUrl = "auth/workInfo";
    public static String PostWorkInfoUrl = "auth/submitWorkInfo";
    public static String DetailContactUrl = "auth/detailContact";
    public static String InsertUserContactListUrl = "auth/submitContact";
    public static String ContactsUrl = "auth/uploadContacts";
    public static String SubmitlivingstatUrl = "auth/livingState";
    public static String PostFaceImgUrl = "auth/submitFace";
    public static String Authentications = "auth/mobile";
    public static String Authentications_Sms = "auth/mobileSms";
    public static String Authentications_Chaxun = "auth/mobileQuery";
    public static String GetUserTelPwds = "auth/mobileResetPwd";
    public static String GetUserTelVerCode = "auth/mobileResetVerify";
    public static String GetUserTelNewVerCode = "auth/mobileResetCode";
    public static String AuthDebitCard = "auth/debitCard";
    public static String PostantiFraudOne = "auth/antiFraudOne";
    public static String PostantiFraudTwo = "auth/antiFraudTwo";
    /**
     * These feedback paths sit in the certification group but use the "feedback/" prefix rather
     * than "auth/".
     */
    public static String IsCommitedUrl = "feedback/isCommited";
    public static String ReputationsUrl = "feedback/reputation";
    public static String PostImglsLittlePreportUrl = "feedback/littleReport";

    // 借款、审核
    public static String SubmitappUrl = "loan/submitApp";
    public static String AuditstatappUrl = "loan/auditState";
    public static String ChannelsUrl = "loan/channels";
    public static String GetLoanStopping = "loan/stopping";
    public static String GetLoanStoppingNew = "loan/stoppingNew";
    public static String recordsUrl = "loan/channelRecord";
    public static String WithDrawsUrl = "loan/withdraws";
    public static String BorrowingMoneyUrl = "loan/borrowing";
    public static String BorrowingMoneyAwdagainUrl = "loan/borrowingAgain";

    // 会员
    public static String GetPaymentVIPAmount = "vip/amount";
    public static String PayMentVIPAmount = "vip/pay";
    public static String GetDebitAmountUrl = "vip/debitAmount";

    // 银行卡
    public static String BankInfoUrl = "user/bankInfoList";
    public static String addbankcardUrl = "bank/addBankCard";
    public static String BankSelectUrl = "bank/select";
    public static String SendPhoneCodeAddBank = "bank/sendCode";
    public static String BindCreditAddBankCardUrl = "bank/bind";
    public static String FourFactorCheckCard = "bank/fourFactorCheck";
    public static String FourFactorBindCard = "bank/fourFactorBind";
    public static String GetSupportBankList = "bank/supportList";
    public static String ReceivablesBankCardInfoUrl = "bank/receivables";
    public static String BackCardImgUrl = "bank/cardImage";
    public static String GetBankImageUrl = "bank/image";

    // 还款
    public static String GetRepayHistoryDetailUrl = "repay/detail";
    public static String RepaymentPreUrl = "repay/pre";
    public static String PostOneRepay = "repay/one";
    public static String AheadrepaymentpreUrl = "repay/aheadPre";
    public static String AskaheadrepayUrl = "repay/ahead";
    public static String RepaymentHistoryUrl = "repay/history";

    // 钱包、交易记录
    public static String MyMoneyBagInfo = "wallet/info";
    public static String MyMoneyBagWithdraw = "wallet/withdrawInfo";
    public static String WithdrawMyMoneyBag = "wallet/withdraw";
    public static String GetDealRecordInfoUrl = "deal/list";
    public static String GetDealRecordInfoDetailUrl = "deal/detail";

    // 邀请、分享
    public static String GetShareUrl = "share/index";
    public static String GetSharesUrls = "share/platforms";
    public static String ShareListsUrl = "share/contacts";
    public static String SharePersonsUlrl = "share/persons";
    public static String Invitationsersons = "share/invitations";
    public static String GetQrCodeUrl = "share/qrCode";
    public static String ShareCallBackUrl = "share/callBack";

    // 消息
    public static String GetMessageCenterListUrl = "message/list";
    public static String GetMessageCountUrl = "message/count";
    public static String ReadMessageFlagUrl = "message/read";
    public static String MessageListsUrl = "message/lists";
    public static String NewMsgsUrl = "message/new";
    public static String ReadMsgsUrl = "message/readAll";

    /**
     * H5 链接：相对路径接在 baseWebURL 之后，再带上登录令牌和终端。
     */
    public static String getLinkNewUrl(Context context, String url) {
        // When TextUtil.isEmpty reports the url as empty, the method returns an empty string and
        // never reads the stored login data.
        if (TextUtil.isEmpty(url)) {
            return "";
        }
        // Any url starting with "http" (https included) is kept whole; anything else gets
        // baseWebURL in front. For example, "help.html" becomes baseWebURL + "help.html".
        String link = url.startsWith("http") ? url : OkhttpUtil.baseWebURL + url;
        // Reads the saved login data into a fresh PassWordBean through MySharedData. A null token
        // becomes an empty string, so the query still carries "accessToken=" with no value.
        PassWordBean bean = MySharedData.getAllDate(context, new PassWordBean());
        String token = bean.getToken() == null ? "" : bean.getToken();
        // The separator depends on whether the link already has a query. With token T, "help.html"
        // ends as "...help.html?accessToken=T&term=android", and "a.html?x=1" ends as
        // "...a.html?x=1&accessToken=T&term=android". The token is appended as stored, without URL
        // encoding.
        return link + (link.contains("?") ? "&" : "?") + "accessToken=" + token + "&term=android";
    }

    /**
     * 图片地址：baseAppURL + path + 查询参数。
     */
    public static String getImgUrl(String path, Map<String, String> query) {
        // The path is appended directly after baseAppURL, so any slash between them must come from
        // one of the two strings.
        StringBuilder builder = new StringBuilder(OkhttpUtil.baseAppURL).append(path);
        // A null or empty map yields base + path with no "?" at all.
        if (query != null && !query.isEmpty()) {
            builder.append("?");
            for (Map.Entry<String, String> entry : query.entrySet()) {
                // Keys and values are written exactly as given, each pair followed by "&".
                builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            // Drops the trailing "&" left by the loop; the map is non-empty here, so at least one
            // "&" exists. For example, {a=1, b=2} gives "path?a=1&b=2", in the map's iteration
            // order.
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }
}
