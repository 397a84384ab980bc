/*
 * Connects WithdrawCashFragment's view fields to views found in a root view, routes clicks on six
 * of them to the fragment's onClick(View), and undoes all of this in unbind(). The constructor
 * looks up each view by id and writes it into the fragment. Each clickable view is also kept in
 * this object's own fields, so unbind can still remove its listener after the fragment's
 * references are cleared. The constructor needs a source view that already contains every listed
 * id, and unbind may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.view.TyperText;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Binds the views of WithdrawCashFragment from its root view; the six clickable views call onClick(View).
 */
public class WithdrawCashFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WithdrawCashFragment target;

  /**
   * These six fields hold the clickable views so unbind can detach their listeners independently
   * of the fragment's own fields.
   */
  private View rlRightView;
  private View tvWithdrawCashBankcardView;
  private View tvWithdrawCashBankcardSelectView;
  private View btnCommintView;
  private View tvAgreementView;
  private View tvAgreement2View;

  /**
   * Annotated for the UI thread because it reads views and attaches listeners.
   */
  @UiThread
  public WithdrawCashFragment_ViewBinding(final WithdrawCashFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. Each one is found as a plain View, cast
    // into the fragment field, saved here, then given a listener.
    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, so every id below must exist in the layout with the matching class.
    target.igvBack = Utils.findRequiredViewAsType(source, R.id.igv_back, "field 'igvBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.igvRight = Utils.findRequiredViewAsType(source, R.id.igv_right, "field 'igvRight'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // For clickable views, lookup and cast are split so the uncast View can be stored in
    // rlRightView and receive the listener.
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession. It passes
    // the clicked view, so the single onClick can tell the six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as the project's TyperText, not TextView, so the layout must declare that class for
    // tv_money.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TyperText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDzMoney = Utils.findRequiredViewAsType(source, R.id.tv_dz_money, "field 'tvDzMoney'", TextView.class);
    target.tvZhMoney = Utils.findRequiredViewAsType(source, R.id.tv_zh_money, "field 'tvZhMoney'", TextView.class);
    // Same pattern as rl_right: found, cast, saved for unbind, then wired to onClick.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_cash_bankcard, "field 'tvWithdrawCashBankcard' and method 'onClick'");
    target.tvWithdrawCashBankcard = Utils.castView(view, R.id.tv_withdraw_cash_bankcard, "field 'tvWithdrawCashBankcard'", TextView.class);
    tvWithdrawCashBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvWithdrawCashBankcardOk = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_cash_bankcard_ok, "field 'tvWithdrawCashBankcardOk'", TextView.class);
    // The bank-card select view follows the same lookup, save and listener steps.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_cash_bankcard_select, "field 'tvWithdrawCashBankcardSelect' and method 'onClick'");
    target.tvWithdrawCashBankcardSelect = Utils.castView(view, R.id.tv_withdraw_cash_bankcard_select, "field 'tvWithdrawCashBankcardSelect'", TextView.class);
    tvWithdrawCashBankcardSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The submit button is wired to the same onClick as the other five clickable views.
    view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
    btnCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both agreement links share onClick, so the fragment must tell tv_agreement from
    // tv_agreement2 by view id.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement2, "field 'tvAgreement2' and method 'onClick'");
    target.tvAgreement2 = Utils.castView(view, R.id.tv_agreement2, "field 'tvAgreement2'", TextView.class);
    tvAgreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The pull-to-refresh scroll view comes from the handmark pull-to-refresh library, not the
    // Android SDK.
    target.pullRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_refreshview, "field 'pullRefreshView'", PullToRefreshScrollView.class);
    target.tvTipsInfo = Utils.findRequiredViewAsType(source, R.id.tv_tips_info, "field 'tvTipsInfo'", TextView.class);
    target.mLlyAgreement = Utils.findRequiredViewAsType(source, R.id.lly_agreement, "field 'mLlyAgreement'", LinearLayout.class);
    target.mLlyTips = Utils.findRequiredViewAsType(source, R.id.lly_tips, "field 'mLlyTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a later failure here leaves the binding marked as
    // cleared.
    this.target = null;

    // Nulls every view field on the fragment so it stops referencing views from the released
    // layout.
    target.igvBack = null;
    target.tvTitle = null;
    target.igvRight = null;
    target.tvMessage = null;
    target.rlRight = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvDzMoney = null;
    target.tvZhMoney = null;
    target.tvWithdrawCashBankcard = null;
    target.tvWithdrawCashBankcardOk = null;
    target.tvWithdrawCashBankcardSelect = null;
    target.btnCommint = null;
    target.tvAgreement = null;
    target.tvAgreement2 = null;
    target.pullRefreshView = null;
    target.tvTipsInfo = null;
    target.mLlyAgreement = null;
    target.mLlyTips = null;

    // Listeners are removed through the saved view fields, because the fragment's fields were
    // nulled above.
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    tvWithdrawCashBankcardView.setOnClickListener(null);
    tvWithdrawCashBankcardView = null;
    tvWithdrawCashBankcardSelectView.setOnClickListener(null);
    tvWithdrawCashBankcardSelectView = null;
    btnCommintView.setOnClickListener(null);
    btnCommintView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvAgreement2View.setOnClickListener(null);
    tvAgreement2View = null;
  }
}
