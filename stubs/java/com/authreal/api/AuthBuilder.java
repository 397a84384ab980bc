// Stand-in for the authreal ID/face verification SDK (an outside service, out of reach): each call answers nextResult.
package com.authreal.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.face.bsdk.FVSdk;

import org.json.JSONObject;

public class AuthBuilder {

    /**
     * The JSON the next idSingleRecognize/faceIdentify answers (tests set it; used once), in the service's
     * shape: ret_code "000000" = success, with the OCR or face fields the app reads. When null, the answer
     * is a failure whose ret_msg says the service is unavailable.
     */
    public static String nextResult;

    private final String orderNo;
    private final OnResultListener listener;

    public AuthBuilder(String orderNo, String authKey, String notifyUrl, OnResultListener listener) {
        this.orderNo = orderNo;
        this.listener = listener;
    }

    /** Capture settings: nothing is captured here. */
    public void setVoiceEnable(boolean enable) {
    }

    public void setFVSafeMode(FVSdk.FVSafeMode mode) {
    }

    public void setLivingSingle(boolean single) {
    }

    /** ID card OCR. */
    public void idSingleRecognize(Activity activity) {
        answer();
    }

    public void faceIdentify(Activity activity, VideoParameter parameter) {
        answer();
    }

    /** Answers on the main thread, as the SDK does when its capture screen closes. */
    private void answer() {
        String result = nextResult;
        nextResult = null;
        final String json = result != null ? result : "{\"ret_code\":\"900001\",\"ret_msg\":\"实名认证服务暂不可用\","
                + "\"partner_order_id\":" + JSONObject.quote(orderNo) + "}";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(json);
            }
        });
    }
}
