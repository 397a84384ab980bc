/*
 * Binds the views of an inflated layout to a MainTwoFragment's fields and routes the clicks of
 * thirteen of them to the fragment's single onClick method, then undoes all of it in unbind. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the target. For each clickable view it also keeps its own reference and attaches a debouncing
 * listener. unbind must be called once, after the constructor: it nulls the target's 22 view
 * fields and then detaches and drops the thirteen listeners, and a second call throws.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.view.TyperText;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import view.CircleImageView;

public class MainTwoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private MainTwoFragment target;

  /**
   * Each of these View fields keeps one clickable view found in the constructor, so that unbind
   * can still reach it and remove its listener after the target's own fields have been nulled.
   */
  private View view2131165610;

  private View view2131165976;

  private View view2131165760;

  private View view2131165735;

  private View view2131165758;

  private View view2131165771;

  private View view2131165734;

  private View view2131165764;

  private View view2131165759;

  private View view2131166077;

  private View view2131166108;

  private View view2131165761;

  private View view2131165768;

  @UiThread
  public MainTwoFragment_ViewBinding(final MainTwoFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message, naming the field and method
    // that needed this id.
    view = Utils.findRequiredView(source, R.id.iv_userLogo, "field 'ivUserLogo' and method 'onClick'");
    target.ivUserLogo = Utils.castView(view, R.id.iv_userLogo, "field 'ivUserLogo'", CircleImageView.class);
    view2131165610 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous debounced
    // click has been re-enabled on the main thread, so two quick taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same onClick with the clicked view, so the fragment
        // must tell the views apart by their id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_or_registered, "field 'tvLoginOrRegistered' and method 'onClick'");
    target.tvLoginOrRegistered = Utils.castView(view, R.id.tv_login_or_registered, "field 'tvLoginOrRegistered'", TextView.class);
    view2131165976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_info, "field 'rlMyInfo' and method 'onClick'");
    target.rlMyInfo = Utils.castView(view, R.id.rl_my_info, "field 'rlMyInfo'", RelativeLayout.class);
    view2131165760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_borrowing_record, "field 'rlBorrowingRecord' and method 'onClick'");
    target.rlBorrowingRecord = Utils.castView(view, R.id.rl_borrowing_record, "field 'rlBorrowingRecord'", RelativeLayout.class);
    view2131165735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_bank_card, "field 'rlMyBankCard' and method 'onClick'");
    target.rlMyBankCard = Utils.castView(view, R.id.rl_my_bank_card, "field 'rlMyBankCard'", RelativeLayout.class);
    view2131165758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shared, "field 'rlShared' and method 'onClick'");
    target.rlShared = Utils.castView(view, R.id.rl_shared, "field 'rlShared'", RelativeLayout.class);
    view2131165771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_baogao, "field 'rlBaogao' and method 'onClick'");
    target.rlBaogao = Utils.castView(view, R.id.rl_baogao, "field 'rlBaogao'", RelativeLayout.class);
    view2131165734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_settings, "field 'rlPersonSettings' and method 'onClick'");
    target.rlPersonSettings = Utils.castView(view, R.id.rl_person_settings, "field 'rlPersonSettings'", RelativeLayout.class);
    view2131165764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_deal_record, "field 'rlMyDealRecord' and method 'onClick'");
    target.rlMyDealRecord = Utils.castView(view, R.id.rl_my_deal_record, "field 'rlMyDealRecord'", RelativeLayout.class);
    view2131165759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views bound without a click handler are assigned straight to the target; no extra reference
    // is kept because unbind has no listener to remove from them.
    target.tvQianqian = Utils.findRequiredViewAsType(source, R.id.tv_qianqian, "field 'tvQianqian'", TyperText.class);
    target.tvYinghuan = Utils.findRequiredViewAsType(source, R.id.tv_yinghuan, "field 'tvYinghuan'", TyperText.class);
    target.llMoneyInfo = Utils.findRequiredViewAsType(source, R.id.ll_money_info, "field 'llMoneyInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tiqianhuanqian, "field 'tvTiqianhuanqian' and method 'onClick'");
    target.tvTiqianhuanqian = Utils.castView(view, R.id.tv_tiqianhuanqian, "field 'tvTiqianhuanqian'", TextView.class);
    view2131166077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianzaihuanqian, "field 'tvXianzaihuanqian' and method 'onClick'");
    target.tvXianzaihuanqian = Utils.castView(view, R.id.tv_xianzaihuanqian, "field 'tvXianzaihuanqian'", TextView.class);
    view2131166108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llHuanqian = Utils.findRequiredViewAsType(source, R.id.ll_huanqian, "field 'llHuanqian'", LinearLayout.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullRefresh'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_money_balance, "field 'rlMyMoneyBalance' and method 'onClick'");
    target.rlMyMoneyBalance = Utils.castView(view, R.id.rl_my_money_balance, "field 'rlMyMoneyBalance'", RelativeLayout.class);
    view2131165761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMyMoneyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_money_balance, "field 'tvMyMoneyBalance'", TextView.class);
    target.igvMySharedAward = Utils.findRequiredViewAsType(source, R.id.igv_my_shared_award, "field 'igvMySharedAward'", ImageView.class);
    // Here the layout id and the field name differ, and the lookup uses the id while the message
    // string names the field.
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlMessageRight' and method 'onClick'");
    target.rlMessageRight = Utils.castView(view, R.id.rl_right, "field 'rlMessageRight'", RelativeLayout.class);
    view2131165768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The last two lookups run after all listeners are attached, so a missing id here throws with
    // the earlier views already wired.
    target.rlPlace = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoFragment target = this.target;
    // Guards against a second unbind; only the first call finds a non-null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held reference first makes any later call hit the guard above even if a step
    // below throws.
    this.target = null;

    // Nulling the fragment's fields stops it from keeping these views reachable after its view is
    // destroyed.
    target.ivUserLogo = null;
    target.tvLoginOrRegistered = null;
    target.rlMyInfo = null;
    target.rlBorrowingRecord = null;
    target.rlMyBankCard = null;
    target.rlShared = null;
    target.rlBaogao = null;
    target.rlPersonSettings = null;
    target.rlMyDealRecord = null;
    target.tvQianqian = null;
    target.tvYinghuan = null;
    target.llMoneyInfo = null;
    target.tvTiqianhuanqian = null;
    target.tvXianzaihuanqian = null;
    target.llHuanqian = null;
    target.pullRefresh = null;
    target.rlMyMoneyBalance = null;
    target.tvMyMoneyBalance = null;
    target.igvMySharedAward = null;
    target.rlMessageRight = null;
    target.rlPlace = null;
    target.tvMessage = null;

    // Removing the listener matters because each anonymous listener captured the target fragment,
    // and the view would otherwise keep it reachable.
    view2131165610.setOnClickListener(null);
    view2131165610 = null;
    view2131165976.setOnClickListener(null);
    view2131165976 = null;
    view2131165760.setOnClickListener(null);
    view2131165760 = null;
    view2131165735.setOnClickListener(null);
    view2131165735 = null;
    view2131165758.setOnClickListener(null);
    view2131165758 = null;
    view2131165771.setOnClickListener(null);
    view2131165771 = null;
    view2131165734.setOnClickListener(null);
    view2131165734 = null;
    view2131165764.setOnClickListener(null);
    view2131165764 = null;
    view2131165759.setOnClickListener(null);
    view2131165759 = null;
    view2131166077.setOnClickListener(null);
    view2131166077 = null;
    view2131166108.setOnClickListener(null);
    view2131166108 = null;
    view2131165761.setOnClickListener(null);
    view2131165761 = null;
    view2131165768.setOnClickListener(null);
    view2131165768 = null;
  }
}
