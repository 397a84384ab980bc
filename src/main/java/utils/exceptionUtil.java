/*
 * Maps a request failure to a code and reports it on the main thread. The offline check comes
 * first, so a parse error or timeout while offline still reports noNetWork. Otherwise JSON errors
 * give 10004, timeouts 10005 and all else 10002, each turned into text by LogUtil.getErrorString.
 */
package utils;

import android.content.Context;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.SocketTimeoutException;

/**
 * 把后台线程上的请求异常转成主线程回调：无网络 noNetWork，其余 onError(错误码, 提示)。
 */
public class exceptionUtil {

    public static void netWork(final Context context, final Class cls, final ICallBack callBack, Exception e) {
        e.printStackTrace();
        final int code;
        if (NetworkUtil.isNetworkEnabled(context) == -1) {
            code = -1;
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            code = 10004;
        } else if (e instanceof SocketTimeoutException) {
            code = 10005;
        } else {
            code = 10002;
        }
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code == -1) {
                    callBack.noNetWork();
                } else {
                    callBack.onError(code, LogUtil.getErrorString(context, code), cls, "");
                }
            }
        });
    }
}
