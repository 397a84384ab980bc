/*
 * Wires GetPhoneNumberActivity's annotated fields to views in its layout. It also routes taps on
 * the back button and the three tabs to the activity's onClick. The one-argument constructor
 * searches the window's decor view. Each clickable view is looked up, cast, stored in a local
 * field and given a debouncing listener. The other views are looked up and cast in one step.
 * unbind nulls the activity's view fields and detaches all four listeners, and it throws
 * IllegalStateException if called twice.
 */
package com.talsavik.peppa.action.activity.users;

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

import view.MyViewPager;

public class GetPhoneNumberActivity_ViewBinding implements Unbinder {
  private GetPhoneNumberActivity target;

  /**
   * These four fields keep the clickable views so unbind can still reach them after the target's
   * fields are set to null.
   */
  private View tvBackView;

  private View tvYidongView;

  private View tvLiantongView;

  private View tvDianxinView;

  @UiThread
  public GetPhoneNumberActivity_ViewBinding(GetPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPhoneNumberActivity_ViewBinding(final GetPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the description string names the field and method
    // involved. castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The debouncing listener drops rapid repeat taps, so fast double taps on a tab do not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yidong, "field 'tvYidong' and method 'onClick'");
    target.tvYidong = Utils.castView(view, R.id.tv_yidong, "field 'tvYidong'", TextView.class);
    tvYidongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liantong, "field 'tvLiantong' and method 'onClick'");
    target.tvLiantong = Utils.castView(view, R.id.tv_liantong, "field 'tvLiantong'", TextView.class);
    tvLiantongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianxin, "field 'tvDianxin' and method 'onClick'");
    target.tvDianxin = Utils.castView(view, R.id.tv_dianxin, "field 'tvDianxin'", TextView.class);
    tvDianxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is cast to MyViewPager, so the layout's mv_viewPager must be that type or the cast
    // fails here.
    target.mvViewPager = Utils.findRequiredViewAsType(source, R.id.mv_viewPager, "field 'mvViewPager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPhoneNumberActivity target = this.target;
    // target is cleared on the next line, so a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvYidong = null;
    target.tvLiantong = null;
    target.tvDianxin = null;
    target.mvViewPager = null;

    // Removing the listeners releases their references to the activity held by the anonymous
    // listener objects.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvYidongView.setOnClickListener(null);
    tvYidongView = null;
    tvLiantongView.setOnClickListener(null);
    tvLiantongView = null;
    tvDianxinView.setOnClickListener(null);
    tvDianxinView = null;
  }
}
