/*
 * Wires SplashActivity's four view fields from the window's view tree and clears them again on
 * unbind. The fields must be set before onCreate touches them, and unbind may run only once.
 */
package com.talsavik.peppa.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no source view given, it searches the activity's decor view, meaning the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type, rather than leaving a null field.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llyAd = Utils.findRequiredViewAsType(source, R.id.lly_ad, "field 'llyAd'", LinearLayout.class);
    target.llyTips = Utils.findRequiredViewAsType(source, R.id.lly_tips, "field 'llyTips'", LinearLayout.class);
    target.igvAd = Utils.findRequiredViewAsType(source, R.id.igv_ad, "field 'igvAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.llyAd = null;
    target.llyTips = null;
    target.igvAd = null;
  }
}
