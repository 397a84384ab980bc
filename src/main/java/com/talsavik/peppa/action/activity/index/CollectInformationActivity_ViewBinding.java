/*
 * Connects a CollectInformationActivity to its layout by binding the back view, header texts and
 * header container into the activity's fields. Back clicks go through a debounced listener to the
 * activity's no-argument onClick(). unbind() nulls those fields, detaches the listener and throws
 * if called again.
 */
package com.talsavik.peppa.action.activity.index;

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

public class CollectInformationActivity_ViewBinding implements Unbinder {
  private CollectInformationActivity target;

  private View tvBackView;

  @UiThread
  public CollectInformationActivity_ViewBinding(CollectInformationActivity target) {
    // Finds views under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectInformationActivity_ViewBinding(final CollectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's onClick takes no argument, so the clicked view is not passed on.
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
    CollectInformationActivity target = this.target;
    // A second unbind() throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;

    // Removing the listener drops its reference to the activity before the view field is nulled.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
