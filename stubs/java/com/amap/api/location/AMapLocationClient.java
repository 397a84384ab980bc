// Stand-in for the AMap location SDK (a device service): startLocation reports the device's last known fix from Android's LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** Reports one result on the main thread: the GPS fix, else the network one, else an error. */
    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    /** Stops reporting and lets the listener go; the client is not started again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        try {
            for (int i = 0; i < providers.length; i++) {
                Location fix = manager.getAllProviders().contains(providers[i]) ? manager.getLastKnownLocation(providers[i]) : null;
                if (fix != null) {
                    return new AMapLocation(0, "", i == 0 ? AMapLocation.TYPE_GPS : AMapLocation.TYPE_NETWORK,
                            fix.getLatitude(), fix.getLongitude());
                }
            }
            return new AMapLocation(4, "暂无可用的位置信息", 0, 0, 0);
        } catch (SecurityException e) {
            return new AMapLocation(12, "缺少定位权限", 0, 0, 0);
        }
    }
}
