/*
 * Binds a loan product row's ViewHolder to its layout. The constructor finds the icon, name, tip
 * and root layout by id and casts each to its field's type, and unbind sets those four fields back
 * to null.
 */
package com.talsavik.peppa.action.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class LoanNewProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanNewProductAdapter.ViewHolder target;

  @UiThread
  public LoanNewProductAdapter$ViewHolder_ViewBinding(LoanNewProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, with the quoted field name in the message.
    target.igvIcon = Utils.findRequiredViewAsType(source, R.id.igv_icon, "field 'igvIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llyRoot = Utils.findRequiredViewAsType(source, R.id.lly_root, "field 'llyRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanNewProductAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvIcon = null;
    target.tvName = null;
    target.tvTip = null;
    target.llyRoot = null;
  }
}
