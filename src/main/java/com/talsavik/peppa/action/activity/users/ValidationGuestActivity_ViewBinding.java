/*
 * Binds ValidationGuestActivity's fields to the views of its layout and routes clicks on the back
 * view to the activity's no-argument onClick(), which finishes it. unbind() nulls those fields and
 * removes that one listener. Every lookup is required, so a missing id or a view of the wrong type
 * fails during binding.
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

public class ValidationGuestActivity_ViewBinding implements Unbinder {
  private ValidationGuestActivity target;

  /**
   * The back view is kept here so unbind() can detach its listener after the activity's field is
   * nulled.
   */
  private View view2131165872;

  @UiThread
  public ValidationGuestActivity_ViewBinding(ValidationGuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidationGuestActivity_ViewBinding(final ValidationGuestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.mGtsView = Utils.findRequiredViewAsType(source, R.id.mGtsView, "field 'mGtsView'", GesturesView.class);
    target.multiTvTokenTimeHint = Utils.findRequiredViewAsType(source, R.id.multi_tv_token_time_hint, "field 'multiTvTokenTimeHint'", TextView.class);
    target.mPassWordView = Utils.findRequiredViewAsType(source, R.id.mPassWordView, "field 'mPassWordView'", GesturesView.class);
    // mGtsView and mPassWordView must both be GesturesView instances in the layout, since the
    // activity's completion listener calls methods on both.
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidationGuestActivity target = this.target;
    // Throws on a second call, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.mGtsView = null;
    target.multiTvTokenTimeHint = null;
    target.mPassWordView = null;
    target.tvJump = null;

    view2131165872.setOnClickListener(null);
    view2131165872 = null;
  }
}
