/*
 * Finds every view that LoginActivity declares as a bound field in a given view tree, checks each
 * one's type and stores it in the activity. Seven of those views also get a click listener that
 * forwards to the activity's single onClick method, and each of them is kept in its own field
 * here. unbind reverses all of this: it nulls the activity's view fields, detaches the seven
 * listeners and marks the binding cleared, and a second call throws.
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
import com.talsavik.peppa.action.view.SlideUnlockView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; unbind uses this to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * Each view that got a click listener is remembered here, because unbind must detach the
   * listener from that exact view.
   */
  private View view7f080062;

  private View view7f080065;

  private View view7f080533;

  private View view7f080053;

  private View view7f080050;

  private View view7f08005d;

  private View view7f080056;

  /**
   * Searches from the window's decor view, so this constructor works only after the activity has
   * set its content view.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The target is stored first so that unbind can reach it even if a later lookup throws partway
    // through.
    this.target = target;

    View view;
    // A missing view stops binding with an IllegalStateException whose message includes this
    // description, naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView checks the found view against ImageView and throws if the layout uses another type
    // for this id.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view7f080062 = view;
    // The debouncing listener ignores a click that arrives before a pending one is handled, so
    // repeated taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling need only a lookup plus a type check, so they use the combined
    // findRequiredViewAsType and keep no reference here.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivLog = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'ivLog'", ImageView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_hide, "field 'ivPasswordHide' and method 'onClick'");
    target.ivPasswordHide = Utils.castView(view, R.id.iv_password_hide, "field 'ivPasswordHide'", ImageView.class);
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.edVerificationCode = Utils.findRequiredViewAsType(source, R.id.ed_verification_code, "field 'edVerificationCode'", EditText.class);
    // This view's clicks also go to the activity's onClick, which receives the view and branches
    // on its id.
    view = Utils.findRequiredView(source, R.id.iv_verification_code, "field 'ivVerificationCode' and method 'onClick'");
    target.ivVerificationCode = Utils.castView(view, R.id.iv_verification_code, "field 'ivVerificationCode'", ImageView.class);
    view7f080533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button's listener passes the button itself, whose id btn_login selects the login
    // branch in onClick.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f080053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view7f080050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSlider = Utils.findRequiredViewAsType(source, R.id.rl_slider, "field 'rlSlider'", RelativeLayout.class);
    target.tvSlider = Utils.findRequiredViewAsType(source, R.id.tv_slider, "field 'tvSlider'", TextView.class);
    // The slider is bound as the activity's SlideUnlockView type, so a layout using a plain view
    // for this id fails here.
    target.slideUnlockView = Utils.findRequiredViewAsType(source, R.id.slideUnlockView, "field 'slideUnlockView'", SlideUnlockView.class);
    target.tvTextTel = Utils.findRequiredViewAsType(source, R.id.tv_text_tel, "field 'tvTextTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f08005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_again, "field 'ivDeleteAgain' and method 'onClick'");
    target.ivDeleteAgain = Utils.castView(view, R.id.iv_delete_again, "field 'ivDeleteAgain'", ImageView.class);
    view7f080056 = view;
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
    // The target is copied to a local and the field nulled first, so a second unbind finds null
    // and throws instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twenty view fields stops the activity from holding views after unbinding.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivLog = null;
    target.etTel = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.ivPasswordHide = null;
    target.tvVerificationCode = null;
    target.edVerificationCode = null;
    target.ivVerificationCode = null;
    target.btnLogin = null;
    target.tvForgetPassword = null;
    target.rlSlider = null;
    target.tvSlider = null;
    target.slideUnlockView = null;
    target.tvTextTel = null;
    target.ivDelete = null;
    target.ivDeleteAgain = null;

    // Removing each listener releases the reference its anonymous class captured to the activity;
    // each view field is then nulled.
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f080533.setOnClickListener(null);
    view7f080533 = null;
    view7f080053.setOnClickListener(null);
    view7f080053 = null;
    view7f080050.setOnClickListener(null);
    view7f080050 = null;
    view7f08005d.setOnClickListener(null);
    view7f08005d = null;
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
  }
}
