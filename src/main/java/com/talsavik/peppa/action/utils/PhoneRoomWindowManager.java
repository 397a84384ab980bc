/*
 * Asks for the draw-over-other-apps permission. When the permission is already granted, the
 * listener is called at once. Otherwise a single shared AlertDialog explains the request and opens
 * the system overlay settings with REQUEST_OVERLAY. The listener is not called on that path, so
 * the calling Activity must check again in onActivityResult.
 */
package com.talsavik.peppa.action.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import utils.TextUtil;

/**
 * 悬浮窗权限：已开启直接回调，否则提示并打开系统设置（结果在页面的 onActivityResult 中再检查）
 */
public class PhoneRoomWindowManager {

    public static final int REQUEST_OVERLAY = 9001;
    /**
     * Lazily created singleton; it keeps the current dialog across callers.
     */
    private static PhoneRoomWindowManager instance;
    /**
     * The dialog currently shown, or null once it has been dismissed or its owner Activity is
     * gone. It keeps a second dialog from stacking on top.
     */
    private AlertDialog dialog;

    public interface OnWindowPermissionResultListener {
        void onWindowPermissionSuccessful();
    }

    public static synchronized PhoneRoomWindowManager getIntenstance() {
        if (instance == null) {
            instance = new PhoneRoomWindowManager();
        }
        return instance;
    }

    public boolean checkPermission(Context context) {
        // Before Android M the overlay permission is granted at install, so the check passes.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public void isGetWindowPermission(String tip, final Activity activity, OnWindowPermissionResultListener listener) {
        if (checkPermission(activity)) {
            listener.onWindowPermissionSuccessful();
            return;
        }
        // A dialog owned by a finishing or destroyed Activity is forgotten, so another screen can
        // show its own dialog. isDestroyed exists only from API 17, hence the version guard.
        Activity owner = dialog != null ? dialog.getOwnerActivity() : null;
        if (owner != null && (owner.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && owner.isDestroyed()))) {
            dialog = null;
        }
        // Shows nothing if the caller is finishing or a dialog is already open, so repeated calls
        // show at most one dialog.
        if (activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setMessage(TextUtil.isEmpty(tip) ? "请开启悬浮窗权限" : tip)
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the overlay settings page for this package. The result arrives in
                        // the Activity's onActivityResult with REQUEST_OVERLAY.
                        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName())), REQUEST_OVERLAY);
                    }
                })
                .show();
        dialog.setOwnerActivity(activity);
        // The parameter is named d, so the assignment clears the shared field and the next call
        // can show a new dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialog = null;
            }
        });
    }
}
