/*
 * Connects each annotated view field of PhoneTestReportFragment to its view in the inflated
 * layout, and clears those fields again. ButterKnife.bind in the fragment's onCreateView builds
 * this object, and the returned Unbinder's unbind releases the views.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class PhoneTestReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  private PhoneTestReportFragment target;

  @UiThread
  public PhoneTestReportFragment_ViewBinding(PhoneTestReportFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.igvBack = Utils.findRequiredViewAsType(source, R.id.igv_back, "field 'igvBack'", ImageView.class);
    target.igvRight = Utils.findRequiredViewAsType(source, R.id.igv_right, "field 'igvRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.llyPhoneReport = Utils.findRequiredViewAsType(source, R.id.lly_phone_report, "field 'llyPhoneReport'", LinearLayout.class);
    target.llyPhoneTest = Utils.findRequiredViewAsType(source, R.id.lly_phone_test, "field 'llyPhoneTest'", LinearLayout.class);
    target.tvPhoneReportAmout = Utils.findRequiredViewAsType(source, R.id.tv_phone_report_amout, "field 'tvPhoneReportAmout'", TextView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.btnNoContinue = Utils.findRequiredViewAsType(source, R.id.btn_no_continue, "field 'btnNoContinue'", Button.class);
    target.tvTestValue = Utils.findRequiredViewAsType(source, R.id.tv_test_value, "field 'tvTestValue'", TextView.class);
    target.tvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_info, "field 'tvPhoneInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneTestReportFragment target = this.target;
    // A second unbind call fails here instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the bindings count as released even while the fields below are
    // still being nulled.
    this.target = null;

    // Dropping these references lets the view hierarchy be collected while the fragment object
    // itself lives on.
    target.tvTitle = null;
    target.tvMessage = null;
    target.igvBack = null;
    target.igvRight = null;
    target.rlRight = null;
    target.llyPhoneReport = null;
    target.llyPhoneTest = null;
    target.tvPhoneReportAmout = null;
    target.btnContinue = null;
    target.btnNoContinue = null;
    target.tvTestValue = null;
    target.tvPhoneInfo = null;
  }
}
