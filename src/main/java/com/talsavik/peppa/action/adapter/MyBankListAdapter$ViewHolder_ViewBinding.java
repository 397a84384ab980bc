/*
 * Binds the six view fields of a MyBankListAdapter.ViewHolder (the logo image, three texts and two
 * RelativeLayouts) from a bank-card row, and nulls them again in unbind. Lookups happen once in
 * the constructor, and unbind clears both the held target and its fields.
 */
package com.talsavik.peppa.action.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class MyBankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBankListAdapter.ViewHolder target;

  @UiThread
  public MyBankListAdapter$ViewHolder_ViewBinding(MyBankListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType checks that the view exists and has the given class, and the quoted
    // field name is used in its error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    // The holder's constructor reads this view's background right after binding, so it must be
    // assigned here before that read.
    target.rlBackgroundItem = Utils.findRequiredViewAsType(source, R.id.rl_background_item, "field 'rlBackgroundItem'", RelativeLayout.class);
    target.rlyAddCardItem = Utils.findRequiredViewAsType(source, R.id.rly_add_card_item, "field 'rlyAddCardItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankListAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBankNumber = null;
    target.rlBackgroundItem = null;
    target.rlyAddCardItem = null;
  }
}
