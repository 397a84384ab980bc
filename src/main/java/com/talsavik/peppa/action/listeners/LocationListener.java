/*
 * Requests a single location fix from AMap in battery-saving mode as soon as it is constructed,
 * and reports the result to an ILocationResultListener. The first callback stops and destroys the
 * client. It then reports either latitude and longitude on success, or an error. When the error
 * code equals ERROR_LOCATION_OFF (12) and the activity is not finishing, it first opens the system
 * location settings with request code REQUEST_GPS. The activity can recognise that code in
 * onActivityResult.
 */
package com.talsavik.peppa.action.listeners;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talsavik.peppa.action.bean.GetMapInfoBean;

/**
 * 单次定位：构造即开始，结果回调 ILocationResultListener。
 * 定位开关关闭（高德错误码 12）时打开系统定位设置，结果码 REQUEST_GPS。
 */
public class LocationListener implements AMapLocationListener {
    /**
     * Public and non-final; the activity compares its onActivityResult request code against this
     * value.
     */
    public static int REQUEST_GPS = 1001;
    private static final int ERROR_LOCATION_OFF = 12;

    private final Activity mActivity;
    private final ILocationResultListener mListener;
    private final AMapLocationClient mClient;

    public LocationListener(Activity activity, ILocationResultListener listener) {
        mActivity = activity;
        mListener = listener;
        // The client is built from the application context rather than the activity itself.
        mClient = new AMapLocationClient(activity.getApplicationContext());
        mClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // A one-shot request, so onLocationChanged is expected once per instance.
        option.setOnceLocation(true);
        mClient.setLocationOption(option);
        // Location starts inside the constructor, so the listener passed in must be ready for
        // callbacks right away.
        mClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The client is stopped and destroyed on the first callback whatever the result, so a new
        // fix needs a new LocationListener.
        mClient.stopLocation();
        mClient.onDestroy();
        // In AMap, error code 0 means success. A null location skips this branch and ends in
        // onError.
        if (location != null && location.getErrorCode() == 0) {
            GetMapInfoBean bean = new GetMapInfoBean();
            bean.setLatitude(location.getLatitude());
            bean.setLongitude(location.getLongitude());
            mListener.onSuccessful(bean);
            return;
        }
        // The settings screen opens only for code 12 on a live activity. onError is still called
        // on every failure path, including this one.
        if (location != null && location.getErrorCode() == ERROR_LOCATION_OFF && !mActivity.isFinishing()) {
            mActivity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS);
        }
        mListener.onError();
    }
}
