/*
 * Wires AddUserIDCardInfoActivity's six view fields and sends clicks on back, delete and Next to
 * its onClick. The clickable views are kept so unbind can detach their listeners as well as clear
 * the fields. Unbind may run only once.
 */
package com.talsavik.peppa.action.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class AddUserIDCardInfoActivity_ViewBinding implements Unbinder {
  private AddUserIDCardInfoActivity target;

  /**
   * Held only so unbind can remove the click listeners it set.
   */
  private View tvBackView;
  private View ivDeleteView;
  private View btnNextView;

  @UiThread
  public AddUserIDCardInfoActivity_ViewBinding(AddUserIDCardInfoActivity target) {
    // With no source view given, it searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserIDCardInfoActivity_ViewBinding(final AddUserIDCardInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click; castView then checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before it re-enables itself
    // after a handled click, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.iv_delete, "field 'tvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get fields only and no click handler.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIDCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_idcard_number, "field 'edtIDCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    AddUserIDCardInfoActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so the state reads as unbound
    // from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvDelete = null;
    target.tvHeadName = null;
    target.edtName = null;
    target.edtIDCardNumber = null;
    target.btnNext = null;

    // Listeners are removed so the views no longer call into the activity once the bindings are
    // cleared.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
