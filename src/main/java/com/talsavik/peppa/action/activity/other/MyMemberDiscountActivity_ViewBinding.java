/*
 * ButterKnife binding for MyMemberDiscountActivity. It finds each required view under the source
 * view, stores it in the activity's fields, and wires the back and tip rows to target.onClick
 * through debouncing listeners. The two clickable views are kept so unbind can detach their
 * listeners after clearing the fields.
 */
package com.talsavik.peppa.action.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class MyMemberDiscountActivity_ViewBinding implements Unbinder {
  private MyMemberDiscountActivity target;

  /**
   * Held only so unbind can detach the listeners, which capture the activity.
   */
  private View tvBackClickView;
  private View rlyZjyhClickView;

  @UiThread
  public MyMemberDiscountActivity_ViewBinding(MyMemberDiscountActivity target) {
    // The decor view is the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemberDiscountActivity_ViewBinding(final MyMemberDiscountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming the field and the onClick method. castView checks
    // the ImageView type.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackClickView = view;
    // The debouncing listener lets only one of several rapid bound clicks through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    // Plain display views are found and cast in one call, with no listener.
    target.tvMyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_phoneNumber, "field 'tvMyPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_zjyh, "field 'rlyZjyh' and method 'onClick'");
    target.rlyZjyh = Utils.castView(view, R.id.rly_zjyh, "field 'rlyZjyh'", RelativeLayout.class);
    rlyZjyhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemberDiscountActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvMyPhoneNumber = null;
    target.rlyZjyh = null;
    target.tvMessage = null;

    // Detaching listeners removes each view's hold on the activity.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    rlyZjyhClickView.setOnClickListener(null);
    rlyZjyhClickView = null;
  }
}
