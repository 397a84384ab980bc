/*
 * Wires GesturesLockSetActivity's annotated fields to views in its layout and routes taps on
 * tv_back and tv_jump to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the search root. unbind reverses everything: it nulls the activity's view fields
 * and detaches both click listeners. A second call to unbind throws IllegalStateException.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.view.GesturesView;

public class GesturesLockSetActivity_ViewBinding implements Unbinder {
  private GesturesLockSetActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View tvBackView;

  private View tvJumpView;

  @UiThread
  public GesturesLockSetActivity_ViewBinding(GesturesLockSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GesturesLockSetActivity_ViewBinding(final GesturesLockSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup throw, naming the field and method in the description string.
    // The view is then cast to its field type.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.multiTvTokenTimeHint = Utils.findRequiredViewAsType(source, R.id.multi_tv_token_time_hint, "field 'multiTvTokenTimeHint'", TextView.class);
    target.mPassWordView = Utils.findRequiredViewAsType(source, R.id.mPassWordView, "field 'mPassWordView'", GesturesView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGtsView = Utils.findRequiredViewAsType(source, R.id.mGtsView, "field 'mGtsView'", GesturesView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GesturesLockSetActivity target = this.target;
    // target is set to null right after this check, which makes a second unbind fail here rather
    // than touch already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.multiTvTokenTimeHint = null;
    target.mPassWordView = null;
    target.tvJump = null;
    target.mGtsView = null;

    // Detaching the listeners drops their references to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
