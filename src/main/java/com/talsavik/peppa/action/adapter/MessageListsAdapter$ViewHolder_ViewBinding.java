/*
 * Binds the three TextView fields of a MessageListsAdapter.ViewHolder to views found by id inside
 * a row view, and clears them again in unbind. The constructor does all the lookups up front, and
 * unbind can succeed only once.
 */
package com.talsavik.peppa.action.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class MessageListsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListsAdapter.ViewHolder target;

  @UiThread
  public MessageListsAdapter$ViewHolder_ViewBinding(MessageListsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListsAdapter.ViewHolder target = this.target;
    // A first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
