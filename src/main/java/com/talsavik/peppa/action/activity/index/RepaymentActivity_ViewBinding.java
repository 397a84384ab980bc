/*
 * Finds the views of a repayment screen under a root view and stores them in fields of the given
 * activity, routing clicks on three of them to the activity's onClick through debouncing
 * listeners. Each lookup is required, so a missing id or wrong view type stops binding with an
 * error. unbind reverses this: it nulls the fields, detaches the listeners, and refuses to run a
 * second time.
 */
package com.talsavik.peppa.action.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class RepaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private RepaymentActivity target;

  /**
   * These three views are kept separately so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View tvBackView;
  private View rlBankCardBgView;
  private View tvAmountmoneyView;

  @UiThread
  public RepaymentActivity_ViewBinding(RepaymentActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentActivity_ViewBinding(final RepaymentActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message raised if this id is not found under the
    // root.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Repeated taps in quick succession are dropped, so a burst of taps yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views share this one handler, so the activity must tell them apart
        // by the clicked view.
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_card_bg, "field 'rlBankCardBg' and method 'onClick'");
    target.rlBankCardBg = Utils.castView(view, R.id.rl_bank_card_bg, "field 'rlBankCardBg'", RelativeLayout.class);
    rlBankCardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvEttlementMoney = Utils.findRequiredViewAsType(source, R.id.tv_ettlement_money, "field 'tvEttlementMoney'", TextView.class);
    target.tvBenjinMoney = Utils.findRequiredViewAsType(source, R.id.tv_benjin_money, "field 'tvBenjinMoney'", TextView.class);
    target.tvZongheMoney = Utils.findRequiredViewAsType(source, R.id.tv_zonghe_money, "field 'tvZongheMoney'", TextView.class);
    target.tvYuqiMoney = Utils.findRequiredViewAsType(source, R.id.tv_yuqi_money, "field 'tvYuqiMoney'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amountmoney, "field 'tvAmountmoney' and method 'onClick'");
    // Bound as an EditText but also given a click listener, so taps on the input reach onClick.
    target.tvAmountmoney = Utils.castView(view, R.id.tv_amountmoney, "field 'tvAmountmoney'", EditText.class);
    tvAmountmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // No listener is attached to this button here.
    target.btnCommint = Utils.findRequiredViewAsType(source, R.id.btn_commint, "field 'btnCommint'", Button.class);
    target.scView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'scView'", ScrollView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.rlyHgfy = Utils.findRequiredViewAsType(source, R.id.rly_hgfy, "field 'rlyHgfy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentActivity target = this.target;
    // A second unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the call counts as done even if a later step fails.
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.rlBankCardBg = null;
    target.tvEttlementMoney = null;
    target.tvBenjinMoney = null;
    target.tvZongheMoney = null;
    target.tvYuqiMoney = null;
    target.tvEndTime = null;
    target.tvAmountmoney = null;
    target.btnCommint = null;
    target.scView = null;
    target.llMoney = null;
    target.rlyHgfy = null;

    // Each anonymous listener holds a reference to the activity, so removing them drops the views'
    // references to it.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlBankCardBgView.setOnClickListener(null);
    rlBankCardBgView = null;
    tvAmountmoneyView.setOnClickListener(null);
    tvAmountmoneyView = null;
  }
}
