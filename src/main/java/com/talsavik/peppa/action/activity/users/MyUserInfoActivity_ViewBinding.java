/*
 * Connects MyUserInfoActivity's annotated fields to views in its layout. It gives click listeners
 * to nine views: the back button, info rows one and three to seven, the "nice" row, and the
 * to-main button. Every listener calls the same target.onClick(View) with the tapped view, so the
 * activity must tell the views apart by id. unbind undoes the constructor: it nulls each bound
 * field and removes each of the nine listeners, and it can succeed only once.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null check in unbind relies on this.
   */
  private MyUserInfoActivity target;

  /**
   * This field and the eight below each keep one view that got a click listener, so unbind can
   * detach it later; views bound only as fields have no such entry.
   */
  private View view2131165872;

  private View view2131165748;

  private View view2131165751;

  private View view2131165746;

  private View view2131165745;

  private View view2131165750;

  private View view2131165747;

  private View view2131165749;

  private View view2131165403;

  @UiThread
  public MyUserInfoActivity_ViewBinding(MyUserInfoActivity target) {
    // The activity form uses the window's decor view as the search root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserInfoActivity_ViewBinding(final MyUserInfoActivity target, View source) {
    // Each lookup below is independent, and the first view that cannot be found or cast throws,
    // leaving the rest unbound.
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, because this same view is assigned to a field and
    // also given a listener; castView throws, naming the field, if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so the one onClick in the target can switch on its id.
        target.onClick(p0);
      }
    });
    // Views without a click method are looked up and cast in one step; a missing id or wrong type
    // throws with the quoted field text.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivImgInfo = Utils.findRequiredViewAsType(source, R.id.iv_img_info, "field 'ivImgInfo'", ImageView.class);
    target.tvInfoState = Utils.findRequiredViewAsType(source, R.id.tv_info_state, "field 'tvInfoState'", TextView.class);
    // Each numbered row has an icon, a state text and a row container, and only the container may
    // take a click.
    view = Utils.findRequiredView(source, R.id.rl_info_one, "field 'rlInfoOne' and method 'onClick'");
    target.rlInfoOne = Utils.castView(view, R.id.rl_info_one, "field 'rlInfoOne'", RelativeLayout.class);
    view2131165748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImgInfoTwo = Utils.findRequiredViewAsType(source, R.id.iv_img_info_two, "field 'ivImgInfoTwo'", ImageView.class);
    target.tvInfoStateTwo = Utils.findRequiredViewAsType(source, R.id.tv_info_state_two, "field 'tvInfoStateTwo'", TextView.class);
    // Row two's container is bound as a field only, with no listener and no held view, so taps on
    // it never reach onClick through this binding.
    target.rlInfoTwo = Utils.findRequiredViewAsType(source, R.id.rl_info_two, "field 'rlInfoTwo'", RelativeLayout.class);
    target.ivImgInfoThree = Utils.findRequiredViewAsType(source, R.id.iv_img_info_three, "field 'ivImgInfoThree'", ImageView.class);
    target.tvInfoStateThree = Utils.findRequiredViewAsType(source, R.id.tv_info_state_three, "field 'tvInfoStateThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info_three, "field 'rlInfoThree' and method 'onClick'");
    target.rlInfoThree = Utils.castView(view, R.id.rl_info_three, "field 'rlInfoThree'", RelativeLayout.class);
    view2131165751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImgInfoFour = Utils.findRequiredViewAsType(source, R.id.iv_img_info_four, "field 'ivImgInfoFour'", ImageView.class);
    target.tvInfoStateFour = Utils.findRequiredViewAsType(source, R.id.tv_info_state_four, "field 'tvInfoStateFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info_four, "field 'rlInfoFour' and method 'onClick'");
    target.rlInfoFour = Utils.castView(view, R.id.rl_info_four, "field 'rlInfoFour'", RelativeLayout.class);
    view2131165746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImgInfoFive = Utils.findRequiredViewAsType(source, R.id.iv_img_info_five, "field 'ivImgInfoFive'", ImageView.class);
    target.tvInfoStateFive = Utils.findRequiredViewAsType(source, R.id.tv_info_state_five, "field 'tvInfoStateFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info_five, "field 'rlInfoFive' and method 'onClick'");
    target.rlInfoFive = Utils.castView(view, R.id.rl_info_five, "field 'rlInfoFive'", RelativeLayout.class);
    view2131165745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImgInfoSix = Utils.findRequiredViewAsType(source, R.id.iv_img_info_six, "field 'ivImgInfoSix'", ImageView.class);
    target.tvInfoStateSix = Utils.findRequiredViewAsType(source, R.id.tv_info_state_six, "field 'tvInfoStateSix'", TextView.class);
    // Each listened-to view goes into its own field before the local view variable is reused for
    // the next lookup; without that field, unbind could not remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_info_six, "field 'rlInfoSix' and method 'onClick'");
    target.rlInfoSix = Utils.castView(view, R.id.rl_info_six, "field 'rlInfoSix'", RelativeLayout.class);
    view2131165750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nice row is bound before its state text, the reverse of the earlier rows; this order
    // changes nothing because the lookups do not depend on each other.
    view = Utils.findRequiredView(source, R.id.rl_info_nice, "field 'rlInfoNice' and method 'onClick'");
    target.rlInfoNice = Utils.castView(view, R.id.rl_info_nice, "field 'rlInfoNice'", RelativeLayout.class);
    view2131165747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoStateNice = Utils.findRequiredViewAsType(source, R.id.tv_info_state_nice, "field 'tvInfoStateNice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info_seven, "field 'rlInfoSeven' and method 'onClick'");
    target.rlInfoSeven = Utils.castView(view, R.id.rl_info_seven, "field 'rlInfoSeven'", RelativeLayout.class);
    view2131165749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoStateSeven = Utils.findRequiredViewAsType(source, R.id.tv_info_state_seven, "field 'tvInfoStateSeven'", TextView.class);
    // These views are bound as fields only; btnCommint, unlike btnCommintTomain below, gets no
    // listener here.
    target.tvInfoTiqianhuanqing = Utils.findRequiredViewAsType(source, R.id.tv_info_tiqianhuanqing, "field 'tvInfoTiqianhuanqing'", TextView.class);
    target.btnCommint = Utils.findRequiredViewAsType(source, R.id.btn_commint, "field 'btnCommint'", Button.class);
    target.rlAuthenticationInformation = Utils.findRequiredViewAsType(source, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'", RelativeLayout.class);
    // Cast to the pull-to-refresh scroll container; a view of any other type with this id makes
    // the cast throw.
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullRefresh'", PullToRefreshScrollView.class);
    target.mLlyNoneData = Utils.findRequiredViewAsType(source, R.id.lly_none_data, "field 'mLlyNoneData'", LinearLayout.class);
    // The last clickable view; it uses the same shared onClick as the rows and the back button.
    view = Utils.findRequiredView(source, R.id.btn_commint_tomain, "field 'mBtnCommintTomain' and method 'onClick'");
    target.mBtnCommintTomain = Utils.castView(view, R.id.btn_commint_tomain, "field 'mBtnCommintTomain'", Button.class);
    view2131165403 = view;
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
    MyUserInfoActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity keeps no views after unbinding.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivImgInfo = null;
    target.tvInfoState = null;
    target.rlInfoOne = null;
    target.ivImgInfoTwo = null;
    target.tvInfoStateTwo = null;
    target.rlInfoTwo = null;
    target.ivImgInfoThree = null;
    target.tvInfoStateThree = null;
    target.rlInfoThree = null;
    target.ivImgInfoFour = null;
    target.tvInfoStateFour = null;
    target.rlInfoFour = null;
    target.ivImgInfoFive = null;
    target.tvInfoStateFive = null;
    target.rlInfoFive = null;
    target.ivImgInfoSix = null;
    target.tvInfoStateSix = null;
    target.rlInfoSix = null;
    target.rlInfoNice = null;
    target.tvInfoStateNice = null;
    target.rlInfoSeven = null;
    target.tvInfoStateSeven = null;
    target.tvInfoTiqianhuanqing = null;
    target.btnCommint = null;
    target.rlAuthenticationInformation = null;
    target.pullRefresh = null;
    target.mLlyNoneData = null;
    target.mBtnCommintTomain = null;

    // Each held view loses its listener and then its reference; the listeners capture target, so
    // this cuts the link from the views back to the activity.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
    view2131165748.setOnClickListener(null);
    view2131165748 = null;
    view2131165751.setOnClickListener(null);
    view2131165751 = null;
    view2131165746.setOnClickListener(null);
    view2131165746 = null;
    view2131165745.setOnClickListener(null);
    view2131165745 = null;
    view2131165750.setOnClickListener(null);
    view2131165750 = null;
    view2131165747.setOnClickListener(null);
    view2131165747 = null;
    view2131165749.setOnClickListener(null);
    view2131165749 = null;
    view2131165403.setOnClickListener(null);
    view2131165403 = null;
  }
}
