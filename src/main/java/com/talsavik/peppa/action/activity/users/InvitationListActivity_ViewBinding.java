/*
 * Connects InvitationListActivity's annotated fields to views and its click handler to two
 * buttons. The constructor looks up each id in the source view, assigns the view into the
 * activity's field, and routes clicks on btn_now_commit and tv_back to target.onClick through
 * debouncing listeners. unbind clears those fields and listeners and must be called only once.
 */
package com.talsavik.peppa.action.activity.users;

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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class InvitationListActivity_ViewBinding implements Unbinder {
  private InvitationListActivity target;

  /**
   * Kept so that unbind can remove the click listeners it installed.
   */
  private View btnNowCommitView;

  private View tvBackView;

  @UiThread
  public InvitationListActivity_ViewBinding(InvitationListActivity target) {
    // With no explicit source, the lookup starts from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationListActivity_ViewBinding(final InvitationListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string appears only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_now_commit, "field 'btnNowCommit' and method 'onClick'");
    target.btnNowCommit = Utils.castView(view, R.id.btn_now_commit, "field 'btnNowCommit'", Button.class);
    btnNowCommitView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llyNoneData = Utils.findRequiredViewAsType(source, R.id.lly_none_data, "field 'llyNoneData'", LinearLayout.class);
    target.llyList = Utils.findRequiredViewAsType(source, R.id.lly_list, "field 'llyList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNowCommit = null;
    target.llyNoneData = null;
    target.llyList = null;
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.lvListView = null;

    btnNowCommitView.setOnClickListener(null);
    btnNowCommitView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
