/*
 * Attaches a NoPhoneAuthActivity's header views and tip text to its fields and sends back-image
 * clicks to its no-argument onClick. The required lookups mean the layout must contain tv_text as
 * well as the header ids. unbind clears all of it once and throws on a repeat call.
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

public class NoPhoneAuthActivity_ViewBinding implements Unbinder {
  private NoPhoneAuthActivity target;

  /**
   * Held only so unbind can remove the back image's click listener.
   */
  private View view2131165872;

  @UiThread
  public NoPhoneAuthActivity_ViewBinding(NoPhoneAuthActivity target) {
    // Uses the decor view as the root, so the lookups run only after setContentView has installed
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPhoneAuthActivity_ViewBinding(final NoPhoneAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // Calls the no-argument onClick. The clicked view is not needed because only one view routes
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // Makes tv_text required, so a layout without it fails at binding time instead of at setText.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPhoneAuthActivity target = this.target;
    // Stops a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvText = null;

    // Clearing the listener removes the anonymous handler's reference to the activity.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
  }
}
