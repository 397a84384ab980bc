/*
 * Looks up the views of UpdatePasswordActivity's layout, stores them in the activity's fields and
 * sends clicks on eight of them to the activity's single onClick(View) handler. The constructor
 * must run after the layout is set, because every lookup is required and fails on a missing or
 * wrongly typed view. unbind() reverses the work: it nulls every field the constructor assigned
 * and detaches the eight click listeners. It may be called only once per binding.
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

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which is also how a second
   * unbind() call is detected.
   */
  private UpdatePasswordActivity target;

  /**
   * Each of these fields holds one of the eight clickable views. unbind() uses them to remove the
   * listeners after the activity's own fields have been cleared.
   */
  private View view2131165872;

  private View view2131165402;

  private View view2131165566;

  private View view2131165599;

  private View view2131165567;

  private View view2131165600;

  private View view2131165568;

  private View view2131165601;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // A view that both fills a field and takes a click is found once with findRequiredView, then
    // cast to its field type. The description string names both the field and the method, so the
    // error for a missing view points at each.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // The debouncing listener guards against repeated rapid clicks, then passes the clicked view
    // to onClick. onClick has to tell the eight sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view without a click handler is found and type-checked in one call.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.edtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'edtOldPwd'", EditText.class);
    target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edtNewPwd'", EditText.class);
    target.edtConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_pwd, "field 'edtConfirmNewPwd'", EditText.class);
    // The submit button follows the same find, cast and listener pattern. So do the delete and
    // password-visibility icons of each of the three password rows after it.
    view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
    view2131165402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_again, "field 'ivDeleteAgain' and method 'onClick'");
    target.ivDeleteAgain = Utils.castView(view, R.id.iv_delete_again, "field 'ivDeleteAgain'", ImageView.class);
    view2131165566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_hide, "field 'ivPasswordHide' and method 'onClick'");
    target.ivPasswordHide = Utils.castView(view, R.id.iv_password_hide, "field 'ivPasswordHide'", ImageView.class);
    view2131165599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_again2, "field 'ivDeleteAgain2' and method 'onClick'");
    target.ivDeleteAgain2 = Utils.castView(view, R.id.iv_delete_again2, "field 'ivDeleteAgain2'", ImageView.class);
    view2131165567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_hide2, "field 'ivPasswordHide2' and method 'onClick'");
    target.ivPasswordHide2 = Utils.castView(view, R.id.iv_password_hide2, "field 'ivPasswordHide2'", ImageView.class);
    view2131165600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_again3, "field 'ivDeleteAgain3' and method 'onClick'");
    target.ivDeleteAgain3 = Utils.castView(view, R.id.iv_delete_again3, "field 'ivDeleteAgain3'", ImageView.class);
    view2131165568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_hide3, "field 'ivPasswordHide3' and method 'onClick'");
    target.ivPasswordHide3 = Utils.castView(view, R.id.iv_password_hide3, "field 'ivPasswordHide3'", ImageView.class);
    view2131165601 = view;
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
    UpdatePasswordActivity target = this.target;
    // A second call finds target already null and throws, rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binding no longer holds the activity. Then every activity
    // field it set is nulled.
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtOldPwd = null;
    target.edtNewPwd = null;
    target.edtConfirmNewPwd = null;
    target.btnCommint = null;
    target.tvText1 = null;
    target.ivDeleteAgain = null;
    target.ivPasswordHide = null;
    target.tvText2 = null;
    target.ivDeleteAgain2 = null;
    target.ivPasswordHide2 = null;
    target.tvText3 = null;
    target.ivDeleteAgain3 = null;
    target.ivPasswordHide3 = null;

    // Listeners are removed through the saved view references, not the activity fields, because
    // those were nulled just above. Each reference is then dropped too.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
    view2131165402.setOnClickListener(null);
    view2131165402 = null;
    view2131165566.setOnClickListener(null);
    view2131165566 = null;
    view2131165599.setOnClickListener(null);
    view2131165599 = null;
    view2131165567.setOnClickListener(null);
    view2131165567 = null;
    view2131165600.setOnClickListener(null);
    view2131165600 = null;
    view2131165568.setOnClickListener(null);
    view2131165568 = null;
    view2131165601.setOnClickListener(null);
    view2131165601 = null;
  }
}
