/*
 * Fills CommonWebActivity's view fields by id from a source view and sends clicks on the back
 * button and both right-header views to target.onClick. Required lookups throw if an id is missing
 * or has the wrong view type. unbind nulls those fields and removes the listeners.
 */
package com.talsavik.peppa.action.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the target
   * fields are cleared.
   */
  private View tvBackClick;
  private View igvHeadRightClick;
  private View tvHeadRightClick;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackClick = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one is
    // handled, so one tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_head_right, "field 'igvHeadRight' and method 'onClick'");
    target.igvHeadRight = Utils.castView(view, R.id.igv_head_right, "field 'igvHeadRight'", ImageView.class);
    igvHeadRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onClick'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.mWebvContent = Utils.findRequiredViewAsType(source, R.id.webv_content, "field 'mWebvContent'", BridgeWebView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLlyTip = Utils.findRequiredViewAsType(source, R.id.lly_tip, "field 'mLlyTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of clearing views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.igvHeadRight = null;
    target.tvHeadRight = null;
    target.tvHeadName = null;
    target.mWebvContent = null;
    target.mTvTips = null;
    target.mLlyTip = null;

    // Removing the listeners drops their references to the activity held by the views.
    tvBackClick.setOnClickListener(null);
    tvBackClick = null;
    igvHeadRightClick.setOnClickListener(null);
    igvHeadRightClick = null;
    tvHeadRightClick.setOnClickListener(null);
    tvHeadRightClick = null;
  }
}
