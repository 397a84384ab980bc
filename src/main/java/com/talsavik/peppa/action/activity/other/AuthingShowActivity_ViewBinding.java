/*
 * Binds AuthingShowActivity's four view fields by id and wires the back button to its onClick.
 * unbind clears the fields and the listener.
 */
package com.talsavik.peppa.action.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class AuthingShowActivity_ViewBinding implements Unbinder {
  private AuthingShowActivity target;

  private View tvBackView;

  @UiThread
  public AuthingShowActivity_ViewBinding(AuthingShowActivity target) {
    // Without an explicit root, the views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthingShowActivity_ViewBinding(final AuthingShowActivity target, View source) {
    this.target = target;

    View view;
    // A missing tv_back id raises IllegalStateException naming both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Repeated clicks before the UI thread re-enables the listener are dropped, so finish runs
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthingShowActivity target = this.target;
    // Nulling target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.ivImage = null;
    target.tvText = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
