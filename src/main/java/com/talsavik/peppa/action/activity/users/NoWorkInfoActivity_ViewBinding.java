/*
 * Attaches a NoWorkInfoActivity's header views and tip text to its fields and sends back-image
 * clicks to its no-argument onClick. Each lookup is required, so a missing id throws while
 * binding. unbind nulls the fields, detaches the listener and throws if it is called a second
 * time.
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

public class NoWorkInfoActivity_ViewBinding implements Unbinder {
  private NoWorkInfoActivity target;

  /**
   * Kept so unbind can detach the back image's listener.
   */
  private View view2131165872;

  @UiThread
  public NoWorkInfoActivity_ViewBinding(NoWorkInfoActivity target) {
    // Searches the decor view, so this constructor needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoWorkInfoActivity_ViewBinding(final NoWorkInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // Forwards to the no-argument onClick and ignores the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // Requires tv_text, which activity_no_work must therefore define.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoWorkInfoActivity target = this.target;
    // Nulling target on the first call turns any later unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvText = null;

    // Detaching the listener frees the anonymous handler's reference to the activity.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
  }
}
