/*
 * Attaches the four header views of a NoInputInfoActivity and sends back-image clicks to its
 * no-argument onClick. unbind nulls those fields, detaches the listener and throws if it is called
 * twice. Every lookup is required, so the layout must contain all four ids.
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

public class NoInputInfoActivity_ViewBinding implements Unbinder {
  private NoInputInfoActivity target;

  /**
   * Kept so unbind can clear the back image's listener.
   */
  private View view2131165872;

  @UiThread
  public NoInputInfoActivity_ViewBinding(NoInputInfoActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoInputInfoActivity_ViewBinding(final NoInputInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // Forwards to onClick() without the view, matching the activity's signature.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoInputInfoActivity target = this.target;
    // After the first unbind, target is null, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;

    // Removing the listener drops the anonymous handler's hold on the activity.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
  }
}
