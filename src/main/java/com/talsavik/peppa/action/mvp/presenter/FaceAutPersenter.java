/*
 * Presenter for face verification. getState asks for the living state under tag "14", and
 * postImgData uploads the living photo and result under tag "15". Both reply to this object. A
 * FaceInfoBean success goes to getOrderID, and a 200 reply through onError tagged "15" means the
 * upload succeeded. Neither request method shows loading, though every callback hides it.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.FaceInfoBean;
import com.talsavik.peppa.action.mvp.Impl.SubmintLivingImpl;
import com.talsavik.peppa.action.mvp.Impl.SubmitLivingStateImpl;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitLivingBiz;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitLivingStateBiz;
import com.talsavik.peppa.action.mvp.view.IFaceAutView;

import utils.INetWorkCallBack;

/**
 * 人脸识别：取活体订单号与已存照片，上传活体结果。
 */
public class FaceAutPersenter extends INetWorkCallBack {
    Context context;
    ISubmitLivingStateBiz iSubmitLivingStateBiz;
    ISubmitLivingBiz iSubmitLivingBiz;
    IFaceAutView iFaceAutView;

    public FaceAutPersenter(Context context, IFaceAutView iFaceAutView) {
        this.context = context;
        iSubmitLivingStateBiz = new SubmitLivingStateImpl();
        iSubmitLivingBiz = new SubmintLivingImpl();
        this.iFaceAutView = iFaceAutView;
    }

    public void getState(String userId) {
        // Impl 参数顺序为 (userId, tag)
        iSubmitLivingStateBiz.getLivingState(context, this, userId, "14");
    }

    /**
     * The tag "15" sits between userId and the photo url, so livingPhotoUrl and livingAttack must
     * follow it in that order.
     */
    public void postImgData(String beIdcard, String partnerOrderId, String userId, String livingPhotoUrl, String livingAttack) {
        // Impl 参数顺序为 (beIdcard, orderId, userId, tag, picUrl, risk_tag)
        iSubmitLivingBiz.postLivingImg(context, this, beIdcard, partnerOrderId, userId, "15", livingPhotoUrl, livingAttack);
    }

    @Override
    public void noNetWork() {
        iFaceAutView.hideLoading();
        iFaceAutView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iFaceAutView.hideLoading();
        // Only FaceInfoBean replies are forwarded, and data is not null-checked, so getOrderID can
        // receive null.
        if (tag == FaceInfoBean.class) {
            iFaceAutView.getOrderID((FaceInfoBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iFaceAutView.hideLoading();
        // Only a 200 reply tagged "15" counts as success. A reply such as (200, "14") goes to
        // showError with code 200.
        if (errcode == 200 && "15".equals(mesId)) {
            iFaceAutView.postOK();
        } else {
            iFaceAutView.showError(errcode, errmsg);
        }
    }
}
