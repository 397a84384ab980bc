// Stand-in for the Moxie data-import SDK (an outside service, out of reach): start() answers the callback with nextResult.
package com.moxie.client.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.moxie.client.model.MxParam;

public class MoxieSDK {

    /**
     * The outcome the next start() reports (tests set it; used once). When null, the report is code -3:
     * the data service cannot be reached.
     */
    public static MoxieCallBackData nextResult;

    private static final MoxieSDK INSTANCE = new MoxieSDK();

    public static MoxieSDK getInstance() {
        return INSTANCE;
    }

    /** The stand-in shows no status screen, so the handler is not used. */
    public void setStatusViewHandler(StatusViewHandler handler) {
    }

    /** Reports the outcome on the main thread, as the SDK does when its import screen closes. */
    public void start(Activity activity, MxParam param, final MoxieCallBack callBack) {
        final MoxieCallBackData data = nextResult != null ? nextResult
                : new MoxieCallBackData(-3, "", "", "", false, "数据服务不可用");
        nextResult = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.callback(new MoxieContext(), data);
            }
        });
    }
}
