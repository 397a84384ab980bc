/*
 * Base fragment that gives its subclasses the view contract for loading dialogs, error messages
 * and toasts. onAttach keeps the host context and builds the plain progress dialog. onCreateView
 * binds ButterKnife views only when a root view already exists, and onDestroyView undoes that
 * binding. Two dialogs are tracked: dialog for showLoading() and dialogStr for
 * showLoading(String), and hideLoading closes whichever one is showing. Errors pass from showError
 * to showToast to showToastCenter, which builds a custom toast on the UI thread and stores it in a
 * static field that is cleared on detach.
 */
package com.talsavik.peppa.action.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.mvp.view.IParentView;
import com.talsavik.peppa.action.utils.MyLoadingDialog;

import view.FinalToast;
import view.GetProgressDialog;

/**
 * Description: 基础fragent
 */
public abstract class ParentFragment extends MPermissionsFragment
        implements IParentView {

    /**
     * Host context stored in onAttach and used by every dialog and toast here; showToastCenter
     * casts it to Activity.
     */
    Context context;

    ParentFragment mFragment;
    public Unbinder unbinder;

    /**
     * Null until onAttach runs, so a showLoading call made before then does nothing.
     */
    Dialog dialog;
    /**
     * Starts as a fresh PassWordBean whose fields are all empty strings.
     */
    public PassWordBean mPassBean = new PassWordBean();


    @Override
    public void onAttach(Context activity) {
        this.context = activity;
        this.mFragment = this;
        dialog = GetProgressDialog.getProgressDialog(context);
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When getView() is null, the superclass view is returned unbound and unbinder stays null;
        // only an existing root view gets bound.
        View view = getView();
        if (view == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }


    @Override
    public void showLoading() {
        // A fresh dialog replaces the old one only when the old one is not showing, so repeated
        // calls while it is visible do not open a second loader.
        if (dialog != null && !dialog.isShowing()) {
            dialog = GetProgressDialog.getProgressDialog(context);
            dialog.show();
        }
    }

    private Dialog dialogStr;

    @Override
    public void showLoading(String msg) {
        // Each call replaces dialogStr, so hideLoading can reach only the most recent message
        // dialog. A message dialog still showing is dismissed before it is replaced.
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.dismiss();
        }
        dialogStr = MyLoadingDialog.getProgressDialog(context, msg);
        dialogStr.show();
    }

    @Override
    public void hideLoading() {
        // The plain loader is dismissed, while the message dialog is cancelled, which also runs
        // any cancel listener set on it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.cancel();
        }
    }

    @Override
    public void noNetWork() {
        // Both the plain loader and a message dialog from showLoading(String) are cancelled here.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.cancel();
        }
        // showError passes only the message on to the toast, so the 10004 code does not change
        // what the user sees.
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

    /**
     * Static, so all instances of this class share one reference; each toast overwrites it and
     * onDetach sets it to null.
     */
    private static Toast mToastCenter;

    @Override
    public void onDetach() {
        super.onDetach();
        mToastCenter = null;
    }

    @Override
    public void showToast(String msg) {
        showToastCenter(msg);
    }


    @Override
    public void showToastCenter(final String msg) {
        // Does nothing once the fragment is detached and getActivity() returns null.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new Toast is built on every call, and the earlier one is not cancelled first.
                mToastCenter = new Toast(context);
                View layout = View
                        .inflate(context, R.layout.layout_toast_tip, null);
                TextView tv_tip = (TextView) layout.findViewById(R.id.tv_tip);
                LinearLayout lly_tip_root = (LinearLayout) layout.findViewById(R.id.lly_tip_root);
                lly_tip_root.setAlpha(0.6f);
                tv_tip.setText(msg);
                mToastCenter.setView(layout);
                // The toast sits a quarter of the display height below the top; on a display 1920
                // pixels tall, deviceHeight / 4 gives an offset of 480.
                int deviceHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
                mToastCenter.setGravity(Gravity.TOP, 0, deviceHeight / 4);
                mToastCenter.setDuration(Toast.LENGTH_SHORT);
                mToastCenter.show();
            }
        });
    }

    /**
     * Only forwards to the superclass; subclasses override it to read results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
