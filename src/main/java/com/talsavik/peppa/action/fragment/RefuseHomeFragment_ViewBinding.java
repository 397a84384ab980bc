/*
 * Copies views from a fragment's layout into fields of RefuseHomeFragment and routes clicks on two
 * of them to its onClick, then undoes all of it on unbind. The constructor looks up each view by
 * id inside the given source view, and the library helpers throw if a required view is missing or
 * has the wrong type. The two clickable views are also kept here, because unbind has to detach
 * their listeners after the target's fields are gone. unbind works once per instance and throws on
 * a second call.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.view.BinnerViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import view.MyListView;

public class RefuseHomeFragment_ViewBinding implements Unbinder {
  private RefuseHomeFragment target;

  /**
   * Kept apart from target.tvIndexRight so unbind can still remove the listener after that field
   * is nulled.
   */
  private View tvIndexRightView;

  private View igvMainWeixinView;

  @UiThread
  public RefuseHomeFragment_ViewBinding(final RefuseHomeFragment target, View source) {
    this.target = target;

    View view;
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    // The description names both the field and the click method, so the exception for a missing
    // view points to both uses.
    view = Utils.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight' and method 'onClick'");
    target.tvIndexRight = Utils.castView(view, R.id.tv_index_right, "field 'tvIndexRight'", ImageView.class);
    tvIndexRightView = view;
    // The debouncing listener ignores a second click that comes before the first has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_main_weixin, "field 'mIgvMainWeixin' and method 'onClick'");
    target.mIgvMainWeixin = Utils.castView(view, R.id.igv_main_weixin, "field 'mIgvMainWeixin'", ImageView.class);
    igvMainWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvIndexHead = Utils.findRequiredViewAsType(source, R.id.tv_index_head, "field 'tvIndexHead'", TextView.class);
    target.tvSmsTips = Utils.findRequiredViewAsType(source, R.id.tv_sms_tips, "field 'tvSmsTips'", TextView.class);
    target.tvTipsInfo = Utils.findRequiredViewAsType(source, R.id.tv_tips_info, "field 'tvTipsInfo'", TextView.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullRefresh'", PullToRefreshScrollView.class);
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", MyListView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", BinnerViewPager.class);
    target.rylHorizontal = Utils.findRequiredViewAsType(source, R.id.ryl_horizontal, "field 'rylHorizontal'", RecyclerView.class);
    target.tvTitleXpsx = Utils.findRequiredViewAsType(source, R.id.tv_title_xpsx, "field 'tvTitleXpsx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseHomeFragment target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRight = null;
    target.tvIndexRight = null;
    target.mIgvMainWeixin = null;
    target.tvIndexHead = null;
    target.tvSmsTips = null;
    target.tvTipsInfo = null;
    target.pullRefresh = null;
    target.lvListView = null;
    target.ivBanner = null;
    target.rylHorizontal = null;
    target.tvTitleXpsx = null;

    // Each listener holds target, so clearing them stops these views from keeping the fragment
    // reachable.
    tvIndexRightView.setOnClickListener(null);
    tvIndexRightView = null;
    igvMainWeixinView.setOnClickListener(null);
    igvMainWeixinView = null;
  }
}
