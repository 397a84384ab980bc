/*
 * Connects AuthSuccessShowActivity's annotated fields to views found by id and sends back-button
 * clicks to its onClick, and unbind undoes both. The lookups run once, when the binding is built,
 * so it has to be built after the layout is set.
 */
package com.talsavik.peppa.action.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class AuthSuccessShowActivity_ViewBinding implements Unbinder {
  private AuthSuccessShowActivity target;

  private View tvBackView;

  @UiThread
  public AuthSuccessShowActivity_ViewBinding(AuthSuccessShowActivity target) {
    // With no explicit root, the search covers the whole window decor view of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSuccessShowActivity_ViewBinding(final AuthSuccessShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent. A layout without tv_back therefore fails at bind time rather than on a later access.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    // Kept so that unbind can still remove the listener after the target's field has been cleared.
    tvBackView = view;
    // The debouncing listener ignores further clicks until the UI thread re-enables it, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivAuthIcon = Utils.findRequiredViewAsType(source, R.id.iv_auth_icon, "field 'ivAuthIcon'", ImageView.class);
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    target.ivAuthState = Utils.findRequiredViewAsType(source, R.id.iv_auth_state, "field 'ivAuthState'", ImageView.class);
    target.tvAuthState = Utils.findRequiredViewAsType(source, R.id.tv_auth_state, "field 'tvAuthState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthSuccessShowActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.ivAuthIcon = null;
    target.tvAuthType = null;
    target.ivAuthState = null;
    target.tvAuthState = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
