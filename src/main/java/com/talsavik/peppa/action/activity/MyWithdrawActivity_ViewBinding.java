/*
 * Wires the withdraw screen's views into the fields of a MyWithdrawActivity and routes clicks on
 * five of them to its onClick method; unbind undoes both. The constructor looks up each view by id
 * under a root view, casts it to the field's widget type and assigns it. For the clickable views
 * it also keeps the View in a private field, so unbind can later detach the listener. All five
 * listeners call the same target.onClick, so the activity must tell the source apart by view id.
 * unbind can run only once, and only after the constructor has finished.
 */
package com.talsavik.peppa.action.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class MyWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private MyWithdrawActivity target;

  /**
   * These views are kept apart from the activity's fields because unbind nulls those fields first
   * and still needs these references to remove the click listeners.
   */
  private View tvBackView;
  private View rlBankCardBgView;
  private View rlBankCardNoneBgView;
  private View igvDeleteView;
  private View tvAllWithdrawView;

  @UiThread
  public MyWithdrawActivity_ViewBinding(MyWithdrawActivity target) {
    // The window's decor view is the search root, so an id anywhere in the activity's content is
    // found. The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWithdrawActivity_ViewBinding(final MyWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // when the id is absent. castView throws in the same way when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener. Debouncing drops a rapid second tap, on this or another
    // debounced view, until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need no separate View
    // field.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_card_bg, "field 'rlBankCardBg' and method 'onClick'");
    target.rlBankCardBg = Utils.castView(view, R.id.rl_bank_card_bg, "field 'rlBankCardBg'", RelativeLayout.class);
    rlBankCardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card_none_bg, "field 'rlBankCardNoneBg' and method 'onClick'");
    target.rlBankCardNoneBg = Utils.castView(view, R.id.rl_bank_card_none_bg, "field 'rlBankCardNoneBg'", RelativeLayout.class);
    rlBankCardNoneBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtAmountMoney = Utils.findRequiredViewAsType(source, R.id.edt_amount_money, "field 'edtAmountMoney'", EditText.class);
    target.btnCommint = Utils.findRequiredViewAsType(source, R.id.btn_commint, "field 'btnCommint'", Button.class);
    view = Utils.findRequiredView(source, R.id.igv_delete, "field 'igvDelete' and method 'onClick'");
    target.igvDelete = Utils.castView(view, R.id.igv_delete, "field 'igvDelete'", ImageView.class);
    igvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llyWithdrawAmout = Utils.findRequiredViewAsType(source, R.id.lly_withdraw_amout, "field 'llyWithdrawAmout'", LinearLayout.class);
    target.tvWithdrawAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_all_amount, "field 'tvWithdrawAllAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onClick'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    tvAllWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWithdrawTipsError = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tips_error, "field 'tvWithdrawTipsError'", TextView.class);
    target.tvWithdrawInfoTips = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_info_tips, "field 'tvWithdrawInfoTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWithdrawActivity target = this.target;
    // A null target means unbind has already run. Stopping here keeps a repeat call away from the
    // listener removals below, whose View fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.rlBankCardBg = null;
    target.rlBankCardNoneBg = null;
    target.edtAmountMoney = null;
    target.btnCommint = null;
    target.igvDelete = null;
    target.llyWithdrawAmout = null;
    target.tvWithdrawAllAmount = null;
    target.tvAllWithdraw = null;
    target.tvWithdrawTipsError = null;
    target.tvWithdrawInfoTips = null;

    // Removing each listener drops the view's reference back to the activity held by the anonymous
    // class. Nulling the field then releases the view from this binding.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlBankCardBgView.setOnClickListener(null);
    rlBankCardBgView = null;
    rlBankCardNoneBgView.setOnClickListener(null);
    rlBankCardNoneBgView = null;
    igvDeleteView.setOnClickListener(null);
    igvDeleteView = null;
    tvAllWithdrawView.setOnClickListener(null);
    tvAllWithdrawView = null;
  }
}
