/*
 * Binds a deal record row's ViewHolder to its layout. The constructor fills the holder's six view
 * fields by id from the row's root view, and unbind sets all of them back to null so the holder
 * keeps no views.
 */
package com.talsavik.peppa.action.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class DealRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DealRecordListAdapter.ViewHolder target;

  @UiThread
  public DealRecordListAdapter$ViewHolder_ViewBinding(DealRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.igv_status, "field 'ivStatus'", ImageView.class);
    target.tvDealTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_title, "field 'tvDealTitle'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvDealAmunt = Utils.findRequiredViewAsType(source, R.id.tv_deal_amunt, "field 'tvDealAmunt'", TextView.class);
    target.tvDealState = Utils.findRequiredViewAsType(source, R.id.tv_deal_state, "field 'tvDealState'", TextView.class);
    // view_line is looked up as a plain View with no cast, unlike the typed lookups above; like
    // them, it throws if the id is missing.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DealRecordListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvDealTitle = null;
    target.tvDealTime = null;
    target.tvDealAmunt = null;
    target.tvDealState = null;
    target.view_line = null;
  }
}
