/*
 * Static helpers that send HTTP requests to paths appended to baseAppURL, mostly through OkHttp
 * (one upload uses HttpURLConnection), parse the reply with Gson into a class the caller supplies,
 * and report to ICallBack, INetWorkCallBack or UpLoadFileListener. Most entry points queue their
 * work on TaskExecutor.executeNetTask and hand results back through TaskExecutor.runTaskOnUiThread
 * or a Handler on the main looper, while getDate, post and getHttpsText run the request on the
 * calling thread. Before parsing, most successful bodies pass through getErrorStatus, which sends
 * small JSON objects carrying code and msg to LogUtil.fromNetWorkErrorStatus, and the caller then
 * stops. Timeout, base URL and header values are public mutable statics read when each request is
 * built, so setters must run before the requests that depend on them. GetUrlMode selects which
 * success callback receives parsed data.
 */
package utils;

import Interface.UpLoadFileListener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import bean.StatusBean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import git.dzc.okhttputilslib.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OkhttpUtil {

    /**
     * PNG media type constant; the first sendMultipart declares a local of the same name holding a
     * form-urlencoded type, which hides this field inside that method.
     */
    private final static MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Timeout in seconds, read each time a client is built: as the connect timeout in the GET
     * helpers and getHttpsText, and as connect, read and write timeout in postGetClass; clients
     * created with a bare new OkHttpClient() keep OkHttp's own defaults.
     */
    private static int timeOut = 10;


    /**
     * Joined to each relative path by plain string concatenation with no slash handling, so a base
     * "B/" with path "user/x" yields "B/user/x"; an extra or missing slash is sent as is.
     */
    public static String baseAppURL = "";
    public static String baseWebURL = "";
    /**
     * Each request builds its own client, so a new value affects only requests started after this
     * call; calls already in flight keep the old timeout.
     */
    public static void setTimeOut(int time){
        timeOut = time;
    }
    public static void setBaseAppURL(String baseAppUrl){
        baseAppURL = baseAppUrl;
    }

    public static void setBaseWebURL(String baseWebUrl){
        baseWebURL = baseWebUrl;
    }


    // 登录渠道
    public static String loginChannel = "QQ";

    // access_token
    public static String accessToken = "";

    // 经度
    public static String longtude = "";

    // 纬度
    public static String latitude = "";

    // version
    public static String versionCode = "2.0";

    // ip配置
    public static String ipConfig = "";

    // 设备号
    public static String drivice = "";

    // 签名
    public static String appSign = "";

    /**
     * Chooses which success callback receives parsed data: PULL_UP goes to onPullUpSuccess,
     * PULL_DOWN to onPullDownSuccess, and NORMAL (also the default branch of every switch) to
     * onSuccess. In getArrayClass it also decides whether an offline call may fall back to cached
     * data.
     */
    public enum GetUrlMode {
        PULL_UP(0),/*上拉*/
        PULL_DOWN(1),/*下拉*/
        NORMAL(2);/*正常*/

        /**
         * Returns NORMAL, the constant whose delivery path matches the default branch of the
         * delivery switches.
         */
        static GetUrlMode getDefault() {
            return NORMAL;
        }

        /**
         * Stores the number given in each constant's declaration, 0 for PULL_UP, 1 for PULL_DOWN
         * and 2 for NORMAL.
         */
        GetUrlMode(int nativeInt) {
            this.mIntValue = nativeInt;
        }

        private int mIntValue;
    }

    /**
     *   get网络请求
     * */

    public static void getDate(final Context context, final String url, Callback callback, final ICallBack callBack) {
        // Blocks the calling thread for the whole request because it uses execute rather than
        // enqueue, so it cannot run on Android's main thread. Only a 2xx response reaches the
        // OkHttp callback; any other status reaches neither callback.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .build();
        // Logs the full URL with a null class argument, because this method has no result class.
        LogUtil.fromNetWorkUrl(baseAppURL + url, null);
        Request request = new Request.Builder().get().url(baseAppURL + url).build();
        Call call = mOkHttpClient.newCall(request);
        try {
            // execute throws IOException on connection failure or timeout; that goes to
            // exceptionUtil.netWork with a null class, since callback receives nothing in that
            // case.
            Response response = call.execute();
            if (response.isSuccessful()) {
                // The open Response is handed over unread, so reading and closing its body is left
                // to the supplied callback.
                callback.onResponse(call,response);
            }
        } catch ( IOException e) {
            exceptionUtil.netWork(context, null, callBack, e);
        }
    }

    /**
     * Fetches a JSON array and turns each element into clas. The result of
     * NetworkUtil.isNetworkEnabled picks the path: -1 takes the cache route, 0 to 2 run the
     * request on the network executor, and any other value calls noNetWork directly on the calling
     * thread. A parsed list is cached through UtilIOSer.cacheDate, then delivered on the main
     * looper to the callback that gum selects.
     */
    public static <T> void getArrayClass(final Context context, final String url, final String appid, final
        Class<T> clas,
                final boolean isCache, final String path, final GetUrlMode gum, final ICallBack
                        callBack, final String constantUrl) {
        // The network check, and in the -1 case the cache lookup as well, runs on the caller's
        // thread before any task is queued.
        switch (NetworkUtil.isNetworkEnabled(context)) {
            case -1:
                // 无网络：正常模式下尝试读取缓存
                if (gum == GetUrlMode.NORMAL) {
                    final ArrayList array = UtilIOSer.getCaCheDdArray(context, baseAppURL+ url, appid, isCache, path, clas);
                    // A null from the cache lookup counts as a miss and is reported as noNetWork
                    // rather than as an empty success.
                    if (array == null) {
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBack.noNetWork();
                            }
                        });
                    } else {
                        TaskExecutor.runTaskOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                callBack.onSuccess(array, clas);
                            }
                        });
                    }
                } else {
                    TaskExecutor.runTaskOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.noNetWork();
                        }
                    });

                }
                break;
            case 0:
            case 1:
            case 2:
                // The Handler is created here from context.getMainLooper(), so list delivery runs
                // on the main thread even though parsing happens on the executor thread.
                final Handler mHandler = new Handler(context.getMainLooper());
                TaskExecutor.executeNetTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Only the connect timeout is set here; read and write timeouts stay
                            // at OkHttp's defaults.
                            OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                                    .build();
                            Request request = new Request.Builder().get().url(baseAppURL + url).build();
                            LogUtil.fromNetWorkUrl(baseAppURL + url, context.getClass());
                            Call call = mOkHttpClient.newCall(request);
                            Response response = call.execute();
                            if (response.isSuccessful()) {
                                // body().string() reads the whole body and closes it, and can only
                                // be called once, so the text is kept in this local for logging,
                                // the status check and parsing.
                                final String body = response.body().string();
                                LogUtil.fromNetWorkUrl(body, context.getClass());
                                // One Gson instance serves getErrorStatus and the element parsing.
                                // When getErrorStatus returns true it has already passed the reply
                                // to the error-status handler, and this task returns without
                                // parsing or caching.
                                Gson gson = new Gson();
                                // 添加对接口返回的错误状态的处理
                                if (getErrorStatus(context,clas, baseAppURL+url, callBack, body, gson,constantUrl))
                                    return;

                                try {
                                    // Filled on the worker thread and never changed after it is
                                    // posted, so the main-thread callback reads a finished list.
                                    final ArrayList<T> list = new ArrayList();

                                    // new JSONArray throws org.json's JSONException when the body
                                    // is not an array. The inner catch only handles Gson's
                                    // JsonParseException, so that case ends in the outer catch,
                                    // which also calls exceptionUtil.netWork.
                                    JSONArray jsonArray = new JSONArray(body);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        LogUtil.e(jsonArray.get(i).toString(), clas);
                                        // Each element is turned back into a string and parsed on
                                        // its own; a body of [{"a":1},{"a":2}] gives two fromJson
                                        // calls and a list of two objects.
                                        list.add(gson.<T>fromJson(jsonArray.get(i).toString(), clas));
                                    }
                                    // The cache is written on the worker thread before the result
                                    // is posted, and gum is passed along with the list.
                                    UtilIOSer.cacheDate(gum, context, baseAppURL+url, appid, isCache, path,
                                            list, clas);
                                    mHandler.post(new Runnable() {

                                        @Override
                                        public void run() {
                                            switch (gum) {
                                                case PULL_UP:
                                                    callBack.onPullUpSuccess(list, clas);
                                                    break;
                                                case PULL_DOWN:
                                                    callBack.onPullDownSuccess(list, clas);
                                                    break;
                                                case NORMAL:
                                                    callBack.onSuccess(list, clas);
                                                    break;
                                                default:
                                                    callBack.onSuccess(list, clas);
                                                    break;
                                            }
                                        }
                                    });
                                } catch (JsonParseException exception) {
                                    exceptionUtil.netWork(context, clas, callBack, exception);
                                }

                            } else {
                                // For a non-2xx status the URL is logged again, the response is
                                // closed, and no callback fires.
                                LogUtil.fromNetWorkUrl(baseAppURL + url, context.getClass());
                                response.close();
                            }
                        } catch (Exception e) {
                            // Catches every Exception thrown in the task, including IOException
                            // from execute, JSONException from the array parse and anything thrown
                            // by getErrorStatus or the cache write.
                            exceptionUtil.netWork(context, clas, callBack, e);
                        }
                    }
                });
                break;
            default:
                // Unlike the -1 branch, this calls noNetWork directly on the calling thread
                // without runTaskOnUiThread.
                callBack.noNetWork();
                break;
        }
    }

    /**
     * @param context
     * @param url
     * @param cla
     * @param gum
     * @param callBack
     * @param cnstText
     */

    public static void getClass(final Context context, final String url, final Class cla, final GetUrlMode gum,
                                final ICallBack callBack, final String cnstText) {

        // Queues getUrlDate on the network executor with a null appid, a null path and isCache
        // false, so every call goes to the network and passes isCache false to the cache write.
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                getUrlDate(context, url, null, cla, false, null, gum, callBack,
                        cnstText);
            }
        });
    }

    /**
     * Cache-first variant that returns one object. When isCache is set and the network check
     * returns -1, it tries UtilIOSer.getCaChe in CACHE_DB mode, keyed by baseAppURL+url; in every
     * other case it goes straight to getUrlDate. The INetWorkCallBack is passed to getUrlDate's
     * ICallBack parameter, so it must be assignable to ICallBack.
     */
    public static <T> void getClass(final Context context, final String url, final String appid, final Class<T>
            cla,
                                    final boolean isCache, final String path, final GetUrlMode gum, final
                                    INetWorkCallBack
                                            callBack, final String cnstTex) {
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                // The && skips the network check when isCache is false; getUrlDate checks the
                // network again in either case.
                if (isCache && NetworkUtil.isNetworkEnabled(context) == -1) {
                    final T t = UtilIOSer.getCaChe(context, baseAppURL+url, appid, isCache, path, cla, UtilIOSer.CacheMode.CACHE_DB, gum);
                    // On a cache miss while offline, getUrlDate is still called. It checks the
                    // network again, so the usual result is noNetWork, but a change in network
                    // state between the two checks lets the request go out.
                    if (t == null) {
                        /* 缓存为空时从网络获取数据*/
                        getUrlDate(context, url, appid, cla, isCache, path, gum, callBack,
                                cnstTex);
                    } else {
                        TaskExecutor.runTaskOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                callBack.onSuccess(t, cla);
                            }
                        });
                    }
                } else {

                    getUrlDate(context, url, appid, cla, isCache, path, gum, callBack, cnstTex);
                }
            }
        });
    }

    /**
     * 利用解析用反射来做结果处理
     *
     * @param context
     * @param headUrl
     * @param params
     * @param clas
     * @param mode
     * @param callBack
     * @param constantUrl
     * @param <T>
     */
    @SuppressWarnings("rawtypes")
    public static <T> void postGetArrayClass(final Context context, final String headUrl, final Map<String,
            Object> params, final Class<T> clas, final GetUrlMode mode, final INetWorkCallBack
                                                     callBack, final String constantUrl) {

        // POSTs params as a form with only a loginTerm header and parses the reply as a JSON
        // array, like getArrayClass but with no cache and no offline fallback. The Handler is
        // created on the caller's thread from the main looper, and list delivery goes through it.
        final Handler handler = new Handler(context.getMainLooper());
        TaskExecutor.executeNetTask(new Runnable() {

            @Override
            public void run() {
                if (NetworkUtil.isNetworkEnabled(context) == -1) {
                    // Here noNetWork runs on the executor thread, not through handler or
                    // runTaskOnUiThread.
                    callBack.noNetWork();
                } else {
                    try {
                        // Plain client: timeOut is not applied, so OkHttp's default timeouts hold.
                        OkHttpClient mOkHttpClient = new OkHttpClient();
                        FormBody.Builder formBody = new FormBody.Builder();
                        if (params != null) {
                            // The key is cast to String and the value sent as its toString(), so
                            // an Integer 5 goes out as "5"; FormBody.add does the form encoding,
                            // with no URLEncoder step first.
                            for (Map.Entry entry : params.entrySet()) {
                                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                formBody.add((String) entry.getKey(), entry.getValue().toString());
                            }
                        }
                        LogUtil.i("url--"+ baseAppURL+headUrl,context.getClass());
                        RequestBody body = formBody.build();
                        Request requestPost = (new Request.Builder().
                                url(baseAppURL+headUrl)
                                .addHeader("loginTerm", "android")
                                .post(body))
                                .build();
                        Call call = mOkHttpClient.newCall(requestPost);
                        Response response = call.execute();
                        if (response.isSuccessful()) {
                            final String body1 = response.body().string();
                            LogUtil.fromNetWorkUrl(body1, context.getClass());
                            Gson gson = new Gson();
                            // 添加对接口返回的错误状态的处理
                            if (getErrorStatus(context,clas, baseAppURL+headUrl, callBack, body1, gson, constantUrl))
                                return;
                            try {
                                final ArrayList<T> list = new ArrayList();

                                // The inner catch here is for org.json's JSONException from the
                                // array constructor, the reverse of getArrayClass. A Gson
                                // JsonParseException is caught by neither this catch nor the outer
                                // IOException catch.
                                JSONArray jsonArray = new JSONArray(body1);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    LogUtil.e(jsonArray.get(i).toString(), clas);
                                    list.add(gson.<T>fromJson(jsonArray.get(i).toString(), clas));
                                }
                                handler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        switch (mode) {
                                            case PULL_UP:
                                                callBack.onPullUpSuccess(list, clas);
                                                break;
                                            case PULL_DOWN:
                                                callBack.onPullDownSuccess(list, clas);
                                                break;
                                            case NORMAL:
                                                callBack.onSuccess(list, clas);
                                                break;
                                            default:
                                                callBack.onSuccess(list, clas);
                                                break;
                                        }
                                    }
                                });
                            } catch (JSONException exception) {
                                exceptionUtil.netWork(context, clas, callBack, exception);
                            }

                        } else {
                            // A non-2xx status is logged and closed with no callback.
                            LogUtil.fromNetWorkUrl(baseAppURL+headUrl, context.getClass());
                            response.close();
                        }
                    } catch (IOException e) {
                        exceptionUtil.netWork(context, clas, callBack, e);
                    }
                }
            }
        });
    }

    /**
     * 利用解析用反射来做结果处理
     *
     * @param context
     * @param headUrl
     * @param params
     * @param clas
     * @param mode
     * @param callBack
     * @param constantUrl
     * @param <T>
     */
    @SuppressWarnings("rawtypes")
    public static <T> void postGetClass(final Context context, final String headUrl, final Map<String, Object> params, final Class<T>
            clas, final GetUrlMode mode, final INetWorkCallBack callBack, final String constantUrl) {
        // Main form POST. On the executor it checks the network, builds a client with timeOut for
        // connect, read and write, URL-encodes every value, and sends the full set of headers
        // taken from the static fields. On success it stores selected response headers in
        // MySharedData, runs getErrorStatus, and parses the whole body as one clas object, which
        // goes to the callback gum selects. Failures and the offline case are reported through
        // runTaskOnUiThread, with error code 500.
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtil.isNetworkEnabled(context) == -1) {
                    TaskExecutor.runTaskOnUiThread(new Runnable() {
                        public void run() {
                            callBack.noNetWork();
                        }
                    });
                } else {
                    try {
                        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                                .writeTimeout(timeOut, TimeUnit.SECONDS)
                                .readTimeout(timeOut, TimeUnit.SECONDS)
                                .connectTimeout(timeOut, TimeUnit.SECONDS)
                                .build();

                        FormBody.Builder formBody = new FormBody.Builder();
                        if (params != null) {
                            for (Map.Entry entry : params.entrySet()) {
                                LogUtil.e("Key = " + entry.getKey() + ", Value = " + entry.getValue(), context.getClass());
                                // Each value passes through URLEncoder and then through FormBody's
                                // own encoding, so the value "a b" becomes "a+b" and leaves as
                                // "a%2Bb" on the wire.
                                formBody.add((String) entry.getKey(), URLEncoder.encode(entry.getValue().toString(),"UTF-8"));
                            }
                        }
                        LogUtil.i("url--"+ baseAppURL+headUrl,context.getClass());
                        RequestBody body = formBody.build();
                        // All nine header values are read from the public static fields at send
                        // time. A field set to null makes addHeader throw, and the outer catch
                        // reports that as the maintenance message.
                        Request requestPost = new Request.Builder()
                                .url(baseAppURL+headUrl)
                                .addHeader("loginTerm", "android")
                                .addHeader("jhVer", versionCode)
                                .addHeader("accessToken", accessToken)
                                .addHeader("long", longtude)
                                .addHeader("lati", latitude)
                                .addHeader("ip", ipConfig)
                                .addHeader("equipNum", drivice)
                                .addHeader("loginChannel", loginChannel)
                                .addHeader("sign",appSign)
                                .post(body)
                                .build();
                        Response response = null;
                        try {
                            // Only the execute call sits in this inner try, so a transport failure
                            // becomes onError 500 with the nw_error_10005 string and ends the task
                            // before the response is used.
                            response = mOkHttpClient.newCall(requestPost).execute();
                        } catch (Exception e) {
                            TaskExecutor.runTaskOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onError(500, context.getResources()
                                            .getString(R.string.nw_error_10005),clas);
                                }
                            });
                            return;
                        }
                        /*判断activity是否被销毁*/
                        if(((Activity)context).isFinishing()){
                            // Reached when the Activity is finishing: the response is closed
                            // unread and no callback fires. The cast needs an Activity context;
                            // any other Context throws ClassCastException, and the outer catch
                            // turns that into the maintenance-message onError.
                            response.close();
                            return;
                        }
                        LogUtil.d("requestHeader-loginTerm==="+requestPost.header("loginTerm")
                                +"requestHeader-jhVer=="+requestPost.header("jhVer")+"" +
                                "loginChannel="+requestPost.header("loginChannel"),context.getClass());
                        if (response.isSuccessful()) {
                            // The body is read once here and reused for the status check, logging
                            // and parsing.
                            final String body1 = response.body().string();
                            String headers1 =  response.header("Activity-Url");
                            String headers2 =  response.header("Act-Position");
                            // Both headers are written on every successful reply; a missing header
                            // gives null from response.header, and that null is what gets stored.
                            MySharedData.sharedata_WriteString(context,"ActivityUrl",headers1);
                            MySharedData.sharedata_WriteString(context,"ActPosition",headers2);
                            // Plain substring test, so any headUrl containing this text also
                            // stores the num_en header.
                            if (headUrl.contains("user/bankInfoList")) {
                                String headers3 = response.header("num_en");
                                MySharedData.sharedata_WriteString(context, "bankInfoList_num_en", headers3);
                            }

                            Gson gson = new Gson();
                            // 添加对接口返回的错误状态的处理
                            if (getErrorStatus(context,clas, baseAppURL+headUrl, callBack, body1, gson, constantUrl))
                                return;
                            LogUtil.fromNetWorkUrlDate(body1, baseAppURL+headUrl);
                            try {
                                // The whole body is parsed as one object. Gson returns null for a
                                // body of null, which is why the log call below is guarded and why
                                // the callbacks can receive null.
                                final T t = gson.fromJson(body1, clas);
                                if (t!=null){
                                    LogUtil.e(t.toString(), context.getClass());
                                }
                                TaskExecutor.runTaskOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        switch (mode) {
                                            case PULL_UP:
                                                callBack.onPullUpSuccess(t, clas);
                                                break;
                                            case PULL_DOWN:
                                                callBack.onPullDownSuccess(t, clas);
                                                break;
                                            case NORMAL:
                                                callBack.onSuccess(t, clas);
                                                break;
                                            default:
                                                callBack.onSuccess(t, clas);
                                                break;
                                        }
                                    }
                                });
                            } catch (JsonParseException e) {
                                // A Gson parse failure uses the four-argument onError with
                                // constantUrl and a fixed message, while the transport and outer
                                // failures use the three-argument form.
                                TaskExecutor.runTaskOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        callBack.onError(500, "数据解析异常",clas,constantUrl);
                                    }
                                });
                                LogUtil.fromNetWorkUrl(baseAppURL+headUrl, context.getClass());
                                LogUtil.fromNetWorkUrlDate(body1, context.getClass());
                            }
                        } else {
                            // Any non-2xx status is reported as code 500 with
                            // LogUtil.getErrorString's text for 500, so a 404 reaches the caller
                            // as 500.
                            TaskExecutor.runTaskOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onError(500, LogUtil.getErrorString(context,500),clas,constantUrl);
                                }
                            });
                            LogUtil.e("responce_error" + response, context.getClass());
                            response.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Outer catch: an encoding failure, a ClassCastException from the Activity
                        // cast, a header error, or an exception from getErrorStatus or
                        // MySharedData all end here with the same maintenance message.
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onError(500, "服务器正在维护中...",clas);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Synchronous GET parsed as a single clas object, used by both getClass overloads from inside
     * an executor task. A check result of -1 or an unknown value posts noNetWork; 0 to 2 send the
     * request. After a successful parse, the result is posted first and then cached through the
     * six-argument UtilIOSer.cacheDate.
     */
    @SuppressWarnings({"rawtypes", "resource"})
    private static <T> void getUrlDate(final Context context, final String url, final String appid, final
    Class<T> clas, final boolean isCache, final String path, final GetUrlMode gum, final
                                       ICallBack callBack, final String cnstStr) {
        switch (NetworkUtil.isNetworkEnabled(context)) {
            case -1:
                // 无网络
                TaskExecutor.runTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.noNetWork();
                    }
                });
                break;
            case 0:
            case 1:
            case 2:
                try {
                    OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(timeOut, TimeUnit.SECONDS)
                            .build();
                    Request request = new Request.Builder().get().url(baseAppURL+url).build();
                    LogUtil.fromNetWorkUrl(baseAppURL+url, context.getClass());
                    Call call = mOkHttpClient.newCall(request);
                    Response response = call.execute();
                    if (response.isSuccessful()) {
                        final String body = response.body().string();
                        // Uses fromNetWorkUrlDate for the body, where getArrayClass uses
                        // fromNetWorkUrl.
                        LogUtil.fromNetWorkUrlDate(body, context.getClass());
                        Gson gson = new Gson();
                        // 添加对接口返回的错误状态的处理
                        if (getErrorStatus(context,clas, baseAppURL+url, callBack, body, gson, cnstStr))
                            return;
                        try {
                        final T t = gson.fromJson(body, clas);
                        // The delivery is posted before the cache write below, so the callback may
                        // see data that is not yet cached.
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                switch (gum) {
                                    case PULL_UP:
                                        callBack.onPullUpSuccess(t, clas);
                                        break;
                                    case PULL_DOWN:
                                        callBack.onPullDownSuccess(t, clas);
                                        break;
                                    case NORMAL:
                                        callBack.onSuccess(t, clas);
                                        break;
                                    default:
                                        callBack.onSuccess(t, clas);
                                        break;
                                }
                            }
                        });
                        // This runs only after a successful parse; a JsonParseException skips the
                        // cache write, and so does a status reply caught by getErrorStatus.
                        UtilIOSer.cacheDate(context, baseAppURL+url, appid, isCache, path, t);
                    } catch (JsonParseException exception) {
                        exceptionUtil.netWork(context, clas, callBack, exception);
                        LogUtil.fromNetWorkUrl(baseAppURL+url, context.getClass());
                        LogUtil.fromNetWorkUrlDate(body, context.getClass());
                    }
                    } else {
                        // A non-2xx status is logged and closed with no callback.
                        LogUtil.fromNetWorkUrl(baseAppURL+url, context.getClass());
                        response.close();
                    }

                } catch (Exception e) {
                    // Any other Exception, including a failure thrown by the cache write, goes to
                    // exceptionUtil.netWork.
                    exceptionUtil.netWork(context, clas, callBack, e);
                }
                break;
            default:
                TaskExecutor.runTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.noNetWork();
                    }
                });
                break;

        }
    }

    /**
     * postNetUrl
     *
     * @param context
     * @param url
     * @param clas
     * @param callBack
     * @param params
     */
    @SuppressWarnings("rawtypes")
    public static <T> void post(final Context context, String url, final Class<T> clas, final INetWorkCallBack callBack, Map<String, Object> params) {

        // Synchronous form POST on the calling thread: no extra headers, no URL-encoding step, no
        // getErrorStatus check and no network check, with a plain client using default timeouts. A
        // non-2xx status only logs the URL and fires no callback.
        try {
            OkHttpClient mOkHttpClient = new OkHttpClient();
            FormBody.Builder formBody = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry entry : params.entrySet()) {
                    LogUtil.e("Key = " + entry.getKey() + ", Value = " + entry.getValue(), context.getClass());
                    formBody.add((String) entry.getKey(), entry.getValue().toString());
                }
            }
            LogUtil.i("url--"+ baseAppURL+url,context.getClass());
            RequestBody body = formBody.build();
            Request requestPost = (new Request.Builder().
                    url(baseAppURL+url).post(body))
                    .build();
            Call call = mOkHttpClient.newCall(requestPost);
            Response response = call.execute();
            if (response.isSuccessful()) {
                final String body1 = response.body().string();
                LogUtil.fromNetWorkUrlDate(body1, context.getClass());
                Gson gson = new Gson();
                // JsonParseException is unchecked and is not covered by the IOException catch, so
                // a parse failure propagates to the caller of post.
                final T t = gson.fromJson(body1, clas);
                TaskExecutor.runTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(t, clas);
                    }
                });

            } else {
                LogUtil.fromNetWorkUrl(baseAppURL+url, context.getClass());
            }
        } catch (IOException e) {
            // IOException from execute or from reading the body is passed to
            // exceptionUtil.netWork, then the stack trace is printed.
            exceptionUtil.netWork(context, clas, callBack, e);
            e.printStackTrace();
        }
    }

    /**
     * 判断接口返回的内容是否是错误信息
     *
     * @param json
     * @return
     */
    public static boolean getErrorStatus(Context context,Class clas, String urlStr, ICallBack back, String json, Gson
            gson,
                                         String cnstStr) {
        // Treats the body as a status reply only when it parses as a JSON object with at most
        // three top-level keys and StatusBean gets a non-null code and msg. For example,
        // {"code":..,"msg":..} has two keys and is passed on, while a four-key object returns
        // false when the fourth key is read. Arrays and non-JSON text make new JSONObject throw
        // JSONException, which returns false, so array endpoints pass through to parsing.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator iterator = jsonObject.keys();
            int size = 0;
            String key = clas.getName();
            while (iterator.hasNext()) {
                String nextKey = iterator.next().toString();
                // size counts keys as they are read; the fourth key makes ++size equal 4, so any
                // object with more than three keys is treated as data at once.
                if (++size > 3) {
                    return false;
                }
            }
            // The same text is parsed a second time with Gson; a JsonSyntaxException there also
            // returns false, while other runtime exceptions reach the caller.
            StatusBean statusBean = gson.fromJson(json, StatusBean.class);
            // Both fields must be present; a small object with a code but no msg is treated as
            // ordinary data.
            if (statusBean.getCode() != null && statusBean.getMsg() != null) {
                LogUtil.fromNetWorkErrorStatus(context, clas, back, statusBean.getCode(), urlStr, json, cnstStr);
                // true tells each caller to return at once, and no further callback is made by the
                // caller for this reply.
                return true;
            } else {
                return false;
            }
        } catch (JsonSyntaxException e) {
            return false;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 判断数据结构中是否有反射的类型
     *
     * @param t
     * @param clas
     * @param <T>
     * @return
     */
    public static <T> boolean isClass(T t, Class clas) {
        // t must not be null. Only fields declared on t's own class are scanned, not inherited
        // ones, and the match is a substring test on the simple name: a field of type List<Item>
        // prints as "java.util.List<...Item>" and matches clas Item, and so would a field of type
        // ItemList.
        t.getClass();
        t.getClass().getComponentType();
        Field[] declaredFields = t.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            // A field that is not generic prints as "class " plus its full name, and a primitive
            // as its keyword, such as "int".
            String name = field.getGenericType().toString();
            if (name.indexOf(clas.getSimpleName()) != -1) {
                return true;
            }

        }
        return false;
    }


    /**
     * 文件上传
     * @param context
     * @param cla
     * @param uploadUrl
     * @param srcPath
     * @param upLoadFileListener
     * @param <T>
     */
    public static <T> void uploadFile(final Context context, final Class<T> cla, final String uploadUrl, final String
            srcPath, final UpLoadFileListener upLoadFileListener) {
        // The network check and its offline error run on the caller's thread, and error(10004,
        // ...) is called directly there. Otherwise a task sends the file as one multipart POST
        // over HttpURLConnection, parses the first response line as cla, and posts it to upDone.
        if (NetworkUtil.isNetworkEnabled(context) == -1) {
            upLoadFileListener.error(10004,context.getResources().getString(R.string.nw_error_10004));
        } else {
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        final String lineEnd = "\r\n";
                        final String twoHyphens = "--";
                        final String boundary = "******";

                        URL url = new URL(baseAppURL+uploadUrl);
                        HttpURLConnection httpURLConnection = (HttpURLConnection) url
                                .openConnection();
                        // Chunked streaming lets the body be sent without knowing its length in
                        // advance; each chunk holds up to 128 * 1024 = 131072 bytes.
                        httpURLConnection.setChunkedStreamingMode(128 * 1024);// 128K

                        // 允许输入输出流
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setUseCaches(false);
                        // 使用POST方法
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
                        httpURLConnection.setRequestProperty("Charset", "UTF-8");
                        // The boundary given here must match the one getString writes around the
                        // file part.
                        httpURLConnection.setRequestProperty("Content-Type",
                                "multipart/form-data;" + "boundary="
                                        + boundary);

                        /**
                         * 把文件包装并且上传
                         */
                        String echo_str = getString(lineEnd, twoHyphens, boundary, httpURLConnection, srcPath, upLoadFileListener);
                        // echo_str holds only the first line of the response, so a reply spread
                        // over several lines is parsed from its first line alone. A null line
                        // (empty reply) makes Gson return null, which is passed to upDone.
                        final T t = new Gson().fromJson(echo_str, cla);
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upLoadFileListener.upDone(t);
                            }
                        });
                    } catch (Exception e) {
                        // Any failure during the upload, including a parse error, is printed and
                        // reported to the listener through error.
                        e.printStackTrace();
                        final Exception finalE = e;
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upLoadFileListener.error(-1, finalE.getMessage());
                            }
                        });
                    }
                }
            });

        }
    }


    /**
     * Writes one part named "file", using the full srcPath as its filename, streams the file in
     * 8192-byte reads while reporting percent progress, writes the closing boundary, and returns
     * the first line of the response. On IOException it closes the file stream, disconnects, and
     * rethrows to uploadFile's catch.
     */
    private static String getString(String lineEnd, String twoHyphens, String boundary,
                                                 HttpURLConnection httpURLConnection, String srcPath, final UpLoadFileListener upLoadFileListener) throws
            IOException {
        FileInputStream fStream = null;
        try {
        DataOutputStream ds = new DataOutputStream(
                httpURLConnection.getOutputStream());

        // The opening boundary line is "--" plus the boundary, followed by the part headers, then
        // a blank line before the file bytes.
        ds.writeBytes(twoHyphens + boundary + lineEnd);

        // name为服务器端接收文件的key，filename为文件路径
        ds.writeBytes("Content-Disposition: form-data; "
                + "name=\"file\"; filename=\"" + srcPath + "\"" + lineEnd);
        ds.writeBytes(lineEnd);

        fStream = new FileInputStream(srcPath);

        /**
         * 设置每次写入8192bytes
         */
        int bufferSize = fStream.available();
        // available() on a freshly opened local file serves here as the total size and becomes the
        // denominator of the progress percentage.
        byte[] buffer = new byte[8192];
        int length = -1;
        int total = 0;
        while ((length = fStream.read(buffer)) != -1) {

            ds.write(buffer, 0, length);
            total +=length;
            final int finalTotal = total;
            // Percent uploaded so far, truncated: for a 20000-byte file the reads of 8192, 8192
            // and 3616 bytes give totals 8192, 16384 and 20000, which report 40, 81 and 100. An
            // empty file skips the loop and reports no progress.
            final int f = (int) (finalTotal / (float)bufferSize * (float)100);
            TaskExecutor.runTaskOnUiThread(new Runnable() {
                @Override
                public void run() {
                    upLoadFileListener.upProgress(f);
                }
            });

        }
        // A failure to close is logged and passed to the listener's error, but the upload goes on,
        // so upDone can still follow that error.
        try {
            fStream.close();
        } catch (Exception e) {
            Log.e("tag", "error: " + e.getMessage(), e);
            final  Exception finalE = e;
            TaskExecutor.runTaskOnUiThread(new Runnable() {
                @Override
                public void run() {
                    upLoadFileListener.error(-1, finalE.getMessage());
                }
            });
        }

        fStream.close();
        // A CRLF ends the file data, then "--" + boundary + "--" marks the end of the multipart
        // body.
        ds.writeBytes(lineEnd);

        /**
         * 写上结尾标识
         */
        ds.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

        // flush sends the buffered bytes before getInputStream, which waits for the server's
        // reply.
        ds.flush();

        /**
         * 读取响应内容
         */
        InputStream is = httpURLConnection.getInputStream();
        InputStreamReader isr = new InputStreamReader(is, "utf-8");
        BufferedReader br = new BufferedReader(isr);
        String echo_str = br.readLine();

        ds.close();

        is.close();

        return echo_str;
        } catch (IOException e) {
            if (fStream != null) {
                fStream.close();
            }
            httpURLConnection.disconnect();
            throw e;
        }
    }


    /**
     * Initialising with null key and trust managers uses the platform defaults. Any exception is
     * swallowed, and the method then returns null.
     */
    private static SSLSocketFactory createSSLSocketFactory() {

        SSLSocketFactory sSLSocketFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null,
                    new SecureRandom());

            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {

        }

        return sSLSocketFactory;
    }

    /**
     * X509TrustManager whose two check methods return without throwing for any chain and whose
     * accepted-issuer list is empty.
     */
    public static class TrustAllCerts implements X509TrustManager {
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Synchronous GET on the calling thread over a client with the default-initialised TLS
     * factory. The status code is not checked, so a non-2xx reply's body is returned as text, and
     * an IOException returns an empty string.
     */
    public static String getHttpsText(final Context context, String url){
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient
                .Builder();
        httpClientBuilder.connectTimeout(timeOut,TimeUnit.SECONDS);

        httpClientBuilder.sslSocketFactory(createSSLSocketFactory());

        // Hands every check to HttpsURLConnection's default hostname verifier, so verification is
        // the same as without this wrapper.
        httpClientBuilder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        });

        try {
            OkHttpClient mOkHttpClient = httpClientBuilder.build();
            Request request = new Request.Builder().get().url(baseAppURL+url).build();
            LogUtil.fromNetWorkUrl(baseAppURL+url, context.getClass());
            Call call = mOkHttpClient.newCall(request);
            return call.execute().body().string();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Builds a multipart body with four text fields and one "files" part per file, then sends it
     * with enqueue from inside an executor task, so the task ends before the reply arrives. The
     * reply is handled like postGetClass: getErrorStatus first, then one Gson object passed to
     * onSuccess through runTaskOnUiThread.
     */
    public static <T> void sendMultipart(final Class<T> cls, final Context context, final INetWorkCallBack callBack, final String headUrl, final Map<String, String> params, final List<File> list, final String smContent, final String smCreateId, final String smTitle, final String smTroubleType, final String cnstTex){

        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                // This local hides the class field of the same name and tags the four text parts
                // as form-urlencoded.
                MediaType MEDIA_TYPE_PNG = MediaType.parse("application/x-www-form-urlencoded");
                RequestBody body1 = RequestBody.create(MEDIA_TYPE_PNG,smContent);// 问题描述
                RequestBody body2 = RequestBody.create(MEDIA_TYPE_PNG, smCreateId);// 创建人
                RequestBody body3 = RequestBody.create(MEDIA_TYPE_PNG, smTitle);// 标题
                RequestBody body4 = RequestBody.create(MEDIA_TYPE_PNG, smTroubleType);// 问题类型

                // 创建表单
                MultipartBody.Builder builder = new MultipartBody.Builder();

                // The parts go on the wire in the order of these addPart calls, smContent,
                // smTitle, smCreateId and smTroubleType, not in the numbering of body1 to body4.
                builder.addPart(Headers.of("Content-Disposition",
                        "form-data; name=\"smContent\""), body1);
                builder.addPart(Headers.of("Content-Disposition",
                        "form-data; name=\"smTitle\""), body3);
                builder.addPart(Headers.of("Content-Disposition",
                        "form-data; name=\"smCreateId\""), body2);
                builder.addPart(Headers.of("Content-Disposition",
                        "form-data; name=\"smTroubleType\""), body4);
                // Every file is labelled image/png whatever its real type, and all of them share
                // the field name "files".
                for (File file : list) {
                    LogUtil.e("file_path="+file.getPath(),getClass());
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                    String filename = file.getName();
                    builder.addFormDataPart("files",filename, fileBody);
                }

                // setType is never called, so the body keeps MultipartBody.Builder's default
                // multipart/mixed type.
                RequestBody requestBody = builder.build();
                Request request = new Request.Builder()
                        .url(baseAppURL+headUrl)
                        .addHeader("User-Agent", "android")
                        .header("Content-Type", "text/html; charset=utf-8;")
                        .addHeader("loginTerm","android")
                        .addHeader("jhVer",versionCode)
                        .addHeader("accessToken",accessToken)
                        .post(requestBody)
                        .build();
                // Plain client with default timeouts; with enqueue, both callbacks run on OkHttp's
                // dispatcher threads, not on the executor thread.
                OkHttpClient okHttpClient = new OkHttpClient();
                okHttpClient.newCall(request).enqueue(new Callback() {
                    public void onFailure(Call call, IOException e) {
                        // 请求失败

                        //显示错误信息
                        System.out.println(e.getMessage());
                        e.printStackTrace();
                        // A transport failure is printed and then passed to exceptionUtil.netWork
                        // from the dispatcher thread.
                        exceptionUtil.netWork(context, cls, callBack, e);
                    }

                    public void onResponse(Call call, Response response) throws IOException {
                        // getClass() here returns the anonymous Callback's class, not the
                        // context's class.
                        LogUtil.e("1、连接的消息"+response.message(),getClass());
                        if (response.isSuccessful()) {
                            // Read once and reused for the status check, parsing and logging.
                            final String data = response.body().string();
                            LogUtil.e("2、连接成功获取的内容"+data, getClass());
                            try {
                                LogUtil.fromNetWorkUrlDate(data, context.getClass());
                                Gson gson = new Gson();
                                // 添加对接口返回的错误状态的处理
                                if (getErrorStatus(context,cls, baseAppURL+headUrl, callBack, data, gson, cnstTex))
                                    return;
                                final T t = gson.fromJson(data, cls);
                                if (t!=null){
                                    LogUtil.e(t.toString(), context.getClass());
                                }
                                TaskExecutor.runTaskOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.onSuccess(t, cls);
                                    }
                                });
                            } catch (JsonParseException e) {
                                // A Gson parse failure goes to exceptionUtil.netWork rather than
                                // to the three-argument onError.
                                exceptionUtil.netWork(context, cls, callBack, e);

                            }
                        } else {
                            TaskExecutor.runTaskOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Any non-2xx status is reported as 500 with the text
                                    // LogUtil.getErrorString gives for 500.
                                    callBack.onError(500, LogUtil.getErrorString(context,500),cls,cnstTex);
                                }
                            });
                            LogUtil.e("responce_error" + response, context.getClass());
                        }
                    }
                });
            }
        });



    }

    /**
     * 上传文件
     * @param cls
     * @param context
     * @param callBack
     * @param headUrl
     * @param list
     * @param cnstTex
     * @param minidiaType
     * @param <T>
     */
    public static <T> void sendMultipart(final Class<T> cls, final Context context, final INetWorkCallBack callBack, final String headUrl, final List<File> list, final String cnstTex, final String minidiaType){

        // File-only variant: every part gets the media type parsed from minidiaType and the field
        // name "files". Reply handling matches the first sendMultipart, except that onFailure only
        // prints, so a transport failure reaches no callback.
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                // 创建表单
                MultipartBody.Builder builder = new MultipartBody.Builder();
                for (File file : list) {
                    LogUtil.e("file_path="+file.getPath(),getClass());
                    // MediaType.parse returns null for a string it cannot parse, and the part is
                    // then sent without a Content-Type header.
                    RequestBody fileBody = RequestBody.create(MediaType.parse(minidiaType), file);
                    String filename = file.getName();
                    builder.addFormDataPart("files",filename, fileBody);
                }
                RequestBody requestBody = builder.build();
                Request request = new Request.Builder()
                        .url(baseAppURL+headUrl)
                        .addHeader("User-Agent", "android")
                        .header("Content-Type", "text/html; charset=utf-8;")
                        .addHeader("loginTerm","android")
                        .addHeader("jhVer",versionCode)
                        .addHeader("accessToken",accessToken)
                        .post(requestBody)
                        .build();
                OkHttpClient okHttpClient = new OkHttpClient();
                okHttpClient.newCall(request).enqueue(new Callback() {
                    public void onFailure(Call call, IOException e) {
                        // 请求失败
                        //显示错误信息
                        System.out.println(e.getMessage());
                        // Unlike the other sendMultipart, nothing is forwarded to exceptionUtil or
                        // callBack here.
                        e.printStackTrace();
                    }

                    public void onResponse(Call call, Response response) throws IOException {
                        LogUtil.e("1、连接的消息"+response.message(),getClass());
                        if (response.isSuccessful()) {
                            final String data = response.body().string();
                            LogUtil.e("2、连接成功获取的内容"+data, getClass());
                            try{
                                LogUtil.fromNetWorkUrlDate(data, context.getClass());
                                Gson gson = new Gson();
                                // 添加对接口返回的错误状态的处理
                                if (getErrorStatus(context,cls, baseAppURL+headUrl, callBack, data, gson, cnstTex))
                                    return;
                                final T t = gson.fromJson(data, cls);
                                // Unlike the first variant, t.toString() is called without a null
                                // check, so a body of null makes this line throw inside
                                // onResponse.
                                LogUtil.e(t.toString(), context.getClass());
                                TaskExecutor.runTaskOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.onSuccess(t, cls);
                                    }
                                });
                            } catch (JsonParseException e) {
                                exceptionUtil.netWork(context, cls, callBack, e);

                            }
                        } else {
                            TaskExecutor.runTaskOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onError(500, LogUtil.getErrorString(context,500),cls,cnstTex);
                                }
                            });
                            LogUtil.e("responce_error" + response, context.getClass());
                        }
                    }
                });
            }
        });
    }



    /**
     * A non-2xx response produces no callback at all.
     */
    public static void getJsonString(final Context context, final INetWorkCallBack callBack, final String headUrl, final String cnstTex) {
        // GET with the connect timeout from timeOut. The raw body is delivered without
        // getErrorStatus or Gson parsing, and IOException goes to exceptionUtil.netWork with a
        // null class.
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(timeOut, TimeUnit.SECONDS)
                            .build();
                    Request request = new Request.Builder().get().url(baseAppURL+headUrl).build();
                    LogUtil.fromNetWorkUrl(baseAppURL+headUrl, context.getClass());
                    Call call = mOkHttpClient.newCall(request);

                    Response response = call.execute();
                    if (response.isSuccessful()) {
                        final String json_data = response.body().string();
                        LogUtil.e("json_data="+json_data, context.getClass());
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success is sent through onError with code 200 and a null class,
                                // so callers must test for code 200 to tell this raw-body result
                                // from a real error.
                                callBack.onError(200,json_data,null,cnstTex);
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    exceptionUtil.netWork(context, null, callBack, e);
                }

            }
        });

    }
}
