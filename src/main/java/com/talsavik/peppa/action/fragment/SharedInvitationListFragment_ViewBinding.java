/*
 * Binds seven views from the SharedInvitationListFragment layout to the fragment's fields, and
 * unbind later nulls them; no click listeners are wired here, since the fragment sets its own.
 * unbind may run only once, and a second call throws.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import view.MyListView;

public class SharedInvitationListFragment_ViewBinding implements Unbinder {
  private SharedInvitationListFragment target;

  @UiThread
  public SharedInvitationListFragment_ViewBinding(SharedInvitationListFragment target,
      View source) {
    this.target = target;

    // Every lookup is required and throws, naming the field, if source lacks the id or the view
    // has another type.
    target.mLlyDataNone = Utils.findRequiredViewAsType(source, R.id.lly_data_none, "field 'mLlyDataNone'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.tvCountInvitations = Utils.findRequiredViewAsType(source, R.id.tv_count_invitations, "field 'tvCountInvitations'", TextView.class);
    target.btnSharedMoney = Utils.findRequiredViewAsType(source, R.id.btn_shared_money, "field 'btnSharedMoney'", Button.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", MyListView.class);
    target.mPrsRefreshPush = Utils.findRequiredViewAsType(source, R.id.prs_refresh_push, "field 'mPrsRefreshPush'", PullToRefreshScrollView.class);
    target.rlySharedMoney = Utils.findRequiredViewAsType(source, R.id.rly_shared_money, "field 'rlySharedMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharedInvitationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so its view code must not
    // use them after unbind.
    target.mLlyDataNone = null;
    target.mTvTips = null;
    target.tvCountInvitations = null;
    target.btnSharedMoney = null;
    target.mLvList = null;
    target.mPrsRefreshPush = null;
    target.rlySharedMoney = null;
  }
}
