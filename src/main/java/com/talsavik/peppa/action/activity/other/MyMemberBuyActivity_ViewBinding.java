/*
 * ButterKnife binding for MyMemberBuyActivity. The constructor finds each view by id under the
 * source view and stores it in the activity's fields. For the five clickable views it also
 * installs a DebouncingOnClickListener that forwards to target.onClick. It keeps those clickable
 * views so unbind can detach their listeners, then clears every field it set.
 */
package com.talsavik.peppa.action.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MyMemberBuyActivity_ViewBinding implements Unbinder {
  private MyMemberBuyActivity target;

  /**
   * Kept only so unbind can remove the click listeners, which capture the activity.
   */
  private View tvBackClickView;
  private View rlyWechatPlayClickView;
  private View rlyZfbPlayClickView;
  private View llyAddBankcardClickView;
  private View rlyZjyhClickView;

  @UiThread
  public MyMemberBuyActivity_ViewBinding(MyMemberBuyActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemberBuyActivity_ViewBinding(final MyMemberBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous bound click
    // has been reset, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one call.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tv_xj_value = Utils.findRequiredViewAsType(source, R.id.tv_xj_value, "field 'tv_xj_value'", TextView.class);
    target.tv_yj_value = Utils.findRequiredViewAsType(source, R.id.tv_yj_value, "field 'tv_yj_value'", TextView.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullRefresh'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.rly_wechat_play, "field 'rly_wechat_play' and method 'onClick'");
    target.rly_wechat_play = Utils.castView(view, R.id.rly_wechat_play, "field 'rly_wechat_play'", RelativeLayout.class);
    rlyWechatPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_zfb_play, "field 'rly_zfb_play' and method 'onClick'");
    target.rly_zfb_play = Utils.castView(view, R.id.rly_zfb_play, "field 'rly_zfb_play'", RelativeLayout.class);
    rlyZfbPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_add_bankcard, "field 'lly_add_bankcard' and method 'onClick'");
    target.lly_add_bankcard = Utils.castView(view, R.id.lly_add_bankcard, "field 'lly_add_bankcard'", RelativeLayout.class);
    llyAddBankcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_add_bankinfo = Utils.findRequiredViewAsType(source, R.id.tv_add_bankinfo, "field 'tv_add_bankinfo'", TextView.class);
    // btnPlay is bound here but gets no listener, because the activity sets its own
    // OnMultiClickListener in initData.
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btnPlay'", Button.class);
    view = Utils.findRequiredView(source, R.id.rly_zjyh, "field 'rlyZjyh' and method 'onClick'");
    target.rlyZjyh = Utils.castView(view, R.id.rly_zjyh, "field 'rlyZjyh'", RelativeLayout.class);
    rlyZjyhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemberBuyActivity target = this.target;
    // A second unbind call fails fast, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding view references after unbind.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tv_xj_value = null;
    target.tv_yj_value = null;
    target.pullRefresh = null;
    target.rly_wechat_play = null;
    target.rly_zfb_play = null;
    target.lly_add_bankcard = null;
    target.tv_add_bankinfo = null;
    target.btnPlay = null;
    target.rlyZjyh = null;
    target.tvMessage = null;

    // Removing listeners breaks the reference from each view back to the activity.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    rlyWechatPlayClickView.setOnClickListener(null);
    rlyWechatPlayClickView = null;
    rlyZfbPlayClickView.setOnClickListener(null);
    rlyZfbPlayClickView = null;
    llyAddBankcardClickView.setOnClickListener(null);
    llyAddBankcardClickView = null;
    rlyZjyhClickView.setOnClickListener(null);
    rlyZjyhClickView = null;
  }
}
