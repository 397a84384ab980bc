/*
 * Binds the ten views of the phone-authentication form to fields of PhoneAuthenticationActivity.
 * Clicks on five of them (back, forgotten password, submit, eye icon and clear icon) go to its
 * shared onClick(View). Each clickable view is also kept in a private field so unbind() can detach
 * its listener. The header, phone and password views are only looked up and cast. unbind() nulls
 * every target field and listener and may run only once per binding.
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

public class PhoneAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks bindings that were already released.
   */
  private PhoneAuthenticationActivity target;

  /**
   * This and the next four view fields, one per clickable view, exist only so unbind() can remove
   * their listeners.
   */
  private View view2131165872;

  private View view2131165931;

  private View view2131165404;

  private View view2131165574;

  private View view2131165566;

  @UiThread
  public PhoneAuthenticationActivity_ViewBinding(PhoneAuthenticationActivity target) {
    // Finds views under the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneAuthenticationActivity_ViewBinding(final PhoneAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException quoting this description if tv_back is absent; castView
    // fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // Debounced so a rapid repeat tap is dropped. This matters most for btn_commit, whose handler
    // starts an authorization check on each tap.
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
    target.edtPhonePwd = Utils.findRequiredViewAsType(source, R.id.edt_phone_pwd, "field 'edtPhonePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131165931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit shares the same onClick(View) as the other four clickable views; the activity
    // branches on the view ID.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131165404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'ivHide' and method 'onClick'");
    target.ivHide = Utils.castView(view, R.id.iv_hide, "field 'ivHide'", ImageView.class);
    view2131165574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_again, "field 'ivDeleteAgain' and method 'onClick'");
    target.ivDeleteAgain = Utils.castView(view, R.id.iv_delete_again, "field 'ivDeleteAgain'", ImageView.class);
    view2131165566 = view;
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
    PhoneAuthenticationActivity target = this.target;
    // A second call stops here instead of failing on the already-null target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtPhone = null;
    target.edtPhonePwd = null;
    target.tvForgetPassword = null;
    target.btnCommit = null;
    target.ivHide = null;
    target.ivDeleteAgain = null;

    // Each listener captures target, so clearing the listeners releases the activity from the
    // views.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
    view2131165931.setOnClickListener(null);
    view2131165931 = null;
    view2131165404.setOnClickListener(null);
    view2131165404 = null;
    view2131165574.setOnClickListener(null);
    view2131165574 = null;
    view2131165566.setOnClickListener(null);
    view2131165566 = null;
  }
}
