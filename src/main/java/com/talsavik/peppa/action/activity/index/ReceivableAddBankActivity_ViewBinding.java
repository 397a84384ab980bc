/*
 * Connects ReceivableAddBankActivity's @BindView fields and four click targets to views under a
 * source view, and removes those links in unbind. The back, delete, save and iv_problem views each
 * get a debouncing click listener. Each listener forwards the clicked view to the activity's
 * single onClick(View), which switches on the view id.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class ReceivableAddBankActivity_ViewBinding implements Unbinder {
  private ReceivableAddBankActivity target;

  /**
   * One reference is kept for each clickable view, so unbind can remove every listener.
   */
  private View tvBackView;

  private View ivDeleteView;

  private View btnSaveView;

  private View ivProblemView;

  @UiThread
  public ReceivableAddBankActivity_ViewBinding(ReceivableAddBankActivity target) {
    // Looks views up under the window's decor view, so setContentView must run before binding, as
    // in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableAddBankActivity_ViewBinding(final ReceivableAddBankActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing, and castView
    // also fails if the view isn't of the expected type.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view p0 lets onClick tell the four sources apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'igvDelete' and method 'onClick'");
    target.igvDelete = Utils.castView(view, R.id.iv_delete, "field 'igvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'edtCardNumber'", EditText.class);
    target.tvServerMoney = Utils.findRequiredViewAsType(source, R.id.tv_server_money, "field 'tvServerMoney'", TextView.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.llyServerMoney = Utils.findRequiredViewAsType(source, R.id.lly_server_money, "field 'llyServerMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_problem is bound only for its click and has no field in the activity, so unbind has no
    // field to clear for it.
    view = Utils.findRequiredView(source, R.id.iv_problem, "method 'onClick'");
    ivProblemView = view;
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
    ReceivableAddBankActivity target = this.target;
    // A second call to unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.igvDelete = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtName = null;
    target.edtCardNumber = null;
    target.tvServerMoney = null;
    target.edtPhoneNumber = null;
    target.llyServerMoney = null;
    target.btnSave = null;

    // Listeners are removed through the kept references, because the activity's fields are already
    // null and iv_problem never had one.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivProblemView.setOnClickListener(null);
    ivProblemView = null;
  }
}
