package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

/**
 * Binds the views of ReceivablesBankCardActivity; tv_back and btn_back call onClick(View).
 */
public class ReceivablesBankCardActivity_ViewBinding implements Unbinder {
  private ReceivablesBankCardActivity target;

  private View tvBackView;
  private View btnBackView;

  @UiThread
  public ReceivablesBankCardActivity_ViewBinding(ReceivablesBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivablesBankCardActivity_ViewBinding(final ReceivablesBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.tvBankCardUserName = Utils.findRequiredViewAsType(source, R.id.tv_bankCard_userName, "field 'tvBankCardUserName'", TextView.class);
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bankCard_name, "field 'tvBankCardName'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankCard_number, "field 'tvBankCardNumber'", TextView.class);
    target.tvBankCardPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankCard_phoneNumber, "field 'tvBankCardPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivablesBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.tvBankCardUserName = null;
    target.tvBankCardName = null;
    target.tvBankCardNumber = null;
    target.tvBankCardPhoneNumber = null;
    target.btnBack = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
