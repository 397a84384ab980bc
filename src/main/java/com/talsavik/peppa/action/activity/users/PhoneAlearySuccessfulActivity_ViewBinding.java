/*
 * Binds the five views of the phone-already-authenticated screen to fields of
 * PhoneAlearySuccessfulActivity and wires the back view's click to its no-argument onClick(). The
 * back view is also kept in a private field so unbind() can detach its listener. unbind() then
 * nulls every target field and may run only once.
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

public class PhoneAlearySuccessfulActivity_ViewBinding implements Unbinder {
  private PhoneAlearySuccessfulActivity target;

  private View view2131165872;

  @UiThread
  public PhoneAlearySuccessfulActivity_ViewBinding(PhoneAlearySuccessfulActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneAlearySuccessfulActivity_ViewBinding(final PhoneAlearySuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks tv_back; castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because the target method takes no argument.
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAlearySuccessfulActivity target = this.target;
    // Guards against a second unbind(), which would otherwise hit a NullPointerException on the
    // null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvPhoneName = null;

    // Detaching the listener releases the anonymous listener's hold on target.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
  }
}
