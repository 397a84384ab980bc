/*
 * Sets up process-wide state at startup: it initialises the image loader, picks the app and web
 * base URLs by a stored index, and copies the saved login token and the app version into
 * OkhttpUtil. It then registers lifecycle callbacks that count started activities. Each time that
 * count rises from zero, the next resumed activity other than the splash screen is checked. The
 * gesture unlock screen is opened when a token and a gesture password exist and STATE_GESTURESS is
 * false. initMPush separately makes sure a device token is stored.
 */
package com.talsavik.peppa.action.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talsavik.peppa.action.BuildConfig;
import com.talsavik.peppa.action.GesturesToUnLockActivity;
import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.SplashActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.utils.ApplicationStateManager;

import java.util.UUID;

import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

/**
 * Description: 应用入口：图片加载、服务地址、登录令牌，回到前台时的手势解锁
 */
public class HApplication extends Application {

    /**
     * 登录成功（已有手势密码）后要打开的页面
     */
    public static Class<?> toIntentClass = MainActivity.class;

    /**
     * A single instance handed out by getWindowParams, so every caller edits the same object.
     */
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    /**
     * Counts activities started but not yet stopped; during in-app navigation the next activity
     * starts before the previous one stops, so the count stays above zero.
     */
    private int startedCount;
    /**
     * Set when the app comes to the foreground and cleared by the first resume of an activity
     * other than the splash screen.
     */
    private boolean lockPending;

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        int index = MySharedData.sharedata_ReadInt(this, "baseUrl");
        // An out-of-range stored index falls back to entry 0; for example, 5 with three URLs
        // configured selects the first.
        if (index < 0 || index >= ConstantsUrls.APPUrl.length) {
            index = 0;
        }
        OkhttpUtil.setBaseAppURL(ConstantsUrls.APPUrl[index]);
        OkhttpUtil.setBaseWebURL(ConstantsUrls.WEBUrl[index]);

        String token = MySharedData.getAllDate(this, new PassWordBean()).getToken();
        OkhttpUtil.accessToken = token == null ? "" : token;
        OkhttpUtil.versionCode = BuildConfig.VERSION_NAME;

        registerActivityLifecycleCallbacks(new GesturesLockCallbacks());
    }

    /**
     * 浮窗共用的一份布局参数
     */
    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    /**
     * 无推送服务：保证登录/注册上送的设备号（deviceToken）存在且不变
     */
    public void initMPush() {
        PassWordBean bean = MySharedData.getAllDate(this, new PassWordBean());
        if (TextUtil.isEmpty(bean.getDeviceToken())) {
            String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            bean.setDeviceToken(TextUtil.isEmpty(id) ? UUID.randomUUID().toString() : id);
            MySharedData.putAllDate(this, bean);
        }
    }

    /**
     * 已登录、设置了手势密码且本次未验证过
     */
    private boolean needGesturesUnlock() {
        return !ApplicationStateManager.STATE_GESTURESS
                && !TextUtil.isEmpty(ApplicationStateManager.getGuesturesPwd(this))
                && !TextUtil.isEmpty(MySharedData.getAllDate(this, new PassWordBean()).getToken());
    }

    /**
     * 应用回到前台后，在第一个显示的页面（启动页除外）上打开手势解锁
     */
    private class GesturesLockCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // Trace: on a cold start the splash screen's start moves the count from 0 to 1 and
            // sets the flag; the splash resume is skipped, so the flag waits for the next activity
            // to resume.
            if (startedCount++ == 0) {
                lockPending = true;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedCount > 0) {
                startedCount--;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (!lockPending || activity instanceof SplashActivity) {
                return;
            }
            lockPending = false;
            // The flag is already cleared even when no unlock is needed, so later resumes in the
            // same foreground session are not checked.
            if (!(activity instanceof GesturesToUnLockActivity) && needGesturesUnlock()) {
                activity.startActivity(new Intent(activity, GesturesToUnLockActivity.class));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
