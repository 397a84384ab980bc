/*
 * Binds GetUserPhonePasswordAuthActivity's fields and onClick to its layout, and undoes that in
 * unbind. The constructor finds each required view by id, casts and assigns it. The four clickable
 * views also get a DebouncingOnClickListener forwarding to onClick, and each is kept in a numbered
 * field. unbind clears the nine view fields, removes the four listeners and throws if called
 * again.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class GetUserPhonePasswordAuthActivity_ViewBinding implements Unbinder {
  private GetUserPhonePasswordAuthActivity target;

  /**
   * Clickable views kept for unbind: view2131165872 is tv_back, view2131165998 is tv_other_update,
   * view2131165404 is btn_commit and view2131165935 is tv_get_verification_code.
   */
  private View view2131165404;
  private View view2131165998;
  private View view2131165872;
  private View view2131165935;

  @UiThread
  public GetUserPhonePasswordAuthActivity_ViewBinding(GetUserPhonePasswordAuthActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetUserPhonePasswordAuthActivity_ViewBinding(final GetUserPhonePasswordAuthActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_other_update, "field 'tvOtherUpdate' and method 'onClick'");
    target.tvOtherUpdate = Utils.castView(view, R.id.tv_other_update, "field 'tvOtherUpdate'", TextView.class);
    view2131165998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131165404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtVrificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVrificationCode'", EditText.class);
    // The get-code label is clickable, so it is found, cast, stored and wired like the buttons,
    // while edtVrificationCode above has no handler and is fetched typed.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationode' and method 'onClick'");
    target.tvGetVerificationode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationode'", TextView.class);
    view2131165935 = view;
    // A click here reaches onClick, which restarts the timer and requests a new code.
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
    GetUserPhonePasswordAuthActivity target = this.target;
    // target is nulled just after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtPhone = null;
    target.tvOtherUpdate = null;
    target.btnCommit = null;
    target.edtVrificationCode = null;
    target.tvGetVerificationode = null;

    // Removing each listener drops the forwarder's reference to the activity.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
    view2131165998.setOnClickListener(null);
    view2131165998 = null;
    view2131165404.setOnClickListener(null);
    view2131165404 = null;
    view2131165935.setOnClickListener(null);
    view2131165935 = null;
  }
}
