/*
 * Binds the views of a RepaymentBillFragment layout to the fragment's fields and wires two click
 * handlers, then undoes all of it in unbind. The constructor finds each required view in source by
 * id and assigns it to the matching field on target. The rl_right and tv_agreement views also get
 * a debounced listener that forwards to the fragment's single onClick, and are kept here so unbind
 * can detach those listeners. unbind may run only once, because a second call throws.
 */
package com.talsavik.peppa.action.fragment;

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
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import view.MyListView;

public class RepaymentBillFragment_ViewBinding implements Unbinder {
  private RepaymentBillFragment target;

  /**
   * Kept so unbind can remove the rl_right listener after the fragment's own field has been
   * nulled.
   */
  private View view2131165768;

  /**
   * Same role for the tv_agreement view.
   */
  private View view2131165864;

  @UiThread
  public RepaymentBillFragment_ViewBinding(final RepaymentBillFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if source lacks the id or the view has
    // another type, so the layout must contain every id bound below.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.igvBack = Utils.findRequiredViewAsType(source, R.id.igv_back, "field 'igvBack'", ImageView.class);
    target.igvRight = Utils.findRequiredViewAsType(source, R.id.igv_right, "field 'igvRight'", ImageView.class);
    // Fetched once as a plain View so the same reference can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131165768 = view;
    // Both clickable views call the same target.onClick, which must tell them apart by the view it
    // receives; the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scRefreshPush = Utils.findRequiredViewAsType(source, R.id.refresh_push, "field 'scRefreshPush'", PullToRefreshScrollView.class);
    target.tvLoanType = Utils.findRequiredViewAsType(source, R.id.tv_loan_type, "field 'tvLoanType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeData = Utils.findRequiredViewAsType(source, R.id.tv_time_data, "field 'tvTimeData'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.igvTips = Utils.findRequiredViewAsType(source, R.id.igv_tips, "field 'igvTips'", ImageView.class);
    target.tvTipsInfo = Utils.findRequiredViewAsType(source, R.id.tv_tips_info, "field 'tvTipsInfo'", TextView.class);
    target.lvContentListView = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContentListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131165864 = view;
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
    RepaymentBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.igvBack = null;
    target.igvRight = null;
    target.rlRight = null;
    target.scRefreshPush = null;
    target.tvLoanType = null;
    target.tvTime = null;
    target.tvTimeData = null;
    target.tvMoney = null;
    target.tvState = null;
    target.igvTips = null;
    target.tvTipsInfo = null;
    target.lvContentListView = null;
    target.tvAgreement = null;

    // Uses the stored references because the fragment's fields are already null at this point.
    view2131165768.setOnClickListener(null);
    view2131165768 = null;
    view2131165864.setOnClickListener(null);
    view2131165864 = null;
  }
}
