/*
 * Lets a fragment ask for runtime permissions. requestPermissionInfo reports success at once when
 * all permissions are already granted. Otherwise it records the request code and asks through the
 * fragment, whose result comes back to onRequestPermissionsResult. That result becomes
 * permissionSuccess or permissionFail, which subclasses override.
 */
package com.talsavik.peppa.action.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.HashSet;
import java.util.Set;

/**
 * Fragment 运行时权限：结果经 Fragment.requestPermissions 回到本 Fragment
 */
public abstract class MPermissionsFragment extends Fragment {
    // 只处理本 Fragment 发起的请求（MainActivity 会把自己的结果也转发过来）
    private final Set<Integer> mPendingCodes = new HashSet<>();

    public void requestPermissionInfo(int requestCode, String[] permissions) {
        if (checkPermissions(permissions)) {
            permissionSuccess(requestCode);
        } else {
            mPendingCodes.add(requestCode);
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Uses getActivity(), so call it only while the fragment is attached; an empty array counts as
     * granted.
     */
    public boolean checkPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes never requested here, or already answered, are ignored.
        if (!mPendingCodes.remove(requestCode)) {
            return;
        }
        // An empty result array, as after an interrupted request, counts as failure.
        if (MPermissionsFragmentActivity.allGranted(grantResults)) {
            permissionSuccess(requestCode);
        } else {
            permissionFail(requestCode);
        }
    }

    public void permissionSuccess(int requestCode) {
    }

    public void permissionFail(int requestCode) {
    }
}
