/*
 * Assigns the back icon and title views of ProjectAddressActivity from a root view and clears them
 * again in unbind. No listeners are set here, because the activity attaches its own click
 * handling. Each lookup throws if the id is absent or the view has another type, and a second
 * unbind throws.
 */
package com.talsavik.peppa.action.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class ProjectAddressActivity_ViewBinding implements Unbinder {
  private ProjectAddressActivity target;

  @UiThread
  public ProjectAddressActivity_ViewBinding(ProjectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectAddressActivity_ViewBinding(ProjectAddressActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
  }
}
