/*
 * Binds MainActivity's views: the bottom bar, its three tab labels and icons, and the fragment
 * container are looked up by id in the source view and cast to their field types. The three tab
 * layouts (index, my, more) also get debouncing click listeners that call target.onClick, and
 * those views are kept in fields. unbind sets every bound field to null and removes the three
 * listeners; calling it a second time throws IllegalStateException.
 */
package com.talsavik.peppa.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These fields hold the clickable tab layouts in binding order (index, my, more); their suffixes
   * are the raw view ids.
   */
  private View view2131165626;

  private View view2131165628;

  private View view2131165627;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvImgIndex = Utils.findRequiredViewAsType(source, R.id.tv_img_index, "field 'tvImgIndex'", TextView.class);
    // findRequiredView fails at bind time if the layout lacks this id, so every id listed here
    // must exist in MainActivity's layout.
    view = Utils.findRequiredView(source, R.id.ll_bottom_index, "field 'llBottomIndex' and method 'onClick'");
    target.llBottomIndex = Utils.castView(view, R.id.ll_bottom_index, "field 'llBottomIndex'", LinearLayout.class);
    view2131165626 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImgMy = Utils.findRequiredViewAsType(source, R.id.tv_img_my, "field 'tvImgMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_my, "field 'llBottomMy' and method 'onClick'");
    target.llBottomMy = Utils.castView(view, R.id.ll_bottom_my, "field 'llBottomMy'", LinearLayout.class);
    view2131165628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImgMore = Utils.findRequiredViewAsType(source, R.id.tv_img_more, "field 'tvImgMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_more, "field 'llBottomMore' and method 'onClick'");
    target.llBottomMore = Utils.castView(view, R.id.ll_bottom_more, "field 'llBottomMore'", LinearLayout.class);
    view2131165627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fmLinearyout is looked up last and has no listener.
    target.fmLinearyout = Utils.findRequiredViewAsType(source, R.id.fm_linearyout, "field 'fmLinearyout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind is rejected because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvMy = null;
    target.tvMore = null;
    target.llBottom = null;
    target.tvImgIndex = null;
    target.llBottomIndex = null;
    target.tvImgMy = null;
    target.llBottomMy = null;
    target.tvImgMore = null;
    target.llBottomMore = null;
    target.fmLinearyout = null;

    // Listeners are removed in the same order they were set, and each view field is nulled after
    // its listener is detached.
    view2131165626.setOnClickListener(null);
    view2131165626 = null;
    view2131165628.setOnClickListener(null);
    view2131165628 = null;
    view2131165627.setOnClickListener(null);
    view2131165627 = null;
  }
}
