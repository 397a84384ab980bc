/*
 * Loads the user's info list and runs two anti-fraud checks and a debit card auth step, reporting
 * to IUserInfoView. All four request methods use the presenter as callback, and the two anti-fraud
 * calls tag themselves "20" and "21". Successful info lists reach the view through onSuccess,
 * while check outcomes are sorted in onError by message id and then by error code.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.bean.UserInfoListBean;
import com.talsavik.peppa.action.mvp.Impl.AntiFraud2Impl;
import com.talsavik.peppa.action.mvp.Impl.AntiFraudOneImpl;
import com.talsavik.peppa.action.mvp.Impl.UserInfoListImpl;
import com.talsavik.peppa.action.mvp.iBiz.IAntiFraud1Biz;
import com.talsavik.peppa.action.mvp.iBiz.IAntiFraud2Biz;
import com.talsavik.peppa.action.mvp.iBiz.IUserInfoListBiz;
import com.talsavik.peppa.action.mvp.view.IUserInfoView;
import com.talsavik.peppa.action.utils.UpdateUtils;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserInfoPresenter extends INetWorkCallBack {
    private Context context;
    IUserInfoListBiz iUserInfoListBiz;
    IUserInfoView iUserInfoView;
    IAntiFraud1Biz iAntiFraud1Biz;
    IAntiFraud2Biz iAntiFraud2Biz;

    public UserInfoPresenter(Context context, IUserInfoView iUserInfoView) {
        this.context = context;
        iUserInfoListBiz = new UserInfoListImpl();
        this.iUserInfoView = iUserInfoView;
        iAntiFraud1Biz = new AntiFraudOneImpl();
        iAntiFraud2Biz = new AntiFraud2Impl();
    }

    public void postAntiFraudTwo(String IdNo, String bankCardNo) {
        iAntiFraud2Biz.postAntFraudOne(context, this, IdNo, bankCardNo, "21");
    }

    public void getUserInfo(OkhttpUtil.GetUrlMode refresh, String userId, String accessToken) {
        iUserInfoListBiz.getUserInfoList(context, refresh, this, UpdateUtils.getVersionName(context),
                "5", userId, accessToken);
    }

    public void postAntiFraudOne(String IdCard) {
        iAntiFraud1Biz.postAntFraudOne(context, this, IdCard, "20");
    }

    public void authInfoBack(String accessToken, String userId) {
        iUserInfoListBiz.authDebitCard(context, this, accessToken, userId);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        if (UserInfoListBean.class == tag) {
            UserInfoListBean userInfoListBean = (UserInfoListBean) data;
            // A list whose code is not 200 is dropped without telling the view or hiding loading.
            if (userInfoListBean.getCode() == 200) {
                iUserInfoView.getInfo(userInfoListBean);
            }
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iUserInfoView.hideLoading();
        if (mesId == "20") {
            // For tag 20, code 100005 counts as passing, 100006 as not passing with the message
            // shown, and any other code is only shown.
            if (errcode == 100005) {
                iUserInfoView.onSuccessful();
            } else if (errcode == 100006) {
                iUserInfoView.onNoPass();
                iUserInfoView.showError(errcode, errmsg);
            } else {
                iUserInfoView.showError(errcode, errmsg);
            }
        } else if (mesId == "21") {
            if (errcode == 200) {
                // Code 200 on tag 21 reopens MainActivity with the SHOW_ONE extra, refreshes it
                // through the static MainActivity.mActivity, which must be set by then, and then
                // calls the view's onError.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra(MainActivity.SHOW_ONE, "");
                context.startActivity(intent);
                MainActivity.mActivity.reFreshMainUI();
                iUserInfoView.onError();
            } else if (errcode == 100006) {
                iUserInfoView.onNoPass();
                iUserInfoView.showError(errcode, errmsg);
            } else {
                iUserInfoView.showError(errcode, errmsg);
            }
        } else if (mesId == "81") {
            // Tag 81 only calls authInfoBack; the error code and message are not shown.
            iUserInfoView.authInfoBack();
        }else {
            // Any other tag shows the error directly.
            iUserInfoView.showError(errcode, errmsg);
        }
    }

    /**
     * Both pull handlers only defer to INetWorkCallBack, so paged info results do not reach this
     * view here.
     */
    @Override
    public <T> void onPullDownSuccess(T data, Class tag) {
        super.onPullDownSuccess(data, tag);
    }

    @Override
    public <T> void onPullUpSuccess(T data, Class tag) {
        super.onPullUpSuccess(data, tag);
    }
}
