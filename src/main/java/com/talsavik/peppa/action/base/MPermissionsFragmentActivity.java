/*
 * Activity-side runtime permission helper. requestPermissionInfo calls permissionSuccess directly
 * when every permission is already held or the API level is below 23; otherwise it asks the
 * system. onRequestPermissionsResult later maps the answer to permissionSuccess or permissionFail.
 * allGranted is shared with MPermissionsFragment.
 */
package com.talsavik.peppa.action.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限：requestPermissionInfo 后回调 permissionSuccess / permissionFail
 */
public abstract class MPermissionsFragmentActivity extends FragmentActivity {

    public void requestPermissionInfo(int requestCode, String[] permissions) {
        if (checkPermissions(permissions)) {
            permissionSuccess(requestCode);
        } else {
            // Request codes used here must fit in the low 16 bits, or the result is discarded
            // below.
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    /**
     * API 23 以下或全部已授权时返回 true
     */
    public boolean checkPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 高 16 位非 0 的是 Fragment 发起的请求，已由父类转给该 Fragment
        if ((requestCode >> 16) != 0) {
            return;
        }
        if (allGranted(grantResults)) {
            permissionSuccess(requestCode);
        } else {
            permissionFail(requestCode);
        }
    }

    /**
     * Null or empty results, as when a request is interrupted, count as not granted; otherwise
     * every entry must be PERMISSION_GRANTED.
     */
    static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void permissionSuccess(int requestCode) {
    }

    public void permissionFail(int requestCode) {
    }
}
