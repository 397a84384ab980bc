/*
 * Base activity that offers the same loading, error and toast contract to its subclasses. onCreate
 * points context at the activity itself, builds the plain progress dialog and registers the
 * activity through ActivityManager.add. noNetWork closes both loaders through hideLoading before
 * it shows the network error toast. Toasts are built on the UI thread and stored in a static field
 * that onDestroy clears.
 */
package com.talsavik.peppa.action.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.mvp.view.IParentView;
import com.talsavik.peppa.action.utils.ActivityManager;
import com.talsavik.peppa.action.utils.MyLoadingDialog;

import view.FinalToast;
import view.GetProgressDialog;

/**
 * Description: 父activity
 */

public abstract class ParentFragmentActivity extends MPermissionsFragmentActivity implements IParentView {

    Context context;
    /**
     * Null until onCreate, so a showLoading call made before then does nothing.
     */
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        dialog = GetProgressDialog.getProgressDialog(context);
        ActivityManager.add(this);
    }

    @Override
    protected void onDestroy() {
        // The static toast reference is shared by all instances and is cleared before the
        // superclass teardown.
        mToastCenter = null;
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Replaces the loader only when it is not showing, so repeated calls keep a single visible
        // dialog.
        if (dialog != null && !dialog.isShowing()) {
            dialog = GetProgressDialog.getProgressDialog(context);
            dialog.show();
        }
    }

    private Dialog dialogStr;

    @Override
    public void showLoading(String msg) {
        // Each call replaces dialogStr. A message dialog still showing is dismissed before it is
        // replaced.
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.dismiss();
        }
        dialogStr = MyLoadingDialog.getProgressDialog(context, msg);
        dialogStr.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            // Both loaders are cancelled rather than dismissed, which runs any cancel listener set
            // on them.
            dialog.cancel();
        }
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.cancel();
        }
    }

    @Override
    public void noNetWork() {
        hideLoading();
        // showError ignores the 10004 code; only the resolved message reaches the toast.
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int errorCode, String msg) {
        showToast(msg);
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    private static Toast mToastCenter;

    @Override
    public void showToast(String msg) {
        showToastCenter(msg);
    }


    @Override
    public void showToastCenter(final String msg) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so callers on background threads can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mToastCenter = new Toast(context);
                View layout = View
                        .inflate(context, R.layout.layout_toast_tip, null);
                TextView tv_tip = (TextView) layout.findViewById(R.id.tv_tip);
                LinearLayout lly_tip_root = (LinearLayout) layout.findViewById(R.id.lly_tip_root);
                lly_tip_root.setAlpha(0.6f);
                tv_tip.setText(msg);
                mToastCenter.setView(layout);
                // context is this activity, so the cast holds; the top offset is a quarter of the
                // display height, for example 480 on a display 1920 pixels tall.
                int deviceHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
                mToastCenter.setGravity(Gravity.TOP, 0, deviceHeight / 4);
                mToastCenter.setDuration(Toast.LENGTH_SHORT);
                mToastCenter.show();
            }
        });
    }
}
