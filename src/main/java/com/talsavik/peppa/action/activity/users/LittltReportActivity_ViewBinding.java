/*
 * Looks up the report screen's views in a given view tree and stores them in the
 * LittltReportActivity fields. Clicks on the back icon and the submit button are routed to the
 * activity's onClick. The constructor fills the fields and attaches the listeners, and unbind
 * clears both; unbind may run only once per binding.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

import view.MyGridView;

public class LittltReportActivity_ViewBinding implements Unbinder {
  private LittltReportActivity target;

  /**
   * The back and submit views are kept here only so unbind can detach their click listeners.
   */
  private View view7f080062;

  private View view7f080063;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public LittltReportActivity_ViewBinding(LittltReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LittltReportActivity_ViewBinding(final LittltReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying the description text when the id
    // is absent from source; castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view7f080062 = view;
    // ButterKnife's debouncing listener drops a click that arrives before a pending one is
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'edtText'", EditText.class);
    target.tvTipsNumber = Utils.findRequiredViewAsType(source, R.id.tv_tips_number, "field 'tvTipsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
    view7f080063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gdProbrom = Utils.findRequiredViewAsType(source, R.id.gd_probrom, "field 'gdProbrom'", MyGridView.class);
    target.gdGirdView = Utils.findRequiredViewAsType(source, R.id.gd_girdView, "field 'gdGirdView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittltReportActivity target = this.target;
    // The field is copied to a local and nulled before any other step, so a second unbind call
    // finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtText = null;
    target.tvTipsNumber = null;
    target.btnCommint = null;
    target.gdProbrom = null;
    target.gdGirdView = null;

    // Detaching the anonymous listeners releases the reference they captured to the activity.
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
  }
}
