/*
 * Connects MyBankCardActivity's annotated fields to views in its layout, and sends taps on the
 * back view to the activity's onClick.
 */
package com.talsavik.peppa.action.activity.users;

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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MyBankCardActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131165872;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // The activity form searches the whole window through the decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field, if the id is not under source; the quoted text
    // is only used in that message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view2131165872 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvBindCardNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_bindcard_number_tip, "field 'tvBindCardNumberTip'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check above reject repeat calls.
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvBindCardNumberTip = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.lvListView = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // class.
    view2131165872.setOnClickListener(null);
    view2131165872 = null;
  }
}
