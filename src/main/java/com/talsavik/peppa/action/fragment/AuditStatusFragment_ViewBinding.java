/*
 * Connects AuditStatusFragment's fields to views in an inflated layout and detaches them again.
 * The constructor looks up each required id and casts it to the field's type. For the six
 * clickable views, it also keeps a reference and installs a listener that forwards to the
 * fragment's onClick. unbind nulls all twelve fragment fields and removes those six listeners.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

public class AuditStatusFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which is how a second unbind is detected.
   */
  private AuditStatusFragment target;

  /**
   * This and the five fields below hold the clickable views, in the order they are bound, only so
   * unbind can clear their listeners.
   */
  private View view2131165517;

  private View view2131165768;

  private View view2131165402;

  private View view2131165407;

  private View view2131165408;

  private View view2131165409;

  @UiThread
  public AuditStatusFragment_ViewBinding(final AuditStatusFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // Clickable views are found once as plain Views. The same object is then cast into the field
    // and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.igv_back, "field 'igvBack' and method 'onClick'");
    target.igvBack = Utils.castView(view, R.id.igv_back, "field 'igvBack'", ImageView.class);
    view2131165517 = view;
    // Every listener routes to the same target.onClick, which tells them apart by view id. The
    // debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // igvRight, vpContent, tvTipMessage, tvTitle, tvMessage and pullRefresh have no click handler,
    // so they are only looked up and cast.
    target.igvRight = Utils.findRequiredViewAsType(source, R.id.igv_right, "field 'igvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131165768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tvTipMessage = Utils.findRequiredViewAsType(source, R.id.tv_tip_message, "field 'tvTipMessage'", TextView.class);
    // The id is btn_commint while the field is btnCommit. The description string names both so a
    // failure points to the right one.
    view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commint, "field 'btnCommit'", Button.class);
    view2131165402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dot1, "field 'btnDot1' and method 'onClick'");
    target.btnDot1 = Utils.castView(view, R.id.btn_dot1, "field 'btnDot1'", Button.class);
    view2131165407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dot2, "field 'btnDot2' and method 'onClick'");
    target.btnDot2 = Utils.castView(view, R.id.btn_dot2, "field 'btnDot2'", Button.class);
    view2131165408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dot3, "field 'btnDot3' and method 'onClick'");
    target.btnDot3 = Utils.castView(view, R.id.btn_dot3, "field 'btnDot3'", Button.class);
    view2131165409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pullRefresh is bound last. The fragment's refresh wiring happens after this constructor
    // returns from ButterKnife.bind.
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullRefresh'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditStatusFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing already-null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree. Fragment code run after
    // this would see null views.
    target.tvTitle = null;
    target.tvMessage = null;
    target.igvBack = null;
    target.igvRight = null;
    target.rlRight = null;
    target.vpContent = null;
    target.tvTipMessage = null;
    target.btnCommit = null;
    target.btnDot1 = null;
    target.btnDot2 = null;
    target.btnDot3 = null;
    target.pullRefresh = null;

    // Each stored view has its listener removed before its reference is dropped, so no click can
    // reach the fragment after unbinding.
    view2131165517.setOnClickListener(null);
    view2131165517 = null;
    view2131165768.setOnClickListener(null);
    view2131165768 = null;
    view2131165402.setOnClickListener(null);
    view2131165402 = null;
    view2131165407.setOnClickListener(null);
    view2131165407 = null;
    view2131165408.setOnClickListener(null);
    view2131165408 = null;
    view2131165409.setOnClickListener(null);
    view2131165409 = null;
  }
}
