/*
 * Binds five views of MessageActivityFragment's layout to its annotated fields and nulls them
 * again in unbind; no listeners are attached here, as the fragment sets its refresh and item
 * listeners itself.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import view.MyListView;

public class MessageActivityFragment_ViewBinding implements Unbinder {
  private MessageActivityFragment target;

  @UiThread
  public MessageActivityFragment_ViewBinding(MessageActivityFragment target, View source) {
    this.target = target;

    target.mLlyDataNone = Utils.findRequiredViewAsType(source, R.id.lly_data_none, "field 'mLlyDataNone'", LinearLayout.class);
    target.mLlyReadOver = Utils.findRequiredViewAsType(source, R.id.lly_read_over, "field 'mLlyReadOver'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", MyListView.class);
    target.mPrsRefreshPush = Utils.findRequiredViewAsType(source, R.id.prs_refresh_push, "field 'mPrsRefreshPush'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivityFragment target = this.target;
    // Only the first unbind finds a target; a repeated call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlyDataNone = null;
    target.mLlyReadOver = null;
    target.mTvTips = null;
    target.mLvList = null;
    target.mPrsRefreshPush = null;
  }
}
