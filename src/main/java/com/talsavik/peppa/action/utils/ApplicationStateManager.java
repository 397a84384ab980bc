/*
 * Holds login, gesture-lock and first-open state on top of shared data. isAuthorized is the gate
 * for pages that need a login. With no stored token it opens the phone entry page at once;
 * otherwise it puts the token on OkhttpUtil and asks the server for the user's state, saving it
 * before calling back. exitToken clears the token in storage and in memory, and the remaining
 * methods read and write the gesture password and per-key flags.
 */
package com.talsavik.peppa.action.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.api.HApplication;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.listeners.ICertificationListener;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

/**
 * 登录状态、手势密码与首次打开标记
 */
public class ApplicationStateManager {

    /** 首次登录后已引导设置手势密码 */
    public static final String FIRST_SET_GUESSPWD = "first_set_guesspwd";
    /** 首页已初始化同盾 */
    public static final String INITTONDUN = "init_tongdun";
    /** 启动页倒计时已走完过 */
    public static final String FIRST_INSTRALL = "first_install";
    /**
     * Shared-data key for the gesture password, used only by the helpers below.
     */
    private static final String GUESTURES_PWD = "guestures_pwd";
    /** 服务端状态码：登录已失效 */
    private static final int CODE_TOKEN_INVALID = 401;

    /** 本次运行已通过登录或手势验证 */
    public static boolean STATE_GESTURESS = false;

    /**
     * 未登录：记下登录后要回到的页面并打开登录页，回调 onError。
     * 已登录：向服务端取当前用户状态，保存后回调 onSuccess；登录失效则退出登录并打开登录页。
     */
    public static void isAuthorized(final Context context, final Class<?> returnTo, final ICertificationListener listener) {
        PassWordBean passWordBean = MySharedData.getAllDate(context, new PassWordBean());
        // listener.onError is called synchronously here, before any network work.
        if (TextUtil.isEmpty(passWordBean.getToken())) {
            HApplication.toIntentClass = returnTo;
            context.startActivity(new Intent(context, RegisteredPhoneActivity.class));
            listener.onError();
            return;
        }
        // 手势解锁重新登录时不更新请求头，以保存的令牌为准
        OkhttpUtil.accessToken = passWordBean.getToken();
        OkhttpUtil.postGetClass(context, ConstantsUrls.UserState, null, UserBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                        // No network counts as not authorized, and nothing is cleared.
                        listener.onError();
                    }

                    @Override
                    public <T> void onSuccess(T t, Class clazz) {
                        UserBean bean = (UserBean) t;
                        if (bean == null || bean.getBody() == null) {
                            listener.onError();
                            return;
                        }
                        // The whole body is saved first. PassWordBean is then read back, so its
                        // user id, name and plainNum are refreshed on top of whatever that save
                        // wrote.
                        MySharedData.putAllDate(context, bean.getBody());
                        PassWordBean stored = MySharedData.getAllDate(context, new PassWordBean());
                        stored.setUserID(bean.getBody().getUserId());
                        stored.setName(bean.getBody().getUserName());
                        stored.setPlainNum(bean.getBody().getPlainNum());
                        MySharedData.putAllDate(context, stored);
                        listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg, Class<?> clazz, String tag) {
                        // Only 401 logs out; any other server code leaves the token in place and
                        // just reports failure.
                        if (code == CODE_TOKEN_INVALID) {
                            // The token is cleared before any page opens, so a later isAuthorized
                            // call takes the not-logged-in branch.
                            exitToken(context);
                            HApplication.toIntentClass = returnTo;
                            if (!TextUtil.isEmpty(msg)) {
                                ToastUtils.topToast(context, msg, Toast.LENGTH_SHORT);
                            }
                            // 主页复位为未登录状态后打开登录页
                            context.startActivity(new Intent(context, MainActivity.class)
                                    .putExtra(MainActivity.EXIT_APP, "1")
                                    .putExtra(MainActivity.TO_LOGIN_APP, "1"));
                        }
                        // Called for every server error, the 401 case included, after its logout
                        // steps.
                        listener.onError();
                    }
                }, "");
    }

    /** 已设置的手势密码，未设置时为 "" */
    public static String getGuesturesPwd(Context context) {
        return MySharedData.sharedata_ReadString(context, GUESTURES_PWD);
    }

    public static void setGuesturesPwd(Context context, String pwd) {
        MySharedData.sharedata_WriteString(context, GUESTURES_PWD, pwd);
    }

    public static void resetGuessPwd(Context context) {
        // Writes "" rather than removing the key, which getGuesturesPwd then reports as not set.
        MySharedData.sharedata_WriteString(context, GUESTURES_PWD, "");
    }

    /** 清除登录令牌（保留手机号，供登录页回填） */
    public static void exitToken(Context context) {
        PassWordBean bean = MySharedData.getAllDate(context, new PassWordBean());
        // Only the token is blanked; the rest of PassWordBean is saved back as read, and the
        // in-memory request token is cleared too.
        bean.setToken("");
        MySharedData.putAllDate(context, bean);
        OkhttpUtil.accessToken = "";
    }

    /** key 已记为 true，即不是第一次 */
    public static boolean isFirstOpen(Context context, String key) {
        // Pair this with setFirstOpenState(context, key, true) to mark a first-run step as done.
        return MySharedData.sharedata_ReadBoolean(context, key);
    }

    public static void setFirstOpenState(Context context, String key, boolean state) {
        // Writing false makes isFirstOpen report the key as not done again.
        MySharedData.sharedata_WriteBoolean(context, key, state);
    }
}
