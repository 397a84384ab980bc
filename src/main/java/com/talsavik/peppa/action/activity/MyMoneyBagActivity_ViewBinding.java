/*
 * Finds the activity's required views by id and assigns them to its fields. It wires four of them
 * (back icon, right text, withdraw and invite buttons) so their clicks go to the activity's
 * onClick. unbind reverses this: it nulls the fields, detaches the four listeners and drops the
 * activity reference. A second unbind throws.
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
import com.talsavik.peppa.action.view.TyperText;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MyMoneyBagActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which unbind sets to null; null means the bindings are already released.
   */
  private MyMoneyBagActivity target;

  /**
   * This field and the next three keep the click-wired views so unbind can remove their listeners.
   */
  private View view2131165517;

  private View view2131166025;

  private View view2131165413;

  private View view2131165412;

  @UiThread
  public MyMoneyBagActivity_ViewBinding(MyMoneyBagActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyBagActivity_ViewBinding(final MyMoneyBagActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.igv_back, "field 'igvBack' and method 'onClick'");
    target.igvBack = Utils.castView(view, R.id.igv_back, "field 'igvBack'", ImageView.class);
    view2131165517 = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only looked up and cast to their type.
    target.tvMyMoneyBagTitle = Utils.findRequiredViewAsType(source, R.id.tv_mymoneybag_title, "field 'tvMyMoneyBagTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131166025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tytvMoneybagBalance = Utils.findRequiredViewAsType(source, R.id.tytv_moneybag_balance, "field 'tytvMoneybagBalance'", TyperText.class);
    target.tytvMoneybagWithdrawTotal = Utils.findRequiredViewAsType(source, R.id.tytv_moneybag_withdraw_total, "field 'tytvMoneybagWithdrawTotal'", TyperText.class);
    view = Utils.findRequiredView(source, R.id.btn_moneybag_withdraw, "field 'btnMoneybagWithdraw' and method 'onClick'");
    target.btnMoneybagWithdraw = Utils.castView(view, R.id.btn_moneybag_withdraw, "field 'btnMoneybagWithdraw'", Button.class);
    view2131165413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_moneybag_invite, "field 'btnMoneybagInvite' and method 'onClick'");
    target.btnMoneybagInvite = Utils.castView(view, R.id.btn_moneybag_invite, "field 'btnMoneybagInvite'", Button.class);
    view2131165412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullRefresh'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoneyBagActivity target = this.target;
    // Guards against a double unbind; the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvBack = null;
    target.tvMyMoneyBagTitle = null;
    target.tvRight = null;
    target.tytvMoneybagBalance = null;
    target.tytvMoneybagWithdrawTotal = null;
    target.btnMoneybagWithdraw = null;
    target.btnMoneybagInvite = null;
    target.pullRefresh = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    view2131165517.setOnClickListener(null);
    view2131165517 = null;
    view2131166025.setOnClickListener(null);
    view2131166025 = null;
    view2131165413.setOnClickListener(null);
    view2131165413 = null;
    view2131165412.setOnClickListener(null);
    view2131165412 = null;
  }
}
