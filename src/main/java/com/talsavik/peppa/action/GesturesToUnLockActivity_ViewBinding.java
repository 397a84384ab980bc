/*
 * Binds GesturesToUnLockActivity's views: each required view is found by id in the source view and
 * cast to its field's type. Three of them (the phone hint, the back icon and the jump link) also
 * get debouncing click listeners that forward to target.onClick. unbind reverses all of this by
 * clearing the fields and detaching the listeners; a second call throws IllegalStateException.
 */
package com.talsavik.peppa.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.view.GesturesView;

public class GesturesToUnLockActivity_ViewBinding implements Unbinder {
  private GesturesToUnLockActivity target;

  /**
   * Each clickable view is kept in a field so that unbind can detach its listener later.
   */
  private View view2131165683;

  private View view2131165872;

  private View view2131165970;

  @UiThread
  public GesturesToUnLockActivity_ViewBinding(GesturesToUnLockActivity target) {
    // Uses the window's decor view as the source, so the activity must call setContentView before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GesturesToUnLockActivity_ViewBinding(final GesturesToUnLockActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.multi_tv_token_time_hint, "field 'multiTvTokenTimeHint' and method 'onClick'");
    target.multiTvTokenTimeHint = Utils.castView(view, R.id.multi_tv_token_time_hint, "field 'multiTvTokenTimeHint'", TextView.class);
    view2131165683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPassWordView = Utils.findRequiredViewAsType(source, R.id.mPassWordView, "field 'mPassWordView'", GesturesView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    view2131165970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GesturesToUnLockActivity target = this.target;
    // Guards against a second unbind, because this.target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiTvTokenTimeHint = null;
    target.mPassWordView = null;
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivImg = null;
    target.tvJump = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to target.
    view2131165683.setOnClickListener(null);
    view2131165683 = null;
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
    view2131165970.setOnClickListener(null);
    view2131165970 = null;
  }
}
