/*
 * Wires the fragment's three text fields to views looked up by id in the inflated layout, and
 * nulls them again on unbind. The constructor runs inside ButterKnife.bind.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class AuditStatusShowFragment_ViewBinding implements Unbinder {
    private AuditStatusShowFragment target;

    @UiThread
    public AuditStatusShowFragment_ViewBinding(AuditStatusShowFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw with the field name in
        // the message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvStateMessage = Utils.findRequiredViewAsType(source, R.id.tv_state_message, "field 'tvStateMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditStatusShowFragment target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvState = null;
        target.tvStateMessage = null;
    }
}
