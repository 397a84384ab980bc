/*
 * Connects a MainHomeFragment to its inflated layout. The constructor finds eleven views in the
 * source view by resource id and stores each one in the matching fragment field. It also wires the
 * three clickable ones (the right header area, the phone name text and the phone memory text) to
 * the fragment's onClick. unbind reverses that work, so it must run once, after the constructor,
 * when the view is torn down.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MainHomeFragment target;

  /**
   * Raw views kept only so unbind can detach their click listeners; the fragment holds its own
   * typed references.
   */
  private View rlRightView;

  private View txtPhoneNameView;

  private View txtPhoneMemoryView;

  @UiThread
  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.igvBack = Utils.findRequiredViewAsType(source, R.id.igv_back, "field 'igvBack'", ImageView.class);
    target.igvRight = Utils.findRequiredViewAsType(source, R.id.igv_right, "field 'igvRight'", ImageView.class);
    // findRequiredView throws an exception quoting this description when the id is missing, and
    // castView does the same when the view is not a RelativeLayout, so a layout change fails at
    // bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    // The debouncing listener drops a repeat tap that arrives before the first click has been
    // handled, then passes the tapped view to onClick, which can tell the three sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.pullRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_refreshview, "field 'pullRefreshView'", PullToRefreshScrollView.class);
    target.igvPhoneModel = Utils.findRequiredViewAsType(source, R.id.igv_phone_model, "field 'igvPhoneModel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_phone_name, "field 'txtPhoneName' and method 'onClick'");
    target.txtPhoneName = Utils.castView(view, R.id.txt_phone_name, "field 'txtPhoneName'", TextView.class);
    txtPhoneNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_phone_memory, "field 'txtPhoneMemory' and method 'onClick'");
    target.txtPhoneMemory = Utils.castView(view, R.id.txt_phone_memory, "field 'txtPhoneMemory'", TextView.class);
    txtPhoneMemoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtHighAmout = Utils.findRequiredViewAsType(source, R.id.txt_high_amout, "field 'txtHighAmout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and nulling the field first means a second call sees null and
    // throws instead of clearing twice.
    MainHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.igvBack = null;
    target.igvRight = null;
    target.rlRight = null;
    target.btnContinue = null;
    target.pullRefreshView = null;
    target.igvPhoneModel = null;
    target.txtPhoneName = null;
    target.txtPhoneMemory = null;
    target.txtHighAmout = null;

    // Clearing the listeners releases the anonymous classes, each of which captures the fragment,
    // so the detached views no longer keep it reachable.
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    txtPhoneNameView.setOnClickListener(null);
    txtPhoneNameView = null;
    txtPhoneMemoryView.setOnClickListener(null);
    txtPhoneMemoryView = null;
  }
}
