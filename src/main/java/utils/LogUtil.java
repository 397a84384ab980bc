/*
 * Logging and error-report helpers for the network layer. Each log line is tagged with the
 * caller's simple class name, or OkhttpUtil when no class is given. getErrorString turns a numeric
 * failure code into user text. fromNetWorkErrorStatus parses a status reply and hands its code and
 * message to the callback on the main thread.
 */
package utils;

import android.content.Context;
import android.util.Log;

import bean.StatusBean;

import com.google.gson.Gson;

import git.dzc.okhttputilslib.R;

public class LogUtil {

    private static String tag(Class cls) {
        return cls == null ? "OkhttpUtil" : cls.getSimpleName();
    }

    public static void e(String msg, Class cls) {
        // String.valueOf makes a null message log as the text null.
        Log.e(tag(cls), String.valueOf(msg));
    }

    public static void i(String msg, Class cls) {
        Log.i(tag(cls), String.valueOf(msg));
    }

    public static void d(String msg, Class cls) {
        Log.d(tag(cls), String.valueOf(msg));
    }

    /** 请求地址 */
    public static void fromNetWorkUrl(String url, Class cls) {
        Log.i(tag(cls), "url: " + url);
    }

    /** 返回内容 */
    public static void fromNetWorkUrlDate(String data, Class cls) {
        Log.i(tag(cls), "data: " + data);
    }

    /** 返回内容，附带请求地址 */
    public static void fromNetWorkUrlDate(String data, String url) {
        Log.i("OkhttpUtil", url + " data: " + data);
    }

    /** 错误码对应的提示文字 */
    public static String getErrorString(Context context, int code) {
        // These three cases are the codes exceptionUtil assigns: 10002 for other failures, 10004
        // for JSON parse errors and 10005 for socket timeouts. Any other code, such as a server
        // status 500, gives the generic text with the code appended, ending in (500).
        switch (code) {
            case 10002:
                return context.getString(R.string.nw_error_10002);
            case 10004:
                return context.getString(R.string.nw_error_10004);
            case 10005:
                return context.getString(R.string.nw_error_10005);
            default:
                return "服务器异常，请稍后再试(" + code + ")";
        }
    }

    /**
     * 状态回复 {code,msg}：在主线程回调 onError(code, msg, clas, tag)。
     */
    public static void fromNetWorkErrorStatus(Context context, final Class clas, final ICallBack back, String code,
                                              String url, String json, final String tag) {
        Log.i(tag(clas), url + " status: " + json);
        // code holds the status as text, and trim tolerates surrounding whitespace. A non-numeric
        // code throws NumberFormatException on the calling thread before anything is posted.
        final int status = Integer.parseInt(code.trim());
        // Only msg is taken from the reply body; a new Gson is built on each call.
        final String msg = new Gson().fromJson(json, StatusBean.class).getMsg();
        // The callback runs on the main thread, so it may touch views; status and msg are final so
        // the Runnable can capture them.
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                back.onError(status, msg, clas, tag);
            }
        });
    }
}
