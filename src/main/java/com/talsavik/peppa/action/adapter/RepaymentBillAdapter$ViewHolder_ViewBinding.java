/*
 * Binds the eleven fields of a RepaymentBillAdapter.ViewHolder (two LinearLayouts, eight TextViews
 * and one ImageView) from a repayment-bill row, and nulls them all in unbind. The constructor does
 * every lookup once, and a cleared binding cannot be unbound again.
 */
package com.talsavik.peppa.action.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class RepaymentBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepaymentBillAdapter.ViewHolder target;

  /**
   * Each lookup is independent of the others, so their order does not matter, but all of them run
   * against the same inflated row view.
   */
  @UiThread
  public RepaymentBillAdapter$ViewHolder_ViewBinding(RepaymentBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llyRoot = Utils.findRequiredViewAsType(source, R.id.lly_root, "field 'llyRoot'", LinearLayout.class);
    // Each call checks that the id exists and the view has the stated class, and the quoted field
    // name appears in the failure message.
    target.llyAgreement = Utils.findRequiredViewAsType(source, R.id.lly_agreement, "field 'llyAgreement'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvAgreement2 = Utils.findRequiredViewAsType(source, R.id.tv_agreement2, "field 'tvAgreement2'", TextView.class);
    target.tvStageTime = Utils.findRequiredViewAsType(source, R.id.tv_stage_time, "field 'tvStageTime'", TextView.class);
    target.tvStageMoney = Utils.findRequiredViewAsType(source, R.id.tv_stage_money, "field 'tvStageMoney'", TextView.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.igvPayState = Utils.findRequiredViewAsType(source, R.id.igv_pay_state, "field 'igvPayState'", ImageView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentBillAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here rather than touching an already
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views after unbinding.
    target.llyRoot = null;
    target.llyAgreement = null;
    target.tvAgreement = null;
    target.tvAgreement2 = null;
    target.tvStageTime = null;
    target.tvStageMoney = null;
    target.tvOtherMoney = null;
    target.tvState = null;
    target.tvPay = null;
    target.igvPayState = null;
    target.tvStage = null;
  }
}
