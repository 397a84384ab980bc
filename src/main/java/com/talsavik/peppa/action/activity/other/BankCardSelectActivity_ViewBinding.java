/*
 * Binds BankCardSelectActivity's view fields by id and routes clicks on the back button and on the
 * add-card item to the single onClick(View). unbind clears the fields and detaches both listeners.
 */
package com.talsavik.peppa.action.activity.other;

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
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.SDPullToRefreshLinearLayout;

public class BankCardSelectActivity_ViewBinding implements Unbinder {
  private BankCardSelectActivity target;

  private View tvBackView;

  private View rlyAddCardItemView;

  @UiThread
  public BankCardSelectActivity_ViewBinding(BankCardSelectActivity target) {
    // Uses the window decor view as the lookup root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardSelectActivity_ViewBinding(final BankCardSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when an id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The clicked view is passed through so that onClick can switch on its id. Both listeners
    // debounce, ignoring extra clicks until the UI thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvBindCardNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_bindcard_number_tip, "field 'tvBindCardNumberTip'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The add-card item is bound and wired in the same way as the back button, and its view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.rly_add_card_item, "field 'rlyAddCardItem' and method 'onClick'");
    target.rlyAddCardItem = Utils.castView(view, R.id.rly_add_card_item, "field 'rlyAddCardItem'", RelativeLayout.class);
    rlyAddCardItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // PullToRefreshListView and SDPullToRefreshLinearLayout are cast-checked here, so a view of
    // another type throws at bind time.
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", PullToRefreshListView.class);
    target.srllList = Utils.findRequiredViewAsType(source, R.id.srll_list, "field 'srllList'", SDPullToRefreshLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardSelectActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvBindCardNumberTip = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.rlyAddCardItem = null;
    target.lvListView = null;
    target.srllList = null;

    // Both stored click views lose their listeners, which drops the listeners' captured reference
    // to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlyAddCardItemView.setOnClickListener(null);
    rlyAddCardItemView = null;
  }
}
