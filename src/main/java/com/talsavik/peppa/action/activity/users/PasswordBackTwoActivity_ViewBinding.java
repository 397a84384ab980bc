/*
 * Binds the views of the password-reset form to fields of PasswordBackTwoActivity and sends clicks
 * on three of them to its onClick(View). The two-argument constructor looks up each view by
 * resource ID under the source view and stores it in the matching target field. It also keeps the
 * three clickable views in private fields. unbind() reverses this by nulling every target field
 * and detaching the three listeners, and it may run only once per binding.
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

public class PasswordBackTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null here means the bindings were already
   * released.
   */
  private PasswordBackTwoActivity target;

  /**
   * Kept only so unbind() can remove the back view's click listener; the next two view fields do
   * the same for their views.
   */
  private View view2131165872;

  private View view2131165935;

  private View view2131165424;

  @UiThread
  public PasswordBackTwoActivity_ViewBinding(PasswordBackTwoActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordBackTwoActivity_ViewBinding(final PasswordBackTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if no view has this
    // ID. castView throws in the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick(View), which must tell the views apart by the
        // ID of the view passed in.
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvInputPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_input_phone_no, "field 'tvInputPhoneNo'", TextView.class);
    target.tvInputValadationNo = Utils.findRequiredViewAsType(source, R.id.tv_input_valadation_no, "field 'tvInputValadationNo'", TextView.class);
    target.tvInputPassword = Utils.findRequiredViewAsType(source, R.id.tv_input_password, "field 'tvInputPassword'", TextView.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.edVerificationCode = Utils.findRequiredViewAsType(source, R.id.ed_verification_code, "field 'edVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onClick'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view2131165935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setpassword, "field 'btnSetpassword' and method 'onClick'");
    target.btnSetpassword = Utils.castView(view, R.id.btn_setpassword, "field 'btnSetpassword'", Button.class);
    view2131165424 = view;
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
    PasswordBackTwoActivity target = this.target;
    // A second call fails here with a clear message instead of a NullPointerException on target
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvInputPhoneNo = null;
    target.tvInputValadationNo = null;
    target.tvInputPassword = null;
    target.tvVerificationCode = null;
    target.edVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.btnSetpassword = null;

    // Removing the listener drops the anonymous class, which holds target, from the view.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
    view2131165935.setOnClickListener(null);
    view2131165935 = null;
    view2131165424.setOnClickListener(null);
    view2131165424 = null;
  }
}
