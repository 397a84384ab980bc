/*
 * Binds the views of a ShareIndexActivity layout into the activity's fields and sends clicks on
 * four of them to its single onClick method. unbind later undoes all of this. The constructor
 * looks up each view by id under the given root and fails at once if a view is absent or has the
 * wrong type. It keeps its own reference to every clickable view so that unbind can detach the
 * listeners. unbind may run only once per binding, because it clears the target first and throws
 * on any later call.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

/**
 * 分享活动页面
 *
 */
public class ShareIndexActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private ShareIndexActivity target;

  /**
   * These are kept apart from the target's fields because unbind nulls those fields first but
   * still needs these views to remove their click listeners.
   */
  private View tvBackView;
  private View rlInvateCodeView;
  private View rlInvateNumberView;
  private View btnShareView;

  @UiThread
  public ShareIndexActivity_ViewBinding(ShareIndexActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareIndexActivity_ViewBinding(final ShareIndexActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when the id is missing, and names
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // All four clickable views forward to the same target.onClick, which tells them apart by the
    // clicked view's id; the debouncing wrapper collapses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.tvInvateCode = Utils.findRequiredViewAsType(source, R.id.tv_invate_code, "field 'tvInvateCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invate_code, "field 'rlInvateCode' and method 'onClick'");
    target.rlInvateCode = Utils.castView(view, R.id.rl_invate_code, "field 'rlInvateCode'", RelativeLayout.class);
    rlInvateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvInvateNumber = Utils.findRequiredViewAsType(source, R.id.tv_invate_number, "field 'tvInvateNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invate_number, "field 'rlInvateNumber' and method 'onClick'");
    target.rlInvateNumber = Utils.castView(view, R.id.rl_invate_number, "field 'rlInvateNumber'", RelativeLayout.class);
    rlInvateNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_webView, "field 'wvWebView'", WebView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareIndexActivity target = this.target;
    // Enforces a single unbind: a second call finds target already null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.tvInvateCode = null;
    target.rlInvateCode = null;
    target.tvInvateNumber = null;
    target.rlInvateNumber = null;
    target.btnShare = null;
    target.wvWebView = null;
    target.ivBg = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the anonymous click handlers.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlInvateCodeView.setOnClickListener(null);
    rlInvateCodeView = null;
    rlInvateNumberView.setOnClickListener(null);
    rlInvateNumberView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
