/*
 * Attaches the views of a NoBindBankCardActivity to its fields and routes clicks on the back image
 * and on the bind-card row to the activity's onClick(View). The constructor looks up every view as
 * required, so the activity's content view must already be set and must contain each id, or the
 * constructor throws. unbind reverses all of this and may be called only once. A second call finds
 * target null and throws.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class NoBindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. Null means the bindings have been
   * cleared.
   */
  private NoBindBankCardActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener after the activity's fields are
   * nulled.
   */
  private View view2131165872;

  private View view2131165647;

  @UiThread
  public NoBindBankCardActivity_ViewBinding(NoBindBankCardActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoBindBankCardActivity_ViewBinding(final NoBindBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // Both listeners pass the clicked view on, so onClick(View) can tell the back image from the
    // bind-card row by id. The debouncing base class handles the click before forwarding it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The bind-card row is bound twice, as a field and as a click source, so it gets the same
    // find, cast and store steps as the back image.
    view = Utils.findRequiredView(source, R.id.lly_go_bindcard, "field 'mLlyGoBindcard' and method 'onClick'");
    target.mLlyGoBindcard = Utils.castView(view, R.id.lly_go_bindcard, "field 'mLlyGoBindcard'", LinearLayout.class);
    view2131165647 = view;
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
    NoBindBankCardActivity target = this.target;
    // The target is cleared before any field is touched, so a repeated unbind throws here instead
    // of nulling fields on an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.mLlyGoBindcard = null;

    // The listeners are removed so that neither view keeps the activity reachable through its
    // anonymous click handler.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
    view2131165647.setOnClickListener(null);
    view2131165647 = null;
  }
}
