/*
 * Is the bridge object a WebView exposes to page script; it forwards page calls to a native
 * CallBackListener on the main thread.
 */
package com.talsavik.peppa.action.utils;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * 网页中的 window.android：页面回调原生（type 90002 = 关闭页面），回调在主线程执行
 */
public class JavaScriptInterface {

    private static final int TYPE_CLOSE = 90002;

    private CallBackListener callBackListener;

    public interface CallBackListener {
        void callBack(String url, int type);
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @JavascriptInterface
    public void callBack(final String url, final int type) {
        // Bridge methods are invoked off the UI thread, so the call is posted to the main looper.
        // The listener is read when the post runs, and if none is set the call is dropped.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callBackListener != null) {
                    callBackListener.callBack(url, type);
                }
            }
        });
    }

    @JavascriptInterface
    public void close() {
        // Reuses callBack with an empty url.
        callBack("", TYPE_CLOSE);
    }
}
