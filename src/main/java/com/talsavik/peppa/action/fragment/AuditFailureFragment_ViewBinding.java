/*
 * Connects AuditFailureFragment's fields to views in an inflated layout and detaches them again.
 * The constructor looks up each required id, casts it to the field's type and wires the two
 * clickable views to the fragment's onClick. unbind nulls the fragment fields and removes those
 * two listeners.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class AuditFailureFragment_ViewBinding implements Unbinder {
  private AuditFailureFragment target;

  /**
   * Kept only so unbind can remove the click listener from the apply button view.
   */
  private View view2131165398;

  private View view2131165768;

  @UiThread
  public AuditFailureFragment_ViewBinding(final AuditFailureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from source, so a
    // layout lacking btn_apply cannot bind.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    view2131165398 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // fragment's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSmsTips has no click handler, so no view reference is stored for it.
    target.tvSmsTips = Utils.findRequiredViewAsType(source, R.id.tv_sms_tips, "field 'tvSmsTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131165768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditFailureFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnApply = null;
    target.tvSmsTips = null;
    target.rlRight = null;

    // Detaching the listeners stops the kept views from calling back into a fragment that may no
    // longer hold its bindings.
    view2131165398.setOnClickListener(null);
    view2131165398 = null;
    view2131165768.setOnClickListener(null);
    view2131165768 = null;
  }
}
