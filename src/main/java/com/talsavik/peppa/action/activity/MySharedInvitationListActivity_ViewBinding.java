/*
 * Looks up the views of the shared-invitation list screen by resource id and stores them in the
 * activity's fields. It also attaches click listeners to eight of those views, and each listener
 * forwards to the activity's single onClick method. The constructor must run after the activity's
 * content view has been set, because every lookup is required and fails if the id is missing.
 * unbind reverses the work: it nulls the activity's view fields and detaches the listeners, and it
 * may be called only once.
 */
package com.talsavik.peppa.action.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class MySharedInvitationListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, or null once unbind has run; unbind uses the null to reject a second call.
   */
  private MySharedInvitationListActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener later; the activity field
   * alone would not do, since unbind nulls those first.
   */
  private View tvBackClickView;
  private View ivHeadRightClickView;
  private View mTvTitle1ClickView;
  private View mTvTitle2ClickView;
  private View mTvTitle3ClickView;
  private View mRllTab1ClickView;
  private View mRllTab2ClickView;
  private View mRllTab3ClickView;

  @UiThread
  public MySharedInvitationListActivity_ViewBinding(MySharedInvitationListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySharedInvitationListActivity_ViewBinding(final MySharedInvitationListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackClickView = view;
    // The debouncing wrapper filters rapid repeat clicks, then hands the view to target.onClick,
    // which has to tell the eight clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the required lookup and
    // the type check in one call.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_right, "field 'ivHeadRight' and method 'onClick'");
    target.ivHeadRight = Utils.castView(view, R.id.iv_head_right, "field 'ivHeadRight'", ImageView.class);
    ivHeadRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'mTvTitle1' and method 'onClick'");
    target.mTvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    mTvTitle1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'mTvTitle2' and method 'onClick'");
    target.mTvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    mTvTitle2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "field 'mTvTitle3' and method 'onClick'");
    target.mTvTitle3 = Utils.castView(view, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    mTvTitle3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSmsTips1 = Utils.findRequiredViewAsType(source, R.id.tv_sms_tips1, "field 'mTvSmsTips1'", TextView.class);
    target.mTvSmsTips2 = Utils.findRequiredViewAsType(source, R.id.tv_sms_tips2, "field 'mTvSmsTips2'", TextView.class);
    target.mTvSmsTips3 = Utils.findRequiredViewAsType(source, R.id.tv_sms_tips3, "field 'mTvSmsTips3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_tab1, "field 'mRllTab1' and method 'onClick'");
    target.mRllTab1 = Utils.castView(view, R.id.rll_tab1, "field 'mRllTab1'", RelativeLayout.class);
    mRllTab1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_tab2, "field 'mRllTab2' and method 'onClick'");
    target.mRllTab2 = Utils.castView(view, R.id.rll_tab2, "field 'mRllTab2'", RelativeLayout.class);
    mRllTab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_tab3, "field 'mRllTab3' and method 'onClick'");
    target.mRllTab3 = Utils.castView(view, R.id.rll_tab3, "field 'mRllTab3'", RelativeLayout.class);
    mRllTab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab indicator and pager are bound last; like every view above, a missing or mistyped one
    // aborts binding with an exception.
    target.mIgvLine = Utils.findRequiredViewAsType(source, R.id.igv_line, "field 'mIgvLine'", ImageView.class);
    target.mFgmViewPayer = Utils.findRequiredViewAsType(source, R.id.fgm_viewpager, "field 'mFgmViewPayer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySharedInvitationListActivity target = this.target;
    // A second unbind call fails here instead of silently touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so a repeat call always reaches the check above.
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // dereferences null.
    target.tvBack = null;
    target.tvHeadName = null;
    target.ivHeadRight = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
    target.mTvSmsTips1 = null;
    target.mTvSmsTips2 = null;
    target.mTvSmsTips3 = null;
    target.mRllTab1 = null;
    target.mRllTab2 = null;
    target.mRllTab3 = null;
    target.mIgvLine = null;
    target.mFgmViewPayer = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    ivHeadRightClickView.setOnClickListener(null);
    ivHeadRightClickView = null;
    mTvTitle1ClickView.setOnClickListener(null);
    mTvTitle1ClickView = null;
    mTvTitle2ClickView.setOnClickListener(null);
    mTvTitle2ClickView = null;
    mTvTitle3ClickView.setOnClickListener(null);
    mTvTitle3ClickView = null;
    mRllTab1ClickView.setOnClickListener(null);
    mRllTab1ClickView = null;
    mRllTab2ClickView.setOnClickListener(null);
    mRllTab2ClickView = null;
    mRllTab3ClickView.setOnClickListener(null);
    mRllTab3ClickView = null;
  }
}
