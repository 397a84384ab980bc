/*
 * Binds LoanStoppingActivity's frmContent field to the frm_content view, searching the window's
 * decor view when no source is given, and clears it again in unbind.
 */
package com.talsavik.peppa.action.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class LoanStoppingActivity_ViewBinding implements Unbinder {
  private LoanStoppingActivity target;

  @UiThread
  public LoanStoppingActivity_ViewBinding(LoanStoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanStoppingActivity_ViewBinding(LoanStoppingActivity target, View source) {
    this.target = target;

    // Fails with the given description if the view is missing or is not a FrameLayout.
    target.frmContent = Utils.findRequiredViewAsType(source, R.id.frm_content, "field 'frmContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStoppingActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frmContent = null;
  }
}
