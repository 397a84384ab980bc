/*
 * Connects the five bound fields of MessageMytipFragment to views in its inflated layout and
 * releases them again. The constructor does every lookup at once, and unbind clears them and may
 * succeed only once per binding.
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

public class MessageMytipFragment_ViewBinding implements Unbinder {
  private MessageMytipFragment target;

  @UiThread
  public MessageMytipFragment_ViewBinding(MessageMytipFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The quoted field name is used in that error message.
    target.mLlyDataNone = Utils.findRequiredViewAsType(source, R.id.lly_data_none, "field 'mLlyDataNone'", LinearLayout.class);
    target.mLlyReadOver = Utils.findRequiredViewAsType(source, R.id.lly_read_over, "field 'mLlyReadOver'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", MyListView.class);
    target.mPrsRefreshPush = Utils.findRequiredViewAsType(source, R.id.prs_refresh_push, "field 'mPrsRefreshPush'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the fields again.
    MessageMytipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views from a destroyed layout.
    target.mLlyDataNone = null;
    target.mLlyReadOver = null;
    target.mTvTips = null;
    target.mLvList = null;
    target.mPrsRefreshPush = null;
  }
}
