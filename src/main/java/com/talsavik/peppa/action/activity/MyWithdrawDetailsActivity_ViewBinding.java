/*
 * Binds the ten view fields of MyWithdrawDetailsActivity from a root view and sends clicks on the
 * back icon and the OK button to its onClick, which tells them apart by id. The constructor must
 * run after the layout is in place. Each lookup is required and throws if the id is missing or the
 * view has another type. unbind reverses the work once: it clears the activity's fields, removes
 * the two listeners and forgets the activity. Calling it a second time throws.
 */
package com.talsavik.peppa.action.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class MyWithdrawDetailsActivity_ViewBinding implements Unbinder {
  private MyWithdrawDetailsActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners after the activity's
   * fields have been nulled.
   */
  private View tvBackView;
  private View btnOkView;

  @UiThread
  public MyWithdrawDetailsActivity_ViewBinding(MyWithdrawDetailsActivity target) {
    // The search starts from the window's decor view, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWithdrawDetailsActivity_ViewBinding(final MyWithdrawDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The listener holds the final target parameter, which keeps the activity reachable from the
    // view until unbind removes the listener. Debouncing drops a second tap made before the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.igvDealLogo = Utils.findRequiredViewAsType(source, R.id.igv_deal_logo, "field 'igvDealLogo'", ImageView.class);
    target.tvWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    target.tvPredictAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_account_time, "field 'tvPredictAccountTime'", TextView.class);
    target.tvMyWithdrawType = Utils.findRequiredViewAsType(source, R.id.tv_my_withdraw_type, "field 'tvMyWithdrawType'", TextView.class);
    target.tvMyWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_withdraw_account, "field 'tvMyWithdrawAccount'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.tvWithdrawServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_service_money, "field 'tvWithdrawServiceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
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
    MyWithdrawDetailsActivity target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.igvDealLogo = null;
    target.tvWithdrawStatus = null;
    target.tvPredictAccountTime = null;
    target.tvMyWithdrawType = null;
    target.tvMyWithdrawAccount = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawServiceMoney = null;
    target.btnOk = null;

    // Removing the listeners breaks the path from the views back to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
