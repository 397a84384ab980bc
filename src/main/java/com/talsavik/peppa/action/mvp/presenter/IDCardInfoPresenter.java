/*
 * Presenter for ID card OCR. appOcrLimit passes a caller-supplied callback straight to
 * AppOcrLimitImpl, so its replies never reach this class. postIDCard submits the recognised fields
 * with this presenter as the callback. Its reply arrives through onError, where code 200 with
 * mesId "8" calls postSuccess and anything else shows an error. onSuccess only hides loading.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.Impl.AppOcrLimitImpl;
import com.talsavik.peppa.action.mvp.Impl.IDCardIpml;
import com.talsavik.peppa.action.mvp.iBiz.IAppOcrLimitBiz;
import com.talsavik.peppa.action.mvp.iBiz.IIDCardInfoBiz;
import com.talsavik.peppa.action.mvp.view.IIDCardView;

import utils.INetWorkCallBack;

/**
 * 身份证 OCR：查询/上报识别次数（回调由调用方给），提交识别结果（IDCardIpml 固定 tag "8"）。
 */
public class IDCardInfoPresenter extends INetWorkCallBack {
    Context context;
    IIDCardInfoBiz iidCardInfoBiz;
    IAppOcrLimitBiz iAppOcrLimitBiz;
    IIDCardView iidCardView;

    public IDCardInfoPresenter(Context context, IIDCardView iidCardView) {
        this.context = context;
        iidCardInfoBiz = new IDCardIpml();
        iAppOcrLimitBiz = new AppOcrLimitImpl();
        this.iidCardView = iidCardView;
    }

    /**
     * add is passed through unchanged; its meaning lies in AppOcrLimitImpl.
     */
    public void appOcrLimit(INetWorkCallBack callBack, String add) {
        iAppOcrLimitBiz.appOcrLimit(context, callBack, add);
    }

    public void postIDCard(String back, String cardAddr, String cardAuth, String cardPeriod, String front,
                           String sessionId, String userBirth, String userCard, String userId,
                           String userName, String userSex, String userNation) {
        // Arguments go in the interface's order, with sessionId filling the sessionKey position;
        // reordering them would send fields under the wrong names.
        iidCardInfoBiz.postIDInfo(context, this, back, cardAddr, cardAuth, cardPeriod, front, sessionId,
                userBirth, userCard, userId, userName, userSex, userNation);
    }

    @Override
    public void noNetWork() {
        iidCardView.hideLoading();
        iidCardView.noNetWork();
    }

    /**
     * Any data returned here is ignored; only loading is hidden.
     */
    @Override
    public <T> void onSuccess(T data, Class tag) {
        iidCardView.hideLoading();
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iidCardView.hideLoading();
        // For example, (200, "8") calls postSuccess, while (200, another tag) or (500, "8") calls
        // showError.
        if (errcode == 200 && "8".equals(mesId)) {
            iidCardView.postSuccess();
        } else {
            iidCardView.showError(errcode, errmsg);
        }
    }
}
