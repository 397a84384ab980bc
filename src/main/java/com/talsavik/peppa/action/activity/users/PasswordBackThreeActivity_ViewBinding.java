/*
 * Connects the views of the PasswordBackThreeActivity layout to that activity's fields and sends
 * taps on six of them to its single onClick method. Lookups run against a root view: the decor
 * view by default, or any view the caller passes. Each clickable view is found once, cast into the
 * target's field and kept in a private field here as well. unbind reverses this in two passes,
 * first nulling the target's fields and then removing the listeners from the kept views. A second
 * unbind throws.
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

public class PasswordBackThreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it; that is how a repeated unbind is
   * detected.
   */
  private PasswordBackThreeActivity target;

  /**
   * The six View fields below mirror the clickable target fields; unbind uses them even after it
   * has nulled the target's copies.
   */
  private View tvBackView;

  private View ivPasswordHideView;

  private View btnSetpasswordView;

  private View ivDeleteAgainView;

  private View ivDeleteAgain2View;

  private View ivPasswordHide2View;

  @UiThread
  public PasswordBackThreeActivity_ViewBinding(PasswordBackThreeActivity target) {
    // Convenience form for activities. It only works after setContentView, because lookups start
    // at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordBackThreeActivity_ViewBinding(final PasswordBackThreeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, with the field and method named
    // in the message; castView throws when the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The listener captures the final target, so the view keeps the activity alive until unbind
    // removes it. The debouncing base drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same lookup and cast in one call, used for views with no click handler, which need no
    // listener and no extra field.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvInputPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_input_phone_no, "field 'tvInputPhoneNo'", TextView.class);
    target.tvInputValadationNo = Utils.findRequiredViewAsType(source, R.id.tv_input_valadation_no, "field 'tvInputValadationNo'", TextView.class);
    target.tvInputPassword = Utils.findRequiredViewAsType(source, R.id.tv_input_password, "field 'tvInputPassword'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tv_password_again, "field 'tvPasswordAgain'", TextView.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    // The two eye icons, the submit button and the two clear icons all call the same onClick,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_password_hide, "field 'ivPasswordHide' and method 'onClick'");
    target.ivPasswordHide = Utils.castView(view, R.id.iv_password_hide, "field 'ivPasswordHide'", ImageView.class);
    ivPasswordHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setpassword, "field 'btnSetpassword' and method 'onClick'");
    target.btnSetpassword = Utils.castView(view, R.id.btn_setpassword, "field 'btnSetpassword'", Button.class);
    btnSetpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_again, "field 'ivDeleteAgain' and method 'onClick'");
    target.ivDeleteAgain = Utils.castView(view, R.id.iv_delete_again, "field 'ivDeleteAgain'", ImageView.class);
    ivDeleteAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_again2, "field 'ivDeleteAgain2' and method 'onClick'");
    target.ivDeleteAgain2 = Utils.castView(view, R.id.iv_delete_again2, "field 'ivDeleteAgain2'", ImageView.class);
    ivDeleteAgain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_hide2, "field 'ivPasswordHide2' and method 'onClick'");
    target.ivPasswordHide2 = Utils.castView(view, R.id.iv_password_hide2, "field 'ivPasswordHide2'", ImageView.class);
    ivPasswordHide2View = view;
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
    PasswordBackThreeActivity target = this.target;
    // Copying and clearing the field first means the rest of the method always has a non-null
    // target, and any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor assigned, including the non-clickable ones.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvInputPhoneNo = null;
    target.tvInputValadationNo = null;
    target.tvInputPassword = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.tvPasswordAgain = null;
    target.etPasswordAgain = null;
    target.ivPasswordHide = null;
    target.btnSetpassword = null;
    target.ivDeleteAgain = null;
    target.ivDeleteAgain2 = null;
    target.ivPasswordHide2 = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // captured activity reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivPasswordHideView.setOnClickListener(null);
    ivPasswordHideView = null;
    btnSetpasswordView.setOnClickListener(null);
    btnSetpasswordView = null;
    ivDeleteAgainView.setOnClickListener(null);
    ivDeleteAgainView = null;
    ivDeleteAgain2View.setOnClickListener(null);
    ivDeleteAgain2View = null;
    ivPasswordHide2View.setOnClickListener(null);
    ivPasswordHide2View = null;
  }
}
