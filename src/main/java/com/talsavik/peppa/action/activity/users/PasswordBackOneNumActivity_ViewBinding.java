/*
 * Wires the views of a PasswordBackOneNumActivity layout into that activity's fields and sends
 * clicks on three of them to its onClick method; unbind undoes both. The constructor finds each
 * view by id under a root view, casts it to the field's type and stores it on the target. The
 * three clickable views are also kept here so that unbind can detach their listeners later. unbind
 * may run only once, and afterwards every view field on the target is null again.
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

public class PasswordBackOneNumActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is what makes a second unbind call fail.
   */
  private PasswordBackOneNumActivity target;

  /**
   * This and the next two fields exist only so unbind can remove click listeners; the target's own
   * fields are cleared separately.
   */
  private View tvBackView;

  private View btnLoginView;

  private View ivDeleteView;

  @UiThread
  public PasswordBackOneNumActivity_ViewBinding(PasswordBackOneNumActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must already be
    // set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordBackOneNumActivity_ViewBinding(final PasswordBackOneNumActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, with the field and
    // method named in the message; castView throws in the same way if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it; the debouncing base collapses rapid repeated taps before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvInputPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_input_phone_no, "field 'tvInputPhoneNo'", TextView.class);
    target.tvInputValadationNo = Utils.findRequiredViewAsType(source, R.id.tv_input_valadation_no, "field 'tvInputValadationNo'", TextView.class);
    target.tvInputPassword = Utils.findRequiredViewAsType(source, R.id.tv_input_password, "field 'tvInputPassword'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTextPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_text_phone_name, "field 'tvTextPhoneName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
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
    PasswordBackOneNumActivity target = this.target;
    // Reading and clearing the field before any other work turns a repeated call into an exception
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvInputPhoneNo = null;
    target.tvInputValadationNo = null;
    target.tvInputPassword = null;
    target.etTel = null;
    target.btnLogin = null;
    target.tvTextPhoneName = null;
    target.ivDelete = null;

    // Listeners are detached so the views no longer hold the captured activity; the references are
    // then dropped.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
