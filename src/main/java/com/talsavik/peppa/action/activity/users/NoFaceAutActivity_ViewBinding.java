/*
 * Attaches a NoFaceAutActivity's header, text and image views to its fields and sends back-image
 * clicks to the activity's no-argument onClick. unbind clears the fields and the back listener,
 * and throws if it is called again. Because every lookup is required, the layout in use must
 * contain tv_text and iv_image as well as the header ids.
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

public class NoFaceAutActivity_ViewBinding implements Unbinder {
  private NoFaceAutActivity target;

  /**
   * Stored only so unbind can remove the back image's click listener.
   */
  private View view2131165872;

  @UiThread
  public NoFaceAutActivity_ViewBinding(NoFaceAutActivity target) {
    // Searches from the decor view, which covers everything setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoFaceAutActivity_ViewBinding(final NoFaceAutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // Calls the no-argument onClick to match the activity's method and drops the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // These two lookups make tv_text and iv_image mandatory in whatever layout the activity sets.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoFaceAutActivity target = this.target;
    // Throws on a second call because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvText = null;
    target.ivImage = null;

    // Detaching the listener releases the anonymous handler's reference to the activity.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
  }
}
