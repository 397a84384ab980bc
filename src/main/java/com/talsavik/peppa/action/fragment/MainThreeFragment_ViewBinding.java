/*
 * Connects a MainThreeFragment to its inflated layout. The constructor finds eight views by
 * resource id and stores them in the fragment's fields. The five clickable ones (user logo, about,
 * help, call and customer-service rows) get listeners that forward to the fragment's onClick,
 * whose switch routes by id. unbind nulls those fields and removes the listeners, and must be
 * called once, after construction.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

import view.CircleImageView;

public class MainThreeFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it is null after unbind, which makes a repeat unbind throw.
   */
  private MainThreeFragment target;

  /**
   * Views held only so unbind can remove their click listeners.
   */
  private View ivUserLogoView;

  private View rlAboutUsView;

  private View rlHelpView;

  private View rlCallView;

  private View rlLianxirenView;

  @UiThread
  public MainThreeFragment_ViewBinding(final MainThreeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from the layout or has
    // another type. So tvVision, which the fragment writes during onCreateView, is set once this
    // constructor returns.
    target.tvIndexHead = Utils.findRequiredViewAsType(source, R.id.tv_index_head, "field 'tvIndexHead'", TextView.class);
    target.rlIndexHead = Utils.findRequiredViewAsType(source, R.id.rl_index_head, "field 'rlIndexHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_userLogo, "field 'ivUserLogo' and method 'onClick'");
    target.ivUserLogo = Utils.castView(view, R.id.iv_userLogo, "field 'ivUserLogo'", CircleImageView.class);
    ivUserLogoView = view;
    // Debounced listener: a repeat tap arriving before the first one is handled is dropped, and
    // the rest reach onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tvVision'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onClick'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    rlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onClick'");
    target.rlCall = Utils.castView(view, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lianxiren, "field 'rlLianxiren' and method 'onClick'");
    target.rlLianxiren = Utils.castView(view, R.id.rl_lianxiren, "field 'rlLianxiren'", RelativeLayout.class);
    rlLianxirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainThreeFragment target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexHead = null;
    target.rlIndexHead = null;
    target.ivUserLogo = null;
    target.tvVision = null;
    target.rlAboutUs = null;
    target.rlHelp = null;
    target.rlCall = null;
    target.rlLianxiren = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // stop holding it.
    ivUserLogoView.setOnClickListener(null);
    ivUserLogoView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
    rlLianxirenView.setOnClickListener(null);
    rlLianxirenView = null;
  }
}
