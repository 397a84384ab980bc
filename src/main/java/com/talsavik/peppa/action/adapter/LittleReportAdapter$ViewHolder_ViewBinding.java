/*
 * Binds the one text view of a LittleReportAdapter row to its holder by id, throwing if the view
 * is missing or is not a TextView; unbind clears it again, and a second unbind throws because
 * target is already null.
 */
package com.talsavik.peppa.action.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class LittleReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LittleReportAdapter.ViewHolder target;

  @UiThread
  public LittleReportAdapter$ViewHolder_ViewBinding(LittleReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
