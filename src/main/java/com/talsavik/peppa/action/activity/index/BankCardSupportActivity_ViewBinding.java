/*
 * Connects a BankCardSupportActivity to its layout: it binds the back view, header title and grid,
 * and forwards back clicks to onClick(View). unbind() clears those fields and the one listener,
 * and it throws if called twice.
 */
package com.talsavik.peppa.action.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class BankCardSupportActivity_ViewBinding implements Unbinder {
  private BankCardSupportActivity target;

  private View tvBackView;

  @UiThread
  public BankCardSupportActivity_ViewBinding(BankCardSupportActivity target) {
    // Needs setContentView to have run first, since views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardSupportActivity_ViewBinding(final BankCardSupportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Debounced listener that passes the clicked view, so onClick can compare its id with tv_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.gvContent = Utils.findRequiredViewAsType(source, R.id.gv_content, "field 'gvContent'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardSupportActivity target = this.target;
    // Rejects a repeated unbind() before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.gvContent = null;

    // Detaching the listener releases the activity captured by the anonymous listener.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
