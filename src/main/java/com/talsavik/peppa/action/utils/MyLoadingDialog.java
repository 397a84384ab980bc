/*
 * Builds a loading dialog whose image spins at constant speed above a hint text. Back presses and
 * touches outside cannot close it. The animation is started before the dialog is returned, and the
 * caller must call show() and later dismiss() on it. A fresh dialog and animation are made on each
 * call.
 */
package com.talsavik.peppa.action.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavik.peppa.action.R;

public class MyLoadingDialog {
    public static Dialog getProgressDialog(Context context, String hint) {
        // A new Animation is loaded on each call, so dialogs open at the same time do not share
        // one animation.
        Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.img_animation_rout);
        LinearInterpolator lirInterpolator = new LinearInterpolator();  //设置匀速旋转
        loadingAnimation.setInterpolator(lirInterpolator);
        Dialog loadingDialog = new Dialog(context, R.style.ShareDialog);// 创建自定义样式
        View view = View.inflate(context, R.layout.dialog_loading, null);
        ImageView loadingImg = (ImageView) view.findViewById(R.id.iv_loading_img); // 加载动画的图片控件
        TextView loadingHint = (TextView) view.findViewById(R.id.tv_loading_text); // 加载提示文字
        loadingHint.setText(hint);
        // The animation starts on the inflated view before it is attached, so it is already
        // running once the dialog is shown.
        loadingImg.startAnimation(loadingAnimation);      //开始动画
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false);                       //禁用后退键
        loadingDialog.setCanceledOnTouchOutside(false);          //禁用外部触摸，不然后退了达不到目的
        return loadingDialog;
    }
}
