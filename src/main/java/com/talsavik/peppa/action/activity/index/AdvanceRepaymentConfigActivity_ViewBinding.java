/*
 * Connects an AdvanceRepaymentConfigActivity to its layout: it finds and casts each required view
 * into the activity's fields and routes clicks on seven of them to the activity's onClick(View).
 * Views that only show amounts, dates or grouping are bound without listeners. The clickable views
 * are also kept in this object so unbind() can detach them after it clears the activity's fields.
 * unbind() may be called once; a second call throws IllegalStateException. Lookup uses the given
 * root, and a missing id or mismatched view class fails at construction rather than later.
 */
package com.talsavik.peppa.action.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class AdvanceRepaymentConfigActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on that to reject a repeated call.
   */
  private AdvanceRepaymentConfigActivity target;

  /**
   * One reference per view that has a click listener, seven in all, matched one-to-one by the
   * detach calls at the end of unbind().
   */
  private View tvBackView;
  private View rlBankCardBgView;
  private View tvAmountmoneyView;
  private View tvAllRepaymentView;
  private View tvZuidiHuanqianView;
  private View rlQuanbuView;
  private View rlZuidiView;

  @UiThread
  public AdvanceRepaymentConfigActivity_ViewBinding(AdvanceRepaymentConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceRepaymentConfigActivity_ViewBinding(final AdvanceRepaymentConfigActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the layout has no tv_back view.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Debounced: a second click that comes before clicks are re-enabled is dropped rather than
    // forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookup and cast in one step; a view of another class makes this throw, naming the field.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    // The card background row is bound as a RelativeLayout and is itself clickable, not just its
    // child views.
    view = Utils.findRequiredView(source, R.id.rl_bank_card_bg, "field 'rlBankCardBg' and method 'onClick'");
    target.rlBankCardBg = Utils.castView(view, R.id.rl_bank_card_bg, "field 'rlBankCardBg'", RelativeLayout.class);
    rlBankCardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four TextViews only display values and get no listener here.
    target.tvEttlementMoney = Utils.findRequiredViewAsType(source, R.id.tv_ettlement_money, "field 'tvEttlementMoney'", TextView.class);
    target.tvBenjinMoney = Utils.findRequiredViewAsType(source, R.id.tv_benjin_money, "field 'tvBenjinMoney'", TextView.class);
    target.tvZongheMoney = Utils.findRequiredViewAsType(source, R.id.tv_zonghe_money, "field 'tvZongheMoney'", TextView.class);
    target.tvYuqiMoney = Utils.findRequiredViewAsType(source, R.id.tv_yuqi_money, "field 'tvYuqiMoney'", TextView.class);
    // tvAmountmoney is declared as an EditText yet also forwards clicks to onClick, so tapping the
    // input field reaches the activity.
    view = Utils.findRequiredView(source, R.id.tv_amountmoney, "field 'tvAmountmoney' and method 'onClick'");
    target.tvAmountmoney = Utils.castView(view, R.id.tv_amountmoney, "field 'tvAmountmoney'", EditText.class);
    tvAmountmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvAllRepayment and tvZuidiHuanqian are both TextViews with their own listener and reach the
    // same onClick(View).
    view = Utils.findRequiredView(source, R.id.tv_all_repayment, "field 'tvAllRepayment' and method 'onClick'");
    target.tvAllRepayment = Utils.castView(view, R.id.tv_all_repayment, "field 'tvAllRepayment'", TextView.class);
    tvAllRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuidi_huanqian, "field 'tvZuidiHuanqian' and method 'onClick'");
    target.tvZuidiHuanqian = Utils.castView(view, R.id.tv_zuidi_huanqian, "field 'tvZuidiHuanqian'", TextView.class);
    tvZuidiHuanqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btnCommint is bound without a listener, so this class routes none of its clicks to onClick.
    target.btnCommint = Utils.findRequiredViewAsType(source, R.id.btn_commint, "field 'btnCommint'", Button.class);
    target.rlyEttlementMoney = Utils.findRequiredViewAsType(source, R.id.rly_ettlement_money, "field 'rlyEttlementMoney'", RelativeLayout.class);
    target.llJieqing = Utils.findRequiredViewAsType(source, R.id.ll_jieqing, "field 'llJieqing'", LinearLayout.class);
    target.rlYinghuanMoney = Utils.findRequiredViewAsType(source, R.id.rl_yinghuan_money, "field 'rlYinghuanMoney'", RelativeLayout.class);
    target.tvMiniBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_mini_back_money, "field 'tvMiniBackMoney'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    // The scroll container is bound so the activity can reach it directly; nothing here scrolls
    // it.
    target.scView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'scView'", ScrollView.class);
    // rlQuanbu and rlZuidi are whole RelativeLayout rows made clickable, each forwarding to
    // onClick(View).
    view = Utils.findRequiredView(source, R.id.rl_quanbu, "field 'rlQuanbu' and method 'onClick'");
    target.rlQuanbu = Utils.castView(view, R.id.rl_quanbu, "field 'rlQuanbu'", RelativeLayout.class);
    rlQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zuidi, "field 'rlZuidi' and method 'onClick'");
    target.rlZuidi = Utils.castView(view, R.id.rl_zuidi, "field 'rlZuidi'", RelativeLayout.class);
    rlZuidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup; if any earlier lookup threw, the activity is left with only the fields set
    // before it.
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceRepaymentConfigActivity target = this.target;
    // Guards against double unbinding before any field or listener is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, 24 in all, so later access fails with
    // NullPointerException.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.rlBankCardBg = null;
    target.tvEttlementMoney = null;
    target.tvBenjinMoney = null;
    target.tvZongheMoney = null;
    target.tvYuqiMoney = null;
    target.tvAmountmoney = null;
    target.tvAllRepayment = null;
    target.tvZuidiHuanqian = null;
    target.btnCommint = null;
    target.rlyEttlementMoney = null;
    target.llJieqing = null;
    target.rlYinghuanMoney = null;
    target.tvMiniBackMoney = null;
    target.llGroup = null;
    target.scView = null;
    target.rlQuanbu = null;
    target.rlZuidi = null;
    target.tvEndTime = null;

    // Clearing listeners releases the captured activity; each view field is nulled right after, so
    // it is never detached twice.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlBankCardBgView.setOnClickListener(null);
    rlBankCardBgView = null;
    tvAmountmoneyView.setOnClickListener(null);
    tvAmountmoneyView = null;
    tvAllRepaymentView.setOnClickListener(null);
    tvAllRepaymentView = null;
    tvZuidiHuanqianView.setOnClickListener(null);
    tvZuidiHuanqianView = null;
    rlQuanbuView.setOnClickListener(null);
    rlQuanbuView = null;
    rlZuidiView.setOnClickListener(null);
    rlZuidiView = null;
  }
}
