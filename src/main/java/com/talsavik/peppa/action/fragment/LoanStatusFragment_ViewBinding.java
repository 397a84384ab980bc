/*
 * Binds LoanStatusFragment's annotated fields to views in the inflated layout and sends clicks on
 * rl_right and igv_member_banner to its onClick. ButterKnife.bind in onCreateView runs the
 * constructor, and unbind reverses it by nulling every field and removing both click listeners.
 * unbind may run only once, because it clears the target before anything else and a second call
 * throws.
 */
package com.talsavik.peppa.action.fragment;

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
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class LoanStatusFragment_ViewBinding implements Unbinder {
  private LoanStatusFragment target;

  /**
   * Kept so that unbind can detach the click listener after the target's rlRight field has been
   * nulled.
   */
  private View rlRightView;

  /**
   * Kept for the same reason for the banner view's listener.
   */
  private View igvMemberBannerView;

  @UiThread
  public LoanStatusFragment_ViewBinding(final LoanStatusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted description goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.igvBack = Utils.findRequiredViewAsType(source, R.id.igv_back, "field 'igvBack'", ImageView.class);
    target.igvRight = Utils.findRequiredViewAsType(source, R.id.igv_right, "field 'igvRight'", ImageView.class);
    // The view is looked up once and then cast separately, because the same instance serves as
    // both the field and the click source.
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    this.rlRightView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_member_banner, "field 'igvMemberBanner' and method 'onClick'");
    target.igvMemberBanner = Utils.castView(view, R.id.igv_member_banner, "field 'igvMemberBanner'", ImageView.class);
    this.igvMemberBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout must contain every bound id; each remaining field is filled the same way and
    // fails in the same way.
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullRefresh'", PullToRefreshScrollView.class);
    target.tvIvOne = Utils.findRequiredViewAsType(source, R.id.tv_iv_one, "field 'tvIvOne'", ImageView.class);
    target.tvIvTwo = Utils.findRequiredViewAsType(source, R.id.tv_iv_two, "field 'tvIvTwo'", ImageView.class);
    target.tvIvThree = Utils.findRequiredViewAsType(source, R.id.tv_iv_three, "field 'tvIvThree'", ImageView.class);
    target.tvTvinfoOne = Utils.findRequiredViewAsType(source, R.id.tv_tvinfo_one, "field 'tvTvinfoOne'", TextView.class);
    target.tvTvinfoOneTime = Utils.findRequiredViewAsType(source, R.id.tv_tvinfo_one_time, "field 'tvTvinfoOneTime'", TextView.class);
    target.tvTvinfoTwo = Utils.findRequiredViewAsType(source, R.id.tv_tvinfo_two, "field 'tvTvinfoTwo'", TextView.class);
    target.tvStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_status_time, "field 'tvStatusTime'", TextView.class);
    target.tvTvinfoThree = Utils.findRequiredViewAsType(source, R.id.tv_tvinfo_three, "field 'tvTvinfoThree'", TextView.class);
    target.tvCashMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_cash_money_time, "field 'tvCashMoneyTime'", TextView.class);
    target.ivStateOne = Utils.findRequiredViewAsType(source, R.id.iv_state_one, "field 'ivStateOne'", ImageView.class);
    target.ivStateTwo = Utils.findRequiredViewAsType(source, R.id.iv_state_two, "field 'ivStateTwo'", ImageView.class);
    target.ivStateThree = Utils.findRequiredViewAsType(source, R.id.iv_state_three, "field 'ivStateThree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStatusFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.igvBack = null;
    target.igvRight = null;
    target.rlRight = null;
    target.igvMemberBanner = null;
    target.pullRefresh = null;
    target.tvIvOne = null;
    target.tvIvTwo = null;
    target.tvIvThree = null;
    target.tvTvinfoOne = null;
    target.tvTvinfoOneTime = null;
    target.tvTvinfoTwo = null;
    target.tvStatusTime = null;
    target.tvTvinfoThree = null;
    target.tvCashMoneyTime = null;
    target.ivStateOne = null;
    target.ivStateTwo = null;
    target.ivStateThree = null;

    // Removing the listeners stops the views from keeping the fragment reachable through
    // target.onClick after unbinding.
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    igvMemberBannerView.setOnClickListener(null);
    igvMemberBannerView = null;
  }
}
