/*
 * Shows a toast built from the toast_tip layout, placed near the top of the screen.
 */
package com.talsavik.peppa.action.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talsavik.peppa.action.R;

public class ToastUtils {
    public static void topToast(Context context, String message, int lengthLong) {
        Toast toastCommon = new Toast(context);
        View view1 = View.inflate(context, R.layout.toast_tip, null);
        TextView tv1 = (TextView) view1.findViewById(R.id.tv_tip);
        tv1.setText(message);
        toastCommon.setView(view1);
        //设置位置
        toastCommon.setGravity(Gravity.TOP, 0, ((Activity) context).getWindowManager().getDefaultDisplay().getHeight() / 4);
        //设置时间
        toastCommon.setDuration(lengthLong);
        //显示
        toastCommon.show();
    }
}
