/*
 * Binds UpdateInfoActivity's view fields to the views found under a root view, sends clicks from
 * eight of them to the activity's single onClick, and undoes both on unbind. The constructor looks
 * up each required view by id and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field of this class and attaches a debouncing listener. unbind needs
 * those kept views to detach the listeners, so it runs after the constructor, and it may run only
 * once because a second call throws.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

/**
 * Keeps the target activity only until unbind; a null target means the bindings have been cleared.
 */
public class UpdateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so this field's null check is what makes a
   * repeated unbind fail.
   */
  private UpdateInfoActivity target;

  /**
   * Each of the eight view fields holds a view that was given a click listener, kept only so
   * unbind can remove that listener and drop the reference.
   */
  private View view2131165872;

  private View view2131165777;

  private View view2131165755;

  private View view2131165743;

  private View view2131165726;

  private View view2131165422;

  private View view2131165423;

  private View view2131165634;

  @UiThread
  public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method for that error. The untyped view gets the listener and the cast copy goes
    // to the field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // DebouncingOnClickListener ignores further clicks on views using it until the main thread has
    // handled the current one, then passes the clicked view to onClick, which has to tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only show text or take input are bound by type with no listener;
    // findRequiredViewAsType checks presence and casts in one call.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUserinfo = Utils.findRequiredViewAsType(source, R.id.tv_userinfo, "field 'tvUserinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_userinfo, "field 'rlUserinfo' and method 'onClick'");
    target.rlUserinfo = Utils.castView(view, R.id.rl_userinfo, "field 'rlUserinfo'", RelativeLayout.class);
    view2131165777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJiaoyu = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyu, "field 'tvJiaoyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jiaoyu, "field 'rlJiaoyu' and method 'onClick'");
    target.rlJiaoyu = Utils.castView(view, R.id.rl_jiaoyu, "field 'rlJiaoyu'", RelativeLayout.class);
    view2131165755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvHunyin = Utils.findRequiredViewAsType(source, R.id.tv_hunyin, "field 'tvHunyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hunyin, "field 'rlHunyin' and method 'onClick'");
    target.rlHunyin = Utils.castView(view, R.id.rl_hunyin, "field 'rlHunyin'", RelativeLayout.class);
    view2131165743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131165726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtAddressInfo = Utils.findRequiredViewAsType(source, R.id.edt_address_info, "field 'edtAddressInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131165422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_and_next, "field 'btnSaveAndNext' and method 'onClick'");
    target.btnSaveAndNext = Utils.castView(view, R.id.btn_save_and_next, "field 'btnSaveAndNext'", Button.class);
    view2131165423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_local_address, "field 'llLocalAddress' and method 'onClick'");
    target.llLocalAddress = Utils.castView(view, R.id.ll_local_address, "field 'llLocalAddress'", LinearLayout.class);
    view2131165634 = view;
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
    UpdateInfoActivity target = this.target;
    // Reading the target into a local and nulling the field before anything else makes a second
    // call hit this exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so any later use of them in the activity must
    // expect null.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvUserinfo = null;
    target.rlUserinfo = null;
    target.tvJiaoyu = null;
    target.rlJiaoyu = null;
    target.textView = null;
    target.tvHunyin = null;
    target.rlHunyin = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.edtAddressInfo = null;
    target.btnSave = null;
    target.btnSaveAndNext = null;
    target.llLocalAddress = null;

    // Removing each listener releases the anonymous listener that holds the target; the kept view
    // is then dropped too.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
    view2131165777.setOnClickListener(null);
    view2131165777 = null;
    view2131165755.setOnClickListener(null);
    view2131165755 = null;
    view2131165743.setOnClickListener(null);
    view2131165743 = null;
    view2131165726.setOnClickListener(null);
    view2131165726 = null;
    view2131165422.setOnClickListener(null);
    view2131165422 = null;
    view2131165423.setOnClickListener(null);
    view2131165423 = null;
    view2131165634.setOnClickListener(null);
    view2131165634 = null;
  }
}
