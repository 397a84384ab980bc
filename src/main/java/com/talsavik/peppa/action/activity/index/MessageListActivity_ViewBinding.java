/*
 * Connects MessageListActivity's @BindView fields and its back-button click to views looked up
 * under a source view, and clears them again in unbind. Each required lookup fails if its id is
 * missing or its view has the wrong type.
 */
package com.talsavik.peppa.action.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import view.MyListView;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View tvBackView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // The tv_back view is stored both in tvBack and in tvBackView, so unbind can remove its click
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the others to the activity's
    // onClick, which finishes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MyListView.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullRefresh'", PullToRefreshScrollView.class);
    target.tvNolistTips = Utils.findRequiredViewAsType(source, R.id.tv_nolist_tips, "field 'tvNolistTips'", TextView.class);
    target.llNoMessageTips = Utils.findRequiredViewAsType(source, R.id.ll_no_message_tips, "field 'llNoMessageTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // A second call to unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.lvList = null;
    target.pullRefresh = null;
    target.tvNolistTips = null;
    target.llNoMessageTips = null;

    // The listener is removed as well as the fields being nulled, so the view keeps no reference
    // back to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
