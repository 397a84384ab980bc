/*
 * Binds the views of ContactInformationActivity's layout to the activity's fields and routes
 * clicks on seven of them to the activity's single onClick method, then undoes all of it in
 * unbind. The second constructor looks up every id under the source view, and ButterKnife's Utils
 * fails with the quoted description if a view is missing or has the wrong type. The seven
 * clickable views are also kept in private fields of this class, so unbind can still detach their
 * listeners after the target's own fields are nulled. A binding is meant to be created once the
 * layout is set, and unbind can succeed only once.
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

public class ContactInformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, and that null is how a second unbind call is
   * detected.
   */
  private ContactInformationActivity target;

  /**
   * Kept here, apart from the activity's fields, so unbind can remove the click listeners after
   * those fields have been cleared.
   */
  private View tvBackView;
  private View rlShipView;
  private View rlLianxirenView;
  private View rlShipTwoView;
  private View rlLianxirenTwoView;
  private View btnSaveView;
  private View btnSaveAndNextView;

  @UiThread
  public ContactInformationActivity_ViewBinding(ContactInformationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactInformationActivity_ViewBinding(final ContactInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is absent or the view
    // cannot be cast.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Every clickable view gets its own debouncing listener, but all of them call the same
    // target.onClick with the clicked view, so the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that take no click handler are found and cast in one call, and no reference to them is
    // kept in this class.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvGuanxiOne = Utils.findRequiredViewAsType(source, R.id.tv_guanxi_one, "field 'tvGuanxiOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ship, "field 'rlShip' and method 'onClick'");
    target.rlShip = Utils.castView(view, R.id.rl_ship, "field 'rlShip'", RelativeLayout.class);
    rlShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtTheNameOne = Utils.findRequiredViewAsType(source, R.id.edt_the_name_one, "field 'edtTheNameOne'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvTheTelone = Utils.findRequiredViewAsType(source, R.id.tv_the_telone, "field 'tvTheTelone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lianxiren, "field 'rlLianxiren' and method 'onClick'");
    target.rlLianxiren = Utils.castView(view, R.id.rl_lianxiren, "field 'rlLianxiren'", RelativeLayout.class);
    rlLianxirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvGuanxiTwo = Utils.findRequiredViewAsType(source, R.id.tv_guanxi_two, "field 'tvGuanxiTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ship_two, "field 'rlShipTwo' and method 'onClick'");
    target.rlShipTwo = Utils.castView(view, R.id.rl_ship_two, "field 'rlShipTwo'", RelativeLayout.class);
    rlShipTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtTheNameTwo = Utils.findRequiredViewAsType(source, R.id.edt_the_name_two, "field 'edtTheNameTwo'", EditText.class);
    target.rlNameTwo = Utils.findRequiredViewAsType(source, R.id.rl_name_two, "field 'rlNameTwo'", RelativeLayout.class);
    target.tvTheTeltwo = Utils.findRequiredViewAsType(source, R.id.tv_the_teltwo, "field 'tvTheTeltwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lianxiren_two, "field 'rlLianxirenTwo' and method 'onClick'");
    target.rlLianxirenTwo = Utils.castView(view, R.id.rl_lianxiren_two, "field 'rlLianxirenTwo'", RelativeLayout.class);
    rlLianxirenTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two save buttons are wired the same way as the rows above and reach the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_and_next, "field 'btnSaveAndNext' and method 'onClick'");
    target.btnSaveAndNext = Utils.castView(view, R.id.btn_save_and_next, "field 'btnSaveAndNext'", Button.class);
    btnSaveAndNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the activity's fields are still
    // reachable for nulling below.
    ContactInformationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to views of a layout that is
    // going away.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvGuanxiOne = null;
    target.rlShip = null;
    target.edtTheNameOne = null;
    target.rlName = null;
    target.tvTheTelone = null;
    target.rlLianxiren = null;
    target.tvGuanxiTwo = null;
    target.rlShipTwo = null;
    target.edtTheNameTwo = null;
    target.rlNameTwo = null;
    target.tvTheTeltwo = null;
    target.rlLianxirenTwo = null;
    target.btnSave = null;
    target.btnSaveAndNext = null;

    // Removing each listener also drops the listener's reference back to the activity, and the
    // saved view is released right after.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlShipView.setOnClickListener(null);
    rlShipView = null;
    rlLianxirenView.setOnClickListener(null);
    rlLianxirenView = null;
    rlShipTwoView.setOnClickListener(null);
    rlShipTwoView = null;
    rlLianxirenTwoView.setOnClickListener(null);
    rlLianxirenTwoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSaveAndNextView.setOnClickListener(null);
    btnSaveAndNextView = null;
  }
}
